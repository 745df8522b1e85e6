/*
 * Shows the paperwork needed for one connection type and phase, chosen by the "pos" and "TYPE"
 * fragment arguments. onCreateView reads those arguments once and copies one village list and one
 * city list from the constant arrays into str_vill and str_city. The document button's listener
 * reads those two fields later, when clicked, to fill a dialog. The process button forwards TYPE
 * and a normalised pos (1 or 0) to ResidentialProcess. The same outgoing Bundle is also given to a
 * TypesOfConnection_fragment_sub1 passed to MyMethodClass.myBackPress.
 */
package sk.fensaza;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;

/**
 * Fragment whose per-type document lists are fixed arrays in code, so adding a connection type
 * means adding arrays and a branch in both phase blocks of onCreateView.
 */
public class ResidentialConnection extends Fragment {
    /**
     * Found in onCreateView; their listeners capture pos1 and bdlSend from that call.
     */
    Button btn_process,btn_doc;

    /**
     * Starts as "" so that, with no arguments, no type branch matches and both lists stay empty.
     */
    String connection_type="";

    /**
     * vill_title and city_title are looked up again inside each dialog's freshly inflated layout,
     * so they always point at the dialog last built.
     */
    TextView city_title,vill_title,tv_title;

    //documents for each connection type

    String[] str_vill=new String[]{};
    /**
     * Both start as empty arrays, so an unknown TYPE, or AG's city side, gives an empty section
     * instead of a null dereference in the dialog loops.
     */
    String[] str_city=new String[]{};

    /**
     * Village list used by both RESI and CL when pos is 1; eight entries.
     */
    String[] str_singlePhase_resi_docs_vill = new String[] {
            "એ-1 ફૉર્મ.",

            "સર્વે ફોર્મ.",

            "આકારણી.",

            "વેરા-પાવતિ.",

            "આઇડી પ્રૂફ.",

            "ગામતળ દાખલો.",

    "૭-૧૨ ની નકલ જો ખેતરમા મકાન હોઇ.",

    "બાજુવાલાનુ લાઇટ બિલ."
    };

    /**
     * Village list for RESI and CL in the three-phase branch; its entries match the single-phase
     * village list except the land-record line.
     */
    String[] str_threePhase_resi_docs_vill=new String[]{
            "એ-1 ફૉર્મ.",

            "સર્વે ફોર્મ.",

            "આકારણી.",

            "વેરા-પાવતિ.",

            "આઇડી પ્રૂફ.",

            "ગામતળ દાખલો.",

    "૭-૧૨ ની નકલ, ૮-અ નો નમુનો, ૬ નુ હક-પત્રક.",

            "બાજુવાલાનુ લાઇટ બિલ."
    };


    //for city............

    String[] str_singlePhase_resi_docs_city=new String[]{
    "એ-1 ફૉર્મ.",

            "સર્વે ફોર્મ.",

            "આકારણી.",

            "વેરા-પાવતિ.",

            "આઇડી પ્રૂફ.",

            "ઇન્ડેક્સ / સિટી સર્વે / વેચાણ ના દસ્તાવેજ. ",

    "૭-૧૨ ની નકલ જો ખેતરમા મકાન હોઇ.",

            "બાજુવાલાનુ લાઇટ બિલ."
    };

    /**
     * Three-phase city list for RESI and CL, with seven entries against eight in the village list.
     */
    String[] str_threePhase_resi_docs_city=new String[]{
    "એ-1 ફૉર્મ",

            "સર્વે ફોર્મ.",

            "આકારણી.",

            "વેરા-પાવતિ.",

            "આઇડી પ્રૂફ.",

            "ઇન્ડેક્સ / સિટી સર્વે / વેચાણ ના દસ્તાવેજ. ",

            "બાજુવાલાનુ લાઇટ બિલ."
    };


    //temporary docs

