/*
 * Builds StateListDrawable backgrounds that map pressed, focused and default view states to
 * drawables, either from raw color ints or from mixed values converted by toDrawable. The View
 * subclass draws nothing itself. It holds an AppInfo only so toDrawable can resolve resource keys
 * and paths. stateFromObjects converts its three inputs and returns null if any one cannot be
 * converted. Both public builders go through combineStates, so the state order is identical for
 * each.
 */
package i6.zenrovia.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import app.ui.AppInfo;
import i6.zenrovia.image.BitmapHelper;
import i6.zenrovia.image.ResourceHelper;
import i6.zenrovia.image.ResourceKeyResolver;
import i6.zenrovia.image.ResourceLoader;

public final class ColorStateView
    extends View
{
    private Context context = null;
    private AppInfo appInfo;

    public ColorStateView(AppInfo ai){
        super(ai.context);
        appInfo = ai;
        context = ai.context;
    }

    /**
     * Picks a Drawable by runtime type. An Integer becomes a solid ColorDrawable, a Bitmap is
     * wrapped, and a GradientDrawable is returned as is. A String is dispatched on its first
     * character: "#" is parsed as a color, so "#FF0000" gives opaque red. "@" is resolved through
     * ResourceKeyResolver, loading from the context when appInfo.ppn is null and from a package
     * path otherwise. "%" or "$" goes through ResourceLoader.resolvePath. Any other string or type
     * yields null. A malformed "#" string makes Color.parseColor throw IllegalArgumentException
     * instead of returning null.
     */
    private Drawable toDrawable(Object obj)
    {
        return obj instanceof Integer ? new ColorDrawable(
                ResourceHelper.toInt(obj) )
                : obj instanceof Bitmap ? new BitmapDrawable((Bitmap) obj) :
                obj instanceof GradientDrawable ? (GradientDrawable) obj :
                        obj instanceof String ? obj.toString().startsWith("#") ?
                                new ColorDrawable(
                                        Color.parseColor(obj.toString()))
                                : obj.toString().startsWith("@") ?
                                        appInfo.ppn == null ?
                                        new BitmapDrawable(
                                                BitmapHelper.fromContext(appInfo.context,
                                                        ResourceKeyResolver.resolve(appInfo, obj.toString()))
                                        )
                                        : new BitmapDrawable(
                                                BitmapHelper.fromPath(
                                                        ResourceKeyResolver.resolveForPackage(appInfo, obj.toString())
                                                )
                                        )
                                        : obj.toString().startsWith("%")
                                        || obj.toString().startsWith("$") ?
                                            new BitmapDrawable(
                                                    BitmapHelper.fromPath(
                                                            ResourceLoader.resolvePath(appInfo, obj.toString())
                                                    )) : null : null;
    }

    /**
     * StateListDrawable uses the first entry whose state set the view satisfies, so insertion
     * order matters. Pressed-and-enabled and enabled-and-focused must precede plain enabled, or
     * they would never match. The empty set comes last as the catch-all. A focused but disabled
     * view still gets focusedD through FOCUSED_STATE_SET.
     */
    private static StateListDrawable combineStates(Drawable activedD, Drawable focusedD, Drawable normalD)
    {
    	StateListDrawable colorState = new StateListDrawable();
        colorState.addState(View.PRESSED_ENABLED_STATE_SET, activedD);
        colorState.addState(View.ENABLED_FOCUSED_STATE_SET, focusedD);
        colorState.addState(View.ENABLED_STATE_SET, normalD);
        colorState.addState(View.FOCUSED_STATE_SET, focusedD);
        colorState.addState(View.EMPTY_STATE_SET, normalD);
        return colorState;
    }

    /**
     * Conversion stops at the first argument that yields null, so later arguments are never
     * converted in that case.
     */
    public final StateListDrawable stateFromObjects(Object actived, Object focused, Object normal)
    {
        Drawable activedD = toDrawable(actived);
        if( activedD == null ){return null;}

        Drawable focusedD = toDrawable(focused);
        if( focusedD == null ){return null;}

        Drawable normalD = toDrawable(normal);
        if( normalD == null ){return null;}

        return combineStates(activedD, focusedD, normalD);
    }

    /**
     * Needs no AppInfo, so it is static; each int is used as an ARGB color exactly as given.
     */
    public static StateListDrawable stateFromColors(int active, int focused, int normal)
    {
    	Drawable activeD = new ColorDrawable(active);
        Drawable focusD = new ColorDrawable(focused);
        Drawable normalD = new ColorDrawable(normal);

        return combineStates(activeD, focusD, normalD);
    }
}
