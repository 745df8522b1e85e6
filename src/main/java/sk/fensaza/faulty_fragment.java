/*
 * Scales a unit reading taken over some number of days up to a 60-day period and reports the
 * scaled units and their excess over the reading. After the same ad handling as the other screens,
 * onCreateView binds the views and calculation() wires both buttons. Calculate needs a non-empty
 * reading, non-empty days and days above 0. It shows the rounded-up scaled units as the bill, and
 * the rounded-up scaled units minus the reading as the debit.
 */
package sk.fensaza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;

public class faulty_fragment extends Fragment {
    Button btn_calculate_cash,btn_clear_cash;
    EditText txt_reading,txt_days;
    /**
     * Result labels: txt_con_bill gets the scaled units, txt_con_debit the scaled units minus the
     * reading.
     */
    TextView txt_con_bill,txt_con_debit;
    public faulty_fragment()
    {

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_faulty, container, false);
        btn_calculate_cash = view.findViewById(R.id.btn_calculate_cash);
        btn_clear_cash = view.findViewById(R.id.btn_clear_cash);
        txt_reading = view.findViewById(R.id.txt_reading);
        txt_days = view.findViewById(R.id.txt_days);
        txt_con_bill = view.findViewById(R.id.txt_con_bill);
        txt_con_debit = view.findViewById(R.id.txt_con_debit);
        // Interstitial is shown only when loaded and show_Add is 0, otherwise a new load is
        // requested.
        if (MainActivity.mInterstial.isLoaded() && MainActivity.show_Add == 0) {
            MainActivity.mInterstial.show();
        } else
            MainActivity.mInterstial.loadAd(new AdRequest.Builder().build());

        calculation();
        MyMethodClass myMethodClass = new MyMethodClass();
        myMethodClass.mydialogBox(getContext(), view);
        return view;
    }
    void calculation()
    {
        // Empties both inputs and both result labels together.
        btn_clear_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_reading.setText("");
                txt_days.setText("");
                txt_con_bill.setText("");
                txt_con_debit.setText("");
            }
        });
        btn_calculate_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both fields must be non-empty and the days above 0, otherwise the click does
                // nothing.
                if(txt_reading.length()>0&&txt_days.length()>0&&Integer.parseInt(txt_days.getText().toString())>0) {
                    int reading = Integer.parseInt(txt_reading.getText().toString());
                    // The float cast makes this float division, so 100 units over 40 days gives
                    // 100 × 60 / 40 = 150.
                    float consumption = (float) (reading * 60) / Integer.parseInt(txt_days.getText().toString());
                    // Math.ceil returns a double, so 150 shows as "150.0" here and in the bill
                    // label below.
                    Toast.makeText(getContext(), "" + Math.ceil(consumption), Toast.LENGTH_SHORT).show();
                    txt_con_bill.setText("ગ્રાહક ને આપવાનું થતું બિલ = " + Math.ceil(consumption) + " UNIT");
                    // Reuses the variable for the difference, e.g. 150 − 100 = 50. With days above
                    // 60 it goes negative: 100 units over 120 days gives 50 − 100 = -50.
                    consumption = consumption - reading;
                    txt_con_debit.setText("ડેબિટ આપવાના થતા યુનિટ = " + Math.ceil(consumption)+" UNIT");
                    // Unlike the first toast, this shows the difference without rounding.
                    Toast.makeText(getContext(), "" + consumption, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
