/*
 * Shows six buttons, each tied to a fixed string array of charge rows, and tapping one opens a
 * dialog that lists that array under the button's own label. The ad helper display_ad runs once
 * when the view is created and again after every tap. It either shows the interstitial held
 * statically by MainActivity or requests a new one, depending on whether that ad has loaded and on
 * MainActivity.show_Add. onCreateView also passes the inflated view and the title TextView to
 * MyMethodClass.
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

public class Service_fragment extends Fragment {

    /**
     * Assigned in onCreateView and read again inside the click listeners to get each dialog's
     * title, so they must stay set while the view exists.
     */
    Button btn_reg,btn_service,btn_bmc,btn_meter_test,btn_meter_shift,btn_re_silling;
    TextView tv_service;
    View view;

    /**
     * Each element is one "label : amount" row, and myalert prints it as "-> row /- AMT". Adding
     * an element to any of these arrays adds one row and one divider to that button's dialog.
     */
    String str_reg[]={"સિંગલ ફેઝ ઘરવપરાશ : 40","સિંગલ ફેઝ દુકાન : 100","થ્રી ફેઝ ઘરવપરાશ : 100","થ્રી ફેઝ દુકાન : 100","થ્રી ફેઝ ઔધ્યોગિક : 400","અગ્રીકલ્ચર : 200","અધર કેટેગરી : 100"};
    String str_service_line[]={"સિંગલ ફેઝ : 150","થ્રી ફેઝ : 300"};
    String str_bmc[]={"સિંગલ ફેઝ[5-30] : 900","થ્રી ફેઝ[10-60] : 2500","થ્રી ફેઝ CT Oper. : 2900 ","HT TVM 0.5 CLASS : 8600","HT TVM 0.2 CLASS : 19400"};
    String str_meter_test[]={"સિંગલ ફેઝ[5-30] : 100","થ્રી ફેઝ[10-60] : 300","થ્રી ફેઝ CT Oper. : 500 ","HT/EHT METER : 1000","LT CT Ring Type(3)  : (75*3)=225","HT CTPT UNIT : 500\t"};
    String str_meter_shift[]={"સિંગલ ફેઝ[5-30] : 300","થ્રી ફેઝ[10-60] : 1000","થ્રી ફેઝ CT Oper. : 1500 "};
    String str_re_silling[]={"RGP : 50","OTHER CAT : 200"};


    public Service_fragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it to the container.
        view = inflater.inflate(R.layout.fragment_service, container, false);

        btn_reg = view.findViewById(R.id.btn_reg);
        btn_service = view.findViewById(R.id.btn_service);
        btn_bmc = view.findViewById(R.id.btn_bmc);
        btn_meter_test = view.findViewById(R.id.btn_meter_test);
        btn_meter_shift = view.findViewById(R.id.btn_meter_shift);
        btn_re_silling = view.findViewById(R.id.btn_re_silling);
        tv_service = view.findViewById(R.id.tv_service);

        // Runs once per view creation, before any button is tapped.
        display_ad();

        //region btn_click

        btn_reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button's visible label becomes the dialog title, so changing the button text
                // in the layout also changes the dialog heading.
                myalert(str_reg,(String) btn_reg.getText());
                // The ad logic runs after the dialog has been shown, on every tap.
                display_ad();
            }
        });

        btn_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myalert(str_service_line,(String) btn_service.getText());
                display_ad();

            }
        });

        btn_bmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myalert(str_bmc,(String) btn_bmc.getText());
                display_ad();

            }
        });

        btn_meter_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myalert(str_meter_test,(String) btn_meter_test.getText());
                display_ad();

            }
        });

        btn_meter_shift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myalert(str_meter_shift,(String) btn_meter_shift.getText());
                display_ad();

            }
        });

        btn_re_silling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myalert(str_re_silling,(String) btn_re_silling.getText());
                display_ad();

            }
        });


        //endregion

        MyMethodClass mmc = new MyMethodClass();
        mmc.mydialogBox(getContext(),view);
        mmc.startAnimation(tv_service,getContext());

        return view;
    }

    //region my alertbox Function


    public void myalert(String str_rows[], String btn_title) {

        // A new builder and a freshly inflated service_dialog are made on each call, so rows from
        // an earlier dialog never carry over.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.service_dialog, null);

        LinearLayout linearLayout = dialogView.findViewById(R.id.service_ll);
        TextView tv_title = dialogView.findViewById(R.id.tv_service_title);

        tv_title.setText(btn_title);

        // Marks where the next child goes. Each row inserts a TextView and then a divider, so row
        // i's text sits at position 2i and its divider at 2i+1. For example, three rows fill
        // positions 0 to 5, and any children already in service_ll from the layout end up after
        // them.
        int index = 0;

        // An empty array yields a dialog with only the title.
        for (int i = 0; i < str_rows.length; i++) {

            TextView textView = new TextView(getContext());
            // The leading newline puts blank space above each row's text.
            textView.setText("\n-> " + str_rows[i] + " /- AMT");
            textView.setTextSize(14);
            textView.setTextColor(getResources().getColor(R.color.colorPrimary));

            linearLayout.addView(textView, index);

            index++;

            LinearLayout line = new LinearLayout(getContext());
            // An empty LinearLayout filled with the primary colour, full width and 2 pixels high,
            // acts as a horizontal divider line.
            LinearLayout.LayoutParams linparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
            line.setLayoutParams(linparams);
            line.setOrientation(LinearLayout.VERTICAL);
            line.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

            linearLayout.addView(line, index);

            index++;
        }

        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    //endregion

    void display_ad()
    {
        // The ad is shown only when it has loaded and show_Add is 0. In every other case a new
        // request is made. For example, a loaded ad with show_Add equal to 1 triggers loadAd
        // instead of show.
        if (MainActivity.mInterstial.isLoaded() && MainActivity.show_Add ==0) {
            MainActivity.mInterstial.show();
        }
        else {
            MainActivity.mInterstial.loadAd(new AdRequest.Builder().build());
        }
    }
}
