/*
 * Drives the host activity through the StartedApp helpers and checks what it shows or starts: the
 * terms dialog and first screen at launch, which screen each drawer item opens, the exit dialog on
 * Back, and the view, store and share intents fired by the about, studio, rate and share entries.
 * Each test starts from a freshly launched activity. Started intents are read back from the
 * activity's shadow in the order they were started.
 */
package sk.fensaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The host activity's jobs: start, drawer, exit dialog, and the pages that leave the app. */
public class AppTest extends StartedApp {

    @Test
    public void startShowsTermsAndTheConnectionTypes() {
        // At launch the latest dialog is the terms dialog, and its text sits in the platform's
        // standard message view.
        AlertDialog terms = (AlertDialog) dialog();
        assertTrue(terms.isShowing());
        assertEquals(activity.getString(R.string.tc_text), ((TextView) terms.findViewById(android.R.id.message)).getText().toString());
        // The first screen in the container is the connection-type list, and its drawer item is
        // checked to match.
        assertTrue(screen() instanceof TypesOfConnection_fragment);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().findItem(R.id.nav_TypesOfConnection).isChecked());

        // The dialog is not cancelable, so the accept button is the only way to close it; idle()
        // lets the dismissal run.
        terms.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(terms.isShowing());
    }

    @Test
    public void drawerItemsShowTheirScreensAndBackClosesTheDrawerFirst() {
        DrawerLayout drawer = activity.findViewById(R.id.draw_layout);
        // items and screens are parallel arrays: tapping entry i of items should show the class at
        // entry i of screens, and the connection-type item comes last.
        int[] items = {R.id.nav_scheme, R.id.nav_cash, R.id.nav_faulty, R.id.nav_billgenerate, R.id.nav_complain,
                R.id.nav_service, R.id.nav_survey, R.id.nav_about, R.id.nav_graphicsDesign, R.id.nav_TypesOfConnection};
        Class<?>[] screens = {Scheme_fragment.class, cash_fragment.class, faulty_fragment.class, BillGenerate_fragment.class,
                Complain_fragment.class, Service_fragment.class, Survey_fragment.class, About_fragment.class,
                GraphicsDesign_fragment.class, TypesOfConnection_fragment.class};
        for (int i = 0; i < items.length; i++) {
            // Opening without animation and then idling leaves the drawer fully open before the
            // tap, so the check below shows that choosing an item closes it.
            drawer.openDrawer(GravityCompat.START, false);
            idle();
            open(items[i]);
            assertSame(screens[i], screen().getClass());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }

        // The terms dialog is still the latest dialog here; had Back raised the exit dialog,
        // dialog() would return a different one.
        Dialog terms = dialog();
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        // While the drawer is open, the screen's key listener returns false, so Back reaches the
        // activity, which closes the drawer instead of asking to leave.
        back();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        assertSame(terms, dialog());
    }

    @Test
    public void backOnATopLevelScreenAsksBeforeLeaving() {
        open(R.id.nav_cash);
        back();
        AlertDialog exit = (AlertDialog) dialog();
        assertTrue(exit.isShowing());
        // No only dismisses the dialog, and the activity keeps running.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        // Each Back builds a new exit dialog, so dialog() on the next line returns the fresh one,
        // and its yes button finishes the activity.
        back();
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutWebsiteOpensTheSite() {
        open(R.id.nav_about);
        click(R.id.txt_website);
        // getNextStartedActivity hands back started intents one at a time in order, so each call
        // reads the next intent not yet read.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://appmaker.example", intent.getDataString());
    }

    @Test
    public void studioPageOpensInstagramThenBlogAndSite() {
        open(R.id.nav_graphicsDesign);
        ShadowActivity shadow = shadowOf(activity);
        click(R.id.tv_instagram);
        Intent instagram = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        assertEquals("https://www.instagram.com/example_studio", instagram.getDataString());
        // The first intent is bound to the Instagram app's package, so it opens the page in that
        // app.
        assertEquals("com.instagram.android", instagram.getPackage());
        click(R.id.tv_blog);
        assertEquals("https://blog.studio.example", shadow.getNextStartedActivity().getDataString());
        click(R.id.tv_google);
        assertEquals("https://studio.example/", shadow.getNextStartedActivity().getDataString());

        // without the Instagram app, a browser opens the page
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only a plain view intent for the page resolves, to a made-up browser entry;
        // checkActivities(true) makes starting an intent that resolves to nothing throw, so the
        // package-bound intent fails and the screen has to start the page without a package.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_studio")), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.tv_instagram);
        Intent fallback = shadow.getNextStartedActivity();
        assertEquals("https://www.instagram.com/example_studio", fallback.getDataString());
        // A null package shows that this is the retried intent, not the package-bound one.
        assertNull(fallback.getPackage());
    }

    @Test
    public void rateOpensTheStorePage() {
        open(R.id.nav_send);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=sk.fensaza", intent.getDataString());
    }

    @Test
    public void shareOffersTheAppsTextAndLink() {
        open(R.id.nav_share);
        // Share wraps an ACTION_SEND intent in a chooser, and the inner intent is carried in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("*શુ તમે જાણો છો"));
        // The text ends with a newline and the store link, so the link sits on its own line.
        assertTrue(text.endsWith("\nhttps://play.google.com/store/apps/details?id=sk.fensaza"));
    }
}
