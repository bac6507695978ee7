package i6.zenrovia.view;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;

/**
 * Binds a fixed list of views to a horizontal or vertical pager; other view types are left
 * untouched.
 */
public final class PagerHelper{
    ArrayList items;
    private PagerAdapter adapter = new ListPagerAdapter(this);

    public PagerHelper(View most, ArrayList list)
    {
        items = list;

        if( most instanceof ViewPager )
        {
            ViewPager vp = (ViewPager) most;
            vp.setAdapter(adapter);
            // The offscreen limit equals the list size, so every page stays attached once it has
            // been created.
            vp.setOffscreenPageLimit(items.size());
        }
        else if( most instanceof VerticalViewPager )
        {
            VerticalViewPager vvp = (VerticalViewPager) most;
            vvp.setAdapter(adapter);
            vvp.setOffscreenPageLimit(items.size());
        }
    }
}
