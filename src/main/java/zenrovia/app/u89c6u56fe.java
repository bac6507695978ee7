/*
 * Gives access to views through one AppInfo. Most widget kinds get three overloads: a no-argument
 * form that builds a fresh helper and sets WRAP_CONTENT layout params on its st; a one-id form
 * that finds an existing view and wraps it only if it is an instance of the expected class; and a
 * parent/child form that looks up the child inside the view found for the parent. The remaining
 * methods build popup menus, alert dialogs, snackbars and the floating window. A lookup that finds
 * nothing, or finds a view of the wrong class, returns null instead of throwing.
 */
package zenrovia.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.VideoView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import app.ui.AppInfo;
import i6.zenrovia.image.ResourceHelper;
import i6.zenrovia.view.ViewBinder;
import i6.zenrovia.app.refresh.VC;
import i6.zenrovia.app.refresh.an;
import i6.zenrovia.app.refresh.bgbj;
import i6.zenrovia.app.refresh.bgx;
import i6.zenrovia.app.refresh.bjk;
import i6.zenrovia.app.refresh.bqbj;
import i6.zenrovia.app.refresh.chct;
import i6.zenrovia.app.refresh.czhdct;
import i6.zenrovia.app.refresh.dtt;
import i6.zenrovia.app.refresh.dx;
import i6.zenrovia.app.refresh.dxbj;
import i6.zenrovia.app.refresh.dxx;
import i6.zenrovia.app.refresh.fddzan;
import i6.zenrovia.app.refresh.fhan;
import i6.zenrovia.app.refresh.gd;
import i6.zenrovia.app.refresh.gjlbj;
import i6.zenrovia.app.refresh.hdct;
import i6.zenrovia.app.refresh.jdt;
import i6.zenrovia.app.refresh.kg;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.lb;
import i6.zenrovia.app.refresh.llq;
import i6.zenrovia.app.refresh.mkj;
import i6.zenrovia.app.refresh.pf;
import i6.zenrovia.app.refresh.qtgd;
import i6.zenrovia.app.refresh.rqxzq;
import i6.zenrovia.app.refresh.sjxzq;
import i6.zenrovia.app.refresh.sp;
import i6.zenrovia.app.refresh.spgd;
import i6.zenrovia.app.refresh.st;
import i6.zenrovia.app.refresh.tdt;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.txan;
import i6.zenrovia.app.refresh.v7lb;
import i6.zenrovia.app.refresh.vg;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.wbsrbj;
import i6.zenrovia.app.refresh.wgst;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xlcd;
import i6.zenrovia.app.refresh.xlsxkj;
import i6.zenrovia.app.refresh.xtbj;
import i6.zenrovia.app.refresh.xxbj;
import i6.zenrovia.app.refresh.ysbj;
import i6.zenrovia.app.refresh.yylbj;
import i6.zenrovia.app.refresh.zbj;
import i6.zenrovia.app.refresh.zdgjlbj;

import java.lang.reflect.Array;

import pl.droidsonroids.gif.GifImageView;

public class u89c6u56fe {

	/**
	 * Every method here reads this field, and the floating window class reads it through its owner
	 * reference, so a null value makes any lookup or context access throw NullPointerException.
	 */
	AppInfo appInfo = null;

	/**
	 * The reference is stored as is, so later changes to that AppInfo are seen by every call.
	 */
	public u89c6u56fe(AppInfo appInfo) {
		this.appInfo = appInfo;
	}


