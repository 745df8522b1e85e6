package sk.fensaza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts MainActivity as the launcher does, and acts on it as a user would: drawer items, clicks,
 * typing and the Back key.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedApp {
    MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /**
     * Runs a second of frames: what the main thread has queued, layout and animations. The host
     * draws nothing, so each frame moves the drawer's slide on as a drawn frame would.
     */
    void idle() {
        DrawerLayout drawer = activity.findViewById(R.id.draw_layout);
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** Taps a drawer item: the NavigationView hands it to the activity's listener. */
    void open(int navId) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(navId, 0);
        idle();
    }

    Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    /** The text of each TextView row of a list the screen fills, dividers left out. */
    static List<String> rows(ViewGroup list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof TextView) {
                rows.add(((TextView) list.getChildAt(i)).getText().toString());
            }
        }
        return rows;
    }
}
