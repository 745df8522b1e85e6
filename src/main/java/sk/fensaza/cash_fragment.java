/*
 * Totals a count of notes by denomination plus an optional cheque amount. Each denomination
 * EditText has a TextWatcher that multiplies the typed count by its face value (2000, 500, 200,
 * 100, 50, 20, 10, or 1 for coins) and writes the product into a matching TextView. The calculate
 * button reads those product TextViews back, not the EditTexts, sums them into a cash total, adds
 * the cheque and shows cash, cheque and grand total. calculation() dereferences the view fields,
 * so it must run after they are bound in onCreateView.
 */
package sk.fensaza;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;

public class cash_fragment extends Fragment {

    /**
     * Count inputs, one per denomination; txt_cheque holds an amount rather than a count.
     */
    EditText txt_two,txt_five,txt_two_hun,txt_one_hun,txt_fifty;
    EditText txt_twenty,txt_ten,txt_coin;
    EditText txt_cheque;
    /**
     * Per-denomination products written by the watchers; these, not the inputs, are what the
     * calculate button sums.
     */
    TextView txt_two_ans,txt_five_ans,txt_two_hun_ans,txt_one_hun_ans,txt_fifty_ans;
    TextView txt_twenty_ans,txt_ten_ans,txt_coin_ans;
    /**
     * Cash sum, cheque amount and cash plus cheque, filled only when calculate is pressed.
     */
    TextView txt_total,txt_total_cheque,txt_final_total;
    Button btn_calculate_cash,btn_clear_cash;

    public cash_fragment()
    {

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.count_cash, container, false);

        txt_two = view.findViewById(R.id.txt_two);
        txt_five = view.findViewById(R.id.txt_five);
        txt_two_hun = view.findViewById(R.id.txt_two_hun);
        txt_one_hun = view.findViewById(R.id.txt_one_hun);
        txt_fifty = view.findViewById(R.id.txt_fifty);
        txt_twenty = view.findViewById(R.id.txt_twenty);
        txt_ten = view.findViewById(R.id.txt_ten);
        txt_coin = view.findViewById(R.id.txt_coin);
        txt_cheque = view.findViewById(R.id.txt_cheque);

        txt_two_ans = view.findViewById(R.id.txt_two_ans);
        txt_five_ans = view.findViewById(R.id.txt_five_ans);
        txt_two_hun_ans = view.findViewById(R.id.txt_two_hun_ans);
        txt_one_hun_ans = view.findViewById(R.id.txt_one_hun_ans);
        txt_fifty_ans = view.findViewById(R.id.txt_fifty_ans);
        txt_twenty_ans = view.findViewById(R.id.txt_twenty_ans);
        txt_ten_ans = view.findViewById(R.id.txt_ten_ans);
        txt_coin_ans = view.findViewById(R.id.txt_coin_ans);

        txt_total = view.findViewById(R.id.txt_total);
        txt_total_cheque = view.findViewById(R.id.txt_total_cheque);
        txt_final_total = view.findViewById(R.id.txt_final_total);
        btn_calculate_cash = view.findViewById(R.id.btn_calculate_cash);
        btn_clear_cash = view.findViewById(R.id.btn_clear_cash);

        // Same rule as the other screens: show the shared interstitial only if loaded and show_Add
        // is 0, otherwise request a new load.
        if (MainActivity.mInterstial.isLoaded() && MainActivity.show_Add==0) {
            MainActivity.mInterstial.show();
        }else
            MainActivity.mInterstial.loadAd(new AdRequest.Builder().build());