    String[] str_singlePhase_tmp_docs_vill=new String[]{
    "એ-1 ફૉર્મ.",

            "સર્વે ફોર્મ.",

            "આઇડી પ્રૂફ.",

            "૭-૧૨ ની નકલ.",

            "ગ્રામ પંચાયત ના વાંધા પ્રમાણપત્ર (NOC).",

            "૩૦૦ નો સ્ટેમ્પ બાંહેધરી નો નોટરી સાથે.",

            "બાંહેધરી મા ઉલ્લેખ કરેલ હોઇ એ લાઇટ બિલ.",

    " બાંહેધરી આપનારનુ આધાર કાર્ડ."
    };

    /**
     * TMP uses the two temporary lists in both phases, since neither phase branch has a
     * three-phase temporary list.
     */
    String[] str_singlePhase_tmp_docs_city=new String[]{
    "એ-1 ફૉર્મ.",

            "સર્વે ફોર્મ.",

            "આઇડી પ્રૂફ.",

            "ઇન્ડેક્સ / સિટી સર્વે / વેચાણ ના દસ્તાવેજ.",

            "નગરપાલીકા ના વાંધા પ્રમાણપત્ર (NOC).",

            "૩૦૦ નો સ્ટેમ્પ બાંહેધરી નો નોટરી સાથે.",

            "બાંહેધરી મા ઉલ્લેખ કરેલ હોઇ એ લાઇટ બિલ.",

    " બાંહેધરી આપનારનુ આધાર કાર્ડ."
    };


    //agriculture
    String[] str_threePhase_ag_docs=new String[]{
    "એ-1 ફૉર્મ.",

            "આઇડી પ્રૂફ.",

            "૭-૧૨ ની નકલ, ૮-અ નો નમુનો, ૬ નુ હક-પત્રક.",
    "બાજુવાલાનુ લાઇટ બિલ.",
    "ટીકા મેપ (સર્વે નઁબર દર્શાવતો તલાટીનો દાખલો).",
    "પાણી પિયત નો દાખલો.",
    "૩૦૦ ના સ્ટેમ્પ પર સઁમતિપત્રક બધા ભાગીદારોનિ સહિ અને ફોટા સાથેનુ – વકિલ ની નોટરી કરાવવી.",
    "ભાગીદારી મા મરણ પામ્યા હોઇ તેના મરણ ના દાખલા.",
    "પેઢીંનામુ."

    };


//for industrial

    String[] str_threePhase_ind_docs_vill=new String[]{
            "એ-1 ફૉર્મ.",

            "આકારણી.",

            "વેરા-પાવતિ.",

            "આઇડી પ્રૂફ.",

            "ગામતળ દાખલો.",

            "૭-૧૨ ની નકલ, ૮-અ નો નમુનો, ૬ નુ હક-પત્રક.",

            "બાજુવાલાનુ લાઇટ બિલ.",

            "૩૦૦ ના સ્ટેમ્પ પર સઁમતિપત્રક બધા ભાગીદારોનિ સહિ અને ફોટા સાથેનુ – વકિલ ની નોટરી કરાવવી.",

            "ભાગીદારી મા મરણ પામ્યા હોઇ તેના મરણ ના દાખલા.",
    "પેઢીંનામુ.",
    "ગ્રામ પંચાયત ના વાંધા પ્રમાણપત્ર (NOC)",
    "જો કંપની હોઇ તો તેનુ રજિસ્ટ્રેશન નુ પ્રમાણપત્ર",
    "જો કંપની હોઇ તો  કંપનીના લેટર પેડ પર ઠરાવ, પાવર ઓફ એટર્નિ સાથે ",
    "ચતુર સિમા મેપ "

            };
    /**
     * Industrial lists are chosen for IND whatever the pos value.
     */
    String[] str_threePhase_ind_docs_city=new String[]{
            "એ-1 ફૉર્મ.",

            "આકારણી.",

            "વેરા-પાવતિ.",

            "આઇડી પ્રૂફ.",

            "ગામતળ દાખલો.",

            "૭-૧૨ ની નકલ, ૮-અ નો નમુનો, ૬ નુ હક-પત્રક / ઇન્ડેક્સ / સિટી સર્વે / વેચાણ ના દસ્તાવેજ.",

            "બાજુવાલાનુ લાઇટ બિલ.",

            "૩૦૦ ના સ્ટેમ્પ પર સઁમતિપત્રક બધા ભાગીદારોનિ સહિ અને ફોટા સાથેનુ – વકિલ ની નોટરી કરાવવી.",

            "ભાગીદારી મા મરણ પામ્યા હોઇ તેના મરણ ના દાખલા.",
    "પેઢીંનામુ.",
    "નગરપાલીકા ના વાંધા પ્રમાણપત્ર (NOC)",
    "જો કંપની હોઇ તો તેનુ રજિસ્ટ્રેશન નુ પ્રમાણપત્ર",
    "જો કંપની હોઇ તો  કંપનીના લેટર પેડ પર ઠરાવ, પાવર ઓફ એટર્નિ સાથે ",
    "ચતુર સિમા મેપ "

     };


