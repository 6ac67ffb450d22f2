/*
 * Checks that CompletedItem shows the solved photo for the id extra and the name_id text exactly
 * as passed, and that it finishes on back.
 */
package com.melnomex.shadowquizfootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompletedItemTest extends Screens {

    @Test
    public void showsSolvedPhotoAndNameAndBackReturns() {
        CompletedItem item = open(CompletedItem.class, new Intent().putExtra("id", 47).putExtra("name_id", "moana"));

        // Slot 47 must map to drawable w47 through the name lookup.
        assertEquals(R.drawable.w47, shadowOf(((ImageView) item.findViewById(R.id.imagePhoto)).getDrawable()).getCreatedFromResId());
        assertEquals("moana", text(item, R.id.textName));

        item.onClickBack(null);
        assertTrue(item.isFinishing());
    }
}
