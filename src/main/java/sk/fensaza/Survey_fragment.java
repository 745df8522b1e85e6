/*
 * Shows four category buttons, and each opens a dialog with a title, LT, HT and TC lines, and a
 * longer detail text taken from the str_ fields. On each tap, myAlert first shows or reloads
 * MainActivity's static interstitial, then inflates survey_dialog and fills its five TextViews.
 * onCreateView also passes the inflated view and the title TextView to MyMethodClass.
 */
package sk.fensaza;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;

public class Survey_fragment extends Fragment {

    /**
     * The survey_ fields and tv_survey_title are reassigned on every myAlert call to the views of
     * the newest dialog, and they stay null until the first tap.
     */
    TextView tv_survey,tv_survey_title,survey_LT,survey_HT,survey_TC,survey_details;
    Button btn_a,btn_b,btn_c,btn_d;

    /**
     * Each detail string is the last argument to myAlert and is shown in the survey_details view.
     */
    String str_a = "જો તમારા ઘર થી પોલ સુધિનુ અંતર ૩૦ મિટર હોઇ તો તેને એ-કેટેગરી મા સમાવવામા આવે છે.";
    String str_b = "બી-કેટેગરી મા પોલ ઉભા કરવામા આવે છે.";
    /**
     * The embedded newline splits this detail text into two paragraphs in the dialog.
     */
    String str_c = "આ કેટેગરી મા હયાત ટ્રાન્સફોર્મર ની કેપેસીટી મા વધારો કે ઘટાડો કરવામા આવે છે. \n" +
            "દાખલા તરીકે ૧૦-કેવિ નુ ટ્રાન્સફોર્મર ઉતારી ને ૧૬-કેવિ નુ ટ્રાન્સફોર્મર ચડાવવામા આવે અથવા ૧૦૦-કેવિ નુ ટ્રાન્સફોર્મર ઉતારી ને ૧૬-કેવિ નુ ટ્રાન્સફોર્મર ચડાવવામા આવે ";
    String str_d = "આ કેટેગરી મા નવુ ટ્રાન્સફોર્મર ઉભુ કરવામા આવે છે.";


    public Survey_fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_survey, container, false);

        btn_a = v.findViewById(R.id.btn_a_type);
        btn_b = v.findViewById(R.id.btn_b_type);
        btn_c = v.findViewById(R.id.btn_c_type);
        btn_d = v.findViewById(R.id.btn_d_type);
        tv_survey = v.findViewById(R.id.tv_survey);

        btn_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The argument order is title, LT, HT, TC, details, and myAlert writes each into
                // its matching view. Swapping two arguments puts text in the wrong box.
                myAlert("એ-કેટેગરી","LT LINE- ૩૦ મિટર સુધી, જો પોલ ઉભો ના કરવો પડે તો.","HT LINE- 0","TC - 0",str_a);

            }
        });

        btn_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myAlert("બી-કેટેગરી","LT LINE-  વધારો ઘટાડૉ થય શકે ","HT LINE- 0","TC - 0",str_b);


            }
        });

        btn_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myAlert("સી-કેટેગરી","LT LINE- વધારો ઘટાડૉ થય શકે ","HT LINE- વધારો ઘટાડૉ થય શકે ","TC - 1",str_c);

            }
        });

        btn_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myAlert("ડિ-કેટેગરી","LT LINE- વધારો ઘટાડૉ થય શકે ","HT LINE- 5 મિટર કરતા વધારે ","TC - 1",str_d);

            }
        });

        MyMethodClass mmc = new MyMethodClass();
        mmc.mydialogBox(getContext(),v);
        mmc.startAnimation(tv_survey,getContext());


        return v;
    }

    //region my alertbox Function




    public void myAlert(String title,String lt,String ht,String tc,String details) {

        // Follows the same rule as the other fragments. The ad is shown only when loaded and
        // show_Add is 0; otherwise a new ad is requested. This check runs before the dialog is
        // built, on every tap.
        if (MainActivity.mInterstial.isLoaded() && MainActivity.show_Add ==0) {
            MainActivity.mInterstial.show();
        }
        else {
            MainActivity.mInterstial.loadAd(new AdRequest.Builder().build());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // No parent is given because setView attaches the inflated view to the dialog.
        View view = getLayoutInflater().inflate(R.layout.survey_dialog,null);

        this.tv_survey_title = view.findViewById(R.id.survey_title);
        this.survey_LT = view.findViewById(R.id.survey_LT);
        this.survey_HT = view.findViewById(R.id.survey_HT);
        this.survey_TC = view.findViewById(R.id.survey_TC);
        this.survey_details = view.findViewById(R.id.survey_details);

        // These views belong to the newly inflated dialog, so dialogs opened earlier are not
        // changed.
        this.tv_survey_title.setText(title);
        this.survey_TC.setText(tc);
        this.survey_LT.setText(lt);
        this.survey_HT.setText(ht);
        this.survey_details.setText(details);


        // The dialog shows the fields filled above.
        builder.setView(view);

        AlertDialog dialog = builder.create();
        dialog.show();

    }

    //endregion
}