     /**
      * Picked for WW as both the village and the city list, so the dialog shows the same entries
      * twice.
      */
     String[] str_threePhase_ind_docs=new String[]{
             "એ-1 ફૉર્મ.",
             "જમીન ના પુરાવા.",
             "જો જમીન પંચાયતની હોઇ તો પંચાયતની NOC.",
             "જો જમીન પંચાયતની ના હોઇ તો બક્ષીશ કરાર .",
             "બાહેંધરી પત્ર ‘પાણી નો ઉપયોગ ફક્ત પીવા માટે કરશુ’",
             "GWSS નુ ના વાંધા પ્રમાણ પત્ર "


     };


     /**
      * GLP list, likewise used for both sections in either phase.
      */
     String[] str_threePhase_glp_docs=new String[]{
     "એ-1 ફૉર્મ.",
             "આકારણી.",
     "સક્ષમ અધિકારી નુ પ્રમાણ પત્ર.",
     "લાગુ પડતા અધિકારીનુ આઇ.ડી.પ્રૂફ.",
     "બાજુવાલાનુ લાઇટ બિલ."

     };

     //for street light fitting
     String[] str_threePhase_sl_docs_vill=new String[]{
     "એ-1 ફૉર્મ.",
     "ગ્રામ પંચાયત નો ઠરાવ. "

     };
     /**
      * City street-light list has one more entry than the village list.
      */
     String[] str_threePhase_sl_docs_city=new String[]{
     "એ-1 ફૉર્મ.",
     "નગરપાલિકા નો ઠરાવ.",
     "NATIONAL HIGHWAY AUTHORITY OF INDIA (NHAI) નો ઠરાવ જૉ નેશનલ હાઇવે પર સ્ટ્રીટ લાઇટ નું કૅનેકશન માંગ્યું હૉઈ."

     };

     /**
      * Inflates the layout, may show an ad, decodes the arguments, picks the two document arrays,
      * then wires the buttons and the back press; the arrays must be set before any click reads
      * them.
      */
     @Nullable
     @Override
     public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
         // attachToRoot is false because the fragment framework adds the returned view to
         // container itself.
         View view = inflater.inflate(R.layout.fragment_residential_connection,container,false);
         tv_title=view.findViewById(R.id.tv_title);
         btn_process=view.findViewById(R.id.btnProcess);
         btn_doc=view.findViewById(R.id.btnDocs);

         //advert. in residential connection
         if (MainActivity.mInterstial.isLoaded() && MainActivity.show_Add == 0) {
             // Shown only when the shared interstitial is already loaded and MainActivity.show_Add
             // is 0.
             MainActivity.mInterstial.show();
         } else {

             // Otherwise a fresh ad request is started on the same shared object, so it may be
             // ready on a later visit.
             MainActivity.mInterstial.loadAd(new AdRequest.Builder().build());
         }

         //get phase detail
         Bundle bdl=getArguments();

         // Final because both anonymous listeners below capture it, and they keep adding to the
         // Bundle that this method created.
         final Bundle bdlSend=new Bundle();
         int pos = 0;
         // A non-null Bundle must hold a "pos" whose string form parses as an int; it may be
         // stored as any type, since only toString() is used.
         if(bdl != null){

             pos=Integer.parseInt(bdl.get("pos").toString());
             connection_type=bdl.getString("TYPE");

             bdlSend.putString("TYPE",connection_type);
         }
         else{
             // With no arguments, pos stays 0, so the three-phase title and branch run with an
             // empty type.
             Toast.makeText(getContext(),"sk - else",Toast.LENGTH_SHORT).show();
         }



