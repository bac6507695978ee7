/*
 * Chooses the LayoutParams class that matches a parent ViewGroup, so a view built in code gets
 * params its parent accepts. The parent runs through one chain of instanceof tests and the first
 * match wins, so a container has to be tested before any class it extends.
 */
package i6.zenrovia.view;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public final class LayoutParamsFactory {

  /**
   * Width and height may be pixel sizes or the MATCH_PARENT and WRAP_CONTENT constants; they are
   * passed straight to the chosen constructor.
   */
  public static ViewGroup.LayoutParams createLayoutParams(ViewGroup viewParent,
      int width, int height) {
     ViewGroup.LayoutParams params = null;
     if(viewParent instanceof RelativeLayout) {
  	   params = new RelativeLayout.LayoutParams(width,height);
     }
     else if(viewParent instanceof CoordinatorLayout) {
  	   params = new CoordinatorLayout.LayoutParams(width,height);
     }
     else if(viewParent instanceof ConstraintLayout) {
  	   params = new ConstraintLayout.LayoutParams(width,height);
     }
     else if(viewParent instanceof RecyclerView) {
  	   params = new RecyclerView.LayoutParams(width,height);
     }
     else if(viewParent instanceof DrawerLayout) {
  	   params = new DrawerLayout.LayoutParams(width,height);
     }
     else if(viewParent instanceof ViewPager) {
  	   // Both pager types use the no-argument constructor, so the width and height passed in are
  	   // not applied for them.
  	   params = new ViewPager.LayoutParams();
     }
     else if(viewParent instanceof VerticalViewPager) {
  	   params = new VerticalViewPager.LayoutParams();
     }
     else if(viewParent instanceof AppBarLayout) {
  	   params = new AppBarLayout.LayoutParams(width,height);
     }
     else if(viewParent instanceof CollapsingToolbarLayout) {
  	   // CollapsingToolbarLayout extends FrameLayout, so this test has to stay above the
  	   // FrameLayout branch.
  	   params = new CollapsingToolbarLayout.LayoutParams(width,height);
     }
     else if(viewParent instanceof Toolbar) {
  	   params = new Toolbar.LayoutParams(width,height);
     }
     else if(viewParent instanceof RadioGroup) {
  	   params = new RadioGroup.LayoutParams(width,height);
     }
     else if(viewParent instanceof TableLayout) {
  	   // AppBarLayout, RadioGroup, TableLayout and TableRow come before LinearLayout, their base
  	   // class, since a subclass has to be tested before its base class.
  	   params = new TableLayout.LayoutParams(width,height);
     }
     else if(viewParent instanceof TableRow) {
  	   params = new TableRow.LayoutParams(width,height);
     }
     else if(viewParent instanceof LinearLayout) {
  	   params = new LinearLayout.LayoutParams(width,height);
     }
     else if(viewParent instanceof FrameLayout) {
  	   params = new FrameLayout.LayoutParams(width,height);
     }
     // Stays null when the parent is null or extends none of the listed types, so callers must
     // check the result before using it.
     return params;
  }
}
