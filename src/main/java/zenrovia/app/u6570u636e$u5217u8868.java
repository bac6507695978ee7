/*
 * Finds, starting from a given view and walking up its parents, the nearest view whose tag is an
 * Object[] with at least two slots and a known marker in slot 1: one of four adapter types, a
 * PageFragment, or the string "ivg". Every accessor then reads from that tag array. For adapter
 * markers, slot 2 holds the triggered position. For PageFragment, slot 0 holds a PageState whose
 * rows are read, slot 2 the row map and slot 3 the position. Each accessor catches any exception,
 * prints it and returns null or -1. The view field moves with each search.
 */
package zenrovia.app;

import android.view.View;
import android.view.ViewParent;

import i6.zenrovia.app.refresh.lbs$UserAdapter;
import i6.zenrovia.app.refresh.lbs$u9002u914du5668;
import i6.zenrovia.app.refresh.v7lb$UserAdapter;
import i6.zenrovia.app.refresh.v7lb$u9002u914du5668;
import i6.zenrovia.image.ResourceHelper;
import i6.zenrovia.view.PageFragment;
import i6.zenrovia.view.PageState;

import java.util.ArrayList;
import java.util.HashMap;

public class u6570u636e$u5217u8868{
	final u6570u636e dataAccess;
	/**
	 * Starts as the view passed in. findItemTag and 列表项目视图 overwrite it with every ancestor they
	 * visit. A second call therefore starts at the matched view, whose own tag matches at once, or
	 * at the topmost view if the first search failed.
	 */
	private View view;
	public u6570u636e$u5217u8868(u6570u636e dataAccess,View view){
		this.dataAccess=dataAccess;
		this.view=view;
	}
	// Walks up from the view to the first one whose tag marks a list item
	private Object[] findItemTag(){
		Object tag1=view.getTag();
		if(tag1 instanceof Object[]){
			Object[] array=(Object[])tag1;
			if(array.length>1){
				// A tag that is not an Object[], has fewer than two slots or carries another
				// marker does not stop the search; control falls through to the parent walk.
				if(array[1] instanceof lbs$u9002u914du5668 ||array[1] instanceof v7lb$u9002u914du5668|| array[1] instanceof lbs$UserAdapter||array[1] instanceof v7lb$UserAdapter|| array[1] instanceof PageFragment ||"ivg".equals(array[1])){
					return array;
				}
			}
		}
		// The loop ends only on a match, or when the parent is null or is not a View (for example
		// the root's ViewParent), which returns null.
		while(true){
			ViewParent parent=view.getParent();
			if(parent!=null && parent instanceof View){
				View v=(View)parent;
				view=v;
				Object tag2=v.getTag();
				if(tag2 instanceof Object[]){
					Object[] array=(Object[])tag2;
					if(array.length>1){
						if(array[1] instanceof lbs$u9002u914du5668 ||array[1] instanceof v7lb$u9002u914du5668|| array[1] instanceof lbs$UserAdapter||array[1] instanceof v7lb$UserAdapter|| array[1] instanceof PageFragment ||"ivg".equals(array[1])){
							return array;
						}
					}
				}
			}else{
				return null;
			}
		}
	}
	
	/**
	 * Runs the same search as findItemTag but returns the matched view instead of its tag, and
	 * moves the shared view field the same way.
	 */
	public View 列表项目视图(){
		Object tag1=view.getTag();
		if(tag1 instanceof Object[]){
			Object[] array=(Object[])tag1;
			if(array.length>1){
				if(array[1] instanceof lbs$u9002u914du5668 ||array[1] instanceof v7lb$u9002u914du5668|| array[1] instanceof lbs$UserAdapter||array[1] instanceof v7lb$UserAdapter|| array[1] instanceof PageFragment ||"ivg".equals(array[1])){
					return view;
				}
			}
		}
		while(true){
			ViewParent parent=view.getParent();
			if(parent!=null && parent instanceof View){
				View v=(View)parent;
				view=v;
				Object tag2=v.getTag();
				if(tag2 instanceof Object[]){
					Object[] array=(Object[])tag2;
					if(array.length>1){
						if(array[1] instanceof lbs$u9002u914du5668 ||array[1] instanceof v7lb$u9002u914du5668|| array[1] instanceof lbs$UserAdapter||array[1] instanceof v7lb$UserAdapter|| array[1] instanceof PageFragment ||"ivg".equals(array[1])){
							return view;
						}
					}
				}
			}else{
				return null;
			}
		}
	}
	