         // A final copy of pos is needed because pos is reassigned above, and anonymous classes
         // may only capture effectively final locals.
         final int pos1 = pos;
         if(pos1==1) {
             tv_title.setText("સિંગલ-ફેજ કનેક્શન");

             // Only the value 1 selects the single-phase set; any other pos, for example 2, falls
             // to the else block.
             if("RESI".equals(connection_type)){
                 str_vill = str_singlePhase_resi_docs_vill;
                 str_city = str_singlePhase_resi_docs_city;
             }else if("CL".equals(connection_type)){
                 // CL shares the residential lists rather than having its own.
                 str_vill = str_singlePhase_resi_docs_vill;
                 str_city = str_singlePhase_resi_docs_city;
             }else if("IND".equals(connection_type)){
                 str_vill = str_threePhase_ind_docs_vill;
                 str_city = str_threePhase_ind_docs_city;
             }else if("TMP".equals(connection_type)){
                 str_vill = str_singlePhase_tmp_docs_vill;
                 str_city = str_singlePhase_tmp_docs_city;
             }else if("WW".equals(connection_type)){
                 // WW is handled before SL and GLP here, but the order has no effect because each
                 // branch tests one exact string.
                 str_vill = str_threePhase_ind_docs;
                 str_city = str_threePhase_ind_docs;
             }else if("SL".equals(connection_type)){
                 str_vill = str_threePhase_sl_docs_vill;
                 str_city = str_threePhase_sl_docs_city;
             }
             else if("GLP".equals(connection_type)){
                 str_vill = str_threePhase_glp_docs;
                 str_city = str_threePhase_glp_docs;
             }
         }
         else
         {
             // Unlike the single-phase block, this one also handles AG.
             tv_title.setText("થ્રી-ફેજ કનેક્શન");
             if("RESI".equals(connection_type)){
                 str_vill = str_threePhase_resi_docs_vill;
                 str_city = str_threePhase_resi_docs_city;
             }else if("CL".equals(connection_type)){
                 str_vill = str_threePhase_resi_docs_vill;
                 str_city = str_threePhase_resi_docs_city;
             }else if("IND".equals(connection_type)){
                 str_vill = str_threePhase_ind_docs_vill;
                 str_city = str_threePhase_ind_docs_city;
             }else if("TMP".equals(connection_type)){
                 str_vill = str_singlePhase_tmp_docs_vill;
                 str_city = str_singlePhase_tmp_docs_city;
             }else if("AG".equals(connection_type)){
                 // AG sets only str_vill; str_city keeps its empty initial array, and the dialog
                 // hides the city section for AG.
                 str_vill = str_threePhase_ag_docs;
             }else if("WW".equals(connection_type)){
                 str_vill = str_threePhase_ind_docs;
                 str_city = str_threePhase_ind_docs;
             }else if("SL".equals(connection_type)){
                 str_vill = str_threePhase_sl_docs_vill;
                 str_city = str_threePhase_sl_docs_city;
             }

             else if("GLP".equals(connection_type)){
                 str_vill = str_threePhase_glp_docs;
                 str_city = str_threePhase_glp_docs;
             }
         }
         //end of get all docs of diff. phase
         btn_doc.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Each click builds a new dialog from a new inflation of resi_docs, so entries
                 // never pile up across clicks.
                 AlertDialog.Builder builder = new AlertDialog.Builder(getContext());//alert creation
                 LayoutInflater inflater = getLayoutInflater();
                 View v = inflater.inflate(R.layout.resi_docs, null);
                 LinearLayout vill_lay = v.findViewById(R.id.vill_ll);
                 LinearLayout city_lay = v.findViewById(R.id.city_ll);

                 vill_title=v.findViewById(R.id.vill_title);
                 city_title=v.findViewById(R.id.city_title);

