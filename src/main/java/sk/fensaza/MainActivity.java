/*
 * Hosts the app's navigation drawer, swapping one fragment at a time into fragment_container as
 * drawer items are picked, and handles the store and share actions. It owns the ad setup: a
 * banner, plus the static interstitial and show_Add flag that the fragments read to decide whether
 * to show a full-screen ad. At creation it fires one request whose JSON reply sets show_Add. Until
 * a reply with 0 arrives, interstitials stay hidden because the flag starts at 1.
 */
package sk.fensaza;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{

    private DrawerLayout drawer;
    Toolbar toolbar;
    AdView madview;
    /**
     * Static so fragments can reach it through MainActivity without a reference to the activity;
     * it stays null until onCreate runs.
     */
    static InterstitialAd mInterstial;
    /**
     * A value of 0 enables interstitials, and any other value suppresses them. The default of 1
     * keeps them off when the config request fails or has not yet returned. Because it is static,
     * the value lasts for the life of the process, across activity recreation.
     */
    static int show_Add=1;
    String config_URL = "https://adconfig.example/myel.php";
    /** Created for the config request, and stopped with the activity. */
    RequestQueue requestQueue;

    String shareText = "*શુ તમે જાણો છો કે નવું વિજ મીટર લેવા માટે કયા કયા દસ્\u200dતાવેજ ની જરૂર પડે ?* \n" +
            "*શું તમારે તમારા વિજ બિલ ની ગણતરી જાતે કરવી છે ?* \n" +
            "*શું તમારે ભાડુઆત ના વિજ બિલ ની ગણતરી જાતે કરવી છે ?* \n" +
            "*આવી દરેક જાણકારી મેળવવા માટે આજેજ આ એપ્લિકેશન ડાઉનલોડ કરો.*\n" +
            " \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47 \n";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MyMethodClass mmc= new MyMethodClass();
        mmc.t_c_dialog(this);

        // Volley delivers the reply on the main thread only after onCreate returns, so the
        // show_Add check further down still sees the previous value.
        loadConfig();

        toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawer=findViewById(R.id.draw_layout);
        NavigationView navigationView= findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps the menu icons in their own colors instead of tinting them.
        navigationView.setItemIconTintList(null);

        ActionBarDrawerToggle toggle= new ActionBarDrawerToggle(this,drawer,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        // This runs only on first creation. After a configuration change the fragment manager
        // restores the screen that was showing, and replacing it here would reset it to the
        // default one.
        if (savedInstanceState==null)
        {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new TypesOfConnection_fragment()).commit();
            navigationView.setCheckedItem(R.id.nav_TypesOfConnection);
        }

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        madview=findViewById(R.id.ad_view);
        madview.loadAd(new AdRequest.Builder().build());

        mInterstial= new InterstitialAd(getApplicationContext());
        mInterstial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstial.loadAd(new AdRequest.Builder().build());

        // Because mInterstial was just created, a show here needs both a completed load and
        // show_Add equal to 0; otherwise another load request is issued.
        if (mInterstial.isLoaded() && show_Add == 0)
        {
            mInterstial.show();
        }
        else
        {
            mInterstial.loadAd(new AdRequest.Builder().build());
        }



    }

    @Override
    protected void onDestroy()
    {
        // requestQueue is assigned in loadConfig, which onCreate calls before this can run.
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // Back first closes an open drawer; the default handling runs only when the drawer is
        // already closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.nav_TypesOfConnection:
                // Fragments are replaced without being added to the back stack, so Back never
                // steps through earlier screens and goes straight to the default activity
                // handling.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new TypesOfConnection_fragment()).commit();
                break;
            case R.id.nav_scheme:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new Scheme_fragment()).commit();
                break;
            case R.id.nav_cash:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new cash_fragment()).commit();
                break;
            case R.id.nav_faulty:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new faulty_fragment()).commit();
                break;
            case R.id.nav_billgenerate:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new BillGenerate_fragment()).commit();
                break;
            case R.id.nav_complain:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new Complain_fragment()).commit();
                break;
            case R.id.nav_service:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new Service_fragment()).commit();
                break;
            case R.id.nav_survey:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new Survey_fragment()).commit();
                break;
            case R.id.nav_about:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new About_fragment()).commit();
                break;
            case R.id.nav_graphicsDesign:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new GraphicsDesign_fragment()).commit();
                break;
            case R.id.nav_send:
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=sk.fensaza")));
                break;
            case R.id.nav_share:
                Intent shareIntent= new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,"All in one Application ralated to PGVCL, MGVCL, DGVCL, UGVCL");
                shareIntent.putExtra(Intent.EXTRA_TEXT,shareText+"https://play.google.com/store/apps/details?id=sk.fensaza");
                // The chooser asks the user to pick a target app each time, with the subject and
                // the text carrying the message and the store link.
                startActivity(Intent.createChooser(shareIntent,"share via"));
                break;

        }

        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as the selected one in the drawer.
        return true;
    }

    // Fetches the "no" flag from the server; interstitials are shown only when it is 0
    private void loadConfig()
    {
        StringRequest strrequest = new StringRequest(Request.Method.GET,config_URL,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            // Wrapping the reply in brackets lets a single JSON object be read as
                            // a one-element array. For example, a body of {"no":0} becomes
                            // [{"no":0}], element 0 yields 0, and show_Add turns interstitials on.
                            String jsonresponce="["+response+"]";
                            JSONArray jsonArray= new JSONArray(jsonresponce);

                            JSONObject jsonObject=jsonArray.getJSONObject(0);
                            MainActivity.show_Add= jsonObject.getInt("no");

                            Log.d("AppLog", "RESPONCE = "+ MainActivity.show_Add);
                        }
                        catch (JSONException e)
                        {
                            // A reply that is not valid JSON, or that lacks an integer "no", lands
                            // here and leaves show_Add unchanged.
                            e.printStackTrace();
                            Log.d("AppLog",e.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
        requestQueue = Volley.newRequestQueue(MainActivity.this);
        requestQueue.add(strrequest);
    }

}
