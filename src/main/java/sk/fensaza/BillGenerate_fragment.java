/*
 * Builds an electricity bill estimator screen. onCreateView inflates the layout, binds each widget
 * to a field, handles an interstitial ad and wires two spinners and two click handlers. The tariff
 * spinner stores the chosen name in tariff_name and clears earlier results through myClear. The
 * duty spinner stores a percentage in ed_values. The calculate handler reads both fields, parses
 * the readings, load and fuel entry, and derives a fixed charge, an energy charge, a fuel charge
 * and a duty, then writes each amount and two totals into the result TextViews.
 */
package sk.fensaza;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;

/**
 * The fields hold the widgets bound in onCreateView and the selections that the spinner listeners
 * record for the calculate handler.
 */
public class BillGenerate_fragment extends Fragment {


    /**
     * The tariff spinner's selected position indexes this array to set tariff_name, so every name
     * tested in the calculate handler must appear here spelled exactly the same.
     */
    String[] str_conn_type = {"RGPU", "RGPU[BPL]", "RGPR", "RGPR[BPL]", "GLP", "NRGP",
            "A2", "A3", "A4", "A5", "WWGP", "WWNP", "WWMU", "WWPR", "SLPU", "SLPR"};
    /**
     * Duty percentages offered by sb_ed, kept as strings for the adapter and parsed to double on
     * selection.
     */
    String[] str_ed_spinner = {"0", "5", "7.5", "10", "15", "20"};


    Spinner sb_tarrif, sb_ed;
    ArrayAdapter<String> adapter, adapter_ed;
    TextView tv_total_unit, tv_fix_charge, tv_fuel_charge, tv_electric_duty_charge, tv_energy_charge, tv_bill_amt,
            tv_electrical_title, tv_dpc, tv_arriers, tv_bill_amt2, tv_fuel_display, tv_bill_generate;
    EditText txt_past_reading, txt_cur_reading, txt_load, txt_fuel_charge, txt_dpc, txt_arriers;
    Button btn_calculate;
    /**
     * Null until the tariff spinner reports a selection. The calculate handler compares it with
     * ==, which matches because the value is one of the str_conn_type literals and identical
     * string literals share one interned object.
     */
    String tariff_name;
    /**
     * Written by the calculate handler before the duty and totals are computed; as a field it
     * keeps the last value between clicks.
     */
    double fix_charge;
    /**
     * A percentage, not a fraction: 15 means 15% and is divided by 100 in the duty formula. It
     * stays 0.0 until sb_ed reports a selection.
     */
    double ed_values;
    ImageView img_fuel_note;

    public BillGenerate_fragment() {
    }


