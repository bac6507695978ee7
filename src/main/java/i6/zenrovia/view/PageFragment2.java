/*
 * Builds one tab page inside an iActivity. It looks up the tab's value map in
 * _APPINFO._public_data_Cache, builds the page view through PageFactory, then walks the map and
 * pushes each value into the child whose id matches the key. The child's class decides how a value
 * is applied: checked state or text for buttons, text for other TextViews, and an image for
 * ImageViews, where names may be loaded through ImageLoader. The page gets on_loading once every
 * child has been handled.
 */
package i6.zenrovia.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.iActivity;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.ImageHelper;
import i6.zenrovia.builder.PageFactory;
import i6.zenrovia.image.ValueConverter;
import i6.zenrovia.image.ImageLoader;
import i6.zenrovia.image.ResourceHelper;
import i6.zenrovia.image.ResourceLoader;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A fragment that builds one tab page from a page class and fills its child views from a cached
 * map of values keyed by view id.
 */
public final class PageFragment2
    extends Fragment
{
    /**
     * Arguments go in a Bundle so the fragment can be recreated by the framework with the same
     * page class, page name and tab index.
     */
    public static PageFragment2 newInstance(String pageClassName, String pagename, int tabIndex)
    {
        PageFragment2 f = new PageFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("iyu", pageClassName);
        bundle.putString("pagename", pagename);
        bundle.putInt("tabI", tabIndex);
        f.setArguments(bundle);
        return f;
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Bundle bundle = getArguments();
        // The cache key joins page name and tab index without a separator, so page "home" at tab 2
        // looks up "home2".
        int tabIndex = bundle.getInt("tabI");
        String pagename = bundle.getString("pagename");
       
        String viewName = pagename + tabIndex;
        // The host activity must be an iActivity; any other host throws ClassCastException here,
        // outside the try block.
        iActivity activity = (iActivity) getActivity();
        
        // Returning null leaves the tab with no view at all when nothing was cached under its key.
        if( !activity._APPINFO._public_data_Cache.containsKey(viewName) ){return null;}
        
        String pageClassName = bundle.getString("iyu");
        
        // 创建一个外层LinearLayout，作为这个TAB的界面
        LinearLayout tabView = new LinearLayout(inflater.getContext());
        tabView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tabView.setOrientation(LinearLayout.VERTICAL);
        
        // Any exception while building or filling the page is printed and swallowed, so the tab
        // still returns tabView, possibly empty or partly filled.
        try{
            iPv6 page = PageFactory.build(activity._APPINFO , pageClassName);
            
            View view = page.on_$_viewAutomaticSettingEvent( activity._APPINFO.addIyuID(pageClassName) , null);
            tabView.addView( view );
            
            // 深层次配置这个视图内的小视图
            HashMap viewEntities = (HashMap) activity._APPINFO._public_data_Cache.get(viewName);
            // The same map is set as the tag of the page view and of each matched child, so any of
            // them can reach the page data through getTag.
            view.setTag( viewEntities );
            
            Object obj = String.format("%s_$_this" , pagename);
            // The tab container's tag is a four-slot array holding, in order, the object cached
            // under "<pagename>_$_this" (for "home", "home_$_this"), this fragment, the value map
            // and the tab index. Readers depend on these positions.
            tabView.setTag( new Object[]{ activity._APPINFO._public_data_Cache.get(obj) , this , viewEntities , tabIndex } );
            
            Iterator it = viewEntities.keySet().iterator();
            while( it.hasNext() )
            {
                // Keys are converted to view ids, and any result of zero or below is skipped.
                int key = ValueConverter.toId(it.next());
                if( key <=0 ){continue;}
                
                View subview = view.findViewById(key);
                
                obj = viewEntities.get(key);
                
                ImageLoader imageLoader = ImageLoader.loader;
                
                // Keys with no matching child in this page's view are skipped, and their values go
                // unused.
                if( subview == null ){continue;}
                
                subview.setTag(viewEntities);
                
                // A null value clears the child: empty text for text-bearing views and no image
                // for ImageViews. Other view types are left untouched.
                if( obj == null ){
                    if( subview instanceof RadioButton )
                    {
                        ((RadioButton)subview).setText("");
                    }
                    else if( subview instanceof CheckBox )
                    {
                        ((CheckBox)subview).setText("");
                    }
                    else if( subview instanceof TextView )
                    {
                        ((TextView)subview).setText("");
                    }
                    else if( subview instanceof ImageView )
                    {
                        ((ImageView)subview).setImageDrawable(null);
                    }
                    continue;
                }
                
                // RadioButton and CheckBox are tested before TextView because both extend it; in
                // the reverse order they would take the TextView branch and lose Boolean handling.
                if( subview instanceof RadioButton )
                {
                    // A Boolean sets the checked state, an Integer is treated as a string resource
                    // id, and anything else becomes text.
                    if( obj instanceof Boolean ){
                        ((RadioButton)subview).setChecked( obj.equals(true) );
                    }
                    else if( obj instanceof Integer )
                    {
                        ((RadioButton)subview).setText( subview.getContext().getString(ResourceHelper.toInt(obj) ) );
                    }
                    else
                    {
                        // A value prefixed "(html)" is rendered as HTML after its six prefix
                        // characters are dropped, so "(html)<b>Hi</b>" shows a bold Hi; other
                        // strings are shown as plain text.
                        Object text = String.valueOf(obj);
                        if( text.toString().startsWith("(html)") )
                        {
                            ((RadioButton)subview).setText( Html.fromHtml( text.toString().substring(6) ) );
                        }
                        else
                        {
                            ((RadioButton)subview).setText( text.toString() );
                        }
                    }
                }
                else if( subview instanceof CheckBox )
                {
                    // Same rules as the RadioButton branch.
                    if( obj instanceof Boolean ){
                        ((CheckBox)subview).setChecked( obj.equals(true) );
                    }
                    else if( obj instanceof Integer )
                    {
                        ((CheckBox)subview).setText( subview.getContext().getString(ResourceHelper.toInt(obj) ) );
                    }
                    else
                    {
                        Object text = String.valueOf(obj);
                        if( text.toString().startsWith("(html)") )
                        {
                            ((CheckBox)subview).setText( Html.fromHtml( text.toString().substring(6) ) );
                        }
                        else
                        {
                            ((CheckBox)subview).setText( text.toString() );
                        }
                    }
                }
                else if( subview instanceof TextView )
                {
                    // A plain TextView has no checked state, so a Boolean reaches the text branch
                    // and shows as "true" or "false".
                    if( obj instanceof Integer ){
                        ((TextView) subview).setText(subview.getContext().getString(ResourceHelper.toInt(obj)));
                    }
                    else
                    {
                        Object text = String.valueOf(obj);
                        if( text.toString().startsWith("(html)") )
                        {
                            ((TextView)subview).setText( Html.fromHtml( text.toString().substring(6) ) );
                        }
                        else
                        {
                            ((TextView)subview).setText( text.toString() );
                        }
                    }
                }
                else if( subview instanceof ImageView )
                {
                    // Image values are tried in this order: a Number as a drawable resource id, a
                    // Drawable, a Bitmap wrapped with the view's Resources, then another
                    // ImageView's or an ImageHelper's current drawable. Anything else is treated
                    // as a name, handed to ImageLoader, or to ResourceLoader when no loader
                    // exists.
                    if( obj instanceof Number )
                    {
                        ((ImageView)subview).setImageResource( ((Number)obj).intValue() );
                    }
                    else if( obj instanceof Drawable )
                    {
                        ((ImageView)subview).setImageDrawable( (Drawable)obj );
                    }
                    else if( obj instanceof Bitmap )
                    {
                        ((ImageView)subview).setImageDrawable(
                        
            new BitmapDrawable( subview.getContext().getResources(), (Bitmap)obj)
            
                        );
                    }
                    else if( obj instanceof ImageView )
                    {
                        ((ImageView)subview).setImageDrawable( ((ImageView)obj).getDrawable() );
                    }
                    else if( obj instanceof ImageHelper )
                    {
                        ((ImageView)subview).setImageDrawable( ((ImageHelper)obj).st.getDrawable() );
                    }
                    else if( imageLoader != null )
                    {
                        ImageView imageView = (ImageView)subview;
                        String filename = obj.toString();
                        
                        // The lower-cased name serves as both the memory-cache key and the scheme
                        // test, so names that differ only in case share one cache entry.
                        String lowFilename = filename.toLowerCase();
                        
                        // 先从缓存读取图片，如果有就直接设置，如果无，再从sdcard或者网络读取
                        SoftReference reference = (SoftReference) imageLoader.memoryCache.get(lowFilename);
                        // The cache holds SoftReferences, so an entry can exist whose drawable has
                        // already been collected; that case falls through to a reload.
                        Drawable drawable = reference == null ? null : (Drawable) reference.get();
                        if( drawable != null ){
                            imageView.setImageDrawable(drawable);
                            continue;
                        }
                        
                        // Only http, https and ftp names go to load, and any other name, such as a
                        // file path, goes to loadFromView. Both receive the original name and its
                        // lower-cased key.
                        if( lowFilename.startsWith("http:") || lowFilename.startsWith("https:") || lowFilename.startsWith("ftp:") )
                        {
                            imageLoader.load(imageView, filename, lowFilename);
                        }
                        else
                        {
                            imageLoader.loadFromView( (ImageView)subview , filename , lowFilename);
                        }
                    }
                    else
                    {
                        ((ImageView)subview).setImageDrawable( 
                ResourceLoader.loadDrawable(obj, activity._APPINFO)
                        );
                    }
                }
            }
            
            // After all children are filled, the page is told loading finished; the -1 is
            // passed through as it stands.
            page.on_loading(new Object[]{view, viewEntities, -1});
        }
        catch(Exception e)
        {e.printStackTrace();}
        
        // Once the cache check has passed, tabView is returned even if filling failed, so the tab
        // always gets a container.
        return tabView;
    }
}
