/*
 * Checks the two screens that have no player. The 108-names screen must show the name108 string.
 * The wallpaper screen must create its ad view and show 26 items in a two-column vertical grid,
 * whose first cell shows the expected title and drawable.
 */
package com.NorneNex.hanumanchalisa;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.NorneNex.hanumanchalisa.Activities.WallPaperActivity;
import com.NorneNex.hanumanchalisa.Activities.name108;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void namesScreenShowsTheNames() {
        name108 names = Robolectric.buildActivity(name108.class).setup().get();
        assertEquals(names.getText(R.string.name108).toString(),
                ((TextView) names.findViewById(R.id.Name108)).getText().toString());
    }

    @Test
    public void wallpapersShowTwentySixInTwoColumns() {
        WallPaperActivity screen = Robolectric.buildActivity(WallPaperActivity.class).setup().get();
        assertNotNull(screen.adView);
        RecyclerView grid = screen.findViewById(R.id.lvImages);
        // The count comes from the adapter, so it checks the list the screen builds rather than
        // how many cells are laid out.
        assertEquals(26, grid.getAdapter().getItemCount());
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(2, layout.getSpanCount());
        assertEquals(RecyclerView.VERTICAL, layout.getOrientation());

        // findViewHolderForAdapterPosition only finds holders that are laid out, so this relies on
        // setup having already laid out the grid.
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        assertEquals("Title 4", ((TextView) first.itemView.findViewById(R.id.wallpaper_title)).getText().toString());
        // getCreatedFromResId identifies the drawable by the resource it was loaded from, since
        // drawables cannot be compared by content.
        assertEquals(R.drawable.kastbhanjandev1, shadowOf(((android.widget.ImageView) first.itemView
                .findViewById(R.id.wallpaper_image)).getDrawable()).getCreatedFromResId());
    }
}
