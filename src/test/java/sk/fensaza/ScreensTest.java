/*
 * Opens each information screen from the drawer and checks the rows or dialogs it builds, along
 * with the arithmetic of the cash counter and the faulty-meter estimate. Dialog contents are read
 * from the latest dialog, and list rows through rows(), which skips non-text children, so child
 * counts and row counts differ wherever dividers are added.
 */
package sk.fensaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;

import java.util.List;

/** The drawer's information screens and the two counters. */
public class ScreensTest extends StartedApp {

    @Test
    public void schemeButtonsListTheirSteps() {
        open(R.id.nav_scheme);
        // Each scheme button fills the same dialog layout; for TKJY its list has fourteen
        // children, and the first text row begins with a newline.
        click(R.id.btn_tkjy);
        assertEquals("TKJY-સ્કીમ ", dialogText(R.id.scheme_title));
        LinearLayout list = dialog().findViewById(R.id.scheme_ll);
        assertEquals(14, list.getChildCount());
        assertTrue(rows(list).get(0).startsWith("\n* TKJY સ્કીમ નો લાભ લેવા માટે"));
        // ZP's list, read from the newest dialog, has three rows.
        click(R.id.btn_zp);
        assertEquals(3, rows((LinearLayout) dialog().findViewById(R.id.scheme_ll)).size());
    }

    @Test
    public void cashCounterTotalsRowsAndChequeAndClears() {
        open(R.id.nav_cash);
        // Three in this row make 6000.0, so each counts as 2000; coins count one each; the row
        // total 6037.0 plus the 500.0 cheque gives 6537.0.
        type(R.id.txt_two, "3");
        type(R.id.txt_coin, "37");
        type(R.id.txt_cheque, "500");
        click(R.id.btn_calculate_cash);
        assertEquals("6000.0", text(R.id.txt_two_ans));
        assertEquals("37.0", text(R.id.txt_coin_ans));
        assertEquals("6037.0", text(R.id.txt_total));
        assertEquals("500.0", text(R.id.txt_total_cheque));
        assertEquals("6537.0", text(R.id.txt_final_total));

        // Clear empties the inputs and the final total but sets each row result back to 0.0.
        click(R.id.btn_clear_cash);
        assertEquals("", text(R.id.txt_two));
        assertEquals("0.0", text(R.id.txt_two_ans));
        assertEquals("0.0", text(R.id.txt_coin_ans));
        assertEquals("", text(R.id.txt_final_total));

        // A lone dot in a row or in the cheque field counts as zero, so every result is 0.0.
        type(R.id.txt_two, ".");
        type(R.id.txt_cheque, ".");
        click(R.id.btn_calculate_cash);
        assertEquals("0.0", text(R.id.txt_two_ans));
        assertEquals("0.0", text(R.id.txt_final_total));
    }

    @Test
    public void faultyMeterScalesTheReadingToSixtyDays() {
        open(R.id.nav_faulty);
        // A reading of 100 over 40 days is scaled to sixty days, 100 × 60 / 40 = 150, and the
        // debit is the 50 units above the reading.
        type(R.id.txt_reading, "100");
        type(R.id.txt_days, "40");
        // The faulty-meter screen uses the same button ids as the cash screen.
        click(R.id.btn_calculate_cash);
        assertEquals("ગ્રાહક ને આપવાનું થતું બિલ = 150.0 UNIT", text(R.id.txt_con_bill));
        assertEquals("ડેબિટ આપવાના થતા યુનિટ = 50.0 UNIT", text(R.id.txt_con_debit));

        click(R.id.btn_clear_cash);
        // With no day count nothing is calculated, and both results stay empty.
        type(R.id.txt_reading, "100");
        click(R.id.btn_calculate_cash);
        assertEquals("", text(R.id.txt_con_bill));
        assertEquals("", text(R.id.txt_con_debit));
    }

    @Test
    public void complaintListsSixStepsEachWithADivider() {
        open(R.id.nav_complain);
        LinearLayout list = activity.findViewById(R.id.ll_complain);
        // There are twelve children and six text steps, and every odd position holds a plain
        // LinearLayout; the exact class check means a LinearLayout subclass would fail it.
        assertEquals(12, list.getChildCount());
        List<String> steps = rows(list);
        assertEquals(6, steps.size());
        assertTrue(steps.get(0).startsWith("\n-> જો આપના ઘરે વિજ-પુરવઠો"));
        for (int i = 1; i < 12; i += 2) {
            assertTrue(list.getChildAt(i).getClass() == LinearLayout.class);
        }
    }

    @Test
    public void serviceDialogIsTitledByItsButton() {
        open(R.id.nav_service);
        click(R.id.btn_bmc);
        // The service dialog takes its title from the tapped button's text, and five charge rows
        // follow.
        assertEquals(((Button) activity.findViewById(R.id.btn_bmc)).getText().toString(), dialogText(R.id.tv_service_title));
        List<String> charges = rows((LinearLayout) dialog().findViewById(R.id.service_ll));
        assertEquals(5, charges.size());
        assertEquals("\n-> સિંગલ ફેઝ[5-30] : 900 /- AMT", charges.get(0));
    }

    @Test
    public void surveyCategoryDialogShowsItsLines() {
        open(R.id.nav_survey);
        // The C-category button fills four separate text views in its dialog rather than a list.
        click(R.id.btn_c_type);
        assertEquals("સી-કેટેગરી", dialogText(R.id.survey_title));
        assertEquals("LT LINE- વધારો ઘટાડૉ થય શકે ", dialogText(R.id.survey_LT));
        assertEquals("HT LINE- વધારો ઘટાડૉ થય શકે ", dialogText(R.id.survey_HT));
        assertEquals("TC - 1", dialogText(R.id.survey_TC));
        assertTrue(dialogText(R.id.survey_details).startsWith("આ કેટેગરી મા હયાત ટ્રાન્સફોર્મર"));
    }
}
