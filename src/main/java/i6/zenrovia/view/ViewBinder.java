/*
 * Turns loosely typed values into what Android views need: ints, gravity and input-type flags
 * parsed from attribute-style text, bitmaps and drawables taken from image objects, resource ids
 * or paths, and the text, checked state or image of a view. The two setViewContent overloads are
 * the binding entry points; they dispatch first on the view's class and then on the value's class.
 * Image paths go through an ImageLoader's soft-reference memory cache before the loader is asked
 * to fetch them. Both flag parsers split the text on "|", map each word to a constant and OR the
 * results together.
 */
package i6.zenrovia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.ui.AppInfo;
import i6.zenrovia.image.BitmapHelper;
import i6.zenrovia.image.ImageLoader;
import i6.zenrovia.image.ResourceHelper;
import i6.zenrovia.image.ResourceKeyResolver;
import i6.zenrovia.image.ResourceLoader;
import i6.zenrovia.image.StringSplitter;
import zenrovia.app.gj.txcl;
import zenrovia.app.u5de5u5177.图像处理;
import i6.zenrovia.app.refresh.tx;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class ViewBinder {
    
    /**
     * Convert an object to int.  
     */
    public static int toInt(Object value) {
        // Any Number is truncated toward zero, so 2.9 becomes 2.
        if(value instanceof Number) {
            return ((Number)value).intValue();
        }
        
        // The single word "horizontal" maps to the horizontal progress bar style attribute instead
        // of a number.
        if("horizontal".equals(value)) {
            return android.R.attr.progressBarStyleHorizontal;
        }
        
        // Anything else goes through its string form, so null (which becomes "null") or
        // non-numeric text throws NumberFormatException.
        return Integer.parseInt(String.valueOf(value));
    }
    
    /**
     * Parse android:gravity="text" 
     */
    public static int parseGravity(String gravityText) {
        int gravity;
        // Words are OR'd, so "center_vertical|left" gives CENTER_VERTICAL (16) | LEFT (3) = 19; a
        // word parseGravityFlag does not know adds 0 and is dropped without error.
        if (gravityText.contains("|")) {
            String[] parts = StringSplitter.split(gravityText,"|");
            if (parts.length == 2) {
                gravity  = parseGravityFlag(parts[0].trim());
                gravity |= parseGravityFlag(parts[1].trim());
                
                return gravity;
            }  
            
            if (parts.length == 3) {
                gravity  = parseGravityFlag(parts[0].trim());
                gravity |= parseGravityFlag(parts[1].trim());
                gravity |= parseGravityFlag(parts[2].trim());
                
                return gravity;
            }  
            
            if (parts.length == 4) {
                gravity  = parseGravityFlag(parts[0].trim());
                gravity |= parseGravityFlag(parts[1].trim());
                gravity |= parseGravityFlag(parts[2].trim());
                gravity |= parseGravityFlag(parts[3].trim());
                
                return gravity;
            } 
        } 
        
        // Reached for text without "|" and for split counts other than two to four; text that
        // still holds "|" then matches no word or digit pattern and yields 0.
        return parseGravityFlag(gravityText.trim());
    }

    /**
     * Parse view to Bitmap.
     */
    public static Bitmap toBitmap(AppInfo appInfo, Object viewObject) {
        Bitmap bmp;
        // Checks run in this order; a Drawable, or an ImageView's or tx's drawable, must be a
        // BitmapDrawable or the cast throws ClassCastException, and an ImageView with no drawable
        // throws NullPointerException.
        if (viewObject instanceof Bitmap) {
            bmp = (Bitmap) viewObject;
        } else if (viewObject instanceof Drawable) {
            bmp = (((BitmapDrawable) viewObject).getBitmap());
        }  else if(viewObject instanceof ImageView) {
            bmp = (((BitmapDrawable) ((ImageView)viewObject).getDrawable()).getBitmap());
        } else if(viewObject instanceof tx) {
            bmp = (((BitmapDrawable) ((tx)viewObject).st.getDrawable()).getBitmap());
        } else if(viewObject instanceof Integer) {
            // An Integer is taken as a drawable resource id and decoded from the app's resources.
            bmp = BitmapFactory.decodeResource(appInfo.context.getResources(),
                    ResourceHelper.toInt(viewObject));
        } else {
            // Every other value, including null which becomes "null", is treated as a text path.
            String path = String.valueOf(viewObject);

            if (path.startsWith("@")) {
                // Paths starting with "@" are resolved as keys; whether appInfo.ppn is set decides
                // between decoding through the context and decoding a resolved file path.
                if (appInfo.ppn == null) {
                    bmp = BitmapHelper.decode(appInfo.context, ResourceKeyResolver.resolveKey(appInfo, path));
                }
                else {
                    String filePath = ResourceKeyResolver.resolveFilePath(appInfo, path);
                    bmp = BitmapHelper.decodeFile(filePath);
                }
            }
            else {
                String filePath = ResourceLoader.resolvePath(appInfo,path);
                bmp = BitmapHelper.decodeFile(filePath);
            }
        }
        return bmp;
    }
    
    /**
     * Resolve theme attribute.
     */
    public static Drawable resolveThemeDrawable(Context context, int attrId) {
        Drawable drawable = null;
        try {
            TypedValue typedValue = new TypedValue();
            // The attribute is first resolved to a resource id in the current theme, then that
            // resource is read back for the same attribute at index 0.
            context.getTheme().resolveAttribute(attrId, typedValue, true);
            int[] attrsName = new int[] {
                attrId
            };
            TypedArray arr = context.getTheme().obtainStyledAttributes(typedValue.resourceId, attrsName);
            drawable = arr.getDrawable(0);
            // recycle returns the TypedArray to the framework's pool, so arr must not be used
            // after this line.
            arr.recycle();
        } catch (Exception e) {
            // Any exception is printed and the method returns null.
            e.printStackTrace();
        }
        return drawable;
    }
    /**
     * Parse view to Drawable.
     */
    public static Drawable toDrawable(Object viewObject, AppInfo appInfo) {
        // Takes the value first and the AppInfo second, the reverse of toBitmap; unlike toBitmap,
        // any Drawable is accepted as is, so no BitmapDrawable cast is needed.
        Drawable drawable = null;
        if (viewObject instanceof Drawable) {
            drawable = (Drawable) viewObject;
        } else if (viewObject instanceof Bitmap) {
            // The Bitmap is wrapped with the app's resources so it is drawn for the screen
            // density.
            drawable = new BitmapDrawable(appInfo.context.getResources(), (Bitmap) viewObject);
        } else if (viewObject instanceof ImageView) {
            drawable = ((ImageView) viewObject).getDrawable();
        } else if (viewObject instanceof tx) {
            drawable = ((tx) viewObject).st.getDrawable();
        } else {
            // Every other value, such as a resource id or a path string, is handed to
            // ResourceLoader.loadDrawable with the same AppInfo.
            drawable = ResourceLoader.loadDrawable(viewObject, appInfo);
        }
        return drawable;
    }

    /**
     * Set a view's text, checked state or image from an object.
     */
    @SuppressWarnings("deprecation")
    public static void setViewContent(View view ,Object object, ImageLoader imageLoader) {
        if(view == null)
            return;
        // A null value clears the view: text becomes empty and an image is removed, while a
        // RadioButton or CheckBox keeps its checked state.
        if(object == null)
        {
        	if(view instanceof RadioButton) {
            	((RadioButton)view).setText("");
            }
            else if(view instanceof CheckBox) {
            	((CheckBox)view).setText("");
            } else if(view instanceof TextView) {
            	((TextView)view).setText("");
            }
            else if(view instanceof ImageView) ((ImageView)view).setImageDrawable(null);
            return;
        }    
        // RadioButton and CheckBox are tested before TextView because both extend it; otherwise a
        // Boolean would never reach setChecked.
        if(view instanceof RadioButton) {
        	// For these buttons a Boolean sets the checked state, an Integer is read as a string
        	// resource id, and anything else is shown as text.
        	if(object instanceof Boolean) ((RadioButton)view).setChecked(object.equals(true));
        	else if(object instanceof Integer) {
        		((RadioButton)view).setText(view.getContext().getString(ResourceHelper.toInt(object)));
        	} else {
        		String str = String.valueOf(object);
        		// The "(html)" prefix is six characters and is cut off before the rest is rendered
        		// as HTML, so "(html)<b>Hi</b>" shows a bold "Hi".
        		if(str.startsWith("(html)"))
                     ((RadioButton)view).setText(Html.fromHtml(str.substring(6)));
        		else
        		    ((RadioButton)view).setText(str);
        	}
        } else if(view instanceof CheckBox) {
        	if(object instanceof Boolean) ((CheckBox)view).setChecked(object.equals(true));
        	else if(object instanceof Integer) {
        		((CheckBox)view).setText(view.getContext().getString(ResourceHelper.toInt(object)));
        	} else {
        		String str = String.valueOf(object);
        		if(str.startsWith("(html)"))
                     ((CheckBox)view).setText(Html.fromHtml(str.substring(6)));
        		else
        		    ((CheckBox)view).setText(str);
            }
        }else if(view instanceof TextView) {
        	// A plain TextView has no Boolean case, so true is shown as the text "true"; an
        	// Integer is still read as a string resource id.
        	if(object instanceof Integer) {
        		((TextView)view).setText(view.getContext().getString(ResourceHelper.toInt(object)));
        	} else {
        		String str = String.valueOf(object);
        		if(str.startsWith("(html)"))
                     ((TextView)view).setText(Html.fromHtml(str.substring(6)));
        		else
        		    ((TextView)view).setText(str);
            }
        }else if(view instanceof ImageView) {
        	// Any Number, not only Integer, is used as a drawable resource id; the image holder
        	// types after it hand over their drawable or bitmap directly.
        	if(object instanceof Number) ((ImageView)view).setImageResource(((Number)object).intValue()); 
        	else if(object instanceof Drawable) ((ImageView)view).setImageDrawable((Drawable)object);
        	else if(object instanceof Bitmap) ((ImageView)view).setImageDrawable(new BitmapDrawable(view.getContext().getResources(),(Bitmap)object));
            else if(object instanceof txcl) ((ImageView)view).setImageDrawable(new BitmapDrawable(view.getContext().getResources(),((txcl)object).tx));
            else if(object instanceof 图像处理) ((ImageView)view).setImageDrawable(new BitmapDrawable(view.getContext().getResources(),((图像处理)object).图像处理.tx));
            else if(object instanceof ImageView) ((ImageView)view).setImageDrawable(((ImageView)object).getDrawable());
            else if(object instanceof tx) ((ImageView)view).setImageDrawable(((tx) object).st.getDrawable());
        	else {
                if (imageLoader == null) {
                    // With no loader the image is read through the view's own context
                    AppInfo info = new AppInfo();
                    // Only the context is assigned on this AppInfo, which is dropped after this
                    // call.
                    info.context = view.getContext();
                    ((ImageView) view).setImageDrawable(toDrawable(object, info));
                    return;
                }

                String path = object.toString();
                String cacheKey = path.toLowerCase();
                SoftReference<Drawable> softReference = (SoftReference<Drawable>) imageLoader.memoryCache.get(cacheKey);
                Drawable drawable = null;
                // The entry is a SoftReference that the garbage collector may clear, so a present
                // key with a null referent counts as a miss.
                if(softReference != null) drawable = softReference.get();
                // A cached drawable is set at once; on a miss, http, https and ftp paths go to
                // load and any other path goes to loadFromView, both with cacheKey.
                if(drawable != null) {
                    ((ImageView) view).setImageDrawable(drawable);
                } else if (cacheKey.startsWith("http:") || cacheKey.startsWith("https:") || cacheKey.startsWith("ftp:"))
                    imageLoader.load((ImageView) view, path, cacheKey);
                else
                  imageLoader.loadFromView((ImageView) view, path, cacheKey);
            }
        }
    }
    
    /**
     * Same dispatch as the three-argument overload, except that value is first stored as the
     * view's tag, replacing any earlier tag even when object is null, and there are no txcl or
     * 图像处理 branches, so such objects reach the path branch as their toString text.
     */
    @SuppressWarnings("deprecation")
    public static void setViewContent(View view ,Object object,HashMap value, ImageLoader imageLoader) {
        if(view == null)
            return;
        view.setTag(value);
        if(object == null)
        {
        	if(view instanceof RadioButton) {
            	((RadioButton)view).setText("");
            }
            else if(view instanceof CheckBox) {
            	((CheckBox)view).setText("");
            } else if(view instanceof TextView) {
            	((TextView)view).setText("");
            } else if(view instanceof ImageView) ((ImageView)view).setImageDrawable(null);
            return;
        }    
        if(view instanceof RadioButton) {
        	if(object instanceof Boolean) ((RadioButton)view).setChecked(object.equals(true));
        	else if(object instanceof Integer) {
        		((RadioButton)view).setText(view.getContext().getString(ResourceHelper.toInt(object)));
        	} else {
        		String str = String.valueOf(object);
        		if(str.startsWith("(html)"))
                     ((RadioButton)view).setText(Html.fromHtml(str.substring(6)));
        		else
        		    ((RadioButton)view).setText(str);
        	}
        } else if(view instanceof CheckBox) {
        	if(object instanceof Boolean) ((CheckBox)view).setChecked(object.equals(true));
        	else if(object instanceof Integer) {
        		((CheckBox)view).setText(view.getContext().getString(ResourceHelper.toInt(object)));
        	} else {
        	   String str = String.valueOf(object);
        	   if(str.startsWith("(html)"))
                  ((CheckBox)view).setText(Html.fromHtml(str.substring(6)));
        	   else
        	      ((CheckBox)view).setText(str);
            }
        } else if(view instanceof TextView) {
        	if(object instanceof Integer) {
        		((TextView)view).setText(view.getContext().getString(ResourceHelper.toInt(object)));
        	} else {
        		String str = String.valueOf(object);
        		if(str.startsWith("(html)"))
                     ((TextView)view).setText(Html.fromHtml(str.substring(6)));
        		else
        		    ((TextView)view).setText(str);
        	}
        } else if(view instanceof ImageView) {
        	if(object instanceof Number) ((ImageView)view).setImageResource(((Number)object).intValue()); 
        	else if(object instanceof Drawable) ((ImageView)view).setImageDrawable((Drawable)object);
        	else if(object instanceof Bitmap) ((ImageView)view).setImageDrawable(new BitmapDrawable(view.getContext().getResources(),(Bitmap)object));
            else if(object instanceof ImageView) ((ImageView)view).setImageDrawable(((ImageView)object).getDrawable());
            else if(object instanceof tx) ((ImageView)view).setImageDrawable(((tx) object).st.getDrawable());
        	else {
                if (imageLoader == null) {
                    // With no loader the image is read through the view's own context
                    AppInfo info = new AppInfo();
                    // Only the context is assigned here; calling ResourceLoader.loadDrawable
                    // directly gives what toDrawable would, since Drawable, Bitmap, ImageView and
                    // tx values were handled above.
                    info.context = view.getContext();
                    ((ImageView) view).setImageDrawable(ResourceLoader.loadDrawable(object, info));
                    return;
                }
                String path = object.toString();
                String cacheKey = path.toLowerCase();
                SoftReference<Drawable> softReference = (SoftReference<Drawable>) imageLoader.memoryCache.get(cacheKey);
                Drawable drawable = null;
                if(softReference != null) drawable = softReference.get();
                if(drawable != null) {
                    ((ImageView) view).setImageDrawable(drawable);
                } else if (cacheKey.startsWith("http:") || cacheKey.startsWith("https:") || cacheKey.startsWith("ftp:")) {
                    imageLoader.load((ImageView) view, path, cacheKey);
                } else
                  imageLoader.loadFromView((ImageView) view, path, cacheKey);
            }
        }
    }
    
    
    /*
     * Parse android:inputType="text"
     */
    public static int parseInputType(String str) {
        int inputType = 0;
        if (str.contains("|")) {
            // Split and OR'd as in parseGravity, so "textcapwords|textautocorrect" gives
            // TYPE_CLASS_TEXT with both the CAP_WORDS and AUTO_CORRECT flags; two to four parts
            // are handled.
            String[] parts = ResourceHelper.splitFlags(str);
            if (parts.length == 2) {
                inputType  = parseInputTypeFlag(parts[0].trim());
                inputType |= parseInputTypeFlag(parts[1].trim());
                return inputType;
            }
            if(parts.length == 3) {
            	  inputType  = parseInputTypeFlag(parts[0].trim());
                  inputType |= parseInputTypeFlag(parts[1].trim());
                  inputType |= parseInputTypeFlag(parts[2].trim());
                  return inputType;
            }
            if(parts.length == 4) {
          	  inputType  = parseInputTypeFlag(parts[0].trim());
                inputType |= parseInputTypeFlag(parts[1].trim());
                inputType |= parseInputTypeFlag(parts[2].trim());
                inputType |= parseInputTypeFlag(parts[3].trim());
                return inputType;
            }
        } 
        
        // Single words and other part counts end here; a value that still holds "|" matches
        // nothing and gives 0.
        return parseInputTypeFlag(str.trim());
    }
    
    /**
     * Maps one gravity word to its Gravity constant; "start" and "end" fall back to LEFT and RIGHT
     * below API 14, where START and END do not exist.
     */
    private static int parseGravityFlag(String line) {
     // Matching is exact and case sensitive, so "Center" gives 0; a digits-only word is used as a
     // raw value parsed through double, so "99999999999" clamps to Integer.MAX_VALUE instead of
     // throwing.
     if(line.equals("center")) return Gravity.CENTER;
     else if(line.equals("top")) return Gravity.TOP;
     else if(line.equals("bottom")) return Gravity.BOTTOM;
     else if(line.equals("left")) return Gravity.LEFT;
     else if(line.equals("right")) return Gravity.RIGHT;
     else if(line.equals("center_vertical")) return Gravity.CENTER_VERTICAL;
     else if(line.equals("center_horizontal")) return Gravity.CENTER_HORIZONTAL;
     else if(line.equals("start"))
           return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH ? Gravity.START : Gravity.LEFT;
     else if(line.equals("end"))
           return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH ? Gravity.END : Gravity.RIGHT;
     else if(line.matches("[0-9]+"))
    	return (int)Double.parseDouble(line);
     else return 0;
    }
    

    /**
     * Maps one lower-case input-type word, such as "textpassword", to its InputType class and
     * flags; camel-case names like "textPassword" match nothing and give 0.
     */
    private static int parseInputTypeFlag(String line) {
    	if(line.equals("none")) return InputType.TYPE_NULL;
    	else if(line.equals("text")) return InputType.TYPE_CLASS_TEXT;
    	else if(line.equals("textcapcharacters")) return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
    	else if(line.equals("textcapwords")) return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
    	else if(line.equals("textcapsentences")) return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
    	else if(line.equals("textautocomplete")) return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE;
    	else if(line.equals("textautocorrect")) return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT;
    	else if(line.equals("texturi")) return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
    	else if(line.equals("textemailaddress")) return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    	else if(line.equals("textpostaladdress")) return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS;
    	else if(line.equals("textpassword")) return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    	else if(line.equals("textvisiblepassword")) return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    	else if(line.equals("textwebedittext")) return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT;
    	else if(line.equals("number")) return InputType.TYPE_CLASS_NUMBER;
    	else if(line.equals("numbersigned")) return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED;
    	else if(line.equals("numberdecimal")) return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    	else if(line.equals("phone")) return InputType.TYPE_CLASS_PHONE;
    	else if(line.equals("datetime")) return InputType.TYPE_CLASS_DATETIME;
    	else if(line.equals("date")) return InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE;
    	else if(line.equals("time")) return InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME;
    	else if(line.matches("[0-9]+")) return Integer.parseInt(line);
        // Unknown words return 0, the same value "none" gives through TYPE_NULL; a digits-only
        // word too large for an int makes Integer.parseInt above throw NumberFormatException.
        return 0;
    }
}
