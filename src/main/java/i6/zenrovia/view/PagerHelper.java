/*
 * Connects a ViewPager or VerticalViewPager to a ListPagerAdapter over a caller-supplied list of
 * views; any other view type is left without an adapter.
 */
package i6.zenrovia.view;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;

public final class PagerHelper{
    ArrayList items;
    private PagerAdapter adapter = new ListPagerAdapter(this);

    public PagerHelper(View pager, ArrayList list)
    {
        items = list;

        if( pager instanceof ViewPager )
        {
            ViewPager vp = (ViewPager) pager;
            vp.setAdapter(adapter);
            // With the offscreen limit equal to the item count, every page stays attached once
            // created instead of being destroyed and rebuilt while swiping.
            vp.setOffscreenPageLimit(items.size());
        }
        else if( pager instanceof VerticalViewPager )
        {
            VerticalViewPager vvp = (VerticalViewPager) pager;
            vvp.setAdapter(adapter);
            vvp.setOffscreenPageLimit(items.size());
        }
    }
}