        // Must follow the findViewById block above, since the listeners it registers use those
        // fields.
        calculation();
        MyMethodClass myMethodClass = new MyMethodClass();
        // Hands the context and root view to mydialogBox.
        myMethodClass.mydialogBox(getContext(),view);
        return view;

    }
    void calculation()
    {
        // The product TextViews are not cleared here; emptying each count input fires its watcher,
        // which writes 0.0 into the matching product, so a calculate right after clear sums zeros.
        btn_clear_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_two.setText("");
                txt_five.setText("");
                txt_two_hun.setText("");
                txt_one_hun.setText("");
                txt_fifty.setText("");
                txt_twenty.setText("");
                txt_ten.setText("");
                txt_coin.setText("");
                txt_total.setText("");
                txt_total_cheque.setText("");
                txt_final_total.setText("");
                txt_cheque.setText("");
            }
        });
        // Depends on the watchers having already written a number into every product TextView,
        // since each one is parsed unconditionally below.
        btn_calculate_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                double cash=0,cheque=0,total,cash_2k,cash_500,cash_200,cash_100,cash_50,cash_20,cash_10,cash_coin;
                // Product text is a Double string such as "6000.0", which parseDouble reads back
                // exactly.
                cash_2k = Double.parseDouble(txt_two_ans.getText().toString());
                cash_500 = Double.parseDouble(txt_five_ans.getText().toString());
                cash_200 = Double.parseDouble(txt_two_hun_ans.getText().toString());
                cash_100 = Double.parseDouble(txt_one_hun_ans.getText().toString());
                cash_50 = Double.parseDouble(txt_fifty_ans.getText().toString());
                cash_20 = Double.parseDouble(txt_twenty_ans.getText().toString());
                cash_10 = Double.parseDouble(txt_ten_ans.getText().toString());
                cash_coin = Double.parseDouble(txt_coin_ans.getText().toString());
                // The cheque is optional. Left empty, or a lone decimal point, it counts as 0.
                if(txt_cheque.getText().toString().length()>0 && !txt_cheque.getText().toString().equals("."))
                    cheque = Double.parseDouble(txt_cheque.getText().toString());

                // Example: 3 in the 2000 field gives "6000.0", 4 in the 500 field gives "2000.0",
                // 25 in coins gives "25.0"; cash is 8025.0, and a cheque of 1500 makes the total
                // 9525.0.
                cash = cash_2k+cash_500+cash_200+cash_100+cash_50+cash_20+cash_10+cash_coin;
                total = cheque+cash;

                // String concatenation formats through Double.toString, so whole amounts display
                // with a trailing ".0", e.g. "9525.0".
                txt_total_cheque.setText(cheque+"");
                txt_total.setText(cash+"");
                txt_final_total.setText(total+"");

            }
        });

        // The try covers only registering the watchers; exceptions thrown later inside a callback
        // happen outside this block.
        try{
            txt_two.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Empty text, or a decimal point with no digits yet, counts as zero, so
                    // deleting every digit shows 0.0.
                    String check_txt = txt_two.getText().toString();
                    if(check_txt.length()==0 || check_txt.equals("."))
                        check_txt="0";
                    // Double.parseDouble also accepts partial decimals such as "1." (1.0) or ".5"
                    // (0.5), so only the empty and lone-point cases need the substitution above.
                    double count = Double.parseDouble(check_txt);
                    // Face value of this field's note, e.g. "2.5" gives 5000.0.
                    count=2000*count;
                    txt_two_ans.setText(""+count);

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            txt_five.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Same pattern as the 2000 watcher, reading this field's own text rather than
                    // the charSequence argument.
                    String check_txt = txt_five.getText().toString();
                    if(check_txt.length()==0 || check_txt.equals("."))
                        check_txt="0";
                    double count = Double.parseDouble(check_txt);
                    // 500 per note, e.g. "4" gives 2000.0.
                    count=500*count;
                    txt_five_ans.setText(""+count);

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            txt_two_hun.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    String check_txt = txt_two_hun.getText().toString();
                    if(check_txt.length()==0 || check_txt.equals("."))
                        check_txt="0";
                    double count = Double.parseDouble(check_txt);
                    // 200 per note, e.g. "3" gives 600.0.
                    count=200*count;
                    txt_two_hun_ans.setText(""+count);

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            txt_one_hun.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    String check_txt = txt_one_hun.getText().toString();
                    if(check_txt.length()==0 || check_txt.equals("."))
                        check_txt="0";
                    double count = Double.parseDouble(check_txt);
                    // 100 per note, e.g. "7" gives 700.0.
                    count=100*count;
                    txt_one_hun_ans.setText(""+count);

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            txt_fifty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    String check_txt = txt_fifty.getText().toString();
                    if(check_txt.length()==0 || check_txt.equals("."))
                        check_txt="0";
                    double count = Double.parseDouble(check_txt);
                    // 50 per note, e.g. "5" gives 250.0.
                    count=50*count;
                    txt_fifty_ans.setText(""+count);

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            txt_twenty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    String check_txt = txt_twenty.getText().toString();
                    if(check_txt.length()==0 || check_txt.equals("."))
                        check_txt="0";
                    double count = Double.parseDouble(check_txt);
                    // 20 per note, e.g. "6" gives 120.0.
                    count=20*count;
                    txt_twenty_ans.setText(""+count);

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            txt_ten.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    String check_txt = txt_ten.getText().toString();
                    if(check_txt.length()==0 || check_txt.equals("."))
                        check_txt="0";
                    double count = Double.parseDouble(check_txt);
                    // 10 per note, e.g. "9" gives 90.0.
                    count=10*count;
                    txt_ten_ans.setText(""+count);

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            txt_coin.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    String check_txt = txt_coin.getText().toString();
                    if(check_txt.length()==0 || check_txt.equals("."))
                        check_txt="0";
                    double count = Double.parseDouble(check_txt);
                    // Multiplier 1, so the typed value passes through as the coin amount, e.g.
                    // "37" gives 37.0.
                    count=1*count;
                    txt_coin_ans.setText(""+count);

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }catch (Exception e)
        {

        }

    }



}
