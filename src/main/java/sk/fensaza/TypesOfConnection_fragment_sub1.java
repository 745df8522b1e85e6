/*
 * Shows one connection category whose title, and the "TYPE" passed onward, come from the "TYPE"
 * argument this fragment receives, then opens ResidentialConnection with a phase choice.
 * onCreateView shows or loads the shared interstitial ad and binds the views. It then maps the
 * incoming code to a Gujarati title and copies the same code into an outgoing Bundle. Both phase
 * buttons write "pos" into that one Bundle and replace the container with the same
 * ResidentialConnection instance.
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

public class TypesOfConnection_fragment_sub1 extends Fragment {

    TextView connection_title;
    /**
     * Starts empty, so with no arguments no branch below matches: the layout's own title stays and
     * the outgoing Bundle gets no "TYPE".
     */
    String connection_type="";
    Button btnSinglePhase,btnThreePhase;


    public TypesOfConnection_fragment_sub1()
    {

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sub1_types_of_connections, container, false);
        // The interstitial is a static on MainActivity shared by all screens. It is shown only
        // when already loaded and show_Add is 0; in every other case, including loaded with
        // show_Add non-zero, a new load is requested instead.
        if (MainActivity.mInterstial.isLoaded() && MainActivity.show_Add==0) {
            MainActivity.mInterstial.show();
        }else
            MainActivity.mInterstial.loadAd(new AdRequest.Builder().build());


        btnSinglePhase = view.findViewById(R.id.btnSinglePhase);
        btnThreePhase = view.findViewById(R.id.btnThreePhase);

        connection_title = view.findViewById(R.id.connection_title);


        // Created once per view and captured by both click listeners, so the two buttons share
        // this fragment and this Bundle.
        final ResidentialConnection residentialConnection = new ResidentialConnection();
        final Bundle args = new Bundle();

        Bundle connectiontype = getArguments();

        if (connectiontype != null) {
            // If the key is absent this is null, and the constant-first equals calls below then
            // simply all return false.
            connection_type = connectiontype.getString("TYPE");
        }

        if("RESI".equals(connection_type)) {
            connection_title.setText("રેસિડેન્શિયલ ");
            args.putString("TYPE", "RESI");
        }
        else if("CL".equals(connection_type)) {
            connection_title.setText("વ્યવસાયિક");
            args.putString("TYPE", "CL");
        }
        else if("IND".equals(connection_type)) {
            connection_title.setText("ઔદ્યોગિક ");
            args.putString("TYPE", "IND");
        }
        else if("TMP".equals(connection_type)) {
            connection_title.setText("ટેમ્પરરી ");
            args.putString("TYPE", "TMP");
        }
        else if("AG".equals(connection_type)) {
            // Only the "AG" code hides the single-phase button, leaving three-phase (pos 2) as the
            // only choice.
            btnSinglePhase.setVisibility(View.GONE);
            connection_title.setText("એગ્રિકલચર ");
            args.putString("TYPE", "AG");
        }
        else if("WW".equals(connection_type)) {
            connection_title.setText("વોટર વર્ક્સ ");
            args.putString("TYPE", "WW");
        }
        else if("SL".equals(connection_type)) {
            connection_title.setText("સ્ટ્રિટ લાઇટ ");
            args.putString("TYPE", "SL");
        }
        else if("GLP".equals(connection_type)) {
            connection_title.setText("જિ-એલ-પિ ");
            args.putString("TYPE", "GLP");
        }

        btnSinglePhase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because the Bundle is shared, this overwrites any "pos" set by an earlier click
                // rather than adding a second value.
                args.putInt("pos",1);
                residentialConnection.setArguments(args);
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,residentialConnection).commit();
            }
        });
        btnThreePhase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                args.putInt("pos",2);
                residentialConnection.setArguments(args);
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,residentialConnection).commit();
            }
        });

        MyMethodClass myMethodClass = new MyMethodClass();
        // Passes the root view, a fresh TypesOfConnection_fragment and the fragment manager to
        // myBackPress.
        myMethodClass.myBackPress(view,new TypesOfConnection_fragment(),getFragmentManager());
        myMethodClass.startAnimation(connection_title,getContext());

        return view;
    }
}
