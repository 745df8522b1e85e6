/*
 * Walks the connection screens as a user would: from the type list through a type button and a
 * phase button to either the documents dialog or the process steps, then compares the rows those
 * screens build. Row text is collected with rows(), which skips non-text children, so sizes count
 * entries only. Several checks compare whole lists across types and phases, showing which
 * combinations get the same document list and where the village and city sections differ.
 */
package sk.fensaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;

import java.util.List;

/** Connection documents and process: type, then phase, then the documents dialog or the steps. */
public class ConnectionTest extends StartedApp {

    /** Picks a type and a phase from the type list, then taps the documents or process button. */
    void walk(int typeButton, int phaseButton, int button) {
        // Opening the drawer item first goes back to the type list, so each walk starts the same
        // way whatever screen the previous one ended on.
        open(R.id.nav_TypesOfConnection);
        click(typeButton);
        click(phaseButton);
        click(button);
    }

    /** The documents dialog's two sections for a type and a phase. */
    List<String>[] documents(int typeButton, int phaseButton) {
        walk(typeButton, phaseButton, R.id.btnDocs);
        // Java cannot create a generic array directly, so a raw List array is built and the
        // warning is suppressed; index 0 holds the village section and index 1 the city section.
        @SuppressWarnings("unchecked")
        List<String>[] sections = new List[] {
                rows((LinearLayout) dialog().findViewById(R.id.vill_ll)),
                rows((LinearLayout) dialog().findViewById(R.id.city_ll))};
        return sections;
    }

    List<String> steps() {
        return rows((LinearLayout) activity.findViewById(R.id.ll_process));
    }

    @Test
    public void residentialSinglePhaseListsVillageAndCityDocuments() {
        // For residential single-phase both sections have eight rows, and the sixth row differs
        // between them.
        List<String>[] docs = documents(R.id.btn_resi, R.id.btnSinglePhase);
        assertEquals(8, docs[0].size());
        assertEquals("* ગામતળ દાખલો.", docs[0].get(5));
        assertEquals(8, docs[1].size());
        assertEquals("* ઇન્ડેક્સ / સિટી સર્વે / વેચાણ ના દસ્તાવેજ. ", docs[1].get(5));
        assertEquals("* ૭-૧૨ ની નકલ જો ખેતરમા મકાન હોઇ.", docs[1].get(6));
    }

    @Test
    public void agricultureHasThreePhaseOnlyAndNoCityList() {
        // Agriculture offers only the three-phase button; the single-phase one is hidden.
        click(R.id.btn_ag);
        assertEquals(View.GONE, activity.findViewById(R.id.btnSinglePhase).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnThreePhase).getVisibility());
        click(R.id.btnThreePhase);
        click(R.id.btnDocs);
        // The city section and its title are both hidden, which leaves a nine-row village list.
        assertEquals(View.GONE, dialog().findViewById(R.id.city_ll).getVisibility());
        assertEquals(View.GONE, dialog().findViewById(R.id.city_title).getVisibility());
        List<String> village = rows((LinearLayout) dialog().findViewById(R.id.vill_ll));
        assertEquals(9, village.size());
        assertEquals("* પેઢીંનામુ.", village.get(8));
    }

    @Test
    public void documentTableReusesListsAcrossTypesAndPhases() {
        List<String>[] commercial = documents(R.id.btn_commercial, R.id.btnThreePhase);
        List<String>[] residential = documents(R.id.btn_resi, R.id.btnThreePhase);
        // List.equals compares rows in order, so these checks show equal content, not one shared
        // list object.
        assertEquals(residential[0], commercial[0]);
        assertEquals(residential[1], commercial[1]);
        assertEquals(7, commercial[1].size());

        List<String>[] temporarySingle = documents(R.id.btn_tmp, R.id.btnSinglePhase);
        List<String>[] temporaryThree = documents(R.id.btn_tmp, R.id.btnThreePhase);
        // Temporary connections give the same village list whichever phase is chosen.
        assertEquals(temporarySingle[0], temporaryThree[0]);
        assertEquals("* નગરપાલીકા ના વાંધા પ્રમાણપત્ર (NOC).", temporaryThree[1].get(4));

        List<String>[] waterWorks = documents(R.id.btn_ww, R.id.btnSinglePhase);
        assertEquals(6, waterWorks[0].size());
        // Water works and GLP each show the same list in both sections.
        assertEquals(waterWorks[0], waterWorks[1]);
        List<String>[] glp = documents(R.id.btn_glp, R.id.btnThreePhase);
        assertEquals(5, glp[0].size());
        assertEquals(glp[0], glp[1]);
    }

    @Test
    public void processShowsFiveStepsWithTheAgreementForIndustry() {
        walk(R.id.btn_ind, R.id.btnThreePhase, R.id.btnProcess);
        LinearLayout list = activity.findViewById(R.id.ll_process);
        // There are ten children but only five text steps: the other five children are non-text
        // views, and the last of them is a LinearLayout.
        assertEquals(10, list.getChildCount());
        assertTrue(list.getChildAt(9) instanceof LinearLayout);
        assertEquals(5, steps().size());
        // steps() reads the list again on every call; for industry the fifth step goes on to the
        // agreement.
        assertTrue(steps().get(4).startsWith("૫) આપના “અંદાજપત્રક” ની રકમ ભરપાઇ કર્યા બાદ આપે એગ્રીમેંટ કરવાનું રહેશે ત્યાર બાદ :"));
    }

    @Test
    public void processWordingFollowsTheType() {
        walk(R.id.btn_ag, R.id.btnThreePhase, R.id.btnProcess);
        // Agriculture's second step carries a phrase that residential's lacks, and agriculture's
        // fifth step mentions the agreement while residential's opens with the shorter wording.
        assertTrue(steps().get(1).contains("વાર્ષિક લક્ષ્યાંક મુજબ"));
        assertTrue(steps().get(4).contains("એગ્રીમેંટ"));

        walk(R.id.btn_resi, R.id.btnSinglePhase, R.id.btnProcess);
        assertFalse(steps().get(1).contains("વાર્ષિક લક્ષ્યાંક મુજબ"));
        assertTrue(steps().get(4).startsWith("૫) આપના “અંદાજપત્રક” ની રકમ ભરપાઇ કર્યા બાદ:"));
    }

    @Test
    public void backWalksFromProcessToPhaseToTypeScreens() {
        walk(R.id.btn_ww, R.id.btnSinglePhase, R.id.btnProcess);
        // The first Back returns to the phase screen: the same class serves residential and water
        // works, and the type travels in its TYPE argument.
        back();
        assertTrue(screen() instanceof ResidentialConnection);
        assertEquals("WW", screen().getArguments().getString("TYPE"));
        assertEquals("સિંગલ-ફેજ કનેક્શન", text(R.id.tv_title));
        // The second Back shows the type's own sub-screen, titled for water works.
        back();
        assertTrue(screen() instanceof TypesOfConnection_fragment_sub1);
        assertEquals("વોટર વર્ક્સ ", text(R.id.connection_title));
        // The third Back returns to the type list and does not finish the activity.
        back();
        assertTrue(screen() instanceof TypesOfConnection_fragment);
        assertFalse(activity.isFinishing());
    }
}
