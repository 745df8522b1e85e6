/*
 * Shows eight connection-type buttons, and each one writes its own code under the key "TYPE" into
 * a Bundle. That Bundle is attached as the arguments of a TypesOfConnection_fragment_sub1, which
 * then replaces the contents of R.id.fragment_container. setEvents creates the Bundle and the
 * target fragment once, and all eight listeners share them, so only the code of the last button
 * tapped is stored. The interstitial check runs once, during setEvents, not on taps.
 */
package sk.fensaza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;

public class TypesOfConnection_fragment extends Fragment {


    public TypesOfConnection_fragment() {
        // Required empty public constructor
    }
    Button btn_resi, btn_cl, btn_tmp, btn_ind, btn_ag, btn_ww, btn_sl, btn_glp;
    TextView textView;
    /**
     * Kept as a field so findViews can search the inflated layout without taking a parameter.
     */
    View myview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
       myview = inflater.inflate(R.layout.fragment_types_of_connections, container, false);
        // Order matters here. findViews needs myview to be set, and setEvents attaches
        // listeners to the buttons that findViews looks up.
        findViews();
        setEvents();

        MyMethodClass mmc = new MyMethodClass();
        mmc.mydialogBox(getContext(),myview);
        mmc.startAnimation(textView,getContext());

        return myview;


    }

    /**
     * Every id must exist in fragment_types_of_connections. A missing one leaves its field null,
     * and the matching setOnClickListener call in setEvents would then throw a
     * NullPointerException.
     */
    protected void findViews() {
        btn_resi = myview.findViewById(R.id.btn_resi);
        btn_cl = myview.findViewById(R.id.btn_commercial);
        btn_tmp = myview.findViewById(R.id.btn_tmp);
        btn_ind = myview.findViewById(R.id.btn_ind);
        btn_ag = myview.findViewById(R.id.btn_ag);
        btn_ww = myview.findViewById(R.id.btn_ww);
        btn_sl = myview.findViewById(R.id.btn_sl);
        btn_glp = myview.findViewById(R.id.btn_glp);

        textView = myview.findViewById(R.id.textView);
    }


    protected void setEvents() {

        // Both are final because the anonymous listeners capture them. putString on the same key
        // replaces the previous value, so the Bundle never holds more than one TYPE.
        final Bundle bdl = new Bundle();
        final TypesOfConnection_fragment_sub1 phaseFragment = new TypesOfConnection_fragment_sub1();

        // Runs once per onCreateView call, when the listeners are attached, not when a button is
        // pressed.
        if (MainActivity.mInterstial.isLoaded() && MainActivity.show_Add ==0) {
            MainActivity.mInterstial.show();
        }
        else {
            MainActivity.mInterstial.loadAd(new AdRequest.Builder().build());
        }

        btn_resi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The TYPE code is the only argument set, and the sub fragment can read it through
                // getArguments.
                bdl.putString("TYPE", "RESI");
                phaseFragment.setArguments(bdl);
                // replace removes whatever fragment is in fragment_container, including this one.
                // No addToBackStack call is made, so the transaction is not put on the back stack.
                getFragmentManager().beginTransaction().replace(R.id.fragment_container, phaseFragment).commit();
            }
        });

        btn_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bdl.putString("TYPE", "CL");
                phaseFragment.setArguments(bdl);
                getFragmentManager().beginTransaction().replace(R.id.fragment_container, phaseFragment).commit();
            }
        });

        btn_tmp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bdl.putString("TYPE", "TMP");
                phaseFragment.setArguments(bdl);
                getFragmentManager().beginTransaction().replace(R.id.fragment_container, phaseFragment).commit();
            }
        });

        btn_ind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bdl.putString("TYPE", "IND");
                phaseFragment.setArguments(bdl);
                getFragmentManager().beginTransaction().replace(R.id.fragment_container, phaseFragment).commit();
            }
        });

        btn_ag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bdl.putString("TYPE", "AG");
                phaseFragment.setArguments(bdl);
                getFragmentManager().beginTransaction().replace(R.id.fragment_container, phaseFragment).commit();
            }
        });

        btn_ww.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bdl.putString("TYPE", "WW");
                phaseFragment.setArguments(bdl);
                getFragmentManager().beginTransaction().replace(R.id.fragment_container, phaseFragment).commit();
            }
        });

        btn_sl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bdl.putString("TYPE", "SL");
                phaseFragment.setArguments(bdl);
                getFragmentManager().beginTransaction().replace(R.id.fragment_container, phaseFragment).commit();
            }
        });



        btn_glp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the other seven buttons, with the code "GLP".
                bdl.putString("TYPE", "GLP");
                phaseFragment.setArguments(bdl);
                getFragmentManager().beginTransaction().replace(R.id.fragment_container, phaseFragment).commit();
            }
        });
    }
}