	/**
	 * Gives the adapter only when slot 1 is a v7lb$u9002u914du5668; every other marker yields
	 * null.
	 */
	public v7lb$u9002u914du5668 v7列表适配器(){
		try{
			Object[] tag=findItemTag();
			if(tag!=null){
				if(tag[1] instanceof v7lb$u9002u914du5668){
					return (v7lb$u9002u914du5668)tag[1];
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Reads the row at index row and then key in that row's HashMap. Both are turned into ints with
	 * ResourceHelper.toInt, so row maps are keyed by Integer. A bad index or missing row is caught
	 * and gives null.
	 */
	public Object 列表数据(Object row,Object key){
		try{
			Object[] tag=findItemTag();
			if(tag!=null){
				if(tag[1] instanceof lbs$u9002u914du5668){
					// ResourceHelper.toInt returns an int, and HashMap.get boxes it to Integer. A
					// row map keyed by Long or String therefore misses and returns null. Example:
					// row 0, key 2 reads 列表数据.get(0).get(Integer 2).
					return ((HashMap)((lbs$u9002u914du5668)tag[1]).列表数据.get(ResourceHelper.toInt(row))).get(ResourceHelper.toInt(key));
				}else if(tag[1] instanceof v7lb$u9002u914du5668){
					return ((HashMap)((v7lb$u9002u914du5668)tag[1]).列表数据.get(ResourceHelper.toInt(row))).get(ResourceHelper.toInt(key));
				}else if(tag[1] instanceof lbs$UserAdapter){
					return ((HashMap)((lbs$UserAdapter)tag[1]).list_S.get(ResourceHelper.toInt(row))).get(ResourceHelper.toInt(key));
				}else if(tag[1] instanceof v7lb$UserAdapter){
					return ((HashMap)((v7lb$UserAdapter)tag[1]).list_S.get(ResourceHelper.toInt(row))).get(ResourceHelper.toInt(key));
				}else if(tag[1] instanceof PageFragment){
					// The PageFragment branch reads rows from the PageState in slot 0, not from
					// slot 1. An "ivg" marker matches no branch and returns null.
					return ((HashMap)((PageState)tag[0]).rows.get(ResourceHelper.toInt(row))).get(ResourceHelper.toInt(key));
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Returns the list object the adapter or PageState itself holds, so changes to it change the
	 * list's data directly.
	 */
	public ArrayList 列表数据(){
		try{
			Object[] tag=findItemTag();
			if(tag!=null){
				if(tag[1] instanceof lbs$u9002u914du5668){
					return ((lbs$u9002u914du5668)tag[1]).列表数据;
				}else if(tag[1] instanceof v7lb$u9002u914du5668){
					return ((v7lb$u9002u914du5668)tag[1]).列表数据;
				}else if(tag[1] instanceof lbs$UserAdapter){
					return ((lbs$UserAdapter)tag[1]).list_S;
				}else if(tag[1] instanceof v7lb$UserAdapter){
					return ((v7lb$UserAdapter)tag[1]).list_S;
				}else if(tag[1] instanceof PageFragment){
					return ((PageState)tag[0]).rows;
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Returns the whole row map at that index; an index out of range throws inside the try and
	 * yields null.
	 */
	public HashMap 列表数据(Object row){
		try{
			Object[] tag=findItemTag();
			if(tag!=null){
				if(tag[1] instanceof lbs$u9002u914du5668){
					return (HashMap)((lbs$u9002u914du5668)tag[1]).列表数据.get(ResourceHelper.toInt(row));
				}else if(tag[1] instanceof v7lb$u9002u914du5668){
					return (HashMap)((v7lb$u9002u914du5668)tag[1]).列表数据.get(ResourceHelper.toInt(row));
				}else if(tag[1] instanceof lbs$UserAdapter){
					return (HashMap)((lbs$UserAdapter)tag[1]).list_S.get(ResourceHelper.toInt(row));
				}else if(tag[1] instanceof v7lb$UserAdapter){
					return (HashMap)((v7lb$UserAdapter)tag[1]).list_S.get(ResourceHelper.toInt(row));
				}else if(tag[1] instanceof PageFragment){
					return (HashMap)((PageState)tag[0]).rows.get(ResourceHelper.toInt(row));
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * -1 means no tagged ancestor was found or the conversion threw, since a real position is
	 * never negative. Example: a tag {x, adapter, 4} gives 4, and a PageFragment tag {state,
	 * fragment, map, 7} gives 7.
	 */
	public int 列表触发位置(){
		try{
			Object[] tag=findItemTag();
			if(tag!=null){
				if(tag[1] instanceof lbs$u9002u914du5668){
					return ResourceHelper.toInt(tag[2]);
				}else if(tag[1] instanceof v7lb$u9002u914du5668){
					return ResourceHelper.toInt(tag[2]);
				}else if(tag[1] instanceof lbs$UserAdapter){
					return ResourceHelper.toInt(tag[2]);
				}else if(tag[1] instanceof v7lb$UserAdapter){
					return ResourceHelper.toInt(tag[2]);
				}else if(tag[1] instanceof PageFragment){
					return ResourceHelper.toInt(tag[3]);
				}else if("ivg".equals(tag[1])){
					return ResourceHelper.toInt(tag[2]);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return -1;
	}
	/**
	 * The row comes from the position stored in the tag rather than from the caller. Example: tag
	 * {x, adapter, 4} with key 1 reads 列表数据.get(4).get(1). For PageFragment, slot 2 already holds
	 * the row map, so no list lookup happens.
	 */
	public Object 列表触发数据(Object key){
		try{
			Object[] tag=findItemTag();
			if(tag!=null){
				if(tag[1] instanceof lbs$u9002u914du5668){
					return ((HashMap)((lbs$u9002u914du5668)tag[1]).列表数据.get(ResourceHelper.toInt(tag[2]))).get(ResourceHelper.toInt(key));
				}else if(tag[1] instanceof v7lb$u9002u914du5668){
					return ((HashMap)((v7lb$u9002u914du5668)tag[1]).列表数据.get(ResourceHelper.toInt(tag[2]))).get(ResourceHelper.toInt(key));
				}else if(tag[1] instanceof lbs$UserAdapter){
					return ((HashMap)((lbs$UserAdapter)tag[1]).list_S.get(ResourceHelper.toInt(tag[2]))).get(ResourceHelper.toInt(key));
				}else if(tag[1] instanceof v7lb$UserAdapter){
					return ((HashMap)((v7lb$UserAdapter)tag[1]).list_S.get(ResourceHelper.toInt(tag[2]))).get(ResourceHelper.toInt(key));
				}else if(tag[1] instanceof PageFragment){
					return ((HashMap)tag[2]).get(ResourceHelper.toInt(key));
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Same row choice as the keyed overload above, but returns the whole map.
	 */
	public HashMap 列表触发数据(){
		try{
			Object[] tag=findItemTag();
			if(tag!=null){
				if(tag[1] instanceof lbs$u9002u914du5668){
					return (HashMap)((lbs$u9002u914du5668)tag[1]).列表数据.get(ResourceHelper.toInt(tag[2]));
				}else if(tag[1] instanceof v7lb$u9002u914du5668){
					return (HashMap)((v7lb$u9002u914du5668)tag[1]).列表数据.get(ResourceHelper.toInt(tag[2]));
				}else if(tag[1] instanceof lbs$UserAdapter){
					return (HashMap)((lbs$UserAdapter)tag[1]).list_S.get(ResourceHelper.toInt(tag[2]));
				}else if(tag[1] instanceof v7lb$UserAdapter){
					return (HashMap)((v7lb$UserAdapter)tag[1]).list_S.get(ResourceHelper.toInt(tag[2]));
				}else if(tag[1] instanceof PageFragment){
					return (HashMap)tag[2];
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Only the lbs$u9002u914du5668 marker returns an adapter; for the other adapter types this
	 * gives null.
	 */
	public lbs$u9002u914du5668 列表适配器(){
		try{
			Object[] tag=findItemTag();
			if(tag!=null){
				if(tag[1] instanceof lbs$u9002u914du5668){
					return (lbs$u9002u914du5668)tag[1];
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
}
