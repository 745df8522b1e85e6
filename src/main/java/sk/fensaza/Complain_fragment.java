/*
 * Builds a screen listing six Gujarati text entries, adding each to the ll_complain container in
 * code as a text line followed by a thin divider. After the list is built, it may show the shared
 * MainActivity interstitial, depending on the server flag. It then hands the inflated view and the
 * heading to MyMethodClass helpers.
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

public class Complain_fragment extends Fragment
{
    LinearLayout ll_complain;
    TextView tv_complain;
    View view;

    /**
     * There are six entries, and each becomes one TextView, so adding or removing an item here
     * changes the list without any layout edit.
     */
    String[] str_complain = {"જો આપના ઘરે વિજ-પુરવઠો મળતો ના હોઇ તો આપે વિજ-કચેરીના ફરિયાદ નિવારણ કેંદ્ર નો સંપર્ક કરવાનો રહે છે.",
                "આપ આપની ફરિયાદ જેતે વિજ-કચેરી ના ફરિયાદ નિવારણ કેંદ્ર પર ફોન પર અથવા રૂબરુ જઈ ને નોંધાવિ શકો છો.",
                "આપની ફરિયાદ ની નોંધણિ થયા બાદ આપની ફરિયાદનુ નિરાકરણ ૨૪ કલાકમા અગ્રીમતા ક્રમ પ્રમાણે કરવામા આવશે. ",
                "નોંધ :- કંપનીના નિયમોઅનુસાર સિંગલ ફરિયાદનુ નિરાકરણ સુર્યાસ્થ થયા પછી કરવામા આવશે નહિ.",
                "જો આપની ફરિયાદ ની નોંધણી થયા બાદ પણ આપની ફરિયાદનુ નિરાકરણ ૨૪ કલાકમા આવતુ નથી તો આપે જેતે વિજ-કચેરીના જવાબદાર અધિકારી ની રૂબરુ મુલાકાત લેવિ જોઇએ."
            ," જેથી કરીને આપની ફરિયાદ નુ નિરાકરણ કેમ નથી આવ્યુ ? અને ક્યારે આવશે ? તેની જાણકારી મેળવી શકાય. "};




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        view= inflater.inflate(R.layout.fragment_complain,container,false);

        ll_complain=view.findViewById(R.id.ll_complain);
        tv_complain=view.findViewById(R.id.tv_complain);

        // Each entry is followed by a thin divider line
        int l=0;
        for(int i=0;i<str_complain.length;i++)
        {
            TextView tv= new TextView(getContext());
            tv.setTextSize(14);
            tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            tv.setText("\n-> "+str_complain[i]);
            // Inserting at l rather than appending puts the generated views, in order, ahead of
            // any children ll_complain already has from the layout. The first entry goes at 0, its
            // divider at 1, the next entry at 2, and so on up to index 11 for six entries.
            ll_complain.addView(tv,l++);

            LinearLayout lay= new LinearLayout(getContext());
            // A height of 2 is in pixels, so the divider's thickness varies with screen density.
            lay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,2));
            lay.setOrientation(LinearLayout.VERTICAL);
            lay.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            ll_complain.addView(lay,l++);
        }

        if (MainActivity.mInterstial.isLoaded() && MainActivity.show_Add == 0)
        {
            MainActivity.mInterstial.show();
        }
        else
            {
            MainActivity.mInterstial.loadAd(new AdRequest.Builder().build());
        }

        MyMethodClass mmc= new MyMethodClass();
        mmc.mydialogBox(getContext(),view);
        mmc.startAnimation(tv_complain,getContext());


        return view;
    }
}
