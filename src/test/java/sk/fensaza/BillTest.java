/*
 * Fills in the bill calculator screen by choosing spinner positions, typing into its fields and
 * pressing calculate, then reads the formatted result views, which start with " = ". One worked
 * bill checks each charge and both totals. Other tests check the fixed charge for each tariff, the
 * energy slab edges, the agriculture and zero-unit cases, and which field is flagged on bad input.
 * openBill puts every test on a fresh bill screen.
 */
package sk.fensaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;

/** The bill calculator: tariff, duty, readings, load, fuel, DPC and arrears. */
public class BillTest extends StartedApp {
    /**
     * These are positions in the tariff spinner, not codes, so reordering the spinner's list
     * breaks every test that uses them.
     */
    static final int RGPU = 0, RGPU_BPL = 1, RGPR = 2, GLP = 4, NRGP = 5, A2 = 6, A3 = 7, A5 = 9, WWPR = 13, SLPR = 15;
    /**
     * Position in the duty spinner of the entry that gives the ten percent duty worked out in
     * itemisesTheBill.
     */
    static final int DUTY_10 = 3;

    @Before
    public void openBill() {
        open(R.id.nav_billgenerate);
    }

    void select(int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        // idle() lets the spinner's selection listener run before anything is typed.
        idle();
    }

    /** Picks the tariff (which clears the form) and fills the readings, load and fuel. */
    void fill(int tariff, String past, String current, String load, String fuel) {
        select(R.id.sb_tarrif, tariff);
        type(R.id.txt_past_reading, past);
        type(R.id.txt_cur_reading, current);
        type(R.id.txt_load, load);
        type(R.id.txt_fuel_charge, fuel);
    }

    void bill(int tariff, String past, String current, String load, String fuel) {
        fill(tariff, past, current, load, fuel);
        click(R.id.btn_calculate);
    }

    CharSequence error(int field) {
        return ((EditText) activity.findViewById(field)).getError();
    }

    @Test
    public void itemisesTheBill() {
        // Duty is chosen before fill, and the nonzero duty below shows that the tariff choice
        // inside fill keeps it.
        select(R.id.sb_ed, DUTY_10);
        fill(RGPU, "1000", "1250", "3", "190");
        type(R.id.txt_dpc, "20");
        type(R.id.txt_arriers, "100");
        click(R.id.btn_calculate);
        // Worked bill: 1250 - 1000 = 250 units; energy 862.50 is 100 units at 3.05, 100 at 3.50
        // and 50 at 4.15; fuel is 250 × 1.90 = 475.00 from the typed 190; duty is 10% of 50 +
        // 862.50 + 475 = 1387.50, which is 138.75; adding DPC 20 gives 1546.25, and arrears of
        // 100, added after that, give 1646.25.
        assertEquals(" = 250", text(R.id.tv_total_unit));
        assertEquals(" = 50.0", text(R.id.tv_fix_charge));
        assertEquals(" = 862.50", text(R.id.tv_energy_charge));
        assertEquals(" = 475.00", text(R.id.tv_fuel_charge));
        assertEquals(" = 138.75", text(R.id.tv_electric_duty_charge));
        assertEquals(" = 20.00", text(R.id.tv_dpc));
        assertEquals(" = 1546.25", text(R.id.tv_bill_amt));
        assertEquals(" = 100.00", text(R.id.tv_arriers));
        assertEquals(" = 1646.25", text(R.id.tv_bill_amt2));

        // A fuel figure of 90 is refused: the field gets an error, and no total is shown, because
        // the tariff choice cleared the earlier result.
        bill(RGPU, "1000", "1250", "3", "90");
        assertNotNull(error(R.id.txt_fuel_charge));
        assertEquals("", text(R.id.tv_bill_amt));

        fill(RGPU, "1000", "1250", "3", "190");
        // A lone dot in DPC or arrears counts as zero instead of stopping the calculation.
        type(R.id.txt_dpc, ".");
        type(R.id.txt_arriers, ".");
        click(R.id.btn_calculate);
        assertEquals(" = 0.00", text(R.id.tv_dpc));
        assertEquals(" = 0.00", text(R.id.tv_arriers));
    }

    @Test
    public void fixedChargeFollowsTheTariffFamily() {
        // These are parallel arrays of tariff, load and expected fixed charge; NRGP at loads 10
        // and 12 shows the two kW above ten adding 340.
        int[] tariffs = {NRGP, NRGP, GLP, RGPU_BPL, RGPR, A2, A5, SLPR, WWPR};
        String[] loads = {"12", "10", "3", "3", "2", "3", "3", "3", "3"};
        String[] charges = {"1340.0", "1000.0", "140.0", "10.0", "30.0", "120.0", "0.0", "180.0", "150.0"};
        for (int i = 0; i < tariffs.length; i++) {
            bill(tariffs[i], "0", "50", loads[i], "190");
            assertEquals(" = " + charges[i], text(R.id.tv_fix_charge));
        }
    }

    @Test
    public void energySlabsMeetAtTheirEdges() {
        // Slab edges: 100 units cost 305.00, 200 cost 655.00 (the next 100 at 3.50), 500 cost
        // 1900.00 (the next 300 at 4.15), and the 501st unit adds 5.20.
        String[] units = {"100", "200", "500", "501"};
        String[] charges = {"305.00", "655.00", "1900.00", "1905.20"};
        for (int i = 0; i < units.length; i++) {
            bill(RGPU, "0", units[i], "1", "190");
            assertEquals(" = " + charges[i], text(R.id.tv_energy_charge));
        }
    }

    @Test
    public void agricultureCarriesNoFuelAndNoUnitsCarryNoDuty() {
        // A3 with 100 units gives energy of 80.00, and fuel stays zero even though 190 is typed.
        bill(A3, "0", "100", "5", "190");
        assertEquals(" = 0.00", text(R.id.tv_fuel_charge));
        assertEquals("0.0", text(R.id.tv_fuel_display));
        assertEquals(" = 80.00", text(R.id.tv_energy_charge));

        select(R.id.sb_ed, DUTY_10);
        // With zero units and ten percent duty, the bill is just the 50.00 fixed charge and the
        // duty is 0.00, so no duty is charged on the fixed charge alone.
        bill(RGPU, "500", "500", "3", "190");
        assertEquals(" = 0.00", text(R.id.tv_electric_duty_charge));
        assertEquals(" = 50.00", text(R.id.tv_bill_amt));
    }

    @Test
    public void fieldErrorsNameTheFaultyField() {
        // Calculating an empty form flags all four required fields at once.
        click(R.id.btn_calculate);
        assertNotNull(error(R.id.txt_past_reading));
        assertNotNull(error(R.id.txt_cur_reading));
        assertNotNull(error(R.id.txt_load));
        assertNotNull(error(R.id.txt_fuel_charge));

        // Reopening gives a fresh screen, so errors left by the empty form do not carry into the
        // checks that follow.
        open(R.id.nav_billgenerate);
        // A load of zero is flagged, while the valid readings get no error.
        bill(RGPU, "0", "50", "0", "190");
        assertNotNull(error(R.id.txt_load));
        assertNull(error(R.id.txt_cur_reading));
        open(R.id.nav_billgenerate);
        bill(RGPU, "0", "50", ".", "190");
        assertNotNull(error(R.id.txt_load));

        // A current reading below the past one flags the current field and leaves the total empty.
        bill(RGPU, "100", "50", "3", "190");
        assertNotNull(error(R.id.txt_cur_reading));
        assertEquals("", text(R.id.tv_bill_amt));
    }
}
