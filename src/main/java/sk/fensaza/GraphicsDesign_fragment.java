/*
 * Shows three buttons that each open a web page with an ACTION_VIEW intent, plus a logo image. The
 * Instagram button first targets the Instagram app package. If that app is absent, it retries
 * without a package so any browser can handle it. On creation it applies the same interstitial
 * rule as the other screens and passes the view to MyMethodClass.mydialogBox.
 */
package sk.fensaza;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;

public class GraphicsDesign_fragment extends Fragment
{
    /**
     * These are Buttons despite the tv_ prefix, and each is wired to one of the three URL fields
     * below.
     */
    Button tv_instagram,tv_blog,tv_google;
    ImageView img_logoism;
    String strGoogle="https://studio.example/";
    String strInstagram="https://www.instagram.com/example_studio";
    String strBlog="https://blog.studio.example";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view= inflater.inflate(R.layout.fragment_graphics_design,container,false);

        tv_instagram= view.findViewById(R.id.tv_instagram);
        tv_blog=view.findViewById(R.id.tv_blog);
        tv_google= view.findViewById(R.id.tv_google);
        img_logoism= view.findViewById(R.id.img_logoism);

        // mInterstial is the static ad created in MainActivity.onCreate, so that activity must
        // have run first. The ad shows only when it is already loaded and the server flag show_Add
        // is 0. Otherwise a new ad is requested, so it may be ready when the next screen opens.
        if (MainActivity.mInterstial.isLoaded() && MainActivity.show_Add == 0)
        {
            MainActivity.mInterstial.show();
        }
        else
        {
            MainActivity.mInterstial.loadAd(new AdRequest.Builder().build());
        }

        tv_instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Prefer the Instagram app, fall back to any browser
                Intent intent= new Intent(Intent.ACTION_VIEW,Uri.parse(strInstagram));
                // Restricting the intent to this package makes startActivity throw
                // ActivityNotFoundException when the app is not installed, and the catch turns
                // that into the unrestricted fallback.
                intent.setPackage("com.instagram.android");

                try {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(strInstagram)));
                }
            }
        });

        tv_blog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                Intent intent= new Intent(Intent.ACTION_VIEW,Uri.parse(strBlog));

                try {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(strBlog)));
                }
            }
        });

        tv_google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(Intent.ACTION_VIEW,Uri.parse(strGoogle));

                try {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(strGoogle)));
                }
            }
        });

        MyMethodClass mmc= new MyMethodClass();
        mmc.mydialogBox(getContext(),view);

        return view;
    }

}
