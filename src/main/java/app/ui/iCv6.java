/*
 * Provides a flat set of script-facing commands that drive the host Activity. Each command is a
 * short method taking loosely typed Object arguments, and they cover views and pages, media,
 * animation, files, HTTP, reflection, JSON, SQLite, sockets, dialogs, floating windows and device
 * services. The constructor copies the activity and shared maps out of one AppInfo and builds
 * every helper field from that same AppInfo. Most commands accept either a real object or an
 * identifier, resolving identifiers through _APPINFO.findViewById or ResourceLoader.resolvePath,
 * and many pick their action by comparing a short code string such as "st", "sp" or "ip". Pages
 * named by string or Class are built through loadPageView, and list data travels as ItemHolder
 * rows of integer-keyed HashMaps, with the adapter kept in the holder's tag and the holder kept in
 * the list view's tag.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import dalvik.system.DexClassLoader;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import i6.zenrovia.image.BitmapHelper;
import i6.zenrovia.image.HttpHelper;
import i6.zenrovia.image.ValueConverter;
import i6.zenrovia.image.ImageLoader;
import i6.zenrovia.image.MiscHelper;
import i6.zenrovia.image.ReflectHelper;
import i6.zenrovia.image.ResourceHelper;
import i6.zenrovia.image.ResourceKeyResolver;
import i6.zenrovia.image.ResourceLoader;
import i6.zenrovia.image.SqlHelper;
import i6.zenrovia.image.StringSplitter;
import i6.zenrovia.core.BundleHelper;
import i6.zenrovia.core.LogHelper;
import i6.zenrovia.core.LaunchHelper;
import i6.zenrovia.view.ColorStateView;
import i6.zenrovia.widget.PagerAdapterHelper;
import i6.zenrovia.view.PagerHelper;
import i6.zenrovia.view.ScreenRecorder;
import i6.zenrovia.view.SpeechHelper;
import i6.zenrovia.view.ViewBinder;
import zenrovia.app.gj;
import i6.zenrovia.app.interfaces.OnFileDownStatusListener;
import i6.zenrovia.app.interfaces.OnMessagesListener;
import zenrovia.app.sj;
import zenrovia.app.st;
import zenrovia.app.u5b57u7b26;
import zenrovia.app.u5de5u5177;
import zenrovia.app.u6570u636e;
import zenrovia.app.u6587u4ef6;
import zenrovia.app.DeviceHelper;
import zenrovia.app.NetworkHelper;
import zenrovia.app.u89c6u56fe;
import i6.zenrovia.app.refresh.VC;
import zenrovia.app.wj;
import zenrovia.app.wl;
import zenrovia.app.xt;
import zenrovia.app.zf;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * All work goes through the single AppInfo given to the constructor, so every command acts on that
 * AppInfo's activity and context, never on a context passed per call.
 */
public class iCv6 {
	/**
	 * Source of the activity, context, view lookup, id allocation and paths for nearly every
	 * command below.
	 */
	public AppInfo _APPINFO;
	public Activity activity;
	/**
	 * Copied from the static AppInfo.sss, so every instance sees the same map, whereas ss comes
	 * from the particular AppInfo instance.
	 */
	public HashMap sss;
	public HashMap ss;

	public st st;
	public zf zf;
	public sj sj;
	public wj wj;
	public gj gj;
	public wl wl;
	public xt xt;
	public u6570u636e 数据;
	public u6587u4ef6 文件;
	public u5de5u5177 工具;
	public NetworkHelper 网络;
	public u5b57u7b26 字符;
	public DeviceHelper 系统;
	public u89c6u56fe 视图;
	
	/**
	 * Activity and maps are copied before the helpers are built; each helper is constructed from
	 * the same info and none of them is handed this object.
	 */
	public iCv6(AppInfo info) {
		_APPINFO = info;
		activity = info.activity;
		sss = AppInfo.sss;
		ss = info.ss;

		st  = new st(info);
		zf  = new zf(info);
        sj  = new sj(info);
        wj  = new wj(info);
        gj = new gj(info);
        wl  = new wl(info);
        xt = new xt(info);
		数据  = new u6570u636e(info);
		文件  = new u6587u4ef6(info);
		工具  = new u5de5u5177(info);

		网络  = new NetworkHelper(info);
		字符  = new u5b57u7b26(info);
		系统  = new DeviceHelper(info);
		视图  = new u89c6u56fe(info);
	}
	