	public v7lb v7列表() {
		// Each call builds a new helper with its own new view, which has no parent yet; the
		// WRAP_CONTENT params set next stay in place until the caller attaches the view somewhere.
		// The no-argument factories below follow this same pattern.
		v7lb helper = new v7lb(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}
	

	public v7lb v7列表(Object id) {
		// The id goes to the lookup both as it is and as its string, so a null id throws at
		// toString(). Because instanceof is false for null, a missing view and a view of another
		// class both give null. The one-id factories below share this shape.
		View view = appInfo.findViewById(id, id.toString());
		if (view instanceof RecyclerView) {
			return new v7lb(appInfo, (RecyclerView)view);
		}
		return null;
	}
	

	/**
	 * This looks up childId only inside the view found for id. The same child id under a
	 * different parent is never matched. A missing parent returns null before childId is touched.
	 */
	public v7lb v7列表(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			// The three-argument lookup takes the parent View as its search root, and that is what
			// limits the match to the parent's subtree.
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof RecyclerView) {
				return new v7lb(appInfo, (RecyclerView)view);
			}
		}
		return null;
	}

	public xlsxkj 下拉刷新控件() {
		xlsxkj helper = new xlsxkj(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}
	

	public xlsxkj 下拉刷新控件(Object id) {
		// Only a SwipeRefreshLayout or a subclass of it passes; any other view found under this id
		// gives null.
		View view = appInfo.findViewById(id, id.toString());
		if (view instanceof SwipeRefreshLayout) {
			return new xlsxkj(appInfo, (SwipeRefreshLayout)view);
		}
		return null;
	}
	

	public xlsxkj 下拉刷新控件(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		// This check covers only the parent; once the parent is found, a null childId still throws
		// at childId.toString().
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof SwipeRefreshLayout) {
				return new xlsxkj(appInfo, (SwipeRefreshLayout)view);
			}
		}
		return null;
	}

	public xlcd 下拉菜单() {
		xlcd helper = new xlcd(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public xlcd 下拉菜单(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// AppCompat's AppCompatSpinner extends Spinner, so a spinner inflated through AppCompat
		// passes this check as well.
		if (view instanceof Spinner) {
			return new xlcd(appInfo, (Spinner)view);
		}
		return null;
	}


	public xlcd 下拉菜单(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof Spinner) {
				return new xlcd(appInfo, (Spinner)view);
			}
		}
		return null;
	}

	public chct 侧滑窗体() {
		chct helper = new chct(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public chct 侧滑窗体(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// The found view must be a DrawerLayout itself; a view inside the drawer's content gives
		// null.
		if (view instanceof DrawerLayout) {
			return new chct(appInfo, (DrawerLayout)view);
		}
		return null;
	}


	public chct 侧滑窗体(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof DrawerLayout) {
				return new chct(appInfo, (DrawerLayout)view);
			}
		}
		return null;
	}

	public lb 列表() {
		lb helper = new lb(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public lb 列表(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// A GridView is not a ListView (both extend AbsListView), so a grid's id gives null here;
		// 网格视图 handles that case.
		if (view instanceof ListView) {
			return new lb(appInfo, (ListView)view);
		}
		return null;
	}


	public lb 列表(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof ListView) {
				return new lb(appInfo, (ListView)view);
			}
		}
		return null;
	}


	public dtt 动态图() {
		dtt helper = new dtt(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}
	
	
	public dtt 动态图(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// GifImageView extends ImageView, so the same id also passes 图像, while a plain ImageView
		// gives null here.
		if (view instanceof GifImageView) {
			return new dtt(appInfo, (GifImageView)view);
		}
		return null;
	}
	

	public dtt 动态图(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof GifImageView) {
				return new dtt(appInfo, (GifImageView)view);
			}
		}
		return null;
	}


	public xtbj 协调布局() {
		xtbj helper = new xtbj(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}
	
	
	public xtbj 协调布局(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// Only the androidx CoordinatorLayout class (or a subclass) passes this check.
		if (view instanceof CoordinatorLayout) {
			return new xtbj(appInfo, (CoordinatorLayout)view);
		}
		return null;
	}
	

	public xtbj 协调布局(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof CoordinatorLayout) {
				return new xtbj(appInfo, (CoordinatorLayout)view);
			}
		}
		return null;
	}

	public dxbj 单选布局() {
		dxbj helper = new dxbj(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public dxbj 单选布局(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// RadioGroup extends LinearLayout, so the same id passes 线性布局 too; this method returns the
		// dxbj wrapper instead.
		if (view instanceof RadioGroup) {
			return new dxbj(appInfo, (RadioGroup)view);
		}
		return null;
	}


	public dxbj 单选布局(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof RadioGroup) {
				return new dxbj(appInfo, (RadioGroup)view);
			}
		}
		return null;
	}


	public dxx 单选项() {
		dxx helper = new dxx(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}
	
	
	public dxx 单选项(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// RadioButton extends CompoundButton, Button and TextView, so its id also passes 复合按钮, 按钮
		// and 文本, each giving a different wrapper around the same view.
		if (view instanceof RadioButton) {
			return new dxx(appInfo, (RadioButton)view);
		}
		return null;
	}
	

	public dxx 单选项(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof RadioButton) {
				return new dxx(appInfo, (RadioButton)view);
			}
		}
		return null;
	}

	public kp 卡片() {
		kp helper = new kp(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public kp 卡片(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// CardView extends FrameLayout, so its id passes 帧布局 as well.
		if (view instanceof CardView) {
			return new kp(appInfo, (CardView)view);
		}
		return null;
	}


	public kp 卡片(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof CardView) {
				return new kp(appInfo, (CardView)view);
			}
		}
		return null;
	}


	public tx 图像() {
		tx helper = new tx(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}
	

	public tx 图像(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// ImageButton and GifImageView are ImageView subclasses, so their ids pass here and are
		// wrapped as tx.
		if (view instanceof ImageView) {
			return new tx(appInfo, (ImageView)view);
		}
		return null;
	}


	public tx 图像(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof ImageView) {
				return new tx(appInfo, (ImageView)view);
			}
		}
		return null;
	}


	public txan 图像按钮() {
		txan helper = new txan(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}
	
	
	public txan 图像按钮(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// FloatingActionButton is an ImageButton subclass, so its id is accepted here as well as
		// by 浮动动作按钮.
		if (view instanceof ImageButton) {
			return new txan(appInfo, (ImageButton)view);
		}
		return null;
	}


	public txan 图像按钮(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof ImageButton) {
				return new txan(appInfo, (ImageButton)view);
			}
		}
		return null;
	}


	public czhdct 垂直滑动窗体() {
		czhdct helper = new czhdct(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}

	public czhdct 垂直滑动窗体(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// Only a VerticalViewPager or a subclass of it passes; any other view under this id gives
		// null.
		if (view instanceof VerticalViewPager) {
			return new czhdct(appInfo, (VerticalViewPager)view);
		}
		return null;
	}

	public czhdct 垂直滑动窗体(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof VerticalViewPager) {
				return new czhdct(appInfo, (VerticalViewPager)view);
			}
		}
		return null;
	}

	/**
	 * Helper for handling compound buttons
	 */
	public fhan 复合按钮(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// CheckBox, RadioButton and SwitchCompat all extend CompoundButton, so any of them is
		// wrapped here as fhan.
		if (view instanceof CompoundButton) {
			return new fhan(appInfo, (CompoundButton)view);
		}
		return null;
	}


	/**
	 * Helper for handling compound buttons
	 */
	public fhan 复合按钮(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof CompoundButton) {
				return new fhan(appInfo, (CompoundButton)view);
			}
		}
		return null;
	}

	public dx 多选() {
		dx helper = new dx(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}

	/**
	 * Helper for handling check boxes
	 */
	public dx 多选(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// A SwitchCompat or RadioButton is a CompoundButton but not a CheckBox, so those ids give
		// null here.
		if (view instanceof CheckBox) {
			return new dx(appInfo, (CheckBox)view);
		}
		return null;
	}


	/**
	 * Helper for handling check boxes
	 */
	public dx 多选(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof CheckBox) {
				return new dx(appInfo, (CheckBox)view);
			}
		}
		return null;
	}


	public qtgd 嵌套滚动() {
		qtgd helper = new qtgd(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}

	public qtgd 嵌套滚动(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// NestedScrollView extends FrameLayout, not ScrollView, so its id gives null in 滚动 and
		// passes 帧布局.
		if (view instanceof NestedScrollView) {
			return new qtgd(appInfo, (NestedScrollView)view);
		}
		return null;
	}

	public qtgd 嵌套滚动(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof NestedScrollView) {
				return new qtgd(appInfo, (NestedScrollView)view);
			}
		}
		return null;
	}


	public gjlbj 工具栏布局() {
		gjlbj helper = new gjlbj(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public gjlbj 工具栏布局(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// The check is against the androidx.appcompat Toolbar; the platform android.widget.Toolbar
		// is a separate class and gives null.
		if (view instanceof Toolbar) {
			return new gjlbj(appInfo, (Toolbar)view);
		}
		return null;
	}


	public gjlbj 工具栏布局(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof Toolbar) {
				return new gjlbj(appInfo, (Toolbar)view);
			}
		}
		return null;
	}


	public zbj 帧布局() {
		zbj helper = new zbj(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}

	public zbj 帧布局(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// Many widgets extend FrameLayout, including ScrollView, HorizontalScrollView,
		// NestedScrollView, CardView, CollapsingToolbarLayout, DatePicker and TimePicker, so all
		// of their ids pass this check.
		if (view instanceof FrameLayout) {
			return new zbj(appInfo, (FrameLayout)view);
		}
		return null;
	}

	public zbj 帧布局(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof FrameLayout) {
				return new zbj(appInfo, (FrameLayout)view);
			}
		}
		return null;
	}


	public yylbj 应用栏布局() {
		yylbj helper = new yylbj(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public yylbj 应用栏布局(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// AppBarLayout extends LinearLayout, so the same id also passes 线性布局.
		if (view instanceof AppBarLayout) {
			return new yylbj(appInfo, (AppBarLayout)view);
		}
		return null;
	}


	public yylbj 应用栏布局(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof AppBarLayout) {
				return new yylbj(appInfo, (AppBarLayout)view);
			}
		}
		return null;
	}


	public kg 开关() {
		kg helper = new kg(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public kg 开关(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// Only SwitchCompat passes; the platform android.widget.Switch is not a SwitchCompat and
		// gives null.
		if (view instanceof SwitchCompat) {
			return new kg(appInfo, (SwitchCompat)view);
		}
		return null;
	}


	public kg 开关(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof SwitchCompat) {
				return new kg(appInfo, (SwitchCompat)view);
			}
		}
		return null;
	}

	/**
	 * The menu starts empty and is not shown. The caller adds items and calls show().
	 * appInfo.getView(id) supplies the anchor view.
	 */
	public PopupMenu 弹出菜单(Object id, PopupMenu.OnMenuItemClickListener listener) {
		PopupMenu popupMenu = new PopupMenu(appInfo.context, appInfo.getView(id));
	    popupMenu.setOnMenuItemClickListener(listener);
		return popupMenu;
	}

	public PopupMenu 弹出菜单(Object show, Object id, Object res, PopupMenu.OnMenuItemClickListener listener) {
		PopupMenu popupMenu = new PopupMenu(appInfo.context, appInfo.getView(id));
		// res is converted to a menu resource id and inflated into the new, empty menu before the
		// listener is attached. show is compared with a boxed Boolean true, so the String "true"
		// leaves the menu hidden and a null show throws.
		popupMenu.getMenuInflater().inflate(ResourceHelper.toInt(res), popupMenu.getMenu());
	    popupMenu.setOnMenuItemClickListener(listener);
		if (show.equals(true)) popupMenu.show();
		return popupMenu;
	}

	public PopupMenu 弹出菜单(Object show, Object id, Object menuIds, Object menuTitles, PopupMenu.OnMenuItemClickListener listener) {
		if (menuIds.getClass().isArray() && menuTitles.getClass().isArray()) { // MenuIds is array && MenuTitles is array
			Class<?> objectClass = menuIds.getClass();
			if ((int[].class).equals(objectClass) || Integer[].class.equals(objectClass)) { // MenuIds type is int or Integer
				// Array.getLength reads int[] and Integer[] alike, and titles may be any array
				// type. For example, ids {10, 20} with titles {"Copy", "Paste"} pass, while ids
				// {10, 20} with a single title, or two empty arrays, skip to the null return.
				int idLength = Array.getLength(menuIds);
				int titleLength = Array.getLength(menuTitles);
				if (idLength > 0 && idLength == titleLength) { // MenuIds length equals MenuTitles length
					PopupMenu popupMenu = new PopupMenu(appInfo.context, appInfo.getView(id));
					for (int i = 0; i < idLength; i++) {
						// The value from menuIds becomes the item id, which the listener sees as
						// getItemId(); the array index is the group and the order, so the items
						// keep the arrays' order.
						popupMenu.getMenu().add(i, ResourceHelper.toInt(Array.get(menuIds, i)), i, String.valueOf(Array.get(menuTitles, i)));
					}
					popupMenu.setOnMenuItemClickListener(listener);
					if (show.equals(true)) popupMenu.show();
					return popupMenu;
				}
			}
		}
		// Reached when either argument is not an array, the ids are not int[] or Integer[], or the
		// lengths are zero or differ; no PopupMenu is created in these cases.
		return null;
	}

	public AlertDialog 弹窗(Object title, Object message) {
		// All the other slots are null, so the dialog has only a title and a message and no
		// buttons.
		return 弹窗(null, title, message, null, null, null, null, null, null);
	}


	public AlertDialog 弹窗(Object icon, Object title, Object message) {
		return 弹窗(icon, title, message, null, null, null, null, null, null);
	}


	public AlertDialog 弹窗(Object icon, Object title, Object message, Object positiveBtnText, Object positiveBtnListener) {
		// The full overload takes all three texts first and then the three listeners, so the
		// positive listener moves to the seventh slot, behind the two null texts.
		return 弹窗(icon, title, message, positiveBtnText, null, null, positiveBtnListener, null, null);
	}


	public AlertDialog 弹窗(Object icon, Object title, Object message, Object positiveBtnText, Object negativeBtnText, Object positiveBtnListener, Object negativeBtnListener) {
		// The two listeners go after the null neutral text, keeping the text-then-listener
		// grouping of the full overload.
		return 弹窗(icon, title, message, positiveBtnText, negativeBtnText, null, positiveBtnListener, negativeBtnListener, null);
	}


	/**
	 * show() both creates and displays the dialog, so the AlertDialog that comes back is already
	 * on screen.
	 */
	public AlertDialog 弹窗(Object icon, Object title, Object message, Object positiveBtnText, Object negativeBtnText, Object neutralBtnText, Object positiveBtnListener, Object negativeBtnListener, Object neutralBtnListener) {
		// Each part is set only when its argument is non-null and of an accepted type; any other
		// type is skipped. For example, a title that is a CharSequence but not a String, such as a
		// SpannableString, leaves the dialog without a title.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(appInfo.context);
		// Setting Dialog Icon
		if (icon != null) {
			// A Drawable is used as is, and an Integer is taken as a drawable resource id; other
			// icon types are ignored.
			if (icon instanceof Drawable) {
				alertDialog.setIcon((Drawable)icon);
			} else if (icon instanceof Integer) {
				alertDialog.setIcon(ResourceHelper.toInt(icon));
			}
		}
		// Setting Dialog Title
		if (title != null) {
			if (title instanceof String) {
				alertDialog.setTitle(title.toString());
			} else if (title instanceof Integer) {
				// An Integer title or message is read as a string resource id, not as a number to
				// display.
				alertDialog.setTitle(ResourceHelper.toInt(title));
			}
		}
		// Setting Dialog Message
		if (message != null) {
			if (message instanceof String) {
				alertDialog.setMessage(message.toString());
			} else if (message instanceof View) {
				// A View or VC message replaces the text area with a custom view through setView;
				// for a VC, its view field is used.
				alertDialog.setView((View)message);
			} else if (message instanceof VC) {
				alertDialog.setView(((VC)message).view);
			} else if (message instanceof Integer) {
				alertDialog.setMessage(ResourceHelper.toInt(message));
			}
		}
		// Setting Positive "Yes" Button
		if (positiveBtnText != null) {
			// The button text is any object's toString(). If the listener is not a
			// DialogInterface.OnClickListener, null is passed instead, and the button still
			// dismisses the dialog on click, as AlertDialog buttons do by default.
			if (positiveBtnListener instanceof DialogInterface.OnClickListener) {
				alertDialog.setPositiveButton(positiveBtnText.toString(), (DialogInterface.OnClickListener)positiveBtnListener);
			} else {
				alertDialog.setPositiveButton(positiveBtnText.toString(), null);
			}
		}
		// Setting Negative "NO" Button
		if (negativeBtnText != null) {
			if (negativeBtnListener instanceof DialogInterface.OnClickListener) {
				alertDialog.setNegativeButton(negativeBtnText.toString(), (DialogInterface.OnClickListener)negativeBtnListener);
			} else {
				alertDialog.setNegativeButton(negativeBtnText.toString(), null);
			}
		}
		// Setting Neutral Button
		if (neutralBtnText != null) {
			if (neutralBtnListener instanceof DialogInterface.OnClickListener) {
				alertDialog.setNeutralButton(neutralBtnText.toString(), (DialogInterface.OnClickListener)neutralBtnListener);
			} else {
				alertDialog.setNeutralButton(neutralBtnText.toString(), null);
			}
		}
		// Showing Alert Message
		return alertDialog.show();
	}

	public boolean 弹窗提醒(Object anchor, Object text, Object length) {
		try {
			// Snackbar.make throws when it finds no suitable parent above the anchor view. That
			// failure, like a null text or a length that cannot be converted, is caught here and
			// turned into false. A true result means show() was called; Snackbar queues the bar
			// for display.
			Snackbar snackbar = Snackbar.make(appInfo.getView(anchor), text.toString(), ResourceHelper.toInt(length));
			snackbar.show();
			return true;
		} catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean 弹窗提醒(Object anchor, Object text, Object length, Object actionText, View.OnClickListener listener) {
		try {
			Snackbar snackbar = Snackbar.make(appInfo.getView(anchor), text.toString(), ResourceHelper.toInt(length));
			// The action is set before show() so that the bar appears with its action already in
			// place.
			snackbar.setAction(actionText.toString(), listener);
			snackbar.show();
			return true;
		} catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean 弹窗提醒(Object anchor, Object text, Object length, Object actionText, Object actionTextColor, View.OnClickListener listener) {
		try {
			Snackbar snackbar = Snackbar.make(appInfo.getView(anchor), text.toString(), ResourceHelper.toInt(length));
			snackbar.setAction(actionText.toString(), listener);
			// The color goes through ResourceHelper.toColor; if that conversion throws, the catch
			// returns false before show() runs.
			snackbar.setActionTextColor(ResourceHelper.toColor(actionTextColor));
			snackbar.show();
			return true;
		} catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public u89c6u56fe$u60acu6d6eu7a97 悬浮窗(Object resource, Object width, Object height, Object x, Object y) {
		// Width, height, x and y are each turned into an int here, and the window class then
		// converts those ints again with toDimension. Its constructor tries to add the view, not
		// touchable and not focusable, before this method returns.
		WindowManager windowManager = (WindowManager)appInfo.context.getSystemService(Context.WINDOW_SERVICE);
		return new u89c6u56fe$u60acu6d6eu7a97(this, windowManager, appInfo.getView(resource), ResourceHelper.toInt(width), ResourceHelper.toInt(height), ResourceHelper.toInt(x), ResourceHelper.toInt(y));
	}


	public zdgjlbj 折叠工具栏布局() {
		zdgjlbj helper = new zdgjlbj(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public zdgjlbj 折叠工具栏布局(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// CollapsingToolbarLayout extends FrameLayout, so its id passes 帧布局 as well.
		if (view instanceof CollapsingToolbarLayout) {
			return new zdgjlbj(appInfo, (CollapsingToolbarLayout)view);
		}
		return null;
	}


	public zdgjlbj 折叠工具栏布局(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof CollapsingToolbarLayout) {
				return new zdgjlbj(appInfo, (CollapsingToolbarLayout)view);
			}
		}
		return null;
	}


	public tdt 拖动条() {
		tdt helper = new tdt(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public tdt 拖动条(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// SeekBar extends ProgressBar through AbsSeekBar, so the same id also passes 进度条.
		if (view instanceof SeekBar) {
			return new tdt(appInfo, (SeekBar)view);
		}
		return null;
	}


	public tdt 拖动条(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof SeekBar) {
				return new tdt(appInfo, (SeekBar)view);
			}
		}
		return null;
	}


	public an 按钮() {
		an helper = new an(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public an 按钮(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// CompoundButton extends Button, so CheckBox, RadioButton and SwitchCompat ids are also
		// accepted here and wrapped as an.
		if (view instanceof Button) {
			return new an(appInfo, (Button)view);
		}
		return null;
	}


	public an 按钮(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof Button) {
				return new an(appInfo, (Button)view);
			}
		}
		return null;
	}


	public wb 文本() {
		wb helper = new wb(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}
	

	public wb 文本(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// This is one of the widest checks: Button, EditText, CheckBox and every other TextView
		// subclass pass and are wrapped as wb.
		if (view instanceof TextView) {
			return new wb(appInfo, (TextView)view);
		}
		return null;
	}
	

	public wb 文本(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof TextView) {
				return new wb(appInfo, (TextView)view);
			}
		}
		return null;
	}


	public wbsrbj 文本输入布局() {
		wbsrbj helper = new wbsrbj(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public wbsrbj 文本输入布局(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// TextInputLayout extends LinearLayout; the EditText inside it is a separate view, reached
		// through 编辑框.
		if (view instanceof TextInputLayout) {
			return new wbsrbj(appInfo, (TextInputLayout)view);
		}
		return null;
	}


	public wbsrbj 文本输入布局(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof TextInputLayout) {
				return new wbsrbj(appInfo, (TextInputLayout)view);
			}
		}
		return null;
	}


	public rqxzq 日期选择器() {
		rqxzq helper = new rqxzq(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}
	

	public rqxzq 日期选择器(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// DatePicker extends FrameLayout, so its id passes 帧布局 too.
		if (view instanceof DatePicker) {
			return new rqxzq(appInfo, (DatePicker)view);
		}
		return null;
	}
	

	public rqxzq 日期选择器(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof DatePicker) {
				return new rqxzq(appInfo, (DatePicker)view);
			}
		}
		return null;
	}


	public sjxzq 时间选择器() {
		sjxzq helper = new sjxzq(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}
	

	public sjxzq 时间选择器(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// TimePicker extends FrameLayout, so its id passes 帧布局 too.
		if (view instanceof TimePicker) {
			return new sjxzq(appInfo, (TimePicker)view);
		}
		return null;
	}
	

	public sjxzq 时间选择器(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof TimePicker) {
				return new sjxzq(appInfo, (TimePicker)view);
			}
		}
		return null;
	}


	public bqbj 标签布局() {
		bqbj helper = new bqbj(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public bqbj 标签布局(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// TabLayout extends HorizontalScrollView, so the same id passes 水平滚动 and 帧布局 as well.
		if (view instanceof TabLayout) {
			return new bqbj(appInfo, (TabLayout)view);
		}
		return null;
	}


	public bqbj 标签布局(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof TabLayout) {
				return new bqbj(appInfo, (TabLayout)view);
			}
		}
		return null;
	}


	public spgd 水平滚动() {
		spgd helper = new spgd(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public spgd 水平滚动(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// TabLayout ids pass this check too, because TabLayout is a HorizontalScrollView subclass.
		if (view instanceof HorizontalScrollView) {
			return new spgd(appInfo, (HorizontalScrollView)view);
		}
		return null;
	}


	public spgd 水平滚动(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof HorizontalScrollView) {
				return new spgd(appInfo, (HorizontalScrollView)view);
			}
		}
		return null;
	}


	public jdt 水平进度条() {
		// The int from ViewBinder.toInt becomes the defStyleAttr of ProgressBar(Context,
		// AttributeSet, int). Since the attribute set is null, only that style shapes the bar,
		// unlike 进度条(), which lets jdt build its own view.
		jdt helper = new jdt(appInfo, new ProgressBar(appInfo.context, null, ViewBinder.toInt("horizontal")));
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}

	public jdt 水平进度条(Object theme) {
		// Same as the no-argument form, except that the caller's theme value is converted and used
		// as the style attribute.
		jdt helper = new jdt(appInfo, new ProgressBar(appInfo.context, null, ViewBinder.toInt(theme)));
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public llq 浏览器() {
		llq helper = new llq(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public llq 浏览器(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// Only a WebView or a subclass of it passes; any other view under this id gives null.
		if (view instanceof WebView) {
			return new llq(appInfo, (WebView)view);
		}
		return null;
	}


	public llq 浏览器(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof WebView) {
				return new llq(appInfo, (WebView)view);
			}
		}
		return null;
	}


	public fddzan 浮动动作按钮() {
		fddzan helper = new fddzan(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public fddzan 浮动动作按钮(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		if (view instanceof FloatingActionButton) {
			return new fddzan(appInfo, (FloatingActionButton)view);
		}
		return null;
	}


	public fddzan 浮动动作按钮(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof FloatingActionButton) {
				return new fddzan(appInfo, (FloatingActionButton)view);
			}
		}
		return null;
	}


	public hdct 滑动窗体() {
		hdct helper = new hdct(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public hdct 滑动窗体(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// Only a ViewPager or a subclass of it passes; any other view under this id gives null.
		if (view instanceof ViewPager) {
			return new hdct(appInfo, (ViewPager)view);
		}
		return null;
	}


	public hdct 滑动窗体(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof ViewPager) {
				return new hdct(appInfo, (ViewPager)view);
			}
		}
		return null;
	}


	public gd 滚动() {
		gd helper = new gd(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public gd 滚动(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// ScrollView and NestedScrollView are unrelated classes, so a NestedScrollView id gives
		// null here.
		if (view instanceof ScrollView) {
			return new gd(appInfo, (ScrollView)view);
		}
		return null;
	}


	public gd 滚动(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof ScrollView) {
				return new gd(appInfo, (ScrollView)view);
			}
		}
		return null;
	}


	public xdbj 相对布局() {
		xdbj helper = new xdbj(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public xdbj 相对布局(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// Only a RelativeLayout or a subclass of it passes.
		if (view instanceof RelativeLayout) {
			return new xdbj(appInfo, (RelativeLayout)view);
		}
		return null;
	}


	public xdbj 相对布局(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof RelativeLayout) {
				return new xdbj(appInfo, (RelativeLayout)view);
			}
		}
		return null;
	}


	public ysbj 约束布局() {
		ysbj helper = new ysbj(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public ysbj 约束布局(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// Only the androidx ConstraintLayout (or a subclass) passes.
		if (view instanceof ConstraintLayout) {
			return new ysbj(appInfo, (ConstraintLayout)view);
		}
		return null;
	}


	public ysbj 约束布局(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof ConstraintLayout) {
				return new ysbj(appInfo, (ConstraintLayout)view);
			}
		}
		return null;
	}


	public xxbj 线性布局() {
		xxbj helper = new xxbj(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}

	public xxbj 线性布局(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// RadioGroup, TableLayout, TableRow, AppBarLayout and TextInputLayout all extend
		// LinearLayout, so their ids are wrapped here as xxbj too.
		if (view instanceof LinearLayout) {
			return new xxbj(appInfo, (LinearLayout)view);
		}
		return null;
	}

	public xxbj 线性布局(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof LinearLayout) {
				return new xxbj(appInfo, (LinearLayout)view);
			}
		}
		return null;
	}


	public bjk 编辑框() {
		bjk helper = new bjk(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public bjk 编辑框(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// EditText subclasses such as AppCompatEditText also pass, and so does any
		// TextInputEditText found under this id.
		if (view instanceof EditText) {
			return new bjk(appInfo, (EditText)view);
		}
		return null;
	}


	public bjk 编辑框(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof EditText) {
				return new bjk(appInfo, (EditText)view);
			}
		}
		return null;
	}


	public wgst 网格视图() {
		wgst helper = new wgst(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public wgst 网格视图(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// Only a GridView or a subclass of it passes; a ListView gives null.
		if (view instanceof GridView) {
			return new wgst(appInfo, (GridView)view);
		}
		return null;
	}


	public wgst 网格视图(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof GridView) {
				return new wgst(appInfo, (GridView)view);
			}
		}
		return null;
	}


	public bgbj 表格布局() {
		bgbj helper = new bgbj(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public bgbj 表格布局(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// TableLayout extends LinearLayout, so its id passes 线性布局 too.
		if (view instanceof TableLayout) {
			return new bgbj(appInfo, (TableLayout)view);
		}
		return null;
	}


	public bgbj 表格布局(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof TableLayout) {
				return new bgbj(appInfo, (TableLayout)view);
			}
		}
		return null;
	}


	public bgx 表格项() {
		bgx helper = new bgx(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public bgx 表格项(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// TableRow extends LinearLayout, so a row id also passes 线性布局.
		if (view instanceof TableRow) {
			return new bgx(appInfo, (TableRow)view);
		}
		return null;
	}


	public bgx 表格项(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof TableRow) {
				return new bgx(appInfo, (TableRow)view);
			}
		}
		return null;
	}


	public st 视图(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// There is no class check, so any view that is found is wrapped as st; only a missing view
		// gives null.
		if (view != null) {
			return new st(appInfo, view);
		}
		return null;
	}


	public st 视图(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			// The typed variants rely on instanceof to reject a missing child; with no class test,
			// this explicit null check does that job.
			if (view != null) {
				return new st(appInfo, view);
			}
		}
		return null;
	}


	public vg 视图组(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// Any ViewGroup passes, so every layout, including the scroll and pager containers, can be
		// wrapped as vg.
		if (view != null && view instanceof ViewGroup) {
			return new vg(appInfo, (ViewGroup)view);
		}
		return null;
	}


	public vg 视图组(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view != null && view instanceof ViewGroup) {
				return new vg(appInfo, (ViewGroup)view);
			}
		}
		return null;
	}


	public sp 视频() {
		sp helper = new sp(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public sp 视频(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// VideoView extends SurfaceView, so the same id also passes 面控件.
		if (view instanceof VideoView) {
			return new sp(appInfo, (VideoView)view);
		}
		return null;
	}


	public sp 视频(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof VideoView) {
				return new sp(appInfo, (VideoView)view);
			}
		}
		return null;
	}


	public pf 评分() {
		pf helper = new pf(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public pf 评分(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// RatingBar extends ProgressBar through AbsSeekBar, so its id passes 进度条 too.
		if (view instanceof RatingBar) {
			return new pf(appInfo, (RatingBar)view);
		}
		return null;
	}


	public pf 评分(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof RatingBar) {
				return new pf(appInfo, (RatingBar)view);
			}
		}
		return null;
	}


	public jdt 进度条() {
		// Unlike 水平进度条, no style is chosen here; jdt's own constructor creates the view.
		jdt helper = new jdt(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public jdt 进度条(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// SeekBar and RatingBar are ProgressBar subclasses, so their ids are also wrapped as jdt
		// here.
		if (view instanceof ProgressBar) {
			return new jdt(appInfo, (ProgressBar)view);
		}
		return null;
	}


	public jdt 进度条(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			if (view instanceof ProgressBar) {
				return new jdt(appInfo, (ProgressBar)view);
			}
		}
		return null;
	}


	public mkj 面控件() {
		mkj helper = new mkj(appInfo);
		helper.st.setLayoutParams(new ViewGroup.LayoutParams
								  (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return helper;
	}


	public mkj 面控件(Object id) {
		View view = appInfo.findViewById(id, id.toString());
		// VideoView is a SurfaceView subclass, so a video id is wrapped as mkj here.
		if (view instanceof SurfaceView) {
			return new mkj(appInfo, (SurfaceView)view);
		}
		return null;
	}

	public mkj 面控件(Object id, Object childId) {
		View view = appInfo.findViewById(id, id.toString());
		if (view != null) {
			view = appInfo.findViewById(view, childId, childId.toString());
			// The child must be a SurfaceView, a VideoView included, found inside the parent;
			// anything else gives null.
			if (view instanceof SurfaceView) {
				return new mkj(appInfo, (SurfaceView)view);
			}
		}
		return null;
	}
}
