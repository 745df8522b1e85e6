/*
 * Builds the about screen: it inflates the layout, then either shows or loads the interstitial ad
 * shared through MainActivity, passes the context and view to a MyMethodClass helper, and opens a
 * web link when the website text is tapped.
 */
package sk.fensaza;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;

public class About_fragment extends Fragment
{
    TextView txt_website;
    ImageView img_logo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        img_logo = view.findViewById(R.id.img_logo);
        txt_website = view.findViewById(R.id.txt_website);

        // The ad shows only when it is loaded and show_Add is zero; otherwise a new ad request
        // starts.
        if (MainActivity.mInterstial.isLoaded() && MainActivity.show_Add == 0) {
            MainActivity.mInterstial.show();
        } else {
            MainActivity.mInterstial.loadAd(new AdRequest.Builder().build());
        }

        MyMethodClass mmc = new MyMethodClass();
        mmc.mydialogBox(getContext(),view);

        txt_website.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The system chooses the app that opens the web link.
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://appmaker.example"));
                // startActivity throws ActivityNotFoundException when no activity handles the
                // intent, and the catch retries through a chooser.
                try
                {
                    startActivity(viewIntent);
                }
                catch(ActivityNotFoundException e)
                {
                    // The system chooser always opens, and says so when no app can take the link.
                    startActivity(Intent.createChooser(viewIntent, null));
                }
            }
        });

        // The returned view becomes the fragment's root.
        return view;
    }
}
