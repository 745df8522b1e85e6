/*
 * A fragment that lists the steps of a residential connection process in a vertical layout. It
 * reads "pos" and "TYPE" from its arguments, then shows a loaded interstitial ad or requests a new
 * one through MainActivity's static fields. It builds a ResidentialConnection fragment carrying
 * the same two values as the back target. Each step becomes a TextView followed by a thin divider,
 * and some steps change their text when the type is "AG", "IND" or "WW".
 */
package sk.fensaza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;

public class ResidentialProcess extends Fragment {

    TextView tv_process;
    LinearLayout ll_process;
    int pos;
    Bundle bdlGet;
    String connection_type = "";
    /**
     * Replaces the second step of single_ph_process when the connection type is "AG".
     */
    String str_ag = "૨) નિયમ મુજબ જેતે કચેરીના કર્મચારી દ્વારા આપની  વિજ-જોડાણ ની માંગણી કરેલ જગ્યાનું સર્વે કરી  “અંદાજપત્રક” વાર્ષિક લક્ષ્યાંક મુજબ ઓનલાઇન જનરેટ કરવામા આવશે અને તેને ટપાલ[RPAD] દ્વારા મોકલવામા આવશે.";
    String[] single_ph_process =
            {
                    "૧) એ-૧ ફોર્મ સાથે આપે ઉપર મુજબના ડોક્યુમેંટ જમા કરાવી રજિસ્ટ્રેશન કરાવવાનુ રહેશે.",
                    "૨) નિયમ મુજબ જેતે કચેરીના કર્મચારી દ્વારા આપની  વિજ-જોડાણ ની માંગણી કરેલ જગ્યાનું સર્વે કરી  “અંદાજપત્રક” ઓનલાઇન જનરેટ કરવામા આવશે અને તેને ટપાલ દ્વારા મોકલવામા આવશે.",
                    "૩) આપને ટપાલ મળ્યા પછી આપ “અંદાજપત્રક” ની રકમ ભરી શકશો.",
                    "૪) જો આપને “અંદાજપત્રક” ટપાલ મા મળતુ નથી તો આપ જેતે કચેરીમા “રિક્વેસ્ટ-લેટર” આપી, આપના “અંદાજપત્રક” ની કોપી મેળવી શક્શો. ",
                    "૫) આપના “અંદાજપત્રક” ની રકમ ભરપાઇ કર્યા બાદ:  " + "\n" + "\n-> " + "જો આપનુ કનેક્શન એ-કેટેગરી મા આવતુ હોઇ તો “અંદાજપત્રક” ની સાથે  આપે “ટેસ્ટ રિપોર્ટ” કોન્ટ્રાક્ટર પાસે ફીલ-અપ કરાવી જેતે કચેરીમા જમા કરાવવાનો રહેશે. ત્યારબાદ આપનુ મીટર અગ્રીમતા ક્રમ મુજબ લગાવવામા આવશે." + "\n\n-> " + "જો આપનુ કનેક્શન એ-કેટેગરી મા આવતુ  નથી તો આપની વિજ-જોડાણ માટેની નવી વિજ લાઇન ઊભી કરવામા આવશે. ત્યારબાદ કચેરી દ્વારા આપને ટપાલ મારફતે TMN (TWO MONTH NOTICE) મોકલવામા આવશે. આપને TMN મળ્યા પછી “ટેસ્ટ રિપોર્ટ” કોન્ટ્રાક્ટર પાસે ફીલ-અપ કરાવી જેતે કચેરીમા જમા કરાવવાનો રહેશે. ત્યારબાદ આપનુ મીટર અગ્રીમતા ક્રમ મુજબ લગાવવામા આવશે." + " \n " + "\n" + "નોંધ:-જો આપ TMN (TWO MONTH NOTICE) મા દર્શાવેલ તારીખ પહેલા  ટેસ્ટ રીપોર્ટ નહિ ભરો તો આપનુ મિનિમમ બિલ જેતે કચેરી દ્વારા ચાલુ કરવામા આવશે." + "\n"
            };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.resi_process, container, false);

        tv_process = view.findViewById(R.id.tv_process);

        Bundle bundle = new Bundle();
        bdlGet = getArguments();
        if (bdlGet != null) {
            // The stored value may be of any type because its string form is parsed, so an Integer
            // 3 or a String "3" both give pos 3.
            pos = Integer.parseInt(bdlGet.get("pos").toString());
            // getString gives null when "TYPE" is absent, so the later comparisons call equals on
            // the literal, which keeps them working when the type is null.
            connection_type = bdlGet.getString("TYPE");
        } else
            pos = 0;

        // The ad is shown only when it is loaded and show_Add is 0; in every other case a fresh
        // load is requested for a later visit.
        if (MainActivity.mInterstial.isLoaded() && MainActivity.show_Add == 0) {
            MainActivity.mInterstial.show();
        } else
            MainActivity.mInterstial.loadAd(new AdRequest.Builder().build());


        MyMethodClass mmc = new MyMethodClass();
        ResidentialConnection backFragment = new ResidentialConnection();

        // The back target receives the same pos and type, so going back rebuilds the previous
        // screen with the same selection.
        bundle.putInt("pos", pos);
        bundle.putString("TYPE", connection_type);
        backFragment.setArguments(bundle);
        mmc.myBackPress(view,backFragment,getFragmentManager());
        mmc.startAnimation(tv_process, getContext());

        ll_process = view.findViewById(R.id.ll_process);
        // each step text is followed by a thin divider line, so k advances twice per step
        for (int i = 0, k = 0; i < single_ph_process.length; i++, k++) {
            TextView tv = new TextView(getContext());

            // Index 1 is the second step, so for "AG" the whole text comes from str_ag.
            if (i == 1 && "AG".equals(connection_type)) {
                tv.setText(str_ag);
            } else if (i == 4 && ("AG".equals(connection_type) || "IND".equals(connection_type) || "WW".equals(connection_type))) {
                // The replace only changes the text when the exact prefix occurs in the fifth
                // entry, and then it inserts an extra clause before the colon.
                tv.setText(single_ph_process[i].replace("૫) આપના “અંદાજપત્રક” ની રકમ ભરપાઇ કર્યા બાદ:", "૫) આપના “અંદાજપત્રક” ની રકમ ભરપાઇ કર્યા બાદ આપે એગ્રીમેંટ કરવાનું રહેશે ત્યાર બાદ :"));

            } else {
                tv.setText(single_ph_process[i]);
            }

            tv.setTextSize(14);
            tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            // With two views per step, the text of step i goes at index 2i and its divider at
            // 2i+1, so i = 2 gives indices 4 and 5.
            ll_process.addView(tv, k);

            k++;

            LinearLayout ll = new LinearLayout(getContext());
            // A height of 2 in LayoutParams is in pixels, so the divider's thickness varies with
            // screen density.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
            ll.setLayoutParams(lp);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            ll_process.addView(ll, k);
        }


        return view;

    }
}