	/**
	 * Returns the first child of the window's android.R.id.content frame, which is the page's root
	 * view; tws and uycl use it when no view is given, and it is null if nothing has been set as
	 * content yet.
	 */
	private View getContentView() {
		return ((ViewGroup) _APPINFO.activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
	}
	
	/**
	 * Builds the page, creates its root view with the given id base, tags it with val, attaches it
	 * to parent and only then fires on_loading, so loading code sees a view already in the
	 * hierarchy. Any failure is printed and the possibly null or half-built page is returned.
	 */
	private iPv6 loadPageView(String iyu,ViewGroup parent,int id,Object val) {
			iPv6 page = null;
			try {
				page = LaunchHelper.loadPage(_APPINFO, iyu);

				// The id argument is the base that callers obtain from _APPINFO.addIyuID(name), or
				// 0 for dialog content; the returned view is attached before any loading code
				// runs.
				View view = page.on_$_viewAutomaticSettingEvent(id,null);
				// The tag is how findTaggedMap later finds a row's data from any child view; only
				// the TabLayout path in uls passes a row HashMap here, the other callers pass
				// null.
				view.setTag(val);
				parent.addView(view);

				page.on_loading(null);

			} catch (Exception e) {
				e.printStackTrace();
			}
		
			return page;
	}
	
	
	
	/**
	 * Derives the launcher activity class by parsing the launch Intent's toString text instead of
	 * reading its component.
	 */
	private String getLaunchActivityName(String packageName) {
		PackageManager packageManager = _APPINFO.context.getPackageManager();
		Intent intent = packageManager.getLaunchIntentForPackage(packageName);
		if (intent != null) {
			// The text after "cmp=" up to the next space has the form package/class; the part
			// following the slash is the class.
			String name = ResourceHelper.between(intent.toString(), "cmp=", " ");
			if (name != null) {
				name = ResourceHelper.between(name, "/", null);
				if (name != null) {
					// A leading dot marks a name relative to the package, so for package "com.x"
					// the name ".Main" becomes "com.x.Main". An empty string means no launch
					// intent or unparsable text.
					if (name.startsWith(".")) {
						return packageName + name;
					} else {
						return name;
					}
				}
			}
		}
		return "";
	}

	/**
	 * Walks the tree depth first, children before their parent, and collects the id of every view
	 * with a positive id that is clickable or long-clickable. ids can receive duplicates when two
	 * views share an id.
	 */
	final void collectClickableIds(final ArrayList<Integer> ids,final StringBuffer exids, View view) {
		
		if (view instanceof ViewGroup) {
			
			ViewGroup g = (ViewGroup) view;
			for (int i=0; i < g.getChildCount(); i++) {
				collectClickableIds(ids,exids, g.getChildAt(i));
			}
		}
		
		//判断Id是否已使用添加的事件监听
		int id = view.getId();
		// The positive test skips both 0 and View.NO_ID (-1), so views without an id are never
		// collected.
		if (id > 0 && (view.isClickable() || view.isLongClickable ()))
		{

			
			// exids holds excluded ids as comma-wrapped tokens, so the search for ",12," cannot
			// match inside ",112,". exids must therefore begin and end with a comma for its first
			// and last ids to be found.
			if ((exids.indexOf(new StringBuffer(",").append(id).append(',').toString()) == -1)) {
				ids.add(id);
			}
		}
	}
	
	
	/**
	 * Climbs from view through its parents and returns the first HashMap tag, the row data set by
	 * loadPageView. It stops with null at the top, where getParent no longer returns a View.
	 */
	private static HashMap findTaggedMap(View view) {
		for (;;) {
			Object tag = view.getTag();
			if (tag instanceof HashMap) {
				return (HashMap) tag;
			}
			ViewParent parent = view.getParent();
			if (!(parent instanceof View)) {
				return null;
			}
			view = (View) parent;
		}
	}

	/**
	 * Same climb as findTaggedMap, but it looks for the ItemHolder that uls stores as the list
	 * view's tag, so a call from any view inside a list reaches the list's rows.
	 */
	private static ItemHolder findTaggedItemHolder(View view) {
		for (;;) {
			Object tag = view.getTag();
			if (tag instanceof ItemHolder) {
				return (ItemHolder) tag;
			}
			ViewParent parent = view.getParent();
			if (!(parent instanceof View)) {
				return null;
			}
			view = (View) parent;
		}
	}


	/**
	 * The two status fields are nulled before the listener is registered, so a downloader starts
	 * with no stored codes. The cast throws ClassCastException for a non-listener object, while
	 * null passes through.
	 */
	private static void bindDownloadListener(Aid_Downcenter downloader, Object item) {
		downloader.resultStatusCode = null;
		downloader.completeCode = null;
		downloader.setOnFileDownStatusListener((OnFileDownStatusListener) item);
	}

	//一组添加view
	public Object addv(Object ivv,Object val) {
			// Loads one or more pages into a container given as a View or as an id. For a
			// ViewPager or VerticalViewPager each page gets its own full-size vertical
			// LinearLayout; the layouts are passed to PagerHelper and returned as a list. Any
			// other ViewGroup receives the pages directly and the method returns null, as it also
			// does when the container is not found.
			Object outViews = null;
			Object vl = ivv;
			if (vl instanceof View) {
				vl = (View) vl;
			} else {
				vl = _APPINFO.findViewById(ivv,String.valueOf(ivv));
			}
			
			if (vl != null) {
				if ((vl instanceof ViewPager) || (vl instanceof VerticalViewPager)) {
					ArrayList<LinearLayout> lvs = new ArrayList<LinearLayout>();
					String[] iyus = null;
					// val is first tried as an array through ResourceHelper.toArray. When that
					// yields null, val is either a single Class or a '|'-separated string such as
					// "home|list.iyu"; Class entries contribute their full class name.
					Object[] iyusobj = ResourceHelper.toArray(val);
					if (iyusobj != null) {
						iyus = new String[iyusobj.length];
						for (int i=0;i < iyusobj.length ;i++) {
							if ((iyusobj[i] instanceof Class)) {
								iyus[i] = ((Class)iyusobj[i]).getName();
							} else {
								iyus[i] = String.valueOf(iyusobj[i]);
							}
						}

					} else {
						if ((val instanceof Class)) {
							iyus = new String[]{((Class)val).getName()};
						} else {
							iyus = StringSplitter.split(String.valueOf(val), '|');
						}
					}

					//设置布置
					LinearLayout.LayoutParams lv_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

					for (String name : iyus) {
						// Each name is trimmed and one trailing ".iyu" removed, so " list.iyu"
						// loads the page "list".
						name = name.trim();
						if (name.endsWith(".iyu")) {
							name = name.substring(0, name.length() - 4);
						}
						//view 滑动视图布局
						LinearLayout lv = new LinearLayout(_APPINFO.context);
						lv.setLayoutParams(lv_params);
						lv.setOrientation(LinearLayout.VERTICAL);

						// Each page gets its id base from addIyuID(name), so a name listed twice
						// is registered twice.
						loadPageView(name,lv,_APPINFO.addIyuID(name),null);


						lvs.add(lv);

					}

					// The PagerHelper is created only for its effect on the pager; no reference to
					// it is kept here.
					new PagerHelper((View)vl, lvs);

					outViews = lvs;

				} else if (vl instanceof ViewGroup) {
					
					String[] iyus = null;
					Object[] iyusobj = ResourceHelper.toArray(val);
					if (iyusobj != null) {
						iyus = new String[iyusobj.length];
						for (int i=0;i < iyusobj.length ;i++) {
							if ((iyusobj[i] instanceof Class)) {
								iyus[i] = ((Class)iyusobj[i]).getName();
							} else {
								iyus[i] = String.valueOf(iyusobj[i]);
							}
						}

					} else {
						if ((val instanceof Class)) {
							iyus = new String[]{((Class)val).getName()};
						} else {
							iyus = StringSplitter.split(String.valueOf(val), '|');
						}
					}

					// Pages are appended in list order after any children the container already
					// has, and each uses its own addIyuID base.
					for (String name : iyus) {
						name = name.trim();
						if (name.endsWith(".iyu")) {
							name = name.substring(0, name.length() - 4);
						}

						loadPageView(name,(ViewGroup)vl,_APPINFO.addIyuID(name),null);

					}
				}
			}
			return outViews;
	}

	//媒体播放器
	public MediaPlayer bfm(Object path) {
		// The returned player belongs to the caller, who must eventually release it, for example
		// with bfms(media, "re"); playMedia receives the path as plain text.
		MediaPlayer media = new MediaPlayer();
		ResourceLoader.playMedia(_APPINFO, media, String.valueOf(path));

		return media;
	}

	public Object bfms(Object media,Object type) {
		// Dispatches on a short code: st start, pe pause, sp stop, re release, ip isPlaying, dn
		// duration, cn current position. Any other string is taken as a new media path. Only ip,
		// dn and cn produce a value; exceptions from the control codes are swallowed, and ip
		// reports false when the player throws.
		String tg = null;
		if (type != null) {
			tg = type.toString();
		}
		Object ob = null;
		if (tg != null && ((media instanceof MediaPlayer))) {
			if (tg.equals("st")) {
				try {
					((MediaPlayer)media).start();
				} catch (Exception e) {}
			} else if (tg.equals("pe")) {
				try {
					((MediaPlayer)media).pause();
				} catch (Exception e) {}
			} else if (tg.equals("sp")) {
				try {
					((MediaPlayer)media).stop();
				} catch (Exception e) {}
			} else if (tg.equals("re")) {
				try {
					((MediaPlayer)media).release();
				} catch (Exception e) {}
			} else if (tg.equals("ip")) {
				try {
					ob = ((MediaPlayer)media).isPlaying();
				} catch (Exception e) {
					ob = false;
				}

			} else if (tg.equals("dn")) {
				// dn and cn have no try block, so an IllegalStateException from a player in the
				// wrong state reaches the caller.
				ob = ((MediaPlayer)media).getDuration();
			} else if (tg.equals("cn")) {
				ob = ((MediaPlayer)media).getCurrentPosition();
			} else {
				// stop and reset return the player to the idle state so it can take a new data
				// source. Both calls share one try, so a failing stop skips reset, but playMedia
				// still runs afterwards.
				try {
					((MediaPlayer)media).stop();
					((MediaPlayer)media).reset();
				} catch (Exception e) {}

				ResourceLoader.playMedia(_APPINFO, (MediaPlayer)media, tg);
			}
		}
		return ob;

	}

	
	/**
	 * seekto moves to val milliseconds. sl sets looping only when val equals Boolean.TRUE, so
	 * passing the string "true" switches looping off.
	 */
	public Object bfms(Object media,Object mt,Object val) {
		if (media instanceof MediaPlayer) {
			if ("seekto".equals(mt)) {
				((MediaPlayer)media).seekTo(ValueConverter.toInt(val));
			} else if ("sl".equals(mt)) {
				((MediaPlayer)media).setLooping(val.equals(true));
			}
		}
		return null;
	}

	/**
	 * The left and right gains are converted to floats; MediaPlayer expects each in the range 0.0
	 * to 1.0.
	 */
	public Object bfms(Object media,Object mt,Object left,Object right) {
		if (media instanceof MediaPlayer) {
			if ("volume".equals(mt)) {
				((MediaPlayer)media).setVolume(ValueConverter.toFloat(left), ValueConverter.toFloat(right));
			}
		}
		return null;
	}

	//保存图片，质量100
	public void bfs(Object bitmap,Object path) {
		// Saves at quality 100 to the resolved path; a non-Bitmap argument makes the call do
		// nothing.
		if (bitmap instanceof Bitmap) {
			BitmapHelper.save(((Bitmap)bitmap), 100, ResourceLoader.resolvePath(_APPINFO, String.valueOf(path)));

		}
	}

	//保存图片到文件，其它质量
	public void bfs(Object bitmap,Object quality,Object path) {
		// Same as the two-argument form, with the quality converted by ValueConverter.toInt.
		if (bitmap instanceof Bitmap) {
			BitmapHelper.save(((Bitmap)bitmap), ValueConverter.toInt(quality), ResourceLoader.resolvePath(_APPINFO, String.valueOf(path)));
		}
	}
	
	
	//播放视频
	public void bfv(Object path) {
		bfv(path,null);
	}
	
	public void bfv(Object path, Object item) {
		Intent vintent = new Intent(Intent.ACTION_VIEW);
		vintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		vintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// The Uri comes from LaunchHelper.getFileUri, and FLAG_GRANT_READ_URI_PERMISSION lets the
		// receiving app read it; NEW_TASK allows the start from a context that is not an Activity.
		vintent.setDataAndType(LaunchHelper.getFileUri(_APPINFO.context,new File(String.valueOf(path))), "video/*");
		_APPINFO.context.startActivity(vintent); 
	}
	
	//设置视频
	public void bfvs(Object ui,Object path) {
		// ui may be the VideoView itself or an id; a lookup that finds some other view type throws
		// ClassCastException.
		VideoView video = ui instanceof VideoView ? (VideoView)ui : (VideoView)_APPINFO.findViewById(ui,String.valueOf(ui));
		// A Uri is used directly. A string that ResourceHelper.isUrl accepts in lowercase form is
		// parsed as a Uri, and any other string is treated as a local path and resolved first.
		if (path instanceof Uri) {
			video.setVideoURI((Uri) path);
		} else {
			String pt = String.valueOf(path);
			if (ResourceHelper.isUrl(pt.toLowerCase())) {
				video.setVideoURI(Uri.parse(pt));
			} else {
				pt = ResourceLoader.resolvePath(_APPINFO, pt);
				video.setVideoPath(pt);
			}
		}
	}
	
	
	//视频控制
	public Object bfvss(Object ui,Object type) {
		// Uses the same codes as bfms: st requests focus and then starts, pe pauses, sp stops
		// playback, and ip, dn and cn return values. media builds a MediaController anchored to
		// the video, attaches it and returns it. Unknown codes return null.
		VideoView video = ui instanceof VideoView ? (VideoView)ui : (VideoView)_APPINFO.findViewById(ui,String.valueOf(ui));
		if ("st".equals(type)) {
			video.requestFocus();
			video.start();
		} else if ("pe".equals(type)) {
			video.pause();
		} else if ("sp".equals(type)) {
			video.stopPlayback();
		} else if ("ip".equals(type)) {
			try{
				return video.isPlaying();
			} catch (Exception e) {
				return false;
			}
		} else if ("dn".equals(type)) {
			return video.getDuration();
		} else if ("cn".equals(type)) {
			return video.getCurrentPosition();
		} else if ("media".equals(type)) {
			MediaController mc = new MediaController(_APPINFO.context);
			mc.setAnchorView(video);
			video.setMediaController(mc);
			return mc;
			
		}
		return null;
	}

	/**
	 * Only seekto is handled, moving to val milliseconds; the result is always null.
	 */
	public Object bfvss(Object ui,Object type,Object val) {
		VideoView video = ui instanceof VideoView ? (VideoView)ui : (VideoView)_APPINFO.findViewById(ui,String.valueOf(ui));
		if ("seekto".equals(type)) {
			video.seekTo(ValueConverter.toInt(val));
		}
		return null;
	}
	
	

	//录屏控制
	
	public void blp(Object outSet,Object width,Object height,Object densityDpi,Object rate) {
		// Returns without effect below Lollipop (API 21).
		if (Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP) {
			return;
		}
		// One recorder lives in the static ScreenRecorder.instance. The first call creates and
		// configures it; later calls only update its settings until blp("re") clears it.
		if (ScreenRecorder.instance == null) {
			ScreenRecorder.instance = new ScreenRecorder(_APPINFO.activity);
			ScreenRecorder.instance.configure(ResourceLoader.resolvePath(_APPINFO,ValueConverter.toText(outSet)), ValueConverter.toInt(width), ValueConverter.toInt(height), ValueConverter.toInt(densityDpi), ValueConverter.toInt(rate));
		} else {
			ScreenRecorder.instance.updateConfig(ResourceLoader.resolvePath(_APPINFO,ValueConverter.toText(outSet)), ValueConverter.toInt(width), ValueConverter.toInt(height), ValueConverter.toInt(densityDpi), ValueConverter.toInt(rate));
			
		}
	}
	
	
	
	/**
	 * Controls the shared recorder: st and sp switch recording on and off, re releases it and
	 * nulls the instance so the next configuring call builds a fresh one, and ip asks whether it
	 * is recording. The result is false below API 21, when no recorder exists, or for an unknown
	 * code.
	 */
	public boolean blp(Object type) {
		if (Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP) {
			return false;
		}
		if (ScreenRecorder.instance == null) {
			return false;
		} else {
			if (type.equals("st")) {
				ScreenRecorder.instance.setRecording(true);
				return true;
			} else if (type.equals("sp")) {
				ScreenRecorder.instance.setRecording(false);
				return true;
			} else if (type.equals("re")) {
				ScreenRecorder.instance.release();
				ScreenRecorder.instance= null;
				return true;
			} else if (type.equals("ip")) {
				return ScreenRecorder.instance.isRecording();
			}
		}
		return false;
	}
	
	/**
	 * With "sp", stops and releases the given recorder and returns null, which the caller should
	 * store in its place. Any other type is an output path for a new microphone recording, and the
	 * started recorder is returned.
	 */
	public MediaRecorder bly(MediaRecorder recorder,Object type) {
		if (type.equals("sp")) {
			if (recorder == null) {
				return null;
			} else {
				try {
					recorder.stop();
					recorder.release();
				} catch (IllegalStateException e) {e.printStackTrace();}
				return null;
			}
		}
		
		// The setters run in the order MediaRecorder requires: source, format, output file and
		// encoder, then prepare and start. On failure the half-built recorder is released and null
		// returned.
		MediaRecorder mr = new MediaRecorder();
		mr.setAudioSource(MediaRecorder.AudioSource.MIC);
		mr.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
		String path = ResourceLoader.resolvePath(_APPINFO,String.valueOf(type));
		ResourceKeyResolver.prepareFile(path,false);
		mr.setOutputFile(path);
		mr.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
		try {
			mr.prepare();
			mr.start();
			return mr;
		} catch (Exception e) {
			e.printStackTrace();
			mr.release();
		} 
		
		return null;
	}
	
	/**
	 * Turns space-separated decimal byte values into text, so "72 105" decodes to "Hi" in an
	 * ASCII-compatible charset. A null charset uses the platform default. Null values, a token
	 * that is not a number, or an unknown charset all give null.
	 */
	public String btoo(String charset,String values) {
		byte[] bys = null;
		try {
			bys = parseByteValues(values.trim());
		} catch (Exception e) {}
		if (bys == null) {
			return null;
		}
		if (charset == null) {
			return new String(bys);
		}
		try {
			return new String(bys, charset);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public String btoo(String charset,byte[] bys) {
		if (bys == null) {
			return null;
		}
		if (charset == null) {
			return new String(bys);
		}
		try {
			return new String(bys, charset);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	
	
	/**
	 * Writes the parsed bytes to the resolved path. When append is false and the file already
	 * exists nothing is written, so false never overwrites; writeBytes itself is not given the
	 * flag.
	 */
	public void btoo(String values,String path,boolean append) {
		byte[] bys = null;
		try {
			bys = parseByteValues(values.trim());
		} catch (Exception e) {}
		if (bys == null) {
			return;
		}
		path = ResourceLoader.resolvePath(_APPINFO, path);
		File f = new File(path);
		if (!(append) && f.exists()) {
			return;
		}
		ResourceKeyResolver.writeBytes(path, bys);
	}
	
	
	
	/**
	 * Same rules as the string form, but for a ready byte array; a null array writes nothing.
	 */
	public void btoo(byte[] bys,String path,boolean append) {
		if (bys == null) {
			return;
		}
		path = ResourceLoader.resolvePath(_APPINFO, path);
		File f = new File(path);
		if (!(append) && f.exists()) {
			return;
		}
		ResourceKeyResolver.writeBytes(path, bys);
	}

	//解析以空格分隔的十进制字节值
	private static byte[] parseByteValues(String text) {
		// Scans the text once: cindex marks where the current token starts and elindex is 1 while
		// inside a token. A space emits a value only when a token is open, so runs of spaces are
		// skipped; tabs are not separators.
		if (text == null) {
			return null;
		}
		int length = text.length();

		if (length == 0) {
			return new byte[0];
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();		

		int cindex = 0;
		int elindex = 0;

		for (int i=0;i < length ;i++) {
			if (text.charAt(i) == ' ') {
				if (elindex != 0) {
					// ByteArrayOutputStream.write keeps only the low eight bits, so "-1" and "255"
					// both store 0xFF and "256" stores 0. A malformed token throws
					// NumberFormatException to the caller.
					int v = Integer.parseInt(text.substring(cindex,i));
					baos.write(v);
					elindex = 0;
				}
				cindex = i + 1;
			} else {
				elindex = 1;
			}
		}
		
		// The last token has no space after it, so it is flushed after the loop; "65  -1" yields
		// the two bytes 65 and 0xFF.
		if (elindex != 0) {
			int v = Integer.parseInt(text.substring(cindex,length));
			baos.write(v);
		}
		return baos.toByteArray();
	}

	
	//强制转换
	public Object cast(Object cl,Object val) {
		// The target class comes from a Class, from a name looked up by ReflectHelper.forName, or
		// else from the runtime class of cl itself. Class.cast returns val unchanged when it fits
		// or is null and throws ClassCastException otherwise, so this only checks the type.
		Class bcl = null;
		if ((cl instanceof Class)) {
			bcl = (Class)cl;
		} else if ((cl instanceof String)) {
			bcl = ReflectHelper.forName(String.valueOf(cl));
		} else {
			bcl = cl.getClass();
		}
		return bcl.cast(val);
	}

	public Class cls(Object clsPath) {

		return ReflectHelper.findClass(String.valueOf(clsPath));

	}

	/**
	 * Loads a class by name through a given loader, such as one returned by loadjar. A missing
	 * class is printed and yields null, as does a loader argument that is not a ClassLoader.
	 */
	public Class cls(Object loader,Object path) {
		if (loader instanceof  ClassLoader) {
			ClassLoader classLoader = (ClassLoader)loader;
			try {
				return classLoader.loadClass(String.valueOf(path));
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * init, method and field return the declared constructors, methods or fields: private members
	 * are included and inherited ones are not. Other codes give null.
	 */
	public Object[] clssm(Object classOb,Object type) {
		if (classOb instanceof Class) {
			if (type.equals("init"))
				return ((Class)classOb).getDeclaredConstructors();
			else if (type.equals("method"))
				return ((Class)classOb).getDeclaredMethods();
			else if (type.equals("field"))
				return ((Class)classOb).getDeclaredFields();
		}
		return null;
	}

	//动画控制
	public Object dh(Object ob,Object type) {
		// AnimationSet is tested before Animation and AnimatorSet before Animator because each set
		// is a subclass of the later type. View animations take cancel, reset and start; animators
		// take cancel, clone, start and running, where clone and running return values.
		if ((ob instanceof AnimationSet)) {
			if (type.equals("cancel"))
				((AnimationSet)ob).cancel();
			else if (type.equals("reset"))
				((AnimationSet)ob).reset();
			else if (type.equals("start"))
				((AnimationSet)ob).start();
		} else if ((ob instanceof AnimatorSet)) {
			if (type.equals("cancel"))
				((AnimatorSet)ob).cancel();
			else if (type.equals("clone"))
				return ((AnimatorSet)ob).clone();
			else if (type.equals("start"))
				((AnimatorSet)ob).start();
			else if (type.equals("running"))
				return ((AnimatorSet)ob).isRunning();
		} else if ((ob instanceof Animation)) {
			if (type.equals("cancel"))
				((Animation)ob).cancel();
			else if (type.equals("reset"))
				((Animation)ob).reset();
			else if (type.equals("start"))
				((Animation)ob).start();
		} else if ((ob instanceof Animator)) {
			if (type.equals("cancel"))
				((Animator)ob).cancel();
			else if (type.equals("clone"))
				return ((Animator)ob).clone();
			else if (type.equals("start"))
				((Animator)ob).start();
			else if (type.equals("running"))
				return ((Animator)ob).isRunning();
		}
		return null;

	}
	//动画属性控制
	public Object dh(Object ob,Object it,Object val) {
		// Boolean options use val.equals(true), so only a Boolean true enables fill behaviour.
		// repeat takes an int count, add appends an Animation to an AnimationSet, and target on
		// animators accepts a View or an id.
		if ((ob instanceof AnimationSet)) {
			if (it.equals("duration")) {
				((AnimationSet)ob).setDuration(ValueConverter.toLong(val));
			} else if (it.equals("enabled")) {
				((AnimationSet)ob).setFillEnabled(val.equals(true));
			} else if (it.equals("after")) {
				((AnimationSet)ob).setFillAfter(val.equals(true));
			} else if (it.equals("before")) {
				((AnimationSet)ob).setFillBefore(val.equals(true));
			} else if (it.equals("delay")) {
				((AnimationSet)ob).setStartOffset(ValueConverter.toLong(val));
			} else if (it.equals("repeat")) {
				((AnimationSet)ob).setRepeatCount(ValueConverter.toInt(val));
			} else if (it.equals("add")) {
				((AnimationSet)ob).addAnimation((Animation)val);
			}
		} else if ((ob instanceof AnimatorSet)) {
			if (it.equals("duration")) {
				((AnimatorSet)ob).setDuration(ValueConverter.toLong(val));
			} else if (it.equals("delay")) {
				((AnimatorSet)ob).setStartDelay(ValueConverter.toLong(val));
			} else if (it.equals("target")) {
				((AnimatorSet)ob).setTarget((val instanceof View) ? (View)val : _APPINFO.findViewById(val,String.valueOf(val)));
			}
		} else if ((ob instanceof Animation)) {
			if (it.equals("duration")) {
				((Animation)ob).setDuration(ValueConverter.toLong(val));
			} else if (it.equals("delay")) {
				((Animation)ob).setStartOffset(ValueConverter.toLong(val));
			} else if (it.equals("enabled")) {
				((Animation)ob).setFillEnabled(val.equals(true));
			} else if (it.equals("after")) {
				((Animation)ob).setFillAfter(val.equals(true));
			} else if (it.equals("before")) {
				((Animation)ob).setFillBefore(val.equals(true));
			} else if (it.equals("repeat")) {
				((Animation)ob).setRepeatCount(ValueConverter.toInt(val));
			}
		} else if ((ob instanceof Animator)) {
			if (it.equals("duration")) {
				((Animator)ob).setDuration(ValueConverter.toLong(val));
			} else if (it.equals("delay")) {
				((Animator)ob).setStartDelay(ValueConverter.toLong(val));
			} else if (it.equals("target")) {
				((Animator)ob).setTarget((val instanceof View) ? (View)val : _APPINFO.findViewById(val,String.valueOf(val)));
			}
		}
		return null;
	}

	//动画创建
	//创建透明动画
	public AlphaAnimation dha(boolean m,boolean x) {
		// Each flag picks 1 when true and 0 when false for the start and end alpha, so
		// dha(true,false) fades out and dha(false,true) fades in.
		return new AlphaAnimation(m ? 1.0f : 0.0f,x ? 1.0f : 0.0f);
	}

	//创建属性动画
	public ObjectAnimator dhas(Object ob,String propertyName, Object values) {
		// values must convert to an array; each element is turned into a float, for example {0,
		// 1.5} with propertyName "scaleX". ObjectAnimator then drives that property through the
		// view's setter.
		View view = (ob instanceof View) ? (View)ob : _APPINFO.findViewById(ob,String.valueOf(ob));
		Object[] res = ResourceHelper.toArray(values);
		int resl = res.length;
		float[] fs = new float[resl];
		for (int i = 0;i < resl;i ++) {
			fs[i] = ValueConverter.toFloat(res[i]);
		}
		return ObjectAnimator.ofFloat(view, propertyName, fs);
	}

	//创建组合动画
	public AnimatorSet dhast(String type,Object an) {
		// Every element must be an Animator. sequen plays them one after another and together
		// starts them at once; any other type returns a set with no children.
		Object[] res = ResourceHelper.toArray(an);
		int resl = res.length;
		Animator[] rs = new Animator[resl];
		for (int i = 0;i < resl;i ++) {
			rs[i] = ((Animator)res[i]);
		}
		AnimatorSet set = new AnimatorSet();
		if (type.equals("sequen")) {
			set.playSequentially(rs);
		} else if (type.equals("together")) {
			set.playTogether(rs);
		}
		return set;
	}

	//创建AnimationDrawable 
	public AnimationDrawable dhb(Object oneShot) {
		// Only a Boolean true makes the frames play once; any other value makes them loop.
		AnimationDrawable ad = new AnimationDrawable();
		ad.setOneShot(oneShot.equals(true));
		
		return ad;
	}
	//动画控制
	public Object dhb(Object drawable,Object type) {
		if (drawable instanceof AnimationDrawable) {
			if (type.equals("start"))
				((AnimationDrawable)drawable).start();
			else if (type.equals("stop"))
				((AnimationDrawable)drawable).stop();
			else if (type.equals("running"))
				return ((AnimationDrawable)drawable).isRunning();
		}
		return null;
	}
	//帧动画添加帧
	public void dhb(Object drawable,Object fd,Object times) {
		// A frame may be a Drawable, a Bitmap wrapped in a BitmapDrawable, or a name handed to
		// ResourceLoader.loadDrawable; times is that frame's duration in milliseconds.
		if (drawable instanceof AnimationDrawable) {
			((AnimationDrawable)drawable).addFrame((fd instanceof Drawable) ? (Drawable)fd : (fd instanceof Bitmap) ? new BitmapDrawable((Bitmap)fd) : ResourceLoader.loadDrawable(String.valueOf(fd),_APPINFO), ValueConverter.toInt(times));
		}
	}
	
	//设置动画监听器
	public void dhon(Animation anim,Object opl) {
		// An Animation holds a single listener, so this replaces any earlier one; arguments that
		// are not a listener are ignored.
		if (opl instanceof Animation.AnimationListener) {
			anim.setAnimationListener((Animation.AnimationListener)opl);
		}
		
	}
	
	//添加监听AnimatorSet
	public void dhonx(Animator anim,Object opl) {
		// Animators keep a list of listeners, so repeated calls add more listeners rather than
		// replacing one.
		if (opl instanceof Animator.AnimatorListener) {
			anim.addListener((Animator.AnimatorListener)opl);
		}
	}
	
	
	//创建旋转动画
	public RotateAnimation dhr(float fromDegrees, float toDegrees) {
		// Without pivot arguments the rotation turns about the view's top-left corner.
		return new RotateAnimation(fromDegrees, toDegrees);
	}

	//创建中心点旋转动画
	public RotateAnimation dhr(float fromDegrees, float toDegrees, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
		// The pivot types take Animation.ABSOLUTE, RELATIVE_TO_SELF or RELATIVE_TO_PARENT;
		// RELATIVE_TO_SELF with 0.5 on both axes rotates about the centre.
		return new RotateAnimation(fromDegrees, toDegrees,pivotXType, pivotXValue, pivotYType, pivotYValue);
	}

	//创建缩放动画
	public ScaleAnimation dhs(float fromX, float toX, float fromY, float toY) {

		// Without pivot arguments the scale is anchored at the view's top-left corner.
		return new ScaleAnimation(fromX, toX, fromY, toY);

	}

	//创建中心点缩放动画
	public ScaleAnimation dhs(float fromX, float toX, float fromY, float toY, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {

		return new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);

	}

	//设置模式动画集合
	public AnimationSet dhset(AnimationSet ob,Object res) {
		Object[] objs = ResourceHelper.toArray(res);
		for (Object obj : objs) {
			ob.addAnimation((Animation)obj);
		}
		return ob;
	}

	//创建模式动画集合
	public AnimationSet dhset(boolean type,Object res) {
		// type is the shareInterpolator flag: true makes the children use the set's interpolator.
		// Every element of res must be an Animation.
		AnimationSet aset = new AnimationSet(type);
		Object[] objs = ResourceHelper.toArray(res);
		for (Object obj : objs) {
			aset.addAnimation((Animation)obj);
		}
		return aset;
	}

	//创建平移动画
	public TranslateAnimation dht(float fromXDelta, float toXDelta, float fromYDelta,float toYDelta) {
		// The deltas are in pixels relative to the view's current position.
		return new TranslateAnimation(fromXDelta,toXDelta,fromYDelta,toYDelta);
	}

	public void end() {
		_APPINFO.activity.finish();
	}

	public void endkeyboard() {
		// peekDecorView returns null before the window has a decor, in which case nothing happens.
		// Otherwise the decor's token hides the keyboard whichever view has focus.
		View vi = _APPINFO.activity.getWindow().peekDecorView();
		if (vi != null) {
			InputMethodManager imm = (InputMethodManager) _APPINFO.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(vi.getWindowToken(), 0);
		}
	}
	
	
	public void ends() {
		// Sends the user to the home screen while this activity stays alive; it does not finish
		// anything.
		Intent i=new Intent(Intent.ACTION_MAIN);//隐藏应用程序
	    i.addCategory(Intent.CATEGORY_HOME);
	    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		_APPINFO.context.startActivity(i);
		
	}
	
	/**
	 * Static, so it gathers dialogs shown by utw from every instance until endutw dismisses and
	 * clears them. Dialogs the user has closed stay in the list until then.
	 */
	private static ArrayList<AlertDialog> dialogList = null;
	public void endutw() {
		// Nothing happens before the first utw call, while the list is still null.
		if (dialogList != null) {
			for (AlertDialog dl : dialogList) {
				if (dl != null) {
					dl.dismiss();
				}
			}
			dialogList.clear();
		}
	}
	
	public boolean fc(Object path1,Object path2) {
		// These file commands pass _APPINFO and the raw arguments to ResourceLoader without any
		// conversion here.
		return ResourceLoader.copyFile(_APPINFO, path1, path2);
	}
	
	public boolean fc(Object path1,Object path2,Object type) {
		return ResourceLoader.copyFile(_APPINFO, path1, path2, type);
	}
	

	
	public int fd(Object path) {
		return ResourceLoader.deletePath(_APPINFO, path);
	}
	
	public String fdir() {
		return ResourceLoader.getBasePath(_APPINFO);
	}
	
	public String fdir(Object type) {
		return ResourceLoader.resolveString(_APPINFO, type);
	}
	
	public boolean fe(Object path) {
		return ResourceLoader.checkExists(_APPINFO, path);
	}
	
	public boolean fi(Object path) {
		// This query resolves the path itself before building the File; false covers both a
		// missing path and a plain file.
		return new File(ResourceLoader.resolvePath(_APPINFO,String.valueOf(path))).isDirectory();
	}

	public int fj(Object path,Object unit) {
		return ResourceLoader.createPath(_APPINFO,path,unit);
	}
	
	public int fj(Object path,Object type,Object unit) {
		return ResourceLoader.createPath(_APPINFO,path,type,unit);
	}
	
	public String[] fl(Object path) {
		return ResourceLoader.listFiles(_APPINFO,path);
	}
	
	public String[] fl(Object path,Object type) {
		return ResourceLoader.listNames(_APPINFO,path,type);
	}
	
	public void fo(Object path) {
		ResourceLoader.openFile(_APPINFO,path);
	}
	
	public String fr(Object path) {
		return ResourceLoader.readText(_APPINFO, path);
	}

	
	public String fr(Object path,Object format) {
		return ResourceLoader.readText(_APPINFO, path,format);
	}
	
	public long fs(Object path) {
		return ResourceLoader.fileLength(_APPINFO, path);
	}
	
	public boolean ft(Object path,Object type) {
		return ResourceLoader.moveFile(_APPINFO, path, type);
	}
	
	
	public void ftz(Object type,Object path,Object urls,Object format,Object tz) {
		MiscHelper.zip(_APPINFO,type,path,urls,format,tz);
	}
	
	public int fuz(Object path,Object op,Object tz) {
		return ResourceLoader.unzip(_APPINFO,path,op,tz);
	}
	
	public int fuz(Object type,Object path,Object urls,Object op) {
		return ResourceLoader.unzipEntries(_APPINFO,type,path,urls,op);
	}
	
	public int fuzs(Object path,Object path2) {
		return ResourceLoader.unzip(_APPINFO,path,path2);
	}
	
	public int fuzs(Object path,Object path1,Object path2) {
		return ResourceLoader.unzipEntries(_APPINFO,path,path1,path2);
	}
	
	public boolean fw(Object path,Object path2) {
		return ResourceLoader.writeText(_APPINFO,path,path2);
	}
	
	public boolean fw(Object type,Object path,Object path2) {
		return ResourceLoader.writeText(_APPINFO,type,path,path2);
	}
	
	
	public Object git(Object key) {
		Bundle bd = _APPINFO.activity.getIntent().getExtras();
		// Reads one extra of any type from the intent that started the activity; null when there
		// are no extras or the key is absent.
		return bd != null ? bd.get(String.valueOf(key)) : null;
	}
	
	/**
	 * Returns one field of a given Intent chosen by key: action, type, flags, data, datastring or
	 * component. Input that is not an Intent, or an unknown key, gives null.
	 */
	public Object git(Object it,Object key) {
		Intent i = null;
		
		if (it instanceof Intent) {
			i = (Intent)it;
		}
		
		if (i == null) {
			return null;
		}
		
		if (key.equals("action")) {
			return i.getAction();
		} else if (key.equals("type")) {
			return i.getType();
		} else if (key.equals("flags")) {
			return i.getFlags();
		} else if (key.equals("data")) {
			return i.getData();
		} else if (key.equals("datastring")) {
			return i.getDataString();
		} else if (key.equals("component")) {
			return i.getComponent();
		}
		
		return null;
	}
	
	public Object git(Object it,Object typ,Object lab) {
		Intent i = null;
		
		if (it instanceof Intent) {
			i = (Intent)it;
		}
		
		if (i == null) {
			return null;
		}
		
		// Only the extra kind is handled, with lab used as the extra's key.
		if (typ.equals("extra")) {
			return i.getExtras().get(String.valueOf(lab));
		}
		
		return null;
	}

	public View gvs(Object ui) {
		return _APPINFO.findViewById(ui,String.valueOf(ui));
	}
	
	public View gvs(Object parent,Object ui) {
		// A parent given by id is resolved first and the search for ui runs inside it. A ui that
		// is already a View is returned without checking that it lies under parent.
		View pa = parent instanceof View ? (View)parent : _APPINFO.findViewById(parent,String.valueOf(parent));
		
		return ui instanceof View ? (View)ui : _APPINFO.findViewById(pa,ui,String.valueOf(ui));
	}
	
	public int hd(Object url,Object file) {
		// Downloads url to the resolved file and returns HttpHelper.download's int result; this
		// form always passes false for the third flag.
		return HttpHelper.download(String.valueOf(url),ResourceLoader.resolvePath(_APPINFO, String.valueOf(file)),false);
	}
	
	public int hd(Object url,Object file,Object islx) {
		return HttpHelper.download(String.valueOf(url),ResourceLoader.resolvePath(_APPINFO, String.valueOf(file)),islx.equals(true));
	}
	
	public int hd(Object url,Object file,Object islx,Object postData,Object charset,Object cook,Object ua,Object header) {
		// The string arguments are cast rather than converted, so a non-String value throws
		// ClassCastException. ua is a Boolean flag here, whereas hs treats useragent as a string.
		return HttpHelper.downloadWith(String.valueOf(url),ResourceLoader.resolvePath(_APPINFO, String.valueOf(file)),islx.equals(true),(String)postData,(String)charset,(String)cook,ua.equals(true),(String)header);
	}
	
	
	public Aid_Downcenter hdfl(Object dir,Object listener) {
		// Creates a downloader rooted at the resolved directory and registers listener. Nothing
		// downloads until hdfla queues a URL, because only hdfla calls start.
		Aid_Downcenter downloader = new Aid_Downcenter(ResourceLoader.resolvePath(_APPINFO,String.valueOf(dir)));
		bindDownloadListener(downloader,listener);
		return downloader;
	}
	
	
	public Aid_Downcenter hdfl(Object dir,Object tempDir,Object listener) {
		Aid_Downcenter downloader = new Aid_Downcenter(ResourceLoader.resolvePath(_APPINFO,String.valueOf(dir)),ResourceLoader.resolvePath(_APPINFO,String.valueOf(tempDir)));
		bindDownloadListener(downloader,listener);
		return downloader;
	}
	

	/**
	 * threadSize and bufferKbSize are converted to ints, and overwrite counts only when it is
	 * Boolean true.
	 */
	public Aid_Downcenter hdfl(Object dir,Object tempDir,Object threadSize,Object bufferKbSize,Object overwrite,Object listener) {
		Aid_Downcenter downloader = new Aid_Downcenter(ResourceLoader.resolvePath(_APPINFO,String.valueOf(dir)),ResourceLoader.resolvePath(_APPINFO,String.valueOf(tempDir)),ValueConverter.toInt(threadSize),ValueConverter.toInt(bufferKbSize),overwrite.equals(true));
		
		bindDownloadListener(downloader,listener);
		
		
		return downloader;
	}
	
	
	/**
	 * Queues url with ts and the extra value ex, then calls start; start runs after every add, not
	 * once per batch.
	 */
	public void hdfla(Object downloader,Object url,Object ts,Object ex) {
		if (downloader instanceof Aid_Downcenter) {
			Aid_Downcenter dc = (Aid_Downcenter)downloader;
			dc.add(String.valueOf(url),ValueConverter.toInt(ts),ex);
			dc.start();
		}
	}
	
	/**
	 * Same as the four-argument form, but with an explicit save path resolved before it is queued.
	 */
	public void hdfla(Object downloader,Object url,Object ts,Object ex,Object path) {
		if (downloader instanceof Aid_Downcenter) {
			Aid_Downcenter dc = (Aid_Downcenter)downloader;
			dc.add(String.valueOf(url),ValueConverter.toInt(ts),ex,ResourceLoader.resolvePath(_APPINFO, String.valueOf(path)));
			dc.start();
		}
	}
	
	
	/**
	 * Reserved strings: "cookie" and "del cookie" go to HttpHelper.cookie unchanged, and a value
	 * starting with "cookie:" passes the text after that 7-character prefix. Any other value is a
	 * plain request with no post data and the default charset.
	 */
	public String hs(Object url) {
		url = String.valueOf(url);
		if ("cookie".equals(url)) {
			return HttpHelper.cookie((String)url);
		} else if ("del cookie".equals(url)) {
			return HttpHelper.cookie((String)url);
		} else if (((String)url).startsWith("cookie:")) {
			String urlcok = ((String)url).substring(7);
			return HttpHelper.cookie(urlcok);
		} else {
			return HttpHelper.request((String)url,null,null);
		}
	}
	
	
	public String hs(Object url,Object charset) {
		return HttpHelper.request(String.valueOf(url),null,(String)charset);
	}
	
	
	public String hs(Object url,Object postData,Object charset) {
		return HttpHelper.request(String.valueOf(url),(String)postData,(String)charset);
	}

	
	public String hs(Object url,Object postData,Object charset,Object useragent) {
		return HttpHelper.requestWithAgent(String.valueOf(url),(String)postData,(String)charset,(String)useragent);
	}
	
	public String hs(Object url,Object postData,Object charset,Object requestMethod,Object isJs) {
		return HttpHelper.requestWithMethod(String.valueOf(url),(String)postData,(String)charset,(String)requestMethod,isJs.equals(true));
	}
	
	public String hs(Object url,Object postData,Object charset,Object requestMethod,Object isJs,Object header) {
		// Both timeouts are fixed at 20000 and no DNS value is passed; the nine-argument form
		// below lets the caller set these.
		return HttpHelper.requestFull(String.valueOf(url),(String)postData,(String)charset,(String)requestMethod,isJs.equals(true),(String)header,20000,20000,null);
	}
	
	public String hs(Object url,Object postData,Object charset,Object requestMethod,Object isJs,Object header,Object ctime,Object stime,Object httpDns) {
		return HttpHelper.requestFull(String.valueOf(url),(String)postData,(String)charset,(String)requestMethod,isJs.equals(true),(String)header,ValueConverter.toInt(ctime),ValueConverter.toInt(stime),(String)httpDns);
	}
	
	
	public String huf(Object url,Object postData,Object charset,Object header) {
		// Any exception from the upload is swallowed, so a null result can also mean the upload
		// failed.
		try {
			return HttpHelper.upload(_APPINFO,ValueConverter.toText(url),ValueConverter.toText(postData),ValueConverter.toText(charset),ValueConverter.toText(header));
		} catch (Exception e) {}
		return null;
	}
	
	
	public String huf(Object url,Object fileName,Object path,Object charset,Object fieldName) {
		try {
			return HttpHelper.uploadWith(_APPINFO,ValueConverter.toText(url),ValueConverter.toText(fileName),ValueConverter.toText(path),ValueConverter.toText(charset),ValueConverter.toText(fieldName));
		} catch (Exception e) {}
		return null;
	}
	
	
	public void hw(Object url) {
		// Opens url with ACTION_VIEW, using the Uri built by LaunchHelper.parseUri.
		Intent mIntent = new Intent();
		mIntent.setAction(Intent.ACTION_VIEW);    
		Uri content_url = LaunchHelper.parseUri(_APPINFO.context,String.valueOf(url));
		mIntent.setData(content_url);  
		_APPINFO.context.startActivity(mIntent);
	}
	
	public void hws(Object url) {
		// Same steps as hw.
		Intent mIntent = new Intent();
		mIntent.setAction(Intent.ACTION_VIEW);    
		Uri content_url = LaunchHelper.parseUri(_APPINFO.context,String.valueOf(url));
		mIntent.setData(content_url);  
		_APPINFO.context.startActivity(mIntent);
	}
	
	
	public Object java(Object obj,Object methodName) {
		// The cast makes null the whole argument array, so the method is looked up with no
		// arguments instead of with a single null argument.
		return ReflectHelper.invoke(obj, ValueConverter.toText(methodName),(Object[])null);
	}
	
	public Object java(Object obj,Object methodName,Object arg) {
		// arg becomes the argument list through ResourceHelper.toArray.
		return ReflectHelper.invoke(obj,ValueConverter.toText(methodName),ResourceHelper.toArray(arg));
	}
	
	
	public Object javags(Object parent,Object combName) {
		return ReflectHelper.getField(parent,ValueConverter.toText(combName));
	}
	
	public Object javags(Object parent,Object parentName,Object combName) {
		// parentName names the declaring class, either as a Class or as a name string, and each
		// form goes to a different ReflectHelper call.
		return (parentName instanceof Class) ? ReflectHelper.getFieldOf(parent,(Class)parentName,ValueConverter.toText(combName)) : ReflectHelper.getFieldIn(parent,parentName.toString(),ValueConverter.toText(combName));
	}
	
	
	/**
	 * ref may be a Class or a class name; the null argument array selects the no-argument path.
	 */
	public Object javanew(Object ref) {
		if (ref instanceof Class) {
			return ReflectHelper.newInstance((Class)ref,(Object[])null);
		} else {
			return ReflectHelper.newInstanceOf(ref.toString(),(Object[])null);
		}
	}
	
	
	public Object javanew(Object ref,Object parent) {
		if (ref instanceof Class) {
			return ReflectHelper.newInstance((Class)ref,ResourceHelper.toArray(parent));
		} else {
			return ReflectHelper.newInstanceOf(ref.toString(),ResourceHelper.toArray(parent));
		}
	}
	
	
	public Object javass(Object it,Object combName,Object value) {
		return ReflectHelper.setField(it,ValueConverter.toText(combName),value);
	}
	
	public Object javass(Object it,Object parentName,Object combName,Object value) {
		

		return (parentName instanceof Class) ? ReflectHelper.setFieldOf(it,(Class)parentName,ValueConverter.toText(combName),value) : ReflectHelper.setFieldIn(it,parentName.toString(),ValueConverter.toText(combName),value);
	}

	public Object javax(Object thiz,Object parentName,Object methodName) {
		return (parentName instanceof Class) ? ReflectHelper.invokeOf(thiz,(Class)parentName,ValueConverter.toText(methodName),null) : ReflectHelper.invokeIn(thiz,parentName.toString(),ValueConverter.toText(methodName),null);
	}
	
	
	public Object javax(Object thiz,Object parentName,Object methodName,Object args) {
		return (parentName instanceof Class) ? ReflectHelper.invokeOf(thiz,(Class)parentName,ValueConverter.toText(methodName),ResourceHelper.toArray(args)) : ReflectHelper.invokeIn(thiz,parentName.toString(),ValueConverter.toText(methodName),ResourceHelper.toArray(args));
	}
	
	public Object json(Object json,Object type) {
		
		// size returns the member or element count, or -1 for anything that is not JSON. json
		// returns the compact text. Any other code gives null.
		if (type.equals("size")) {
			if (json instanceof JSONObject) {
				return ((JSONObject)json).length();
			} else if (json instanceof JSONArray) {
				return ((JSONArray)json).length();
			}
			return -1;
		}
		
		if (type.equals("json")) {
			if (json instanceof JSONObject) {
				return ((JSONObject)json).toString();
			} else if (json instanceof JSONArray) {
				return ((JSONArray)json).toString();
			}
		}
		return null;
	}
	
	public Object json(Object json,Object type,Object o) {
		// del removes a key from an object, or an index from an array on API 19 and later. get
		// returns any value, list returns a nested array from an object, and data returns a nested
		// object from either kind. Missing keys or indexes are printed and yield null.
		if (type.equals("del")) {
			if (json instanceof JSONObject) {
				((JSONObject)json).remove(String.valueOf(o));
			} else if (json instanceof JSONArray) {
				// JSONArray.remove only exists from KitKat, so on older systems array deletes do
				// nothing.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					((JSONArray)json).remove(ValueConverter.toInt(o));
				}
			}
			return null;
		}
		if (type.equals("get")) {
			try {
				if (json instanceof JSONObject) {
					return ((JSONObject)json).get(String.valueOf(o));
				} else if (json instanceof JSONArray) {
					return ((JSONArray)json).get(ValueConverter.toInt(o));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (type.equals("list")) {
			try {
				if (!(json instanceof JSONObject)) {
					return null;
				}
				return ((JSONObject)json).getJSONArray(String.valueOf(o));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (type.equals("data")) {
			try {
				if ((json instanceof JSONObject)) {
					return ((JSONObject)json).getJSONObject(String.valueOf(o));
				} else if ((json instanceof JSONArray)) {
					return ((JSONArray)json).getJSONObject(ValueConverter.toInt(o));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return null;
	}
	
	
	/**
	 * Parses the text as a JSON object; a top-level array or bad syntax is printed and gives null.
	 */
	public JSONObject json(Object jsonStr) {
		try {
			return new JSONObject(String.valueOf(jsonStr));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * set puts v under key o or at index o; for an array, an index past the end pads the gap with
	 * nulls.
	 */
	public void json(Object json,Object type,Object o,Object v) {
		if (type.equals("set")) {
			try {
				if ((json instanceof JSONObject)) {
					((JSONObject)json).put(String.valueOf(o),v);
				} else if ((json instanceof JSONArray)) {
					((JSONArray)json).put(ValueConverter.toInt(o),v);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
	}
	
	
	public ClassLoader loadjar(Object jarPath) {
		// Builds a DexClassLoader for the file with the app's own loader as parent; classes are
		// then fetched with cls(loader, name).
		return ResourceLoader.loadDexClassLoader(_APPINFO,String.valueOf(jarPath),_APPINFO.context.getClassLoader());
	}
	
	public ClassLoader loadjar(Object jarPath,Object addPath) {
		
		DexClassLoader loader = ResourceLoader.loadDexClassLoader(_APPINFO,String.valueOf(jarPath),_APPINFO.context.getClassLoader());
		
		// Only a Boolean true also passes the new loader to ResourceLoader.injectClassLoader.
		if (addPath.equals(true)) {
			ResourceLoader.injectClassLoader(_APPINFO.context,loader);
		}
		
		return loader;
	}
	
	public ClassLoader loadjar(Object jarPath,Object addPath,Object parent) {
		
		// Only an actual ClassLoader parent is accepted; otherwise nothing is loaded and null is
		// returned.
		if ((parent instanceof ClassLoader)) {
			DexClassLoader loader = ResourceLoader.loadDexClassLoader(_APPINFO,String.valueOf(jarPath),(ClassLoader)parent);
			if (addPath.equals(true)) {
				ResourceLoader.injectClassLoader(_APPINFO.context,loader);
			}

			return loader;
		}

		return null;
	}
	
	public void loadso(Object p) {
		ResourceLoader.loadNativeLibrary(_APPINFO,String.valueOf(p));
	}
	
	
	public Object ngde(Object p) {
		// Solid fill with the colour parsed by ValueConverter.toColor, returned as Object for the
		// script side.
		int background = ValueConverter.toColor(p);
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(background);
		return gd;
	}
	
	public Object ngde(Object roundRadius,Object p) {
		int background = ValueConverter.toColor(p);
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(background);
		int ez = ValueConverter.toInt(roundRadius);
		
		// A radius of 0 or less leaves square corners.
		if (ez > 0) {
			gd.setCornerRadius(ez);
		}
		return gd;
	}
	
	public Object ngde(Object strokeSize,Object p,Object strokeColor) {
		int background = ValueConverter.toColor(p);
		int stc = ValueConverter.toColor(strokeColor);
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(background);
		
		int ez = ValueConverter.toInt(strokeSize);
		// The stroke width is in pixels; 0 or less draws no border, so the stroke colour is then
		// ignored.
		if (ez > 0) {
			gd.setStroke(ez,stc);
		}
		
		return gd;
	}
	
	public Object ngde(Object strokeSize,Object roundRadius,Object p,Object strokeColor) {
		int background = ValueConverter.toColor(p);
		int stc = ValueConverter.toColor(strokeColor);
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(background);
		
		int ez = ValueConverter.toInt(strokeSize);
		int cr = ValueConverter.toInt(roundRadius);
		if (cr > 0) {
			gd.setCornerRadius(cr);
		}
		if (ez > 0) {
			gd.setStroke(ez,stc);
		}
		return gd;
	}
	
	
	public Object ngde(Object strokeSize,Object cornerRadius,Object c,Object p,Object who) {
		// Here p is the stroke colour, while c carries the gradient colours and who the direction.
		int stc = ValueConverter.toColor(p);

		// Colors are a '|'-separated list parsed as colours; an unknown direction name keeps
		// TOP_BOTTOM.
		String[] cl = StringSplitter.split(String.valueOf(c), '|');
		int[] co = new int[cl.length];
		for (int i=0; i < cl.length; i++) {
			co[i] = ValueConverter.parseColor(cl[i]);
		}
		GradientDrawable.Orientation ot = GradientDrawable.Orientation.TOP_BOTTOM;
		String ps = String.valueOf(who);

		if (ps.equals("topbottom")) {
			ot = GradientDrawable.Orientation.TOP_BOTTOM;
		} else if (ps.equals("trbl")) {
			ot = GradientDrawable.Orientation.TR_BL;
		} else if (ps.equals("rightleft")) {
			ot = GradientDrawable.Orientation.RIGHT_LEFT;
		} else if (ps.equals("brtl")) {
			ot = GradientDrawable.Orientation.BR_TL;
		} else if (ps.equals("bottomtop")) {
			ot = GradientDrawable.Orientation.BOTTOM_TOP;
		} else if (ps.equals("bltr")) {
			ot = GradientDrawable.Orientation.BL_TR;
		} else if (ps.equals("leftright")) {
			ot = GradientDrawable.Orientation.LEFT_RIGHT;
		} else if (ps.equals("tlbr")) {
			ot = GradientDrawable.Orientation.TL_BR;
		}

		GradientDrawable gd = new GradientDrawable(ot,co);


		int ez = ValueConverter.toInt(strokeSize);
		int cr = ValueConverter.toInt(cornerRadius);
		if (cr > 0) {
			gd.setCornerRadius(cr);
		}
		if (ez > 0) {
			gd.setStroke(ez,stc);
		}
		return gd;
	}
	
	
	public Object nuibs(Object normal,Object pressed,Object enable) {
		// The arguments reach stateFromObjects as pressed, enable, normal, which is a different
		// order from this method's parameters.
		return new ColorStateView(_APPINFO).stateFromObjects(pressed,enable,normal);
	}
	
	public void nvw(Object ui,Object ui2) {
		// Both the child and the container may be given by id, and a missing one makes the call do
		// nothing. addView throws IllegalStateException if the child already has a parent.
		View vi = ui instanceof View ? (View)ui : _APPINFO.findViewById(ui,String.valueOf(ui));
		if (vi== null) {return;}
		
		ViewGroup g = ui2 instanceof ViewGroup ? (ViewGroup)ui2 : (ViewGroup)_APPINFO.findViewById(ui2,String.valueOf(ui2));
		if (g== null) {return;}
		g.addView(vi);
	}
	
	public void nvw(Object ui,Object ui2,Object index) {
		View vi = ui instanceof View ? (View)ui : _APPINFO.findViewById(ui,String.valueOf(ui));
		if (vi== null) {return;}
		
		ViewGroup g = ui2 instanceof ViewGroup ? (ViewGroup)ui2 : (ViewGroup)_APPINFO.findViewById(ui2,String.valueOf(ui2));
		if (g== null) {return;}
		// index is the child position to insert at; -1 appends.
		g.addView(vi,ValueConverter.toInt(index));
	}
	
	public String otob(String ty) {
		byte[] bs = ResourceLoader.readBytes(_APPINFO,ty);
		if (bs == null) {
			return null;
		}
		
		// Output is the inverse of parseByteValues: signed byte values joined by single spaces,
		// e.g. bytes 0xFF,0x41 give "-1 65".
		StringBuffer sb = new StringBuffer();
		for (byte b:bs) {
			sb.append(' ').append(b);
		}
		return sb.toString().trim();
	}
	
	/**
	 * Encodes mb with charset, or the platform default when charset is null, and lists the signed
	 * byte values, so "A" gives "65". An unknown charset gives null.
	 */
	public String otob(String charset,String mb) {
		byte[] bs = null;
		if (charset == null) {
			bs = mb.getBytes();
		} else {
			try {
				bs = mb.getBytes(charset);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		if (bs == null) {
			return null;
		}
		
		StringBuffer sb = new StringBuffer();
		for (byte b:bs) {
			sb.append(' ').append(b);
		}
		return sb.toString().trim();
	}
	
	
	public byte[] otob(String type,String charset,String vals) {
		// file reads the bytes of the path given in vals; str encodes vals. charset matters only
		// for str, and an unknown type gives null.
		if (type.equals("file")) {
			return ResourceLoader.readBytes(_APPINFO,vals);
		} else if (type.equals("str")) {
			if (charset == null) {
				return vals.getBytes();
			} else {
				try {
					return vals.getBytes(charset);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	
	
	public long s(Object va) {
		return ValueConverter.toLong(va);
	}
	
	public String s2(Object num) {
		// Formats with two decimals in the default locale, so 3.14159 gives "3.14". If the
		// conversion throws, the input's own text is returned.
		try {
			return String.format("%.2f", ValueConverter.toDouble(num));
		} catch (Exception e) {}
		return num == null ? null : num.toString();
	}
	
	public Bitmap sbp(Object va) {
		if ((va instanceof Bitmap)) {
			return (Bitmap)va;
		}
		
		return ResourceLoader.loadBitmap(_APPINFO,String.valueOf(va));
	}
	
	public Bitmap sbp(Object va,Object pax,Object pay,Object pwidth,Object pheight) {
		Bitmap bm;
		if (va instanceof Bitmap) {
			bm = (Bitmap)va;
		} else {
			bm = ResourceLoader.loadBitmap(_APPINFO,String.valueOf(va));
		}
		if (bm == null) {
			return null;
		}
		
		// Crops a pwidth by pheight region starting at (pax, pay); createBitmap throws
		// IllegalArgumentException if the region extends past the source.
		return Bitmap.createBitmap(bm,ValueConverter.toInt(pax),ValueConverter.toInt(pay),ValueConverter.toInt(pwidth),ValueConverter.toInt(pheight));
	}
	
	public Bitmap sbp(Object va,Object pax,Object pay,Object pwidth,Object pheight,Object preRotateXY)
	{
		Bitmap bm;
		if (va instanceof Bitmap) {
			bm = (Bitmap)va;
		} else {
			bm = ResourceLoader.loadBitmap(_APPINFO,String.valueOf(va));
		}
		if (bm == null) {
			return null;
		}
		
		// The matrix rotates the cropped region by preRotateXY degrees, and filter true smooths
		// the result. The output grows to the bounding box of the rotated region.
		Matrix mx = new Matrix();
		mx.preRotate(ValueConverter.toFloat(preRotateXY));
		
		return Bitmap.createBitmap(bm,ValueConverter.toInt(pax),ValueConverter.toInt(pay),ValueConverter.toInt(pwidth),ValueConverter.toInt(pheight),mx,true);

	}
	
	public Object se(Matcher ma,String type) {
		// ms tests the whole input and find moves to the next match. gl counts groups, and start,
		// end and group describe the last match; they throw IllegalStateException when there is
		// none.
		if (type.equals("ms")) {
			return ma.matches();
		} else if (type.equals("find")) {
			return ma.find();
		} else if (type.equals("gl")) {
			return ma.groupCount();
		} else if (type.equals("start")) {
			return ma.start();
		} else if (type.equals("end")) {
			return ma.end();
		} else if (type.equals("group")) {
			return ma.group();
		}
		return null;
	}

	/**
	 * With an int, find resets the matcher and searches from that index, while start, end and
	 * group report that group number.
	 */
	public Object se(Matcher ma,String type,int val) {
		if (type.equals("find")) {
			return ma.find(val);
		} else if (type.equals("start")) {
			return ma.start(val);
		} else if (type.equals("end")) {
			return ma.end(val);
		} else if (type.equals("group")) {
			return ma.group(val);
		}
		return null;
	}

	public String se(Matcher ma,String type,String val) {
		// sral replaces every match and srft only the first; $1 in val refers to group 1.
		if (type.equals("sral")) {
			return ma.replaceAll(val);
		} else if (type.equals("srft")) {
			return ma.replaceFirst(val);
		}
		return null;
	}
	
	
	
	public Matcher se(String ma,String reg,int flag) {
		// flag is a Pattern flag mask such as Pattern.CASE_INSENSITIVE; 0 means no flags.
		return Pattern.compile(reg, flag).matcher(ma);
	}
	
	public String shb() {
		
		// Uses the legacy text ClipboardManager; the result is null when the clipboard holds no
		// text.
		ClipboardManager cm = (ClipboardManager)_APPINFO.context.getSystemService(Context.CLIPBOARD_SERVICE);
		CharSequence ctxt = cm.getText();
		if (ctxt == null) {
			return null;
		}
		return ctxt.toString();
	}
	public String simei() {
		return ResourceHelper.getDeviceId(_APPINFO.context);
	}
	
	public String simsi() {
		try {
			// getSubscriberId needs phone-state permission and is restricted on newer systems; any
			// exception, SecurityException included, is printed and gives null.
			TelephonyManager tm = (TelephonyManager)_APPINFO.context.getSystemService(Context.TELEPHONY_SERVICE);
			return tm.getSubscriberId();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public int siof(Object mp,Object prm) {
		// Both arguments are turned to strings first, and null becomes "null", so siof(null, "u")
		// returns 1.
		return String.valueOf(mp).indexOf(String.valueOf(prm));
	}
	
	public int siof(Object mp,Object prm,Object start) {
		return String.valueOf(mp).indexOf(String.valueOf(prm),ValueConverter.toInt(start));
	}
	
	/**
	 * Sets one attribute on the given intent, or on a new one, and returns it so calls can be
	 * chained. setType clears any data and setData clears any type, so the later of the two calls
	 * wins.
	 */
	public Intent sit(Object it,Object key,Object vl) {
		Intent i = null;
		
		if (it instanceof Intent) {
			i = (Intent)it;
		} else {
			i = new Intent();
		}
		
		
		String nvl = String.valueOf(vl);
		if (key.equals("action")) {
			i.setAction(nvl);
		} else if (key.equals("type")) {
			i.setType(nvl);
		} else if (key.equals("flags")) {
			i.setFlags(ValueConverter.toInt(vl));
		} else if (key.equals("data")) {
			i.setData(Uri.parse(nvl));
		}
		return i;
	}
	
	public Intent sit(Object it,Object typ,Object lab,Object vl) {
		Intent i = null;
		
		if (it instanceof Intent) {
			i = (Intent)it;
		} else {
			i = new Intent();
		}
		
		String nlab = String.valueOf(lab);
		
		// The putExtra overload is chosen by the value's runtime type: String[], Boolean, Integer,
		// Long, or else its string form, so a Double 1.5 is stored as the text "1.5".
		if (typ.equals("extra")) {
			if (vl instanceof String[]) {
				i.putExtra(nlab, (String[])vl);
			} else if (vl instanceof Boolean) {
				i.putExtra(nlab, vl.equals(true));
			} else if (vl instanceof Integer) {
				i.putExtra(nlab, ValueConverter.toInt(vl));
			} else if (vl instanceof Long) {
				i.putExtra(nlab, ValueConverter.toLong(vl));
			} else {
				i.putExtra(nlab, String.valueOf(vl));
			}
		} else if (typ.equals("classname")) {
			i.setClassName(nlab,String.valueOf(vl));
		} else if (typ.equals("component")) {
			i.setComponent(new ComponentName(nlab,String.valueOf(vl)));
		}
		return i;
	}
	
	public String sj(Object val,Object sta,Object en) {
		return ResourceHelper.between(String.valueOf(val), ValueConverter.toText(sta), ValueConverter.toText(en));
	}
	
	
	public String[] sjxx() {
		
		// Returns three newline-joined blocks: the two CPU strings from readCpuInfo; the Display
		// width and height followed by the metrics width and height in pixels; and the model,
		// brand and SDK level.
		String[] cpui = readCpuInfo();
		
		String cpu = cpui[0] + '\n' + cpui[1];
		
		String digit = "";
		
		digit += _APPINFO.activity.getWindowManager().getDefaultDisplay().getWidth();//屏幕宽
		digit += '\n';
		digit += _APPINFO.activity.getWindowManager().getDefaultDisplay().getHeight();//屏幕长
		digit += '\n';

		DisplayMetrics dm = new DisplayMetrics();
		_APPINFO.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		digit += dm.widthPixels;
		digit += '\n';
		digit += dm.heightPixels;
		
		String text = "";
		
		text += Build.MODEL;
		text += '\n';
		text += Build.BRAND;
		text += '\n';
		text += Build.VERSION.SDK_INT;
		
		
		return new String[]{cpu,digit,text};

	}
	
	
	public String[] sl(Object arg,Object par) {
		// Plain-text split through StringSplitter.
		return StringSplitter.splitText(String.valueOf(arg), String.valueOf(par));
	}
	
	public String[] sl(Object arg,Object par,Object isRegex) {
		// Only a Boolean true makes par a regex, so splitting "a.b" on "." returns an empty array,
		// since every character matches.
		if (isRegex.equals(true)) {
			return String.valueOf(arg).split(String.valueOf(par));
		} 
		return StringSplitter.splitText(String.valueOf(arg), String.valueOf(par));
	}
	
	public int slg(Object arg) {
		// null counts as 0; anything else is measured by its toString length.
		if (arg == null) {
			return 0;
		}
		return arg.toString().length();
	}
	
	public int slof(Object mp,Object prm) {
		return String.valueOf(mp).lastIndexOf(String.valueOf(prm));
	}
	
	public int slof(Object mp,Object prm,Object start) {
		return String.valueOf(mp).lastIndexOf(String.valueOf(prm),ValueConverter.toInt(start));
	}
	
	public String slower(Object arg) {
		if (arg == null) {
			return null;
		}
		return arg.toString().toLowerCase();
	}
	
	public double sn(Object arg) {
		return ValueConverter.toDouble(arg);
	}
	
	public Aid_ServerSocket.socketServer sot(Object ss,Object it,Object iv) {
		// Commands on an Aid_ServerSocket: list returns the entry at an index; str, file, bt and
		// bt2 send text, a resolved file, parsed byte values or a raw byte array; new sets its
		// accept field. Only list returns a value.
		if (ss instanceof Aid_ServerSocket) {
			Aid_ServerSocket sa = (Aid_ServerSocket)ss;
			if (it.equals("list")) {
				return sa.getsocketServer(ValueConverter.toInt(iv));
			} else if (it.equals("str")) {
				sa.SendMessage(ValueConverter.toText(iv));
			} else if (it.equals("file")) {
				sa.SendMessage(new File(ResourceLoader.resolvePath(_APPINFO,ValueConverter.toText(iv))));
			} else if (it.equals("bt")) {
				sa.SendMessage(parseByteValues(ValueConverter.toText(iv)));
			} else if (it.equals("new")) {
				sa.accept = iv.equals(true);
			} else if (it.equals("bt2")) {
				sa.SendMessage2((byte[]) iv);
			}

		}
		return null;
	}
	
	public Aid_ServerSocket sot(Object host,Object port,Object timeout,Object accept,Object listener) {
		// Builds the socket object from host, port, timeout and accept flag and registers
		// listener, which must be an OnMessagesListener or the cast throws.
		Aid_ServerSocket sa = new Aid_ServerSocket(ValueConverter.toText(host),ValueConverter.toInt(port),ValueConverter.toInt(timeout),accept.equals(true));
		sa.setOnMessagesListener((OnMessagesListener)listener);
		return sa;
	}
	
	public Aid_ServerSocket sot(Object port,Object charset,Object connectTimeout,Object timeout,Object accept,Object listener) {
		// Variant built from port, charset and two timeouts instead of a host.
		Aid_ServerSocket sa = new Aid_ServerSocket(ValueConverter.toInt(port),ValueConverter.toText(charset),ValueConverter.toInt(connectTimeout),ValueConverter.toInt(timeout),accept.equals(true));
		sa.setOnMessagesListener((OnMessagesListener)listener);
		return sa;
	}
	
	public Object sot(Object ss,Object it) {
		// ip reports isClosed, id, list and size read counters and entries, server returns the
		// underlying server, and re closes it. Everything except re returns a value.
		if (ss instanceof Aid_ServerSocket) {
			Aid_ServerSocket sa = (Aid_ServerSocket)ss;
			if (it.equals("ip")) {
				return sa.isClosed();
			} else if (it.equals("id")) {
				return sa.getIdSize();
			} else if (it.equals("list")) {
				return sa.getSocketList();
			} else if (it.equals("size")) {
				return sa.getLinkSize();
			} else if (it.equals("server")) {
				return sa.getServer();
			} else if (it.equals("re")) {
				sa.close();
			} 
		}
		return null;
	}
	
	public Object sota(Object ss,Object type) {
		// Per-connection commands: re closes it, while ip, id, socket and ht return its closed
		// state, id, socket and host.
		if (ss instanceof Aid_ServerSocket.socketServer) {
			Aid_ServerSocket.socketServer sa = (Aid_ServerSocket.socketServer)ss;
			if (type.equals("re")) {
				sa.close();
			} else if (type.equals("ip")) {
				return sa.isClosed();
			} else if (type.equals("id")) {
				return sa.getID();
			} else if (type.equals("socket")) {
				return sa.getSocket();
			} else if (type.equals("ht")) {
				return sa.getHost();
			}
			
		}
		return null;
	}
	
	public void sota(Object ss,Object type,Object data) {
		if (ss instanceof Aid_ServerSocket.socketServer) {
			Aid_ServerSocket.socketServer sa = (Aid_ServerSocket.socketServer)ss;
			// Same send codes as sot, applied to one connection.
			if (type.equals("str")) {
				sa.SendMessage(ValueConverter.toText(data));
			} else if (type.equals("file")) {
				sa.SendMessage(new File(ResourceLoader.resolvePath(_APPINFO,ValueConverter.toText(data))));
			} else if (type.equals("bt")) {
				sa.SendMessage(parseByteValues(ValueConverter.toText(data)));
			} else if (type.equals("bt2")) {
				sa.SendMessage2((byte[]) data);
			}
		}
	}
	
	public Cursor sql(Object db,Object sql) {
		
		// Argument order picks the action. With a database first, sql is a query and the open
		// Cursor is returned for the caller to close, for example with sqlsele(c, "re"). Query
		// errors are printed and give null.
		if (db instanceof SQLiteDatabase) {
			SQLiteDatabase sd = (SQLiteDatabase)db;
			try {
				return sd.rawQuery(ValueConverter.toText(sql),null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (sql instanceof SQLiteDatabase){
			SQLiteDatabase sd = (SQLiteDatabase)sql;
			sd.execSQL(ValueConverter.toText(db));
		}
		
		return null;
	}
	
	public Object sql(Object db,Object name,Object type,Object vals,Object files) {
		if (db instanceof SQLiteDatabase) {
			SQLiteDatabase sd = (SQLiteDatabase)db;
			// add inserts and up updates rows in table name, using vals and files as text.
			if (type.equals("add")) {
				return SqlHelper.insert(sd,ValueConverter.toText(name),ValueConverter.toText(vals),ValueConverter.toText(files));
			} else if (type.equals("up")) {
				return SqlHelper.update(sd,ValueConverter.toText(name),ValueConverter.toText(vals),ValueConverter.toText(files));
			} else if (type.equals("sele")) {
				// For sele, vals is passed ahead of name in SqlHelper.select's argument order.
				return SqlHelper.select(sd,ValueConverter.toText(vals),ValueConverter.toText(name),ValueConverter.toText(files));
			}
		}
		return null;
	}
	
	public boolean sql(Object db,Object name,Object type) {
		if (db instanceof SQLiteDatabase) {
			SQLiteDatabase sd = (SQLiteDatabase)db;
			// ip asks whether table name exists and del drops it; other codes and non-databases
			// give false.
			if (type.equals("ip")) {
				return SqlHelper.tableExists(sd,ValueConverter.toText(name));
			} else if (type.equals("del")) {
				return SqlHelper.dropTable(sd,ValueConverter.toText(name));
			}
		}
		return false;
	}
	
	public boolean sql(Object db,Object name,Object type,Object vals) {
		if (db instanceof SQLiteDatabase) {
			SQLiteDatabase sd = (SQLiteDatabase)db;
			if (type.equals("add")) {
				return SqlHelper.createTable(sd,ValueConverter.toText(name),ValueConverter.toText(vals));
			} else if (type.equals("del")) {
				return SqlHelper.deleteRows(sd,ValueConverter.toText(name),ValueConverter.toText(vals));
			}
		} 
		return false;
	}
	
	
	public Object sqlite(Object path,Object op) {
		// A name with no '/' or '\\' and no leading '@', '$' or '%' is a plain database name and
		// is passed with true. Anything else is treated as a path, resolved first and passed with
		// false. ip checks existence, del deletes, and re closes a given SQLiteDatabase.
		if (op.equals("ip")) {
			String mpath = String.valueOf(path);
			if (!(mpath.contains("/") || mpath.contains("\\") || mpath.startsWith("@") || mpath.startsWith("$") || mpath.startsWith("%"))) {
				return ResourceLoader.checkDatabase(_APPINFO,mpath,true);
			} else {

				return ResourceLoader.checkDatabase(_APPINFO,ResourceLoader.resolvePath(_APPINFO,mpath),false);
			}
		} else if (op.equals("del")) {
			String mpath = String.valueOf(path);
			if (!(mpath.contains("/") || mpath.contains("\\") || mpath.startsWith("@") || mpath.startsWith("$") || mpath.startsWith("%"))) {
				return ResourceLoader.deleteDatabase(_APPINFO,mpath,true);
			} else {
				return ResourceLoader.deleteDatabase(_APPINFO,ResourceLoader.resolvePath(_APPINFO,mpath),false);
			}
		} else if (op.equals("re")) {
			if (path instanceof SQLiteDatabase) {
				
				((SQLiteDatabase)path).close();
			}
			return null;
		} else {
			// Any other op is itself the name or path to open, and path is ignored in this case.
			String npath = String.valueOf(op);
			if (!(npath.contains("/") || npath.contains("\\") || npath.startsWith("@") || npath.startsWith("$") || npath.startsWith("%"))) {
				return ResourceLoader.openDatabase(_APPINFO,npath,true);
			} else {

				return ResourceLoader.openDatabase(_APPINFO,ResourceLoader.resolvePath(_APPINFO,npath),false);
			}
		}
		
		
	}
	
	public Object sqlsele(Object cr,Object nember) {
		// Reads from or moves a cursor. A new cursor sits before the first row, so next or first
		// must succeed before any column is read.
		if (cr instanceof Cursor) {
			Cursor mCursor = (Cursor)cr;
			// An Integer reads that column of the current row as text. Among the string codes, re
			// closes the cursor, and next, previous, first and last return whether the move
			// succeeded. Any other value is converted to a column index, so "2" reads column 2.
			if (nember instanceof Integer) {
				return mCursor.getString(ValueConverter.toInt(nember));
			}
			if (nember.equals("re")) {
				if (mCursor != null) {
					mCursor.close();
				}
			} else if (nember.equals("columncount")) {
				return mCursor.getColumnCount();
			} else if (nember.equals("count")) {
				return mCursor.getCount();
			} else if (nember.equals("next")) {
				return mCursor.moveToNext();
			} else if (nember.equals("previous")) {
				return mCursor.moveToPrevious();
			} else if (nember.equals("first")) {
				return mCursor.moveToFirst();
			} else if (nember.equals("last")) {
				return mCursor.moveToLast();
			} else if (nember.equals("getposition")) {
				return mCursor.getPosition();
			} else {
				return mCursor.getString(ValueConverter.toInt(nember));
			}
		}
		
		return null;
	}
	
	public void sqlsele(Object cr,Object nember,Object poi) {
		if (cr instanceof Cursor) {
			Cursor mCursor = (Cursor)cr;
			// position moves to an absolute row index, where 0 is the first row.
			if (nember.equals("position")) {

				mCursor.moveToPosition(ValueConverter.toInt(poi));
			}
		}
	}
	
	
	public String sr(Object arg,Object text,Object reps) {
		return String.valueOf(arg).replace(String.valueOf(text),String.valueOf(reps));
	}
	
	
	public String sr(Object arg,Object text,Object reps,Object isRegex) {
		// Only a Boolean true switches to replaceAll, where '$' and '\\' in reps are special;
		// otherwise every literal occurrence is replaced.
		if (isRegex.equals(true)) {
			return String.valueOf(arg).replaceAll(String.valueOf(text),String.valueOf(reps));
		} 
		return String.valueOf(arg).replace(String.valueOf(text),String.valueOf(reps));
	}
	
	public long sran(Object min,Object max) {
		return ResourceHelper.random(ValueConverter.toLong(min),ValueConverter.toLong(max));
	}
	
	public String ssg(Object text,Object start) {
		// Throws StringIndexOutOfBoundsException when start or end lies outside the text.
		return String.valueOf(text).substring(ValueConverter.toInt(start));
	}
	
	public String ssg(Object text,Object start,Object end) {
		return String.valueOf(text).substring(ValueConverter.toInt(start),ValueConverter.toInt(end));
	}
	public String stobm(Object text,Object ge) {
		return ResourceHelper.encodeText(String.valueOf(text),String.valueOf(ge));
	}
	public String stobm(Object text,Object ge,Object charset) {
		return ResourceHelper.decodeText(String.valueOf(text),String.valueOf(ge));
	}
	
	
	public void stop(Object time) {
		// Blocks the calling thread for the given milliseconds, so calling it on the UI thread
		// freezes the page; interruption is swallowed.
		try {
			Thread.sleep(ValueConverter.toLong(time));
		} catch (Exception e) {}
	}
	
	public void stops(Object time) {
		try {
			Thread.sleep(ValueConverter.toLong(time));
		} catch (Exception e) {}
	}
	
	public String strim(Object arg) {
		if (arg == null) {
			return null;
		}
		return arg.toString().trim();
	}
	public String supper(Object arg) {
		if (arg == null) {
			return null;
		}
		return arg.toString().toUpperCase();
	}
	public String sutf8to(Object arg) {
		return ResourceHelper.unescapeUnicode(String.valueOf(arg));
	}
	public String sutf8to(Object arg,Object charset,Object tolower) {
		return ResourceHelper.convertUtf8(String.valueOf(arg), String.valueOf(charset));
	}
	
	
	public int swh(Object mode) {
		
	// Codes: w and h return dp and pxw and pxh pixels; hh and pxhh give the full metrics height;
	// ztl and pxztl the status bar; bvk and pxbvk the navigation bar. Unknown codes return 0.
	if (mode.equals("w")) {
			
			DisplayMetrics dm = new DisplayMetrics();
			_APPINFO.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			return ResourceHelper.pxToDp(_APPINFO.context, dm.widthPixels);
		} else if (mode.equals("h")) {
			WindowManager.LayoutParams lp= _APPINFO.activity.getWindow().getAttributes();
			DisplayMetrics dm = new DisplayMetrics();
			_APPINFO.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			// h and pxh subtract the status bar unless the window has FLAG_FULLSCREEN, and that
			// height is read through getStatusBarHeightInternal, not the getIdentifier path used
			// by ztl.
			if ((lp.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN){
				return ResourceHelper.pxToDp(_APPINFO.context, dm.heightPixels);
			} else {
				// For example, a 2000 px metrics height with a 66 px status bar gives 1934 px
				// before conversion to dp.
				return ResourceHelper.pxToDp(_APPINFO.context, dm.heightPixels - getStatusBarHeightInternal());
			}
			
		} 
		
	
		else if (mode.equals("pxw")) {
			
			DisplayMetrics dm = new DisplayMetrics();
			_APPINFO.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			return dm.widthPixels;
		} else if (mode.equals("pxh")) {
			WindowManager.LayoutParams lp= _APPINFO.activity.getWindow().getAttributes();
			DisplayMetrics dm = new DisplayMetrics();
			_APPINFO.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			if ((lp.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN){
				return dm.heightPixels;
			} else {
				return dm.heightPixels - getStatusBarHeightInternal();
			}
			
		}
		
		else if (mode.equals("pxhh")) {

			DisplayMetrics dm = new DisplayMetrics();
			_APPINFO.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			return dm.heightPixels;


		}
		
		else if (mode.equals("hh")) {

			DisplayMetrics dm = new DisplayMetrics();
			_APPINFO.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			return ResourceHelper.pxToDp(_APPINFO.context, dm.heightPixels);

		}
		
		else if (mode.equals("pxztl")) {
			return getStatusBarHeight();
		} else if (mode.equals("pxbvk")) {
			return getNavigationBarHeight();
		} else if (mode.equals("ztl")) {
			return ResourceHelper.pxToDp(_APPINFO.context, getStatusBarHeight());
		} else if (mode.equals("bvk")) {
			return ResourceHelper.pxToDp(_APPINFO.context, getNavigationBarHeight());
		}
		return 0;
	}
	
	public void sxb(Object text) {
		// Stores plain text through the legacy clipboard, replacing the previous contents.
		ClipboardManager cm = (ClipboardManager)_APPINFO.context.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setText(ValueConverter.toText(text));
	}
	
	public void syso(Object text) {
		// Writes the text to standard output and to logcat under the tag "iapp".
		String tx = String.valueOf(text);
		System.out.println(tx);
		Log.v("iapp",tx);
		// When applicationMain.alt is set, the text also goes to the on-screen log: appended if
		// LogHelper.logView exists, shown through LogHelper.show otherwise.
		if (applicationMain.alt != null) {
			if (LogHelper.logView != null) {
				LogHelper.append(tx);
			} else {
				LogHelper.show(_APPINFO.context, tx);
			}
		}
	}
	
	public Thread t(Object realRunnable) {
		// Only Thread objects are started, each renamed to I_APP_Thread_ plus its id, such as
		// I_APP_Thread_42. A plain Runnable returns null without running, and starting a thread
		// twice throws IllegalThreadStateException.
		if ((realRunnable instanceof Thread)) {
			Thread mThread = (Thread)realRunnable;
			mThread.setName(String.format("I_APP_Thread_%s", mThread.getId()));
			mThread.start();
			return mThread;
		}
		return null;
	}
	
	public int tcc(Object map,Object mode) {
		// Returns -1 for a non-Bitmap argument or a mode other than w or h.
		if (map instanceof Bitmap) {
			if ("w".equals(mode)) {
				return ((Bitmap)map).getWidth();
			} else if ("h".equals(mode)) {
				return ((Bitmap)map).getHeight();
			}
		}
		return -1;
	}
	
	public Bitmap tfz(Object map,Object mode) {
		if (map instanceof Bitmap) {
			if ("x".equals(mode)) {
				return BitmapHelper.flip((Bitmap)map,0);
			} else if ("y".equals(mode)) {
				return BitmapHelper.flip((Bitmap)map,1);
			}
		}
		return null;
	}
	
	public String time(Object format) {
		// A value that ValueConverter.toInt accepts is formatted by ResourceHelper.formatTime;
		// otherwise it is a java.util.Formatter pattern applied to the current time with
		// Locale.CHINA.
		if (format == null) {
			return null;
		}
		String fre = format.toString();
		try {
			int time = ValueConverter.toInt(fre);
			return ResourceHelper.formatTime(time);
		} catch (NumberFormatException e) {}
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(new Date().getTime());
		Formatter fmt = new Formatter(Locale.CHINA);
		// A single letter becomes "%1$t" plus that letter, so "Y" gives the four-digit year.
		// Longer patterns must index their argument, as in "%1$tY-%1$tm".
		if (fre.length() == 1) {
			fre = "%1$t" + fre;
			return fmt.format(fre, cal).toString();
		} else {
			return fmt.format(fre, cal).toString();
		}
	}
	
	public Bitmap tot(Object obj) {
		
		// Only an ImageView whose drawable is a BitmapDrawable works: another drawable type throws
		// ClassCastException and a missing drawable throws NullPointerException.
		View obV = null;
		if ((obj instanceof View)) {
			obV = (View)obj;
		} else {
			obV = _APPINFO.findViewById(obj,String.valueOf(obj));
		}
		
		if (obV == null) {
			return null;
		}
		if (!(obV instanceof ImageView)) {
			return null;
		}
		return ((BitmapDrawable)((ImageView)obV).getDrawable()).getBitmap();
	}
	
	public Bitmap tsf(Object bitmap,Object ratio) {
		// Scales by ratio through BitmapHelper.scale, while the three-argument form resizes to an
		// exact width and height; non-Bitmap input gives null.
		if ((bitmap instanceof Bitmap)) {
			return BitmapHelper.scale(((Bitmap)bitmap), ValueConverter.toFloat(ratio));
		} else {
			return null;
		}
	}
	
	public Bitmap tsf(Object bitmap,Object width,Object height) {
		if ((bitmap instanceof Bitmap)) {
			return BitmapHelper.resize(((Bitmap)bitmap), ValueConverter.toInt(width),ValueConverter.toInt(height));
		} else {
			return null;
		}
	}
	
	public SpeechHelper tts() {
		return new SpeechHelper(_APPINFO.context);
	}
	
	public SpeechHelper tts(Object engine,Object role,Object speed,Object tone) {
		return new SpeechHelper(_APPINFO.context,ValueConverter.toText(engine),ValueConverter.toText(role),ValueConverter.toFloat(speed),ValueConverter.toFloat(tone));
	}
	
	/**
	 * re shuts the engine down, sp stops, ip asks whether it is speaking, zt returns its status,
	 * and is returns true for any SpeechHelper. Non-helpers, unknown codes and re all return
	 * false.
	 */
	public Object tts(Object stt,Object type) {
		if ((stt instanceof SpeechHelper)) {
			SpeechHelper sp = (SpeechHelper)stt;
			if (type.equals("re")) {
				sp.shutdown();
			} else if (type.equals("sp")){
				return sp.stop();
			} else if (type.equals("ip")) {
				return sp.isSpeaking();
			} else if (type.equals("is")) {
				return true;
			} else if (type.equals("zt")) {
				return sp.getStatus();
			}
		}
		
		return false;
	}
	
	public void tts(Object stt,Object type,Object val) {
		if ((stt instanceof SpeechHelper)) {
			SpeechHelper sp = (SpeechHelper)stt;
			// ph sets the pitch and se the rate as floats, and lg takes a language string.
			if (type.equals("ph")) {
				sp.setPitch(ValueConverter.toFloat(val));
			} else if (type.equals("se")) {
				sp.setSpeechRate(ValueConverter.toFloat(val));
			} else if (type.equals("lg")) {
				sp.setLanguage(val.toString());
			} else if (type.equals("st")) {
				// QUEUE_FLUSH drops any utterance still pending before speaking the new text.
				sp.speak(ValueConverter.toText(val),TextToSpeech.QUEUE_FLUSH);
			} else if (type.equals("ft")) {
				// val is the file path; the text synthesized is the command string itself.
				sp.synthesizeToFile(ValueConverter.toText(type),ResourceLoader.resolvePath(_APPINFO,val.toString()));
			}
		}
	}
	
	public void tw(Object text) {
		// Always shown with LENGTH_LONG.
		Toast.makeText(_APPINFO.context, String.valueOf(text), Toast.LENGTH_LONG).show();
	}
	
	public void tw(Object text,Object duration) {
		// duration is a Toast length constant: 0 short, 1 long.
		Toast.makeText(_APPINFO.context, String.valueOf(text), ValueConverter.toInt(duration)).show();
	}
	
	
	public void tws(Object view,Object var,Object duration) {
		// A null view anchors the Snackbar to the page root from getContentView. duration is a
		// Snackbar length: -1 short, 0 long, -2 indefinite.
		View obv;
		if (view == null) {
			obv = getContentView();
		} else if ((view instanceof View)) {
			obv = (View)view;
		} else {
			obv = _APPINFO.findViewById(view,String.valueOf(view));
		}
		
		if (obv != null) {
			
			Snackbar.make(obv, String.valueOf(var), ValueConverter.toInt(duration)).show();
		}
		
		
	}
	
	public void tws(Object view,Object var,Object duration,Object action,Object listener) {
		View obv;
		if (view == null) {
			obv = getContentView();
		} else if ((view instanceof View)) {
			obv = (View)view;
		} else {
			obv = _APPINFO.findViewById(view,String.valueOf(view));
		}
		
		if (obv != null) {
			// listener is cast to View.OnClickListener and runs when the action text is tapped;
			// the Snackbar then dismisses.
			Snackbar.make(obv, String.valueOf(var), ValueConverter.toInt(duration)).setAction(String.valueOf(action),(View.OnClickListener)listener).show();
		}
		
		
	}
	
	public Bitmap tzz(Object bitmap,Object degrees) {
		if ((bitmap instanceof Bitmap)) {
			return BitmapHelper.rotate(((Bitmap)bitmap), ValueConverter.toFloat(degrees));
		} else {
			return null;
		}
	}
	private int getNavigationBarHeight(){
        int height = 0;
        try {
            // The result is the real display height minus the usable height from getMetrics, for
            // example 2340 - 2208 = 132 px. getRealMetrics is called by reflection, and any
            // failure leaves 0.
            Display display = _APPINFO.activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            @SuppressWarnings("rawtypes")
			Class c = Class.forName("android.view.Display");

            @SuppressWarnings("unchecked")
			Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);

            method.invoke(display, dm);

            DisplayMetrics dm2 = new DisplayMetrics();
            _APPINFO.activity.getWindowManager().getDefaultDisplay().getMetrics(dm2);

            height = dm.heightPixels - dm2.heightPixels;
        }catch(Exception e){
            e.printStackTrace();
        }

        return height;

    }
	
	
	private int getStatusBarHeight() {  
        int result = 0;  
        // Looks up the framework dimension by name through getIdentifier; the result is 0 when it
        // is not found.
        int resourceId = _APPINFO.context.getResources().getIdentifier("status_bar_height", "dimen", "android");  
        if (resourceId > 0) {  
            result = _APPINFO.context.getResources().getDimensionPixelSize(resourceId);  
        }  
        return result;  
    }  
	
	private int getStatusBarHeightInternal() {  
        int result = 0;  
        try{
			
			// Reads the same dimension's id from the internal R$dimen class by reflection. A
			// failure is printed and 0 returned, so h and pxh in swh then subtract nothing.
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = ValueConverter.toInt(field.get(obj));
			result = _APPINFO.context.getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		} 

        return result;  
    }  
	
	
	public View[] uall(Object vp) {
		// Lists only direct children in index order; an id that resolves to a non-ViewGroup throws
		// ClassCastException.
		ViewGroup vg = null;
		if (!(vp instanceof ViewGroup)) {
			vg = (ViewGroup) _APPINFO.findViewById(vp,String.valueOf(vp));
		} else {
			vg = (ViewGroup) vp;
		}
		
		ArrayList<View> lis = new ArrayList<View>();
		for (int i=0; i < vg.getChildCount(); i ++) {
			lis.add(vg.getChildAt(i));
		}
		
		return lis.toArray(new View[0]);
	}
	
	public Object[] uall(Object vp,Object isView) {
		ViewGroup vg = null;
		if (!(vp instanceof ViewGroup)) {
			vg = (ViewGroup) _APPINFO.findViewById(vp,String.valueOf(vp));
		} else {
			vg = (ViewGroup) vp;
		}
		
		ArrayList<Object> lis = new ArrayList<Object>();
		// Only a Boolean true returns the views; otherwise their ids are returned, and a view
		// without an id contributes View.NO_ID (-1).
		boolean isv = isView.equals(true);
		for (int i=0; i < vg.getChildCount(); i ++) {
			View ve = vg.getChildAt(i);
			if (isv) {
				lis.add(ve);
			} else {
				lis.add(ve.getId());
			}
			
		}
		
		return lis.toArray();
	}
	
	public boolean uapp(Object packageName) {
        return LaunchHelper.launchApp(_APPINFO.context, String.valueOf(packageName));
    }
	
	/**
	 * Starts an explicit component. Any failure, such as a missing activity, returns false instead
	 * of throwing.
	 */
	public boolean uapp(Object packageName, Object className) {
		try {
			Intent intent = new Intent();
			ComponentName comp = new ComponentName(String.valueOf(packageName), String.valueOf(className));
			intent.setComponent(comp);
			_APPINFO.context.startActivity(intent);
			
			return true;
		} catch (Exception e) {
			
		}
		return false;
	}
	
	public ArrayList uapplist(Object includeSystem) {
		// Each entry is {package, launch activity or "", label, versionName}. On newer systems
		// getInstalledPackages returns only packages visible to this app.
		ArrayList<String[]> res = new ArrayList<String[]>();
		PackageManager pm = _APPINFO.context.getPackageManager();
		List<PackageInfo> packageinfos = pm.getInstalledPackages(0);

		for ( PackageInfo packageinfo : packageinfos )  {
			String packageName = packageinfo.packageName;

			if (includeSystem.equals(true)) {
				
				
					res.add(new String[]{packageinfo.packageName,getLaunchActivityName(packageName),packageinfo.applicationInfo.loadLabel(_APPINFO.context.getPackageManager()).toString(),packageinfo.versionName});

				
				

			} else {
				//判断是否为非系统预安装的程序
				if ((packageinfo.applicationInfo.flags&ApplicationInfo.FLAG_SYSTEM)<=0)	{   
					// Without a Boolean true, only packages lacking FLAG_SYSTEM are listed.
					res.add(new String[]{packageinfo.packageName,getLaunchActivityName(packageName),packageinfo.applicationInfo.loadLabel(_APPINFO.context.getPackageManager()).toString(),packageinfo.versionName});
				} 

			}

		}
		
		return res;
	}
	
	public void ucall(Object obj) {
		// ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_DIAL); 
		intent.setData(Uri.parse("tel:" + obj)); 
		_APPINFO.context.startActivity(intent);
	}
	
	public void ufnsui(Object obj) {
		// obj must be a Runnable; it runs at once when already on the UI thread and is posted
		// there otherwise.
		_APPINFO.activity.runOnUiThread((Runnable)obj);
	}
	
	
	public Object uht(Object ui,Object type) {
		// Works only on a ViewPager or VerticalViewPager whose adapter is the page adapter. size
		// returns its page count and close clears its pages; anything else returns null.
		View view = ui instanceof View ? (View)ui : _APPINFO.findViewById(ui,String.valueOf(ui));
				PagerAdapter pha = null;
				if ((view instanceof ViewPager) || (view instanceof VerticalViewPager)) {
					
					if ((view instanceof ViewPager)) {
						pha = ((ViewPager)view).getAdapter();
				    } else if ((view instanceof VerticalViewPager)) {
						pha = ((VerticalViewPager)view).getAdapter();
					}

					if (type.equals("size")) {
						if (pha instanceof FragmentStatePagerAdapter) {
							return ((PagerAdapterHelper)pha).pageCount();
						} 
					} else if (type.equals("close")) {
						if (pha instanceof FragmentStatePagerAdapter) {
							 ((PagerAdapterHelper)pha).clearPages();
						} 
					}

				}
		return null;
	}
	
	public Object uht(Object ui,Object type,Object vl) {
		View view = ui instanceof View ? (View)ui : _APPINFO.findViewById(ui,String.valueOf(ui));
				PagerAdapter pha = null;
				if ((view instanceof ViewPager) || (view instanceof VerticalViewPager)) {
					
					if ((view instanceof ViewPager)) {
						pha = ((ViewPager)view).getAdapter();
				    } else if ((view instanceof VerticalViewPager)) {
						pha = ((VerticalViewPager)view).getAdapter();
					}

					if (type.equals("del")) {
						if (pha instanceof FragmentStatePagerAdapter) {
							 ((PagerAdapterHelper)pha).removePage(ValueConverter.toInt(vl));
						} 
					}

				}
		return null;
	}

	public Object uht(Object ui,Object type,Object i,Object o) {
		View view = ui instanceof View ? (View)ui : _APPINFO.findViewById(ui,String.valueOf(ui));
				PagerAdapter pha = null;
				if ((view instanceof ViewPager) || (view instanceof VerticalViewPager)) {
					// bd binds a TabLayout to a horizontal ViewPager, with o as
					// setupWithViewPager's autoRefresh flag, and returns before the adapter is
					// read.
					if (type.equals("bd")) {
						if ((view instanceof ViewPager)) {
							View vi = i instanceof View ? (View)i : _APPINFO.findViewById(i,String.valueOf(i));
							
							if (vi instanceof TabLayout) {
								((TabLayout)vi).setupWithViewPager((ViewPager)view, o.equals(true));
							}
						}
						return null;
					}
					
					if ((view instanceof ViewPager)) {
						pha = ((ViewPager)view).getAdapter();
				    } else if ((view instanceof VerticalViewPager)) {
						pha = ((VerticalViewPager)view).getAdapter();
					}

					if (type.equals("title")) {
						if (pha instanceof FragmentStatePagerAdapter) {
							 ((PagerAdapterHelper)pha).setPageTitle(ValueConverter.toInt(i),String.valueOf(o));
						} 
					}

				}
		return null;
	}
	
	
	public Object uht(Object ui,Object type,Object i,Object s,Object iyu,Object pames,Object vals) {
		View view = ui instanceof View ? (View)ui : _APPINFO.findViewById(ui,String.valueOf(ui));
				PagerAdapter pha = null;
				if ((view instanceof ViewPager) || (view instanceof VerticalViewPager)) {
					if ((view instanceof ViewPager)) {
						pha = ((ViewPager)view).getAdapter();
				    } else if ((view instanceof VerticalViewPager)) {
						pha = ((VerticalViewPager)view).getAdapter();
					}


					// add is the only code; the adapter is created on first use and reused
					// afterwards.
					if (type.equals("add")) {

						PagerAdapterHelper adp = null;
						// A missing or foreign adapter is replaced by a new PagerAdapterHelper
						// built on the support fragment manager.
						if (pha == null || !(pha instanceof FragmentStatePagerAdapter)) {
							adp = new PagerAdapterHelper(_APPINFO.ia.getSupportFragmentManager(),_APPINFO,view);

							if ((view instanceof ViewPager)) {
								ViewPager p2 = (ViewPager)view;

								p2.setAdapter(adp);
								// An offscreen limit of 5 keeps up to five pages on each side of
								// the current one alive.
								p2.setOffscreenPageLimit(5);
							} else if ((view instanceof VerticalViewPager)) {
								VerticalViewPager p2 = (VerticalViewPager)view;

								p2.setAdapter(adp);
								p2.setOffscreenPageLimit(5);

							}


						} else {
							adp = (PagerAdapterHelper)pha;


						}

						// iyu is parsed like addv's list. Each name is added at position i with
						// title s, its addIyuID base, and pames and vals passed through unchanged.
						Object[] iyus = ResourceHelper.toArray(iyu);
						String[] iyus2 = null;
						if (iyus != null) {
							iyus2 = new String[iyus.length];
							for (int ln=0;ln < iyus.length ;ln++) {
								if ((iyus[ln] instanceof Class)) {
									iyus2[ln] = ((Class)iyus[ln]).getName();
								} else {
									iyus2[ln] = String.valueOf(iyus[ln]);
								}
							}

						} else {
							if ((iyu instanceof Class)) {
								iyus2 = new String[]{((Class)iyu).getName()};
							} else {
								iyus2 = StringSplitter.split(String.valueOf(iyu), '|');
							}

						}

						for (String name : iyus2) {
							name = name.trim();
							if (name.endsWith(".iyu")) {
								name = name.substring(0, name.length() - 4);
							}
							adp.addPage(ValueConverter.toInt(i),ValueConverter.toText(s),name,_APPINFO.addIyuID(name),pames,vals);
						}

					}



				}
		return null;
	}
	
	/**
	 * Starts iActivity with the extras PPN and PDIR from the current AppInfo and CLASS naming the
	 * page without ".iyu", so "main.iyu" opens "main".
	 */
	public void uigo(Object obj) {
		String iyu = null;
		
		if (obj instanceof Class) {
			iyu = ((Class)obj).getName();
		} else {
			iyu = String.valueOf(obj);
		}
		
		Intent mainActivity = new Intent(_APPINFO.context, iActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("PPN", _APPINFO.ppn);
		bundle.putString("PDIR", _APPINFO.pDir);
		bundle.putString("CLASS", iyu.endsWith(".iyu") ? iyu.substring(0, iyu.length() - 4) : iyu);
		mainActivity.putExtras(bundle);
		_APPINFO.context.startActivity(mainActivity);
	}
	
	public void uigo(Object obj,Object key,Object val) {
		String iyu = null;
		
		if (obj instanceof Class) {
			iyu = ((Class)obj).getName();
		} else {
			iyu = String.valueOf(obj);
		}
		
		Intent mainActivity = new Intent(_APPINFO.context, iActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("PPN", _APPINFO.ppn);
		bundle.putString("PDIR", _APPINFO.pDir);
		bundle.putString("CLASS", iyu.endsWith(".iyu") ? iyu.substring(0, iyu.length() - 4) : iyu);
		// Adds one more extra, with its type chosen by BundleHelper.putExtra.
		BundleHelper.putExtra(bundle,key,val);
		mainActivity.putExtras(bundle);
		_APPINFO.context.startActivity(mainActivity);
	}
	
	public Bundle uigog() {
		return _APPINFO.activity.getIntent().getExtras();
	}
	
	public String uigog(Object key) {
		Bundle bd = _APPINFO.activity.getIntent().getExtras();
		// getString returns null for an extra that is not a String, even when the key exists.
		return bd == null ? null : bd.getString(String.valueOf(key));
	}
	
	public void uit(Object it) {
		if (it instanceof Intent) {
			Intent intent = (Intent)it;
			_APPINFO.context.startActivity(intent);

		}
	}
	
	/**
	 * chooser wraps the intent in a chooser titled vl, and result starts it with request code vl,
	 * answered in the activity's onActivityResult. Any other type starts it normally.
	 */
	public void uit(Object it,Object type,Object vl) {
		if (it instanceof Intent) {
			Intent intent = (Intent)it;
			if (type.equals("chooser")) {
				_APPINFO.context.startActivity(Intent.createChooser(intent,String.valueOf(vl)));
			} else if (type.equals("result")) {
				_APPINFO.activity.startActivityForResult(intent, ValueConverter.toInt(vl));
			} else {
				_APPINFO.context.startActivity(intent);
			}

		}
	}
	
	public void ujp(Object path,Object islx) {
		path = ResourceLoader.resolvePath(_APPINFO, String.valueOf(path));
		MiscHelper.installApk(_APPINFO.activity, (String)path,ValueConverter.toInt(islx));
	}
	
	

	public Object ula(Object ob,Object type) {
		// A null type or "clear" empties the item list of the adapter held in the holder's tag.
		// list returns the rows of the given holder, or of a new one. A Number asks a
		// RecyclerItemAdapter to redraw that row. Only list returns a value.
		if (type == null || type.equals("clear")) {
			if (ob instanceof ItemHolder) {
				ItemHolder ih = (ItemHolder)ob;
				if (ih.tag == null) {
					return null;
				}

				if (ih.tag instanceof ListItemAdapter) {
					((ListItemAdapter)ih.tag).getItems().clear();
				} else if (ih.tag instanceof RecyclerItemAdapter) {
					((RecyclerItemAdapter)ih.tag).getItems().clear();
				} else {
					return null;
				}
			}
			return null;
		} else if (type.equals("list")) {
			// A fresh holder made here is not stored anywhere, so its list only lives as long as
			// the caller keeps it.
			ItemHolder h = ob != null && ob instanceof ItemHolder ? (ItemHolder)ob : new ItemHolder(this);

			return h.items;
		} else if (ob instanceof ItemHolder && type instanceof Number) {
			ItemHolder ih = (ItemHolder)ob;
			if (ih.tag == null) {
				return null;
			}
			
			if (ih.tag instanceof RecyclerItemAdapter) {
				((RecyclerItemAdapter)ih.tag).notifyItemChanged(((Number)type).intValue());
			}
		}
		return null;
	}

	/**
	 * Appends one row built from parallel arrays of keys and values; keys become ints. vals must
	 * be at least as long as keys or indexing fails.
	 */
	public Object ula(Object ve,Object keys,Object vals) {
		Object[] keyArray = ResourceHelper.toArray(keys);
		Object[] valueArray = ResourceHelper.toArray(vals);
		int len = keyArray.length;
		// Without a holder a new one is created, so the first call's result must be kept and
		// passed to later calls to grow the same list.
		ItemHolder ih = (ve != null && (ve instanceof ItemHolder)) ? (ItemHolder)ve : new ItemHolder(this);
		HashMap<Integer,Object> row =  new HashMap<Integer,Object>();
		for (int i=0;i < len;i++) {
			// Keys 1 and 2 with values "a" and "b" give the row {1="a", 2="b"}; a repeated key
			// keeps its last value.
			row.put(ValueConverter.toInt(keyArray[i]),valueArray[i]);
		}
		ih.items.add(row);
		return ih;
	}

	public void ula(Object ke) {
		// Tells the adapter in the holder's tag to redraw after rows change; nothing happens
		// before uls has attached an adapter.
		if (ke instanceof ItemHolder) {
			ItemHolder itemh = (ItemHolder)ke;
			if (itemh.tag == null) {return;}
			if (itemh.tag instanceof ListItemAdapter) {
				((ListItemAdapter)itemh.tag).notifyDataSetChanged();
			} else if (itemh.tag instanceof ArrayAdapter) {
				((ArrayAdapter)itemh.tag).notifyDataSetChanged();
			} else if (itemh.tag instanceof RecyclerItemAdapter) {
				((RecyclerItemAdapter)itemh.tag).notifyDataSetChanged();
			}
		}
		
	}
	
	public Object ulag(Object view,Object position) {
		// Reads by position: from a pager's page list, from the row map tagged on the view or an
		// ancestor (position is then the key), from a HashMap by the raw key, or from an ArrayList
		// by index.
		if (view instanceof View) {
			View ve = (View)view;
			PagerAdapterHelper pah = null;
			if ((ve instanceof ViewPager) && (((ViewPager)ve).getAdapter() instanceof PagerAdapterHelper)) {
				pah = (PagerAdapterHelper)((ViewPager)ve).getAdapter();
			} else if (((ve instanceof VerticalViewPager)) && (((VerticalViewPager)ve).getAdapter() instanceof PagerAdapterHelper)) {
				pah = (PagerAdapterHelper)((VerticalViewPager)ve).getAdapter();
			}
			
			if (pah != null) {
				return pah.pages.get(ValueConverter.toInt(position));
			}

			// Reached for any view that is not a page pager, which lets a click handler inside a
			// row read that row's data.
			HashMap row = findTaggedMap(ve);
			if (row == null) {
				return null;
			}
			return row.get(ValueConverter.toInt(position));
		} else if (view instanceof HashMap) {
			return ((HashMap)view).get(position);
		} else if (view instanceof ArrayList) {
			return ((ArrayList)view).get(ValueConverter.toInt(position));
		} 
		return null;
	}
	
	public Object ulag(Object view,Object position,Object name) {
		if (view instanceof Aid_Downcenter) {
			// Downloader rows are read by name exactly as given, while every other source converts
			// name to an int key.
			return ((HashMap)((Aid_Downcenter)view).getArrayList().get(ValueConverter.toInt(position))).get(name);
		} else if (view instanceof ArrayList) {
			return ((HashMap)(((ArrayList)view).get(ValueConverter.toInt(position)))).get(ValueConverter.toInt(name));
		} else if ((view instanceof View)) {
			View ve = (View)view;
			PagerAdapterHelper pah = null;
			if ((ve instanceof ViewPager) && (((ViewPager)ve).getAdapter() instanceof PagerAdapterHelper)) {
				pah = (PagerAdapterHelper)((ViewPager)ve).getAdapter();
			} else if (((ve instanceof VerticalViewPager)) && (((VerticalViewPager)ve).getAdapter() instanceof PagerAdapterHelper)) {
				pah = (PagerAdapterHelper)((VerticalViewPager)ve).getAdapter();
			}
			
			if (pah != null) {
				return ((HashMap)pah.pages.get(ValueConverter.toInt(position))).get(ValueConverter.toInt(name));
			}
		}
		ItemHolder holder;
		// AbsListView and RecyclerView are reached through the ItemHolder that uls stored as their
		// tag; an ItemHolder may also be passed directly.
		if (view instanceof AbsListView || view instanceof RecyclerView) {
			
			holder = findTaggedItemHolder((View)view);
		} else if (view instanceof ItemHolder) {
			holder = (ItemHolder)view;
		} else {
			return null;
		}

		if (holder == null) {
			return null;
		}
		return ((HashMap)(holder.items.get(ValueConverter.toInt(position)))).get(ValueConverter.toInt(name));
	}
	
	public void ulas(Object ve,Object nm,Object vl) {
		// Writes into the row map found from a view inside a row, keyed by the int form of nm;
		// this does not redraw anything.
		if ((ve instanceof View)) {
			HashMap row = findTaggedMap((View)ve);
			if (row == null) {return;}
			row.put(ValueConverter.toInt(nm),vl);
		}
		
	}
	
	public void ulas(Object view,Object position,Object name,Object vl) {
		ItemHolder holder = null;
		if ((view instanceof View)) {
			View ve = (View)view;
			PagerAdapterHelper pah = null;
			if ((ve instanceof ViewPager) && (((ViewPager)ve).getAdapter() instanceof PagerAdapterHelper)) {
				pah = (PagerAdapterHelper)((ViewPager)ve).getAdapter();
			} else if (((ve instanceof VerticalViewPager)) && (((VerticalViewPager)ve).getAdapter() instanceof PagerAdapterHelper)) {
				pah = (PagerAdapterHelper)((VerticalViewPager)ve).getAdapter();
			}
			
			// For a page pager the value goes into that page's map, and the list-view path below
			// is skipped.
			if (pah != null) {

				((HashMap)pah.pages.get(ValueConverter.toInt(position))).put(ValueConverter.toInt(name),vl);
				return;
			}
		}

		// Writes only into the data; call ula(holder) afterwards so the adapter redraws.
		if ((view instanceof AbsListView) || (view instanceof RecyclerView)) {
			holder = findTaggedItemHolder((View)view);
		} else if ((view instanceof ItemHolder)) {
			holder = (ItemHolder)view;
		} else {
			return;
		}
		if (holder == null) {
			return;
		}
		((HashMap)(holder.items.get(ValueConverter.toInt(position)))).put(ValueConverter.toInt(name),vl);
	}

	public void uls(Object spinner,Object data) {
		// Fills a Spinner with the standard simple item and dropdown layouts from an ArrayList,
		// String[], Object[] or anything ResourceHelper.toArray converts. Other views or
		// unconvertible data are ignored.
		View vi = spinner instanceof View ? (View)spinner : _APPINFO.findViewById(spinner,String.valueOf(spinner));
		if (vi== null) {return;}
		
		Spinner sp = null;
		
		if (vi instanceof Spinner) {
			sp = (Spinner)vi;
		} else {
			return;
		}
		
		ArrayAdapter<?> adapter;

		if (data instanceof ArrayList) {
			adapter = new ArrayAdapter<String>(_APPINFO.context, android.R.layout.simple_spinner_item,(ArrayList)data);//定义适配器
		} else if (data instanceof String[]) {
			adapter = new ArrayAdapter<String>(_APPINFO.context, android.R.layout.simple_spinner_item,(String[])data);//定义适配器
		} else if (data instanceof Object[]){
			adapter = new ArrayAdapter<Object>(_APPINFO.context, android.R.layout.simple_spinner_item,(Object[])data);//定义适配器
		} else {
			Object[] fas = ResourceHelper.toArray(data);
			if (fas != null) {
				adapter = new ArrayAdapter<Object>(_APPINFO.context, android.R.layout.simple_spinner_item,fas);//定义适配器
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);//定义弹出窗
				sp.setAdapter(adapter);
			}
			return;
		}
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);//定义弹出窗
		sp.setAdapter(adapter);
		
	}
	
	
	public void uls(Object list,Object data,Object iyu) {
		// Binds a ListView or GridView to a holder's rows, with page iyu as the row layout. Data
		// that is not an ItemHolder does nothing.
		View vi = list instanceof View ? (View)list : _APPINFO.findViewById(list,String.valueOf(list));
		if (vi== null) {return;}
		
		ListView lv = null;
		GridView gv = null;
		
		if ((vi instanceof ListView)) {
			
			lv = (ListView)vi;
			if (data instanceof ItemHolder) {
				ItemHolder itemh = (ItemHolder)data;
				// The adapter is created once per holder and kept in its tag, so a holder reused
				// for another list keeps its first adapter. The holder is also stored as the
				// view's tag so findTaggedItemHolder can reach the rows.
				if (itemh.tag == null) {
					itemh.tag = new ListItemAdapter(this,_APPINFO);
				}
				ListItemAdapter adp = (ListItemAdapter)itemh.tag;
				adp.loadIyu(String.valueOf(iyu),itemh);
				lv.setAdapter(adp);
				lv.setTag(itemh);
				
			}
		} else if ((vi instanceof GridView)) {
			gv = (GridView)vi;
			if (data instanceof ItemHolder) {
				ItemHolder itemh = (ItemHolder)data;
				
				if (itemh.tag == null) {
					itemh.tag = new ListItemAdapter(this,_APPINFO);
				}
				ListItemAdapter adp = (ListItemAdapter)itemh.tag;
				adp.loadIyu(String.valueOf(iyu),itemh);
				gv.setAdapter(adp);
				gv.setTag(itemh);
			}
		}
	}
	
	public void uls(Object list,Object data,Object inf,Object width,Object height) {
		// Like the three-argument form, plus a fixed item size converted by ValueConverter.toPx.
		// It also handles RecyclerView and TabLayout.
		View vi = list instanceof View ? (View)list : _APPINFO.findViewById(list,String.valueOf(list));
		if (vi== null) {return;}
		
		ListView lv = null;
		GridView gv = null;
		
		if ((vi instanceof ListView)) {
			
			lv = (ListView)vi;
			if (data instanceof ItemHolder) {
				ItemHolder itemh = (ItemHolder)data;
				if (itemh.tag == null) {
					itemh.tag = new ListItemAdapter(this,_APPINFO);
				}
				ListItemAdapter adp = (ListItemAdapter)itemh.tag;
				adp.loadIyu((inf instanceof Class) ? ((Class)inf).getName() : String.valueOf(inf),itemh);
				adp.setItemSize(ValueConverter.toPx(_APPINFO.context,width),ValueConverter.toPx(_APPINFO.context,height));
				lv.setAdapter(adp);
				lv.setTag(itemh);
				
			}
		} else if ((vi instanceof GridView)) {
			gv = (GridView)vi;
			if (data instanceof ItemHolder) {
				ItemHolder itemh = (ItemHolder)data;
				
				if (itemh.tag == null) {
					itemh.tag = new ListItemAdapter(this,_APPINFO);
				}
				ListItemAdapter adp = (ListItemAdapter)itemh.tag;
				adp.loadIyu((inf instanceof Class) ? ((Class)inf).getName() : String.valueOf(inf),itemh);
				adp.setItemSize(ValueConverter.toPx(_APPINFO.context,width),ValueConverter.toPx(_APPINFO.context,height));
				gv.setAdapter(adp);
				gv.setTag(itemh);
			}
		} else if ((vi instanceof RecyclerView)) {
			// A RecyclerView keeps its adapter in the holder's tag in the same way, but as a
			// RecyclerItemAdapter.
			RecyclerView rv = (RecyclerView)vi;
			if (data instanceof ItemHolder) {
				ItemHolder itemh = (ItemHolder)data;

				if (itemh.tag == null) {
					itemh.tag = new RecyclerItemAdapter(this,_APPINFO);
				}
				RecyclerItemAdapter adp = (RecyclerItemAdapter)itemh.tag;
				adp.loadIyu((inf instanceof Class) ? ((Class)inf).getName() : String.valueOf(inf),itemh);
				
				adp.setItemSize(ValueConverter.toPx(_APPINFO.context,width),ValueConverter.toPx(_APPINFO.context,height));
				
				// The layout manager is set on every call, which gives a vertical list.
				rv.setLayoutManager(new LinearLayoutManager(_APPINFO.context));
				rv.setAdapter(adp);
				rv.setTag(itemh);
			}
		} else if ((vi instanceof TabLayout)) {
			TabLayout tv = (TabLayout)vi;
			if (data instanceof ItemHolder) {
				ImageLoader imgloader = new ImageLoader(_APPINFO);
				ItemHolder itemh = (ItemHolder)data;
				String iyu = (inf instanceof Class) ? ((Class)inf).getName() : String.valueOf(inf);
				
				if (iyu.endsWith(".iyu")) {
					iyu = iyu.substring(0,iyu.length() - 4);
				}
				int id = _APPINFO.addIyuID(iyu);
				// Each row gets its own sized layout with the page loaded and tagged with the row.
				// Every positive key k then fills the view with id k + id, so base 1000 and key 3
				// target view 1003.
				for (HashMap mp : (ArrayList<HashMap>) itemh.items) {
					LinearLayout lv2 = new LinearLayout(_APPINFO.context);
					LinearLayout.LayoutParams lv_params = new LinearLayout.LayoutParams(ValueConverter.toPx(_APPINFO.context,width),ValueConverter.toPx(_APPINFO.context,height));
					lv2.setLayoutParams(lv_params);
					lv2.setOrientation(LinearLayout.VERTICAL);

					loadPageView(iyu,lv2,id,mp);
					
					//添加
					tv.addTab(tv.newTab().setCustomView(lv2));
					
					Iterator keys = mp.keySet().iterator();
					while (keys.hasNext()) {
						int ivv = ValueConverter.toInt(keys.next());
						if (ivv > 0) {
							//获取控件填充数据
							ViewBinder.setViewContent(lv2.findViewById(ivv + id),mp.get(ivv),mp,imgloader);
							
						}
						
					}
					
					
				}
			}
		}
	}
	
	
	public void uninapp(Object packageURI) {
		// Opens the system uninstall prompt for the package; the user must confirm.
		Uri packageURI2 = Uri.parse("package:"+packageURI);    
		Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI2);
		_APPINFO.context.startActivity(uninstallIntent);
	}
	
	public void urvw(Object view) {
		View obv;
		if (!(view instanceof View)) {
			obv = _APPINFO.findViewById(view,String.valueOf(view));
		} else {
			obv = (View)view;
		}
		
		// The parent is cast to ViewGroup, so a view with no parent throws NullPointerException at
		// removeView.
		if (obv != null) {
			ViewGroup parent = (ViewGroup) obv.getParent();
			parent.removeView(obv);
		}
	}
	
	
	public Object usg(Object obj,boolean bool) {
		// Switches the torch. From API 23, MiscHelper.setTorch does it without a Camera and its
		// result is returned. Earlier, switching on opens the camera and returns it, and that
		// Camera must be passed back with false to switch off.
		Camera camera = null;
		try {
			if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){  
				return MiscHelper.setTorch(_APPINFO.context, bool);
			} else {  
				// Torch mode is set only when the camera reports flash modes and TORCH is among
				// them and not already active.
				if (bool){
					camera = Camera.open();
					if (camera != null){
						Camera.Parameters mParameters = camera.getParameters();
						if (mParameters != null){
							List<String> flashModes = mParameters.getSupportedFlashModes();
							//Check if camera flash exists 
							if (flashModes != null){
								// Check if camera flash is on 
								String flashMode = mParameters.getFlashMode();
								if (!Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)){
									// Turn on the camera flash 
									if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)){
										mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
										camera.setParameters(mParameters);
									}
									
								}
							}
						}
					} 
				}  else if ((obj instanceof Camera)) {
					// Switching off sets FLASH_MODE_OFF if supported and always releases the
					// passed camera; camera stays null, so the result is null.
					Camera camera1 = (Camera)obj;
					if (camera1 != null){
						Camera.Parameters mParameters = camera1.getParameters();
						if (mParameters != null){
							List<String> flashModes = mParameters.getSupportedFlashModes();
							//Check if camera flash exists 
							if (flashModes != null){
								// Check if camera flash is on 
								String flashMode = mParameters.getFlashMode();
								if (!Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)){
									// Turn off the camera flash 
									if (flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)){
										mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
										camera1.setParameters(mParameters);
									}
									
								}
							}
						}
					}
					camera1.release();

				}
				return camera;
			} 
		} catch (Exception e){
			e.printStackTrace();
			// On any failure a camera opened here is released so it is not left held.
			if (camera != null) camera.release();
		}
		return null;

	}
	
	//设置旋转模式
	public void ushsp(Object type) {
		// true locks landscape and any other non-null value locks portrait; the request is made
		// only when it differs from the current one.
		if (type == null) {
			return;
		}
		if (type.equals(true)) {
			if (_APPINFO.activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
				_APPINFO.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		} else {
			if (_APPINFO.activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
				_APPINFO.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
	}
	
	//设置常亮
	public void usjxm(boolean isOn) {
		if (isOn) {
			_APPINFO.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			_APPINFO.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}
	
	public void usms(Object num,Object body) {
		// Opens the messaging app with the number and body filled in; nothing is sent here.
		Intent it = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + num));  
		it.putExtra("sms_body", String.valueOf(body));
		_APPINFO.context.startActivity(it);
	}
	
	//ActionBar操作查询
	public Object utb(Object type,Object nk) {
		// get returns the support ActionBar or one of its properties. title and subtitle go
		// through String.valueOf, so a missing title gives "null".
		if ("get".equals(type)) {
			
			if (nk.equals("sab")) {
				return _APPINFO.ia.getSupportActionBar();
			} else if (nk.equals("title")) {
				return String.valueOf(_APPINFO.ia.getSupportActionBar().getTitle());
			} else if (nk.equals("subtitle")) {
				return String.valueOf(_APPINFO.ia.getSupportActionBar().getSubtitle());
			} else if (nk.equals("cv")) {
				return _APPINFO.ia.getSupportActionBar().getCustomView();
			} else if (nk.equals("do")) {
				return _APPINFO.ia.getSupportActionBar().getDisplayOptions();
			} else if (nk.equals("height")) {
				return _APPINFO.ia.getSupportActionBar().getHeight();
			}
		}
		
		return null;
	}
	
	/**
	 * Makes a Toolbar the activity's action bar; other views are ignored.
	 */
	public void utb(Object ui) {
		View vi = ui instanceof View ? (View)ui : _APPINFO.findViewById(ui,String.valueOf(ui));
		
		if (vi instanceof Toolbar) {
			_APPINFO.ia.setSupportActionBar((Toolbar)vi);
		}
	}
	
	//ActionBar设置
	public void utb(Object type,Object nk,Object val) {
		// dshe switches the home button, home display and up arrow on or off together. left sets a
		// Toolbar's navigation icon and turns those three on, and right sets its overflow icon.
		if (type.equals("set")) {
			if (nk.equals("title")) {
				_APPINFO.ia.getSupportActionBar().setTitle(String.valueOf(val));
			}
			if (nk.equals("subtitle")) {
				_APPINFO.ia.getSupportActionBar().setSubtitle(String.valueOf(val));
				return;
			} else if (nk.equals("cv")) {
				_APPINFO.ia.getSupportActionBar().setCustomView((View)val);
				return;
			} else if (nk.equals("do")) {
				_APPINFO.ia.getSupportActionBar().setDisplayOptions(ValueConverter.toInt(val));
				return;
			} else if (nk.equals("dste")) {
				_APPINFO.ia.getSupportActionBar().setDisplayShowTitleEnabled(val.equals(true));
				return;
			} else if (nk.equals("dsce")) {
				_APPINFO.ia.getSupportActionBar().setDisplayShowCustomEnabled(val.equals(true));
				return;
			} else if (nk.equals("dshe")) {
				_APPINFO.ia.getSupportActionBar().setHomeButtonEnabled(val.equals(true));
				_APPINFO.ia.getSupportActionBar().setDisplayShowHomeEnabled(val.equals(true));
				_APPINFO.ia.getSupportActionBar().setDisplayHomeAsUpEnabled(val.equals(true));
				return;
			}
		} else if (type.equals("left")) {
			View vi = nk instanceof View ? (View)nk : _APPINFO.findViewById(nk,String.valueOf(nk));
			if (vi instanceof Toolbar) {
				((Toolbar)vi).setNavigationIcon(ResourceLoader.loadDrawable(val,_APPINFO));
				_APPINFO.ia.getSupportActionBar().setHomeButtonEnabled(true);
				_APPINFO.ia.getSupportActionBar().setDisplayShowHomeEnabled(true);
				_APPINFO.ia.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			}
		} else if (type.equals("right")) {
			View vi = nk instanceof View ? (View)nk : _APPINFO.findViewById(nk,String.valueOf(nk));
			if (vi instanceof Toolbar) {
				((Toolbar)vi).setOverflowIcon(ResourceLoader.loadDrawable(val,_APPINFO));
			}
		}
	}
	
	//ActionBar单击事件设置
	public void utb(Object type,Object nk,Object ui,Object opc) {
		if (type.equals("set")) {
			// leftck installs the navigation click listener on a Toolbar and enables the up arrow
			// so that the icon shows.
			if (nk.equals("leftck")) {
				View vi = ui instanceof View ? (View)ui : _APPINFO.findViewById(ui,String.valueOf(ui));
				if (vi == null || !(vi instanceof Toolbar)) {return;}
				((Toolbar)vi).setNavigationOnClickListener((View.OnClickListener)opc);
				_APPINFO.ia.getSupportActionBar().setHomeButtonEnabled(true);
				_APPINFO.ia.getSupportActionBar().setDisplayShowHomeEnabled(true);
				_APPINFO.ia.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			}
		}
	}

	//显示对话框
	public Object utw(Object arg,Object title,Object message,Object cancelable) {
		// The shorter forms pass null for every button and listener they lack, so those buttons
		// are not shown.
		return utw(arg,title,message,null,null,null,cancelable,null,null,null);
	}
	
	public Object utw(Object arg,Object title,Object message,Object positiveText,Object cancelable,Object poe) {
		return utw(arg,title,message,positiveText,null,null,cancelable,poe,null,null);
	}
	
	public Object utw(Object arg,Object title,Object message,Object positiveText,Object negText,Object cancelable,Object poe,Object noe) {
		return utw(arg,title,message,positiveText,negText,null,cancelable,poe,noe,null);
	}
	
	public Object utw(Object arg,Object title,Object message,Object positiveText,Object negText,Object neuText,Object cancelable,Object poe,Object noe,Object ne) {

		// Builds and shows an AlertDialog, records it for endutw, and returns the page layout when
		// one was built, otherwise the dialog.
		AlertDialog.Builder dialog=new AlertDialog.Builder(_APPINFO.context);
		
		LinearLayout lvm = null;
		
		// The icon may be a Drawable, a resource id, or a name loaded by
		// ResourceLoader.loadDrawable.
		if (arg != null) {
			if ((arg instanceof Drawable)) {
				Drawable dw = (Drawable)arg;
				dialog.setIcon(dw);
			} else if ((arg instanceof Integer)) {
				dialog.setIcon(ResourceHelper.toResId(arg));
			} else {
				Drawable dw = ResourceLoader.loadDrawable(arg,_APPINFO);
				dialog.setIcon(dw);
			}
		}
		if (title != null) {
			if (title instanceof String) {
				dialog.setTitle(title.toString());
			} else if (title instanceof Integer) {
				dialog.setTitle(ResourceHelper.toResId(title));
			} 
		}
		
		if (message != null) {
			// A Class, or a string ending in ".iyu", is loaded as a page into a vertical layout;
			// any other string is plain message text. A View, a VC's view or a resource id is also
			// accepted.
			if (message instanceof String || message instanceof Class) {
				String iyu = null;
				boolean isClas = false;
				if ((message instanceof Class)) {
					iyu = ((Class)message).getName();
					isClas = true;
				} else {
					iyu = String.valueOf(message);
				}
				if (iyu.endsWith(".iyu") || isClas) {
					//设置布置
					LinearLayout.LayoutParams lv_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					lvm = new LinearLayout(_APPINFO.context);
					lvm.setLayoutParams(lv_params);
					lvm.setOrientation(LinearLayout.VERTICAL);
					
					try {
						// Dialog pages get 0 as their id base instead of an addIyuID base.
						loadPageView(iyu.endsWith(".iyu") ? iyu.substring(0, iyu.length() - 4) : iyu,lvm,0,null);
					} catch (Exception e) {
						e.printStackTrace();
					}
					dialog.setView(lvm);
				} else {
					dialog.setMessage(message.toString());
				}
			} else if ((message instanceof View)) {
				lvm = null;
				dialog.setView((View)message);
			} else if ((message instanceof VC)) {
				lvm = null;
				dialog.setView(((VC)message).view);
			} else if (message instanceof Integer) {
				lvm = null;
				dialog.setMessage(ResourceHelper.toResId(message));
			}
		} else {
			lvm = null;
		}
		
		if (positiveText != null) {
			dialog.setPositiveButton(positiveText.toString(),(poe instanceof DialogInterface.OnClickListener) ? (DialogInterface.OnClickListener)poe : null);
		}

		if (negText != null) {
			dialog.setNegativeButton(negText.toString(),(noe instanceof DialogInterface.OnClickListener) ? (DialogInterface.OnClickListener)noe : null);
		}

		if (neuText != null) {
			dialog.setNeutralButton(neuText.toString(),(ne instanceof DialogInterface.OnClickListener) ? (DialogInterface.OnClickListener)ne : null);
		}

		AlertDialog dialogs = null;
		// A true value makes the dialog modal: neither the back key nor an outside touch closes
		// it.
		if (cancelable != null && cancelable.equals(true)) {
			dialogs = dialog.create();
			dialogs.setCanceledOnTouchOutside(false);//点击对话框外不会取消对话框
			dialogs.setCancelable(false);//对话框不可取消
		} else {
			dialogs = dialog.create();
			
		}
		
		// Created lazily and shared by every instance; see endutw.
		if (dialogList == null) {
			dialogList = new ArrayList<AlertDialog>();
		}
		
		dialogList.add(dialogs);
		
		dialogs.show();
		
		
		
		if (lvm != null) {
			return lvm;
		}
		
		return dialogs;
		
		
		
	}
	
	//悬浮窗
	public View uxf(Object iyu,Object width,Object height,Object gravity) {
		try {
			// Loads a page into a temporary layout, detaches its root, and shows that root as a
			// floating window at (0,0) with the given size converted by ValueConverter.toPx and
			// the parsed gravity. The view is returned for later uxf calls.
			LinearLayout views = new LinearLayout(_APPINFO.context);
			views.setOrientation(LinearLayout.VERTICAL);
			
			String iyuName = null;
			if ((iyu instanceof Class)) {
				iyuName = ((Class)iyu).getName();
			} else {
				iyuName = String.valueOf(iyu);
			}
			
			if (iyuName.endsWith(".iyu")) {
				iyuName = iyuName.substring(0,iyuName.length() - 4);
			}
			int id = _APPINFO.addIyuID(iyuName);
			views.setId(id);
			loadPageView(iyuName,views,id,null);
			View vs = views.getChildAt(0);
			// Detaching leaves the page root without a parent, since a view that already has a
			// parent cannot be shown in another window.
			views.removeAllViews();
			MiscHelper.showFloatingView(_APPINFO.context, vs, 0,0,ValueConverter.toPx(_APPINFO.context, width),ValueConverter.toPx(_APPINFO.context, height),0,ViewBinder.parseGravity(String.valueOf(gravity)),0,0);
			
			return vs;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public View uxf(Object iyu,Object x,Object y,Object width,Object height,Object type,Object gravity,Object flags,Object format) {
		// Full form: position, size, window type, gravity, flags and pixel format all go to
		// showFloatingView.
		try {
			
			String iyuName = null;
			if ((iyu instanceof Class)) {
				iyuName = ((Class)iyu).getName();
			} else {
				iyuName = String.valueOf(iyu);
			}

			if (iyuName.endsWith(".iyu")) {
				iyuName = iyuName.substring(0,iyuName.length() - 4);
			}
			
			LinearLayout views = new LinearLayout(_APPINFO.context);
			views.setOrientation(LinearLayout.VERTICAL);
			
			int id = _APPINFO.addIyuID(iyuName);
			views.setId(id);
			loadPageView(iyuName,views,id,null);
			View vs = views.getChildAt(0);
			views.removeAllViews();
			MiscHelper.showFloatingView(_APPINFO.context, vs, ValueConverter.toPx(_APPINFO.context, x), ValueConverter.toPx(_APPINFO.context, y),ValueConverter.toPx(_APPINFO.context, width),ValueConverter.toPx(_APPINFO.context, height),ValueConverter.toInt(type),ViewBinder.parseGravity(String.valueOf(gravity)),ValueConverter.toInt(flags),ValueConverter.toInt(format));
			
			return vs;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public void uxf(Object view) {
		// Reapplies the view's current layout params to its window; the view must already have
		// been added through the window manager.
		View vi = null;
		if ((view instanceof View)) {
			vi = (View)view;
		}
		if (vi != null) {
			final WindowManager windows = (WindowManager) _APPINFO.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			windows.updateViewLayout(vi,vi.getLayoutParams());
		}
		
	}
	
	public void uxf(Object view,Object type) {
		// del removes the floating window; other codes are ignored.
		if (type.equals("del")) {
			View vi = null;
			if ((view instanceof View)) {
				vi = (View)view;
			}
			if (vi != null) {
				final WindowManager windows = (WindowManager) _APPINFO.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
				windows.removeView(vi);
			}
		}
		
	}
	
	public void uxf(Object view,Object type,Object x,Object y,Object width,Object height,Object gravity) {
		// set moves and resizes a floating window. Position and size are converted by toPx, and 0
		// for width or height means WRAP_CONTENT.
		if (type.equals("set")) {
			View vi = null;
			if ((view instanceof View)) {
				vi = (View)view;
			}
			if (vi != null) {
				final WindowManager windows = (WindowManager) _APPINFO.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
				WindowManager.LayoutParams l = (WindowManager.LayoutParams)vi.getLayoutParams();
				
				l.x = ValueConverter.toPx(_APPINFO.context, x);
				l.y = ValueConverter.toPx(_APPINFO.context, y);
				
				int wt = ValueConverter.toPx(_APPINFO.context, width);
				// For example, width 0 gives WRAP_CONTENT, while width 200 converts through toPx
				// and becomes a fixed size.
				if (wt == 0) {
					l.width = WindowManager.LayoutParams.WRAP_CONTENT;
				} else {
					l.width = wt;
				}
				
				wt = ValueConverter.toPx(_APPINFO.context, height);
				if (wt == 0) {
					l.height = WindowManager.LayoutParams.WRAP_CONTENT;
				} else {
					l.height = wt;
				}
				
				l.gravity = ViewBinder.parseGravity(String.valueOf(gravity));
				vi.setLayoutParams(l);
				windows.updateViewLayout(vi,l);
			}
		}
	}
	
	public void uxf(Object view,Object type,Object x,Object y,Object width,Object height,Object tyi,Object gravity,Object flags,Object format) {
		// Like the set form above, but it also rewrites the window type, flags and pixel format.
		if ((view instanceof View) && type.equals("set")) {
			View vi = (View)view;
			final WindowManager windows = (WindowManager) _APPINFO.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			
			WindowManager.LayoutParams l = (WindowManager.LayoutParams)vi.getLayoutParams();
			

			l.x = ValueConverter.toPx(_APPINFO.context, x);
			l.y = ValueConverter.toPx(_APPINFO.context, y);

			int wt = ValueConverter.toPx(_APPINFO.context, width);
			if (wt == 0) {
				l.width = WindowManager.LayoutParams.WRAP_CONTENT;
			} else {
				l.width = wt;
			}

			wt = ValueConverter.toPx(_APPINFO.context, height);
			if (wt == 0) {
				l.height = WindowManager.LayoutParams.WRAP_CONTENT;
			} else {
				l.height = wt;
			}
			
			// A type of 0 picks MiscHelper.overlayType; any other value is used as the window type
			// directly.
			wt = ValueConverter.toInt(tyi);
			if (wt == 0) {
				l.type = MiscHelper.overlayType();
			} else {
				l.type = wt;
			}

			l.gravity = ViewBinder.parseGravity(String.valueOf(gravity));
			
			wt = ValueConverter.toInt(flags);
			
			// 0 and 1 are shortcuts for not focusable and not touch modal, and for not touch modal
			// alone; any other value is used as given.
			if (wt == 0) {
				wt = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
			} else if (wt == 1) {
				wt = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
			}
			
			l.flags = wt;
			
			wt = ValueConverter.toInt(format);
			
			// 0 means a translucent pixel format.
			if (wt == 0) {
				wt = PixelFormat.TRANSLUCENT;
			}
			
			l.format = wt;
			
			vi.setLayoutParams(l);
			windows.updateViewLayout(vi,l);
		}
	}
	
	public void uycl(Object arg) {
		// true clears FLAG_FORCE_NOT_FULLSCREEN and sets FLAG_FULLSCREEN; false adds
		// FLAG_FORCE_NOT_FULLSCREEN and leaves FLAG_FULLSCREEN as it is.
		if (arg == null) {
			return;
		}
		if (arg.equals(true)) {
			_APPINFO.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			_APPINFO.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			_APPINFO.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		}
	}
	
	public void uycl(Object col,Object isChange) {
		// Applies a status-bar colour with the page root from getContentView; isChange counts only
		// when it is Boolean true.
		View gw = getContentView();
		
		MiscHelper.applyStatusBar(_APPINFO, ValueConverter.toColor(col), isChange.equals(true), gw);
	}
	
	
	public void uycl(Object col,Object isChange,Object offset) {
		
		View gw = getContentView();
		MiscHelper.applyStatusBarOffset(_APPINFO,ValueConverter.toColor(col),isChange.equals(true),gw,ValueConverter.toInt(offset));
	}
	
	
	public Vibrator uzd(Object vb,Object pattern,Object repeat) {
		// Uses the given Vibrator or the system one, and returns it so the caller can stop it
		// later with uzd(v, "sp").
		Vibrator vibrator = null;
		if (vb instanceof Vibrator) {
			vibrator = (Vibrator)vb;
		}
		if (vibrator == null) {
			vibrator = (Vibrator)_APPINFO.context.getSystemService(Context.VIBRATOR_SERVICE);
		}

		long[] pt = null;
		// An array goes through ResourceHelper.toLongArray. A string such as "0 200 100 200" is
		// split on spaces and read as alternating off and on times in milliseconds, starting with
		// a delay.
		if (pattern.getClass().isArray()) {
			pt = ResourceHelper.toLongArray(pattern);
		} else {
			String[] ptk = StringSplitter.split(String.valueOf(pattern).trim(),' ');
			pt = new long[ptk.length];
			for (int i=0; i < ptk.length ; i++) {
				pt[i] = Long.parseLong(ptk[i]);
			}
		}
		
		vibrator.vibrate(pt,repeat.equals(true) ? 1 : -1);
		
		return vibrator;
	}
	
	public Object uzd(Object vb,Object time) {
		// sp cancels, and ip reports hasVibrator, which is false below API 11. Any other value is
		// a single duration in milliseconds.
		Vibrator vibrator = null;
		if (vb instanceof Vibrator) {
			vibrator = (Vibrator)vb;
		}
		if (vibrator == null) {
			vibrator = (Vibrator)_APPINFO.context.getSystemService(Context.VIBRATOR_SERVICE);
		}
		
		if (time.equals("sp")) {
			try {
				vibrator.cancel();
			} catch (Exception e) {}
			return null;
		} else if (time.equals("ip")) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) return false;
			return vibrator.hasVibrator();
		} else {
			vibrator.vibrate(ValueConverter.toLong(time));
		}
		
		return vibrator;
	}

	/**
	 * Conversion shortcuts: the z commands delegate to ValueConverter, and zdp, zpd, zsp and zps
	 * convert between dp, sp and pixels through ResourceHelper.
	 */
	public int zcolor(Object arg) {
		return ValueConverter.toColor(arg);
	}

	public double zdouble(Object arg) {
		return ValueConverter.toDouble(arg);
	}

	public int zdp(Object arg) {
		return ResourceHelper.dpToPx(_APPINFO.context,ValueConverter.toFloat(arg));
	}

	public float zfloat(Object arg) {
		return ValueConverter.toFloat(arg);
	}

	public int zint(Object arg) {
		return ValueConverter.toInt(arg);
	}

	public long zlong(Object arg) {
		return ValueConverter.toLong(arg);
	}

	public int zpd(Object arg) {
		return ResourceHelper.pxToDp(_APPINFO.context,ValueConverter.toFloat(arg));
	}

	public int zps(Object arg) {
		return ResourceHelper.pxToSp(_APPINFO.context,ValueConverter.toFloat(arg));
	}

	public int zsp(Object arg) {
		return ResourceHelper.spToPx(_APPINFO.context,ValueConverter.toFloat(arg));
	}

	public String zstring(Object arg) {
		return ValueConverter.toText(arg);
	}
	
	
	
	/**
     * 读取CPU信息.
     * 
     */
    public static String[] readCpuInfo() {
		// Reads the first two lines of /proc/cpuinfo; the while loop runs its body once. An
		// IOException returns whatever has been collected so far.
		String[] result = {"",""};
		try {
			FileReader fr = new FileReader("/proc/cpuinfo");
			BufferedReader ir = new BufferedReader(fr, 8192);
			while (true) {
				String mpcpu = ir.readLine();
				String[] cpuInfo = mpcpu.split("\\s+");
				// Words from the third onward are appended with trailing spaces, so "Processor :
				// AArch64 rev 4" gives "AArch64 rev 4 ".
				for (int i=2; i<cpuInfo.length; i++) {
					result[0] += cpuInfo[i] + " ";
				}

				// From the second line only the third word is kept; which field that is depends on
				// the device's kernel layout.
				String[]bogoMips = ir.readLine().split("\\s+");
				result[1] += bogoMips[2];
				
				break;
			}
			ir.close();
		} catch (IOException ex) {
			return result;
		}
		return result;            
	}
	
	
}