                 // Both branches fill the two sections the same way; the else branch adds only the
                 // AG hiding step.
                 if (pos1 == 1) {

                     for (int i=0;i<=str_vill.length-1;i++){
                         TextView tv_doc=  new TextView(getContext());
                         tv_doc.setText("* "+str_vill[i]);
                         tv_doc.setTextSize(16);
                         tv_doc.setGravity(Gravity.CENTER_HORIZONTAL);
                         tv_doc.setWidth(1);
                         tv_doc.setTextColor(getResources().getColor(R.color.colorPrimary));

                         // Inserting at index i keeps entries in array order, placed ahead of any
                         // children the layout already has in that container.
                         vill_lay.addView(tv_doc,i);
                     }
                     for(int i=0;i<=str_city.length-1;i++){
                         TextView tv_doc=new TextView(getContext());
                         tv_doc.setText("* "+str_city[i]);
                         tv_doc.setTextSize(16);
                         tv_doc.setGravity(Gravity.CENTER_HORIZONTAL);
                         tv_doc.setWidth(1);
                         tv_doc.setTextColor(getResources().getColor(R.color.colorPrimary));

                         city_lay.addView(tv_doc,i);
                     }

                     // Nothing is cached; dismissing and clicking again rebuilds the dialog from
                     // the current str_vill and str_city.
                     builder.setView(v);
                     AlertDialog dialog = builder.create();
                     dialog.show();
                 }
                 else
                 {
                     // For AG the city section is empty anyway, so hiding its container and title
                     // leaves only the village list.
                     if("AG".equals(connection_type)){
                         city_lay.setVisibility(View.GONE);
                         city_title.setVisibility(View.GONE);
                     }

                     for (int i=0;i<=str_vill.length-1;i++){
                         TextView tv_doc=  new TextView(getContext());
                         tv_doc.setText("* "+str_vill[i]);
                         tv_doc.setTextSize(16);
                         tv_doc.setGravity(Gravity.CENTER_HORIZONTAL);
                         tv_doc.setWidth(1);
                         tv_doc.setTextColor(getResources().getColor(R.color.colorPrimary));

                         vill_lay.addView(tv_doc,i);
                     }
                     for(int i=0;i<=str_city.length-1;i++){
                         TextView tv_doc=new TextView(getContext());
                         tv_doc.setText("* "+str_city[i]);
                         tv_doc.setTextSize(16);
                         tv_doc.setGravity(Gravity.CENTER_HORIZONTAL);
                         tv_doc.setWidth(1);
                         tv_doc.setTextColor(getResources().getColor(R.color.colorPrimary));


                         city_lay.addView(tv_doc,i);
                     }

                     builder.setView(v);
                     AlertDialog dialog = builder.create();
                     dialog.show();
                 }

             }
         });

         btn_process.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Forwards pos as 1 or 0, so a received pos of 2 reaches ResidentialProcess as 0,
                 // which matches the three-phase lists shown here.
                 if(pos1==1){
                     bdlSend.putInt("pos",1);
                     bdlSend.putString("TYPE",connection_type);
                     ResidentialProcess process=new ResidentialProcess();
                     process.setArguments(bdlSend);
                     getFragmentManager().beginTransaction()
                             .replace(R.id.fragment_container,process)
                             .commit();
                 }else
                 {
                     // Same transaction as above; replace() swaps out this fragment in
                     // fragment_container without adding it to the back stack here.
                     bdlSend.putString("TYPE",connection_type);
                     bdlSend.putInt("pos",0);
                     ResidentialProcess process=new ResidentialProcess();
                     process.setArguments(bdlSend);
                     getFragmentManager().beginTransaction()
                             .replace(R.id.fragment_container,process)
                             .commit();
                 }
             }
         });

         // The TYPE key is already set in bdlSend when tocf receives it, unless the arguments were
         // null.
         MyMethodClass mmc=new MyMethodClass();
         TypesOfConnection_fragment_sub1 tocf=new TypesOfConnection_fragment_sub1();
         tocf.setArguments(bdlSend);
         // Receives this view, the new TypesOfConnection_fragment_sub1 and the fragment manager.
         mmc.myBackPress(view,tocf,getFragmentManager());
         mmc.startAnimation(tv_title,getContext());

         // The button listeners keep referring to this fragment's fields, so the chosen lists must
         // stay valid for as long as the view lives.
         return view;
     }

}
