/*
 * Helpers that find the lists inside the main screen's pages and force a RecyclerView to bind
 * every item. They also read which resource an ImageView's drawable came from, and write
 * preferences before an activity is built.
 */
package com.rennolix.videodownloader.ui;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.SectionPagerAdapter;

import com.fbinsta.allsocial.socialnetwork.R;

import org.robolectric.RuntimeEnvironment;

/** Test helpers: lay out views so that every item of a RecyclerView is bound, and read screens. */
final class Screens {
    static void layout(View view) {
        // An exact 1080 px width and a height capped at 100000 px let a list grow tall enough to
        // bind all its items, not just one screenful.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        // Idling the main looper runs posted work, such as adapter updates, before the caller
        // looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position);
    }

    static RecyclerView pageList(MainActivity activity, int page) {
        SectionPagerAdapter pages = (SectionPagerAdapter) ((ViewPager) activity.findViewById(R.id.vp)).getAdapter();
        // Any page other than 0 reads the favorites fragment.
        View root = page == 0 ? pages.collectionFragment.getView() : pages.favoritesFragment.getView();
        return root.findViewById(R.id.rv);
    }

    static int drawableId(ImageView view) {
        Drawable drawable = view.getDrawable();
        return shadowOf(drawable).getCreatedFromResId();
    }

    static void putPref(String key, Object value) {
        android.content.SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, (String) value);
        // commit writes synchronously, so an activity built right after reads the value.
        editor.commit();
    }
}
