/*
 * Tests the home screen. Each tile click starts one screen, and the camera and gallery buttons
 * both open adb_MyCrop, told apart by a "camera" extra. Back leads to Sec_Start_Activity, and a
 * language preference is stored on first start. Robolectric records started intents instead of
 * launching them, so each click is checked by taking the next recorded intent.
 */
package garbedor.dictionary.englishhindidictionary.voice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garbedor.dictionary.englishhindidictionary.Extra.Busi.busi_HomeActivity;
import garbedor.dictionary.englishhindidictionary.Extra.Finance.Fic_HomeActivity;
import garbedor.dictionary.englishhindidictionary.Extra.Methe.methe_HomeActivity;
import garbedor.dictionary.englishhindidictionary.Extra.account.acc_HomeActivity;
import garbedor.dictionary.englishhindidictionary.Extra.anatomy.anato_HomeActivity;
import garbedor.dictionary.englishhindidictionary.Extra.cameragallery.adb_MyCrop;
import garbedor.dictionary.englishhindidictionary.Extra.chemistry.chem_HomeActivity;
import garbedor.dictionary.englishhindidictionary.Extra.medical.medi_HomeActivity;
import garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl.CategoryActivity;
import garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl.GameActivity;
import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.Tokandata.Activity.Sec_Start_Activity;
import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Trasltor_MainActivity;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic.DicFragmentHistory;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic.DicMainActivity;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.ContentFragmentListVocabulary;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.ContentFragmentPhraseList;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.ContentFragmentWBIndex;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTileOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pairs each view id with the class its click must name as the intent's component. The
        // idioms MainActivity is fully qualified because it shares a simple name with this
        // package's MainActivity.
        Object[][] tiles = {
                {R.id.englishsearch, CategoryActivity.class}, {R.id.frmche, chem_HomeActivity.class},
                {R.id.frm2, Fic_HomeActivity.class}, {R.id.frm3, busi_HomeActivity.class},
                {R.id.frm5, anato_HomeActivity.class}, {R.id.frm6, acc_HomeActivity.class},
                {R.id.frm7, medi_HomeActivity.class}, {R.id.frm8, garbedor.dictionary.englishhindidictionary.Extra.idioms.MainActivity.class},
                {R.id.frm10, methe_HomeActivity.class}, {R.id.btnvoice, Trasltor_MainActivity.class},
                {R.id.frmwordbook, ContentFragmentWBIndex.class}, {R.id.ivsearchword, DicMainActivity.class},
                {R.id.frmvocu, ContentFragmentListVocabulary.class}, {R.id.frmphrs, ContentFragmentPhraseList.class},
                {R.id.frmmwordsearch, GameActivity.class}, {R.id.frmhistory, DicFragmentHistory.class},
                {R.id.frmfav, FavActiity.class}};
        // getNextStartedActivity removes the intent it returns, so each pass sees only the intent
        // its own click started. A click that starts nothing gives null and fails on getComponent.
        for (Object[] tile : tiles) {
            activity.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.camera).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(adb_MyCrop.class.getName(), camera.getComponent().getClassName());
        // Camera sets the extra to true. For gallery, the default passed to getBooleanExtra is
        // true, so a missing extra would fail that check as surely as a true one.
        assertTrue(camera.getBooleanExtra("camera", false));
        activity.findViewById(R.id.gallery).performClick();
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("camera", true));

        // Back goes to Sec_Start_Activity and finishes the home screen.
        activity.onBackPressed();
        assertEquals(Sec_Start_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storesALanguageOnFirstStart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The preference key comes from a string resource, so the check follows whatever key the
        // resource holds. A fresh start must store "en".
        String key = activity.getString(R.string.pref_key_language);
        assertEquals("en", PreferenceManager.getDefaultSharedPreferences(activity).getString(key, null));
        // Pins the language name table to 161 entries.
        assertEquals(161, MainActivity.languageNames.length);
    }
}
