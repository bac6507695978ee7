/*
 * Pager adapter that shows the views held in PagerHelper.items, one page per list element. It
 * reads the shared list on every call, so it always reflects whatever list PagerHelper currently
 * holds.
 */
package i6.zenrovia.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

final class ListPagerAdapter extends PagerAdapter{
    final PagerHelper owner;

    ListPagerAdapter(PagerHelper pagerHelper){
        owner = pagerHelper;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView( (View)owner.items.get(position) );
    }

    @Override
    public final int getCount()
    {
        return owner.items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object)
    {
        // Each page object is the View itself, as returned by instantiateItem, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position)
    {
        View view = (View)owner.items.get(position);
        container.addView(view);
        return view;
    }
}
