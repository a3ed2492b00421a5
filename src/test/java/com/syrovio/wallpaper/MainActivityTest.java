/*
 * Robolectric tests drive the three screens against the bundled data file. They check what each
 * screen shows, which activity a tap starts with which extra, and how
 * config.INTERSTITIAL_ADS_COUNT moves. The helpers start screens, reach their views and read the
 * next started intent. The counter is a static field, so each test that checks it sets it first.
 */
package com.syrovio.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrovio.wallpaper.config.config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The tests expect this as the first wallpaper of category 2.
     */
    private static final String STREET = "android.resource://com.syrovio.wallpaper/drawable/street";

    private static MainActivity main() {
        Intent launch = getApplication().getPackageManager().getLaunchIntentForPackage("com.syrovio.wallpaper");
        // This confirms that the manifest makes MainActivity the launcher.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start, resume and makes the activity visible. That lets the
        // RecyclerViews lay out and bind their view holders.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private static <T extends Activity> T open(Class<T> type, String key, Object value) {
        Intent intent = new Intent(getApplication(), type);
        // The int cast picks putExtra(String, int), so getIntExtra can read the value; any other
        // value is sent as a String.
        return Robolectric.buildActivity(type, value instanceof Integer
                ? intent.putExtra(key, (int) value) : intent.putExtra(key, (String) value)).setup().get();
    }

    private static View content(Activity activity) {
        // android.R.id.content holds the view passed to setContentView, as its only child.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The view with this id in the item at this position of the screen's list number index. */
    private static View item(Activity activity, int index, int position, int id) {
        View root = content(activity);
        // On the grid screen the root is the RecyclerView itself and index is ignored. On the
        // launcher screen, index 0 is the strip and 1 is the list.
        RecyclerView list = (RecyclerView) (root instanceof RecyclerView ? root : ((ViewGroup) root).getChildAt(index));
        // findViewHolderForAdapterPosition returns null for a position that is not bound, so the
        // position must be laid out.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static Intent started(Activity activity, Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void start() {
        MainActivity activity = main();
        // The expected names follow the order of categories in the data file.
        String[] names = {"Nature", "City", "Space"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) item(activity, 0, i, R.id.name_view_horizontal)).getText());
            assertEquals(names[i], ((TextView) item(activity, 1, i, R.id.name_view_fragment)).getText());
        }
    }

    @Test
    public void stripTapOpensCategoryAndCounts() {
        MainActivity activity = main();
        config.INTERSTITIAL_ADS_COUNT = 5;
        // Position 1 in the strip is the category with id 2. The tap is expected to raise the
        // counter from 5 to 6.
        item(activity, 0, 1, R.id.image_view_horizontal).performClick();
        assertEquals(2, started(activity, ImageByIdCategoryActivity.class).getIntExtra("id", 0));
        assertEquals(6, config.INTERSTITIAL_ADS_COUNT);
    }

    @Test
    public void listTapOpensCategoryWithoutCounting() {
        MainActivity activity = main();
        config.INTERSTITIAL_ADS_COUNT = 5;
        // Position 2 in the list is id 3, and this tap must leave the counter at 5.
        item(activity, 1, 2, R.id.image_view_fragment).performClick();
        assertEquals(3, started(activity, ImageByIdCategoryActivity.class).getIntExtra("id", 0));
        assertEquals(5, config.INTERSTITIAL_ADS_COUNT);
    }

    @Test
    public void categoryShowsItsWallpapers() {
        // Each pair is an id and its expected wallpaper count. Id 99 matches no category.
        for (int[] idAndCount : new int[][] {{2, 3}, {99, 0}}) {
            Activity activity = open(ImageByIdCategoryActivity.class, "id", idAndCount[0]);
            assertEquals(idAndCount[1], ((RecyclerView) content(activity)).getAdapter().getItemCount());
        }
    }

    @Test
    public void gridTapOpensDetailAndCounts() {
        Activity activity = open(ImageByIdCategoryActivity.class, "id", 2);
        config.INTERSTITIAL_ADS_COUNT = 5;
        // The grid is the root view, so the index 0 here is ignored.
        item(activity, 0, 0, R.id.card_onclick).performClick();
        assertEquals(STREET, started(activity, DetailImageActivity.class).getStringExtra("imagesView"));
        assertEquals(6, config.INTERSTITIAL_ADS_COUNT);
    }

    @Test
    public void detailShowsTheImage() throws InterruptedException {
        Activity activity = open(DetailImageActivity.class, "imagesView", STREET);
        ImageView image = (ImageView) content(activity);
        // Glide decodes off the main thread. The loop polls for at most 100 × 50 ms = 5 s and
        // idles the main looper so Glide's delivery callback can run.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void interstitialShowsOnEveryIntervalth() {
        // Twice the interval leaves remainder 0, so opening the detail screen shows one dialog.
        config.INTERSTITIAL_ADS_COUNT = config.INTERVAL_AD_SHOW * 2;
        open(DetailImageActivity.class, "imagesView", STREET);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // With INTERVAL_AD_SHOW above one, a count one past a multiple leaves a non-zero
        // remainder, so the number of shown dialogs stays at one.
        config.INTERSTITIAL_ADS_COUNT++;
        open(DetailImageActivity.class, "imagesView", STREET);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
