/*
 * Shows three scheme buttons and, on each tap, opens a dialog that lists the step texts of that
 * scheme as bullets divided by thin lines. The three string arrays hold the text, each button
 * passes its title and array to mydialog, and mydialog builds the rows at run time inside the
 * inflated scheme_dialog layout. When the view is created, it also either shows or reloads the
 * interstitial ad held in static fields on MainActivity and hands the view to MyMethodClass.
 */
package sk.fensaza;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;

public class Scheme_fragment extends Fragment {

   Button btn_tkjy,btn_zp,btn_scp;
   TextView tv_scheme;
    View view;
    /**
     * Each element becomes one bullet row in the dialog, and the array order is the order shown,
     * so adding or reordering steps only needs changes here.
     */
    String [] str_tkjy =   {   "TKJY સ્કીમ નો લાભ લેવા માટે ગામ ના આગેવાને જિલ્લા લેવલ ની ટ્રાયબલ ઓફિસની મુલાકાત લઇ ને લાભાર્થીઓની યાદી પાસ કરાવવાની રહે છે.",
                                "ટ્રાયબલ ઓફિસ થી યાદી પાસ થયા પછી તે યાદિ ડિવિઝન ઑફિસ મોકલવામા આવશે.",
                                    "ડિવિઝન ઑફિસ દ્વારા તે યાદી જેતે લાગુ પડતા સબ-ડિવિઝન ને મોકલવામા આવશે.",
                                     "સબ-ડિવિઝન ને યાદિ મળ્યા બાદ જેતે લાગુ પડતા અધિકારી દ્વારા ડોક્યુમેન્ટ જમા કરાવવા માટેનો લેટર તલાટી કમ મંત્રીશ્રી / સરપંચશ્રી  ને મોકલવામા આવશે. ",
                                    "ઉપરમુજબનો લેટર મળ્યા પછી તમામ લાભાર્થીઓના ડોક્યુમેન્ટ જેતે વીજ કચેરીએ જમા કરવાના રહે છે.",
                                    "આ સ્કીમ માં લાભાર્થી એ કોઈ પણ જાત નો ચાર્જ ચુકવવાનો રહેતો નથી.",
                                "TKJY સ્કીમ ફક્ત ટ્રાયબલ વિસ્તાર માટેજ છે."  };
    String [] str_zp =     {    "ZP સ્કીમ નો લાભ લેવા માટે કોઈ પણ આગેવાને નગરપાલિકાની/તાલુકા પંચાયતની મુલાકાત લઈ લાભાર્થીઓની યાદી પાસ કરાવવાની રહે છે.",
                                "નગરપાલીકા/તાલુકા પંચાયત દ્વારા લાભાર્થીઓની યાદી જેતે લાગુ પડતી વિજ-કચેરીએ ડોક્યુમેન્ટ સાથે જમા કરાવવામા આવે છે.",
                                "આ સ્કીમ માં લાભાર્થી એ કોઈ પણ જાત નો ચાર્જ ચુકવવાનો રહેતો નથી."  };
    String [] str_scp =    {    "SCP સ્કીમ નો લાભ લેવા માટે આપની પાસે SC નુ પ્રમાણ પત્ર હોવુ જરૂરી છે.",
                                "SCP સ્કીમ માટે આપે જરૂરી દસ્તાવેજ સાથે વિજ-કચેરીની મુલાકાત લઈ નિયમોઅનુસાર રજીસ્ટ્રેશન ચાર્જ ભરી રજીસ્ટ્રેશન કરાવવાનુ રહે છે. ",
                                "ત્યારબાદ જવાબદાર અધિકારી દ્વારા સ્થળ તપાસ કરી આગળની કાર્યવાહિ કરવામા આવશે.",
                                "ત્યારબાદ આપે વિજ-કચેરીની મુલાકાત લઈ ટેસ્ટ રિપૉર્ટ મેળવી તે કોંટ્રાક્ટર પાસે ફિલઅપ કરાવવાનો રહેશે. ",
                                "ત્યારબાદ આપે ટેસ્ટ રિપૉર્ટ વિજ-કચેરીમા જમા કરાવવાનો રહેશે અને નિયમોઅનુસાર ટેસ્ટ રિપૉર્ટ ચાર્જ ભરવાનો રહેશે. ",
                                "ત્યારબાદ આપનુ કનેક્શન નિયમોઅનુસાર લગાવવામા આવશે."  };

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would attach it twice.
        view = inflater.inflate(R.layout.fragment_scheme, container, false);

      btn_tkjy = view.findViewById(R.id.btn_tkjy);
      btn_zp = view.findViewById(R.id.btn_zp);
      btn_scp = view.findViewById(R.id.btn_scp);
      tv_scheme = view.findViewById(R.id.tv_scheme);

      // Each listener only chooses a title and an array, so all three dialogs share one layout and
      // building path.
      btn_tkjy.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              mydialog("TKJY-સ્કીમ ",str_tkjy);
          }
      });
        btn_zp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mydialog("ZP-સ્કીમ ",str_zp);

            }
        });
        btn_scp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mydialog("SCP-સ્કીમ ",str_scp);
            }
        });


      // The ad is shown only when it has already loaded and show_Add is 0; in every other case a
      // new load is requested, so each creation of this view either shows an ad or starts a fresh
      // load.
      if (MainActivity.mInterstial.isLoaded() && MainActivity.show_Add==0){
          MainActivity.mInterstial.show();
      }
      else{
          MainActivity.mInterstial.loadAd(new AdRequest.Builder().build());
      }
      MyMethodClass mmc=new MyMethodClass();
        mmc.mydialogBox(getContext(),view);

      // Runs after mydialogBox with the same context, on the scheme text view found above.
      mmc.startAnimation(tv_scheme,getContext());

        return view;
    }

    public void mydialog(String title,String []str){
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // With a null parent, layout parameters set on the root of scheme_dialog are not
            // applied, which is acceptable because the dialog sizes this view.
            View myview = getLayoutInflater().inflate(R.layout.scheme_dialog, null);
            // Insertion index for the next child; it starts at 0, so the built rows go before any
            // children scheme_ll already has in XML. For three entries, text rows land at 0, 2, 4
            // and lines at 1, 3, 5.
            int count = 0;
            LinearLayout ll_scheme = myview.findViewById(R.id.scheme_ll);

            TextView tv_title = myview.findViewById(R.id.scheme_title);
            tv_title.setText(title);

            // each entry is followed by a thin separator line
            for (int i = 0; i < str.length; i++) {
                TextView tv = new TextView(getContext());
                // The leading newline leaves a blank line above each bullet, spacing it away from
                // the line before.
                tv.setText("\n* "+ str[i]);
                tv.setTextSize(14);
                tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                ll_scheme.addView(tv, count);
                count++;

                LinearLayout line = new LinearLayout(getContext());
                // The height of 2 is in raw pixels, so the line looks thinner on denser screens.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
                line.setLayoutParams(params);
                line.setOrientation(LinearLayout.VERTICAL);
                line.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                ll_scheme.addView(line, count);
                count++;
            }
        // The dialog has no buttons, so it is closed only by the default cancel behaviour, such as
        // tapping outside it or pressing back.
        builder.setView(myview);
        AlertDialog dialog = builder.create();
        dialog.show();
    }


}
