package garbedor.dictionary.englishhindidictionary.voice.wordbook;

import static garbedor.dictionary.englishhindidictionary.voice.wordbook.DictTestSupport.host;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import garbedor.dictionary.englishhindidictionary.R;

@RunWith(RobolectricTestRunner.class)
public class ContentFragmentListSortTest {

    @Test
    public void listsCopiesAndDeletesFavourites() {
        ContentFragmentListSort fragment = host(new ContentFragmentListSort());
        ListView list = fragment.listView;
        assertEquals(2, list.getAdapter().getCount());
        View second = list.getAdapter().getView(1, null, list);
        assertEquals(View.GONE, second.findViewById(R.id.textViewSentenceMeaning).getVisibility());
        list.getAdapter().getView(0, null, list).findViewById(R.id.imageViewCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Thank you\nधन्यवाद", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        list.getAdapter().getView(0, null, list).findViewById(R.id.imageViewShotList).performClick();
        assertEquals(fragment.getString(R.string.string_deleted_dialog), ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, DatabaseUtils.queryNumEntries(fragment.database.db, "sortlistTbl"));
    }
}
