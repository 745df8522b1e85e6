package sk.fensaza;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Helpers every screen shares: the terms dialog at start, what the Back key does on a screen, and
 * the title animation.
 */
public class MyMethodClass {

    /**
     * Shows the terms and conditions; only its accept button closes it.
     */
    public void t_c_dialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.tc_title);
        builder.setMessage(R.string.tc_text);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.tc_accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * On a top-level screen, Back asks whether to leave the app: yes finishes the activity, no
     * closes the dialog.
     */
    public void mydialogBox(final Context context, View view) {
        onBack(view, new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(R.string.exit_question);
                builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((Activity) context).finish();
                    }
                });
                builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * On a nested screen, Back puts the given fragment in fragment_container.
     */
    public void myBackPress(View view, final Fragment fragment, final FragmentManager fragmentManager) {
        onBack(view, new Runnable() {
            @Override
            public void run() {
                fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
            }
        });
    }

    public void startAnimation(TextView textView, Context context) {
        textView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.title_animation));
    }

    /**
     * The screen's root view takes focus, so the Back key reaches its listener; the action runs
     * when the key is released. While the drawer is open the key goes on to the activity, which
     * closes the drawer first.
     */
    private void onBack(View view, final Runnable action) {
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                DrawerLayout drawer = v.getRootView().findViewById(R.id.draw_layout);
                if (keyCode != KeyEvent.KEYCODE_BACK || (drawer != null && drawer.isDrawerOpen(GravityCompat.START))) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    action.run();
                }
                return true;
            }
        });
    }
}