    /**
     * Empties the input fields and the amount fields so figures from one tariff are not left under
     * another. sb_ed, tv_fuel_display, tv_electrical_title and the text colours keep their current
     * state.
     */
    public void myClear() {
        txt_past_reading.setText("");
        txt_cur_reading.setText("");
        txt_load.setText("");
        txt_fuel_charge.setText("");
        txt_dpc.setText("");
        txt_arriers.setText("");
        tv_total_unit.setText("");
        tv_bill_amt.setText("");
        tv_fuel_charge.setText("");
        tv_electric_duty_charge.setText("");
        tv_fix_charge.setText("");
        tv_energy_charge.setText("");
        tv_dpc.setText("");
        tv_arriers.setText("");
        tv_bill_amt2.setText("");

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Every findViewById below searches this inflated view, so the lookups must run after
        // inflation and before any listener uses the fields.
        View view = inflater.inflate(R.layout.fragment_bill_generate, container, false);

        sb_tarrif = view.findViewById(R.id.sb_tarrif);
        sb_ed = view.findViewById(R.id.sb_ed);
        btn_calculate = view.findViewById(R.id.btn_calculate);
        img_fuel_note = view.findViewById(R.id.img_fuel_note);
        txt_past_reading = view.findViewById(R.id.txt_past_reading);
        txt_cur_reading = view.findViewById(R.id.txt_cur_reading);
        txt_load = view.findViewById(R.id.txt_load);
        txt_fuel_charge = view.findViewById(R.id.txt_fuel_charge);
        txt_dpc = view.findViewById(R.id.txt_dpc);
        txt_arriers = view.findViewById(R.id.txt_arriers);
        tv_bill_generate = view.findViewById(R.id.tv_bill_generate);
        tv_total_unit = view.findViewById(R.id.tv_total_unit);
        tv_fix_charge = view.findViewById(R.id.tv_fix_charge);
        tv_fuel_charge = view.findViewById(R.id.tv_fuel_charge);
        tv_electric_duty_charge = view.findViewById(R.id.tv_electric_duty_charge);
        tv_energy_charge = view.findViewById(R.id.tv_energy_charge);
        tv_bill_amt = view.findViewById(R.id.tv_bill_amt);
        tv_electrical_title = view.findViewById(R.id.tv_electrical_title);
        tv_dpc = view.findViewById(R.id.tv_dpc);
        tv_arriers = view.findViewById(R.id.tv_arriers);
        tv_bill_amt2 = view.findViewById(R.id.tv_bill_amt2);
        tv_fuel_display = view.findViewById(R.id.tv_fuel_display);
        // Shows the interstitial held statically by MainActivity only if it has loaded and
        // show_Add is 0; in any other case a new ad request is started.
        if (MainActivity.mInterstial.isLoaded() && MainActivity.show_Add == 0) {
            MainActivity.mInterstial.show();

        } else {
            MainActivity.mInterstial.loadAd(new AdRequest.Builder().build());
        }

        // Position i in the dropdown is str_conn_type[i], which the selection listener relies on
        // to set tariff_name.
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, str_conn_type);
        sb_tarrif.setAdapter(adapter);
        sb_tarrif.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The name is stored first and results are cleared after, so nothing computed for
                // the previous tariff stays on screen.
                tariff_name = str_conn_type[position];
                Toast.makeText(getContext(), tariff_name + "selected", Toast.LENGTH_SHORT).show();
                myClear();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        adapter_ed = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, str_ed_spinner);
        sb_ed.setAdapter(adapter_ed);
        sb_ed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, "7.5" becomes 7.5 and the title shows it in brackets followed by %,
                // while "0" is shown as 0.0.
                ed_values = Double.parseDouble(str_ed_spinner[position]);
                tv_electrical_title.setText("\u0a87\u0ab2\u0ac7\u0a95\u0acd\u0a9f\u0acd\u0ab0\u0abf\u0a95 \u0aa1\u0acd\u0aaf\u0ac2\u0a9f\u0ac0  [" + ed_values + "%] ");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Reads tariff_name and ed_values as the spinners last set them, along with the text
        // fields at the moment of the click.
        btn_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int fuel_charge_validation;
                long past, current, unit;
                double load, fuel_charge, energy_charge, dpc_value, arriers_values;

                // Past reading, current reading, load and fuel entry are required; DPC and arrears
                // are optional and are read further down.
                if (String.valueOf(txt_past_reading.getText()).length() > 0 && String.valueOf(txt_cur_reading.getText()).length() > 0 &&
                        String.valueOf(txt_load.getText()).length() > 0 && String.valueOf(txt_fuel_charge.getText()).length() > 0) {


                    // The fuel entry is read here as a whole number for the check, and later as a
                    // double divided by 100. So 190 passes the check and gives a rate of 1.9 per
                    // unit.
                    fuel_charge_validation = Integer.parseInt(txt_fuel_charge.getText().toString());
                    past = Long.parseLong(String.valueOf(txt_past_reading.getText()));
                    current = Long.parseLong(String.valueOf(txt_cur_reading.getText()));
                    // A lone decimal point counts as a load of 0.
                    load = String.valueOf(txt_load.getText()).equals(".") ? 0 : Double.parseDouble(String.valueOf(txt_load.getText()));
                    // A current reading below the past one gives a negative unit. That fails the
                    // check below and leads to the error on the current reading.
                    unit = current - past;

                    // All three conditions must hold for the bill to be computed. Otherwise the
                    // else-if chain reports one problem, testing load first, then the fuel entry,
                    // then what remains.
                    if (load > 0 && unit >= 0 && fuel_charge_validation > 100) {

                        // Fixed charge by tariff: SLPR 60 per load unit, WWPR 50, and A2, A3, A4
                        // and WWMU 40 in the final else. A5, WWGP, WWNP and SLPU get none, NRGP is
                        // tiered and GLP is a flat 140. The BPL names get a flat 10 and every
                        // other name is stepped by load. For example, SLPR with load 2 gives 120.
                        if (tariff_name == "SLPR") {
                            fix_charge = load * 60;
                        } else if (tariff_name == "WWPR") {
                            fix_charge = load * 50;
                        } else if (tariff_name != "A2" && tariff_name != "A3" && tariff_name != "A4" && tariff_name != "WWMU") {

                            if (tariff_name == "A5" || tariff_name == "WWGP" || tariff_name == "WWNP" || tariff_name == "SLPU") {
                                fix_charge = 0;
                            } else if (tariff_name == "NRGP") {

                                // Above 10, the first 10 cost 1000 in total and the rest 170 each,
                                // so load 12 gives 1000 + 2 × 170 = 1340. Load 8 gives 800, and
                                // load exactly 10 gives 1000 either way.
                                if (load > 10) {
                                    fix_charge = 1000 + ((load - 10) * 170);
                                } else {
                                    fix_charge = load * 100;
                                }
                            } else if (tariff_name == "GLP") {
                                fix_charge = 140;
                            } else {

                                if (tariff_name == "RGPU[BPL]" || tariff_name == "RGPR[BPL]") {
                                    fix_charge = 10;
                                } else {
                                    // Load bands: up to 2 gives 30, up to 4 gives 50, up to 6
                                    // gives 90, and above that 140. Load 3 gives 50. A null
                                    // tariff_name also lands here, since none of the == tests
                                    // match it.
                                    if (load <= 2) {
                                        fix_charge = 30;
                                    } else if (load <= 4) {
                                        fix_charge = 50;
                                    } else if (load <= 6) {
                                        fix_charge = 90;
                                    } else {
                                        fix_charge = 140;
                                    }
                                }
                            }

                        } else {
                            fix_charge = load * 40;
                        }

                        tv_bill_amt.setText("= ");
                        tv_total_unit.setText("= ");
                        tv_electric_duty_charge.setText("= ");
                        tv_fuel_charge.setText("= ");
                        tv_fix_charge.setText("= ");
                        tv_energy_charge.setText("= ");
                        // unit is a long, so it is shown with no decimals.
                        tv_total_unit.setText(" = " + unit);

                        // Most tariffs use a flat rate per unit, NRGP's rate depends on load, and
                        // the four residential names use slabs in the final else.
                        if (tariff_name == "SLPU" || tariff_name == "SLPR") {
                            energy_charge = (unit * 4.05);
                        } else if (tariff_name == "WWGP" || tariff_name == "WWNP") {
                            energy_charge = (unit * 3.2);
                        } else if (tariff_name == "WWMU") {
                            energy_charge = (unit * 4.10);
                        } else if (tariff_name == "WWPR") {
                            energy_charge = (unit * 4.30);
                        } else if (tariff_name == "A2") {
                            energy_charge = (unit * 0.6);
                        } else if (tariff_name == "A3") {
                            energy_charge = (unit * 0.8);
                        } else if (tariff_name == "A4") {
                            energy_charge = (unit * 1.5);
                        } else if (tariff_name == "A5") {
                            energy_charge = (unit * 0.6);
                        } else if (tariff_name == "NRGP") {

                            // Once load exceeds 10, the higher rate applies to all units, not only
                            // the excess: 100 units at load 12 gives 465.
                            if (load <= 10) {
                                energy_charge = (unit * 4.35);
                            } else {
                                energy_charge = (unit * 4.65);
                            }
                        } else if (tariff_name == "GLP") {
                            energy_charge = (unit * 3.9);
                        } else {

                            // Slab totals are cumulative, and each base equals the charge at the
                            // slab's lower edge. For RGPU, 100 × 3.05 = 305, plus 100 × 3.5 gives
                            // 655 at 200 units, plus 300 × 4.15 gives 1900 at 500. RGPU with 250
                            // units therefore gives 655 + 50 × 4.15 = 862.5. Any other name, a
                            // null tariff included, gets 0.
                            if (unit > 100) {
                                if (unit <= 200) {

                                    if (tariff_name == "RGPU") {
                                        energy_charge = 305 + ((unit - 100) * 3.5);
                                    } else if (tariff_name == "RGPU[BPL]") {
                                        energy_charge = 150 + ((unit - 100) * 3.5);
                                    } else if (tariff_name == "RGPR") {
                                        energy_charge = 265 + ((unit - 100) * 3.1);
                                    } else if (tariff_name == "RGPR[BPL]") {
                                        energy_charge = 150 + ((unit - 100) * 3.1);
                                    } else
                                        energy_charge = 0;
                                } else if (unit <= 500) {

                                    if (tariff_name == "RGPU") {
                                        energy_charge = 655 + ((unit - 200) * 4.15);
                                    } else if (tariff_name == "RGPU[BPL]") {
                                        energy_charge = 500 + ((unit - 200) * 4.15);
                                    } else if (tariff_name == "RGPR") {
                                        energy_charge = 575 + ((unit - 200) * 3.75);
                                    } else if (tariff_name == "RGPR[BPL]") {
                                        energy_charge = 460 + ((unit - 200) * 3.75);
                                    } else
                                        energy_charge = 0;


                                } else {

                                    // Above 500 units, for example RGPR with 600 units gives 1700
                                    // + 100 × 4.90 = 2190.
                                    if (tariff_name == "RGPU") {
                                        energy_charge = 1900 + ((unit - 500) * 5.20);
                                    } else if (tariff_name == "RGPU[BPL]") {
                                        energy_charge = 1745 + ((unit - 500) * 5.20);
                                    } else if (tariff_name == "RGPR") {
                                        energy_charge = 1700 + ((unit - 500) * 4.90);
                                    } else if (tariff_name == "RGPR[BPL]") {
                                        energy_charge = 1585 + ((unit - 500) * 4.90);
                                    } else
                                        energy_charge = 0;
                                }

                            } else {

                                // Up to 100 units, one rate applies to the whole count, and 0
                                // units gives 0.
                                if (tariff_name == "RGPU") {
                                    energy_charge = (unit * 3.05);
                                } else if (tariff_name == "RGPU[BPL]") {
                                    energy_charge = (unit * 1.5);
                                } else if (tariff_name == "RGPR") {
                                    energy_charge = (unit * 2.65);
                                } else if (tariff_name == "RGPR[BPL]") {
                                    energy_charge = (unit * 1.5);
                                } else {
                                    energy_charge = 0;
                                }
                            }
                        }

                        // The A tariffs carry no fuel charge, and the fuel label then shows 0.0.
                        if (tariff_name == "A2" || tariff_name == "A3" || tariff_name == "A4" || tariff_name == "A5") {
                            fuel_charge = 0;
                            tv_fuel_display.setText("" + fuel_charge);
                        } else {

                            // The entry divided by 100 gives the rate per unit. An entry of 190
                            // with 250 units yields 250 × 1.9 = 475, and the label shows 1.9.
                            fuel_charge = (unit * (Double.parseDouble(txt_fuel_charge.getText().toString()) / 100.0));
                            tv_fuel_display.setText("\u0aab\u0ac1\u0a8f\u0ab2 \u0a9a\u0abe\u0ab0\u0acd\u0a9c  [ " + Double.parseDouble(txt_fuel_charge.getText().toString()) / 100.0 + " ]");
                        }

                        // no electric duty when nothing was consumed
                        double electric_duty_charge;
                        if (unit == 0) {
                            electric_duty_charge = 0;
                        } else {
                            // Duty is ed_values percent of fixed plus energy plus fuel. For
                            // example, 50 + 862.5 + 475 = 1387.5 at 15% gives 208.125, displayed
                            // as 208.13. DPC is added afterwards, so it carries no duty.
                            electric_duty_charge = (((fix_charge + energy_charge + fuel_charge) * ed_values) / 100);
                        }

                        // DPC and arrears are optional; an empty field, or a lone decimal point,
                        // counts as 0.
                        if (txt_dpc.getText().length() > 0 && !txt_dpc.getText().toString().equals(".")) {
                            dpc_value = Double.parseDouble(txt_dpc.getText().toString());
                        } else {
                            dpc_value = 0;
                        }

                        if (txt_arriers.getText().length() > 0 && !txt_arriers.getText().toString().equals(".")) {
                            arriers_values = Double.parseDouble(txt_arriers.getText().toString());
                        } else {
                            arriers_values = 0;
                        }

                        // Total before arrears; tv_bill_amt2 shows this total plus arrears.
                        double aggregate_bill_amt = (fix_charge + energy_charge + fuel_charge + electric_duty_charge + dpc_value);
                        // Formats to two decimals with the device's default locale, which is the
                        // lint check being suppressed; the decimal separator follows that locale.
                        @SuppressLint("DefaultLocale") String bill_aggregate = String.format("%.2f", aggregate_bill_amt);
                        @SuppressLint("DefaultLocale") String bill_aggregate_arriers = String.format("%.2f", aggregate_bill_amt + arriers_values);
                        @SuppressLint("DefaultLocale") String bill_fuel_charge = String.format("%.2f", fuel_charge);
                        @SuppressLint("DefaultLocale") String bill_energy_charge = String.format("%.2f", energy_charge);
                        @SuppressLint("DefaultLocale") String bill_electric_duty_charge = String.format("%.2f", electric_duty_charge);
                        @SuppressLint("DefaultLocale") String str_dpc_value = String.format("%.2f", dpc_value);
                        @SuppressLint("DefaultLocale") String str_arriers_values = String.format("%.2f", arriers_values);


                        tv_bill_amt.setText(" = " + bill_aggregate);
                        tv_bill_amt2.setText(" = " + bill_aggregate_arriers);
                        // fix_charge is printed raw, for example "50.0", rather than through the
                        // two-decimal format used for the other amounts.
                        tv_fix_charge.setText(" = " + fix_charge);
                        tv_fuel_charge.setText(" = " + bill_fuel_charge);
                        tv_energy_charge.setText(" = " + bill_energy_charge);
                        tv_electric_duty_charge.setText(" = " + bill_electric_duty_charge);
                        tv_dpc.setText(" = " + str_dpc_value);
                        tv_arriers.setText(" = " + str_arriers_values);

                        // Totals are coloured red and DPC and arrears magenta; myClear does not
                        // reset these colours.
                        tv_total_unit.setTextColor(Color.RED);
                        tv_bill_amt.setTextColor(Color.RED);
                        tv_dpc.setTextColor(Color.MAGENTA);
                        tv_arriers.setTextColor(Color.MAGENTA);
                        tv_bill_amt2.setTextColor(Color.RED);
                    } else if (load == 0) {
                        // Reached when load is 0, including a load field holding only a decimal
                        // point.
                        txt_load.setError("\u0ab2\u0acb\u0aa1 \u0a9d\u0abf\u0ab0\u0acb [\u0ae6] \u0a95\u0ab0\u0aa4\u0abe \u0ab5\u0aa7\u0abe\u0ab0\u0ac7 \u0a8f\u0aa1 \u0a95\u0ab0\u0acb");

                    } else if (fuel_charge_validation <= 100) {
                        // Reached when load is non-zero and the fuel entry is 100 or lower. Load
                        // is tested first, so only one of these errors appears per click.
                        txt_fuel_charge.setError("\u0aab\u0acd\u0aaf\u0ac1\u0a85\u0ab2 \u0a9a\u0abe\u0ab0\u0acd\u0a9c \u0aaa\u0ac8\u0ab8\u0abe \u0aae\u0abe \u0a8f\u0aa1 \u0a95\u0ab0\u0acb. \u0ae7.\u0aef\u0ae6 \u0ab9\u0acb\u0a87 \u0aa4\u0acb \u0ae7\u0aef\u0ae6 \u0a8f\u0aa1 \u0a95\u0ab0\u0acb ");

                    } else {
                        // Remaining case: load is non-zero and the fuel entry is above 100, so
                        // either unit is negative or load is below zero. Both cases put the error
                        // on the current reading.
                        txt_cur_reading.setError("\u0aa4\u0aae\u0ac7 \u0ab9\u0abe\u0ab2\u0aa8\u0ac1 \u0ab0\u0abf\u0aa1\u0abf\u0a82\u0a97 \u0a96\u0acb\u0a9f\u0ac1 \u0a8f\u0aa1 \u0a95\u0abe\u0ab0\u0acd\u0aaf\u0ac1 \u0a9b\u0ac7. ");
                    }

                } else {

                    // Each required field is tested on its own, so every empty one gets its error
                    // in the same click.
                    if (String.valueOf(txt_cur_reading.getText()).length() == 0) {
                        txt_cur_reading.setError("\u0ab9\u0abe\u0ab2\u0aa8\u0ac1 \u0ab0\u0abf\u0aa1\u0abf\u0a82\u0a97 \u0a8f\u0aa1 \u0a95\u0ab0\u0acb. ");
                    }

                    if (String.valueOf(txt_past_reading.getText()).length() == 0) {
                        txt_past_reading.setError("\u0a9b\u0ac7\u0ab2\u0acd\u0ab2\u0ac1 \u0ab0\u0abf\u0aa1\u0abf\u0a82\u0a97 \u0a8f\u0aa1 \u0a95\u0ab0\u0acb. ");
                    }

                    if (String.valueOf(txt_load.getText()).length() == 0) {
                        txt_load.setError("\u0ab2\u0acb\u0aa1 \u0a8f\u0aa1 \u0a95\u0ab0\u0acb.");
                    }

                    // Flags a fuel entry shorter than three characters, so an empty entry or a
                    // value of one or two digits is marked.
                    if (String.valueOf(txt_fuel_charge.getText()).length() < 3) {
                        txt_fuel_charge.setError("\u0aab\u0acd\u0aaf\u0ac1\u0a85\u0ab2 \u0a9a\u0abe\u0ab0\u0acd\u0a9c \u0aaa\u0ac8\u0ab8\u0abe \u0aae\u0abe \u0a8f\u0aa1 \u0a95\u0ab0\u0acb. \u0ae7.\u0aef\u0ae6 \u0ab9\u0acb\u0a87 \u0aa4\u0acb \u0ae7\u0aef\u0ae6 \u0a8f\u0aa1 \u0a95\u0ab0\u0acb ");
                    }

                }
            }
        });


        // Tapping the note image shows the same guidance text used in the fuel field errors, as a
        // long toast.
        img_fuel_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "Note : \u0aab\u0acd\u0aaf\u0ac1\u0a85\u0ab2 \u0a9a\u0abe\u0ab0\u0acd\u0a9c \u0aaa\u0ac8\u0ab8\u0abe \u0aae\u0abe \u0a8f\u0aa1 \u0a95\u0ab0\u0acb. \u0ae7.\u0aef\u0ae6 \u0ab9\u0acb\u0a87 \u0aa4\u0acb \u0ae7\u0aef\u0ae6 \u0a8f\u0aa1 \u0a95\u0ab0\u0acb", Toast.LENGTH_LONG).show();
            }
        });

        // Passes the context and the inflated view to MyMethodClass, then hands tv_bill_generate
        // to its startAnimation; both run each time the view is created.
        MyMethodClass mmc = new MyMethodClass();
        mmc.mydialogBox(getContext(), view);
        mmc.startAnimation(tv_bill_generate, getContext());

        return view;
    }
}
