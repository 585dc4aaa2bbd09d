/*
 * Maps this app's layout resources to their generated binding classes and back again.
 * getDataBinder turns a layout resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the string expected for
 * that layout and constructs the matching binding. getLayoutId runs the other way, from that tag
 * string to the resource id, and convertBrIdToString turns a bindable property id into its name.
 * All lookups read static tables filled once in static initializers; the two nested holder classes
 * fill theirs on first use, and collectDependencies hands back two further mappers from other
 * packages.
 */
package com.calmelia.dxiaode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.databinding.ActivityCoinAnimBindingImpl;
import com.calmelia.dxiaode.databinding.ActivityCoinBindingImpl;
import com.calmelia.dxiaode.databinding.ActivityCommonWebBindingImpl;
import com.calmelia.dxiaode.databinding.ActivityEditSelectImageBindingImpl;
import com.calmelia.dxiaode.databinding.ActivityEditTurntableBindingImpl;
import com.calmelia.dxiaode.databinding.ActivityMainBindingImpl;
import com.calmelia.dxiaode.databinding.ActivityPictureSelectorBindingImpl;
import com.calmelia.dxiaode.databinding.ActivitySelectImageBindingImpl;
import com.calmelia.dxiaode.databinding.ActivitySelectWhoBindingImpl;
import com.calmelia.dxiaode.databinding.ActiviyRandomPictureBindingImpl;
import com.calmelia.dxiaode.databinding.FragmentDashboardBindingImpl;
import com.calmelia.dxiaode.databinding.FragmentHomeBindingImpl;
import com.calmelia.dxiaode.databinding.FragmentSetBindingImpl;
import com.calmelia.dxiaode.databinding.FragmentTurntableEditBindingImpl;
import com.calmelia.dxiaode.databinding.FragmentTurntableListBindingImpl;
import com.calmelia.dxiaode.databinding.ItemNinePictureListBindingImpl;
import com.calmelia.dxiaode.databinding.ItemPictureFolderBindingImpl;
import com.calmelia.dxiaode.databinding.ItemPictureListBindingImpl;
import com.calmelia.dxiaode.databinding.ItemRandomPicBindingImpl;
import com.calmelia.dxiaode.databinding.ItemRandomSelectedBindingImpl;
import com.calmelia.dxiaode.databinding.ItemSelectedListBindingImpl;
import com.calmelia.dxiaode.databinding.ItemTurntableAddEditBindingImpl;
import com.calmelia.dxiaode.databinding.ItemTurntableBindingImpl;
import com.calmelia.dxiaode.databinding.ItemTurntableEditBindingImpl;
import com.calmelia.dxiaode.databinding.ItemTurntableSelectResultBindingImpl;
import com.calmelia.dxiaode.databinding.ItemXxxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout has four entries that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and its tag in InnerLayoutIdLookup. A layout
 * left out of the lookup is answered with null rather than an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 26, one per layout, and none is 0 because
   * SparseIntArray.get returns 0 for an absent key, which getDataBinder reads as a layout it does
   * not handle.
   */
  private static final int LAYOUT_ACTIVITYCOIN = 1;

  private static final int LAYOUT_ACTIVITYCOINANIM = 2;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 3;

  private static final int LAYOUT_ACTIVITYEDITSELECTIMAGE = 4;

  private static final int LAYOUT_ACTIVITYEDITTURNTABLE = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPICTURESELECTOR = 7;

  private static final int LAYOUT_ACTIVITYSELECTIMAGE = 8;

  private static final int LAYOUT_ACTIVITYSELECTWHO = 9;

  private static final int LAYOUT_ACTIVIYRANDOMPICTURE = 10;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTSET = 13;

  private static final int LAYOUT_FRAGMENTTURNTABLEEDIT = 14;

  private static final int LAYOUT_FRAGMENTTURNTABLELIST = 15;

  private static final int LAYOUT_ITEMNINEPICTURELIST = 16;

  private static final int LAYOUT_ITEMPICTUREFOLDER = 17;

  private static final int LAYOUT_ITEMPICTURELIST = 18;

  private static final int LAYOUT_ITEMRANDOMPIC = 19;

  private static final int LAYOUT_ITEMRANDOMSELECTED = 20;

  private static final int LAYOUT_ITEMSELECTEDLIST = 21;

  private static final int LAYOUT_ITEMTURNTABLE = 22;

  private static final int LAYOUT_ITEMTURNTABLEADDEDIT = 23;

  private static final int LAYOUT_ITEMTURNTABLEEDIT = 24;

  private static final int LAYOUT_ITEMTURNTABLESELECTRESULT = 25;

  /**
   * The highest local number, so it also equals the count of layouts, 26.
   */
  private static final int LAYOUT_ITEMXXX = 26;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; the initial capacity of 26
   * fits every entry put below without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Filled once when the class loads, so the table is complete before any getDataBinder call can
    // read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin, LAYOUT_ACTIVITYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_anim, LAYOUT_ACTIVITYCOINANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_select_image, LAYOUT_ACTIVITYEDITSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_turntable, LAYOUT_ACTIVITYEDITTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_selector, LAYOUT_ACTIVITYPICTURESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_image, LAYOUT_ACTIVITYSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_who, LAYOUT_ACTIVITYSELECTWHO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiy_random_picture, LAYOUT_ACTIVIYRANDOMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set, LAYOUT_FRAGMENTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_turntable_edit, LAYOUT_FRAGMENTTURNTABLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_turntable_list, LAYOUT_FRAGMENTTURNTABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nine_picture_list, LAYOUT_ITEMNINEPICTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_folder, LAYOUT_ITEMPICTUREFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_list, LAYOUT_ITEMPICTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_random_pic, LAYOUT_ITEMRANDOMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_random_selected, LAYOUT_ITEMRANDOMSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_list, LAYOUT_ITEMSELECTEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_turntable, LAYOUT_ITEMTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_turntable_add_edit, LAYOUT_ITEMTURNTABLEADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_turntable_edit, LAYOUT_ITEMTURNTABLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_turntable_select_result, LAYOUT_ITEMTURNTABLESELECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xxx, LAYOUT_ITEMXXX);
  }

  /**
   * Returns null when layoutId is not in the table, throws RuntimeException when the view has no
   * tag, and throws IllegalArgumentException when the tag is not the exact string expected for
   * that layout. For example, the resource id of activity_coin yields local number 1, so a view
   * tagged "layout/activity_coin_0" gets an ActivityCoinBindingImpl and any other tag fails.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id reads as 0 here, so the check below skips all tag handling for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked for null once, before the switch, so each case below compares against a
      // non-null value.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag cannot be matched to any layout, so this fails for every known
        // layout before any case is chosen.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding built on the passed component and view or throws;
      // no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOIN: {
          // The match is exact and case-sensitive, so a tag from another layout, even one with a
          // similar name, is rejected and the received tag is put in the message.
          if("layout/activity_coin_0".equals(tag)) {
            return new ActivityCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINANIM: {
          if("layout/activity_coin_anim_0".equals(tag)) {
            return new ActivityCoinAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          if("layout/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSELECTIMAGE: {
          if("layout/activity_edit_select_image_0".equals(tag)) {
            return new ActivityEditSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITTURNTABLE: {
          if("layout/activity_edit_turntable_0".equals(tag)) {
            return new ActivityEditTurntableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_turntable is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURESELECTOR: {
          if("layout/activity_picture_selector_0".equals(tag)) {
            return new ActivityPictureSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIMAGE: {
          if("layout/activity_select_image_0".equals(tag)) {
            return new ActivitySelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTWHO: {
          if("layout/activity_select_who_0".equals(tag)) {
            return new ActivitySelectWhoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_who is invalid. Received: " + tag);
        }
        // The activiy spelling is used alike in the resource name, the tag and the class name, so
        // all three must stay identical.
        case  LAYOUT_ACTIVIYRANDOMPICTURE: {
          if("layout/activiy_random_picture_0".equals(tag)) {
            return new ActiviyRandomPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activiy_random_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSET: {
          if("layout/fragment_set_0".equals(tag)) {
            return new FragmentSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTURNTABLEEDIT: {
          if("layout/fragment_turntable_edit_0".equals(tag)) {
            return new FragmentTurntableEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_turntable_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTURNTABLELIST: {
          if("layout/fragment_turntable_list_0".equals(tag)) {
            return new FragmentTurntableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_turntable_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNINEPICTURELIST: {
          if("layout/item_nine_picture_list_0".equals(tag)) {
            return new ItemNinePictureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nine_picture_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTUREFOLDER: {
          if("layout/item_picture_folder_0".equals(tag)) {
            return new ItemPictureFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURELIST: {
          if("layout/item_picture_list_0".equals(tag)) {
            return new ItemPictureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANDOMPIC: {
          if("layout/item_random_pic_0".equals(tag)) {
            return new ItemRandomPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_random_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANDOMSELECTED: {
          if("layout/item_random_selected_0".equals(tag)) {
            return new ItemRandomSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_random_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDLIST: {
          if("layout/item_selected_list_0".equals(tag)) {
            return new ItemSelectedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTURNTABLE: {
          if("layout/item_turntable_0".equals(tag)) {
            return new ItemTurntableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_turntable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTURNTABLEADDEDIT: {
          if("layout/item_turntable_add_edit_0".equals(tag)) {
            return new ItemTurntableAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_turntable_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTURNTABLEEDIT: {
          if("layout/item_turntable_edit_0".equals(tag)) {
            return new ItemTurntableEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_turntable_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTURNTABLESELECTRESULT: {
          if("layout/item_turntable_select_result_0".equals(tag)) {
            return new ItemTurntableSelectResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_turntable_select_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXXX: {
          if("layout/item_xxx_0".equals(tag)) {
            return new ItemXxxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xxx is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since each of the 26 cases returns or throws; null
    // means this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Variant for a layout whose root is several views: a null or empty array gives null, only
   * views[0] has its tag checked, and a null tag on it throws for any known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout with a tagged first view the method still
      // reaches the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a tag such as "layout/fragment_home_0" into the resource id of fragment_home; null
   * and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static initializer, filling all
    // 26 tag entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives a null Integer, which is turned into 0 here instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a BR id in InnerBrLookup, so 3 gives "currentModel"; an id outside 0 to 8 has no
   * entry and SparseArray.get gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with two mappers on every call, the data binding base adapters mapper first
   * and the com.chad.library mapper second; the capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR names by id; the nine entries mirror the constants in BR, so a change to BR must
   * be repeated here or convertBrIdToString returns the wrong name or null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0, "_all", pairs with BR._all and is listed like any other property.
      sKeys.put(0, "_all");
      sKeys.put(1, "coinResult");
      sKeys.put(2, "container");
      sKeys.put(3, "currentModel");
      sKeys.put(4, "item");
      sKeys.put(5, "model");
      sKeys.put(6, "position");
      sKeys.put(7, "viewmodel");
      sKeys.put(8, "vm");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag one case accepts, and
   * each value is the resource id whose lookup leads to that same case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Keys follow the pattern "layout/" plus the layout name plus "_0", so a new layout's entry
      // must use the same string as its case in getDataBinder.
      sKeys.put("layout/activity_coin_0", R.layout.activity_coin);
      sKeys.put("layout/activity_coin_anim_0", R.layout.activity_coin_anim);
      sKeys.put("layout/activity_common_web_0", R.layout.activity_common_web);
      sKeys.put("layout/activity_edit_select_image_0", R.layout.activity_edit_select_image);
      sKeys.put("layout/activity_edit_turntable_0", R.layout.activity_edit_turntable);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_picture_selector_0", R.layout.activity_picture_selector);
      sKeys.put("layout/activity_select_image_0", R.layout.activity_select_image);
      sKeys.put("layout/activity_select_who_0", R.layout.activity_select_who);
      sKeys.put("layout/activiy_random_picture_0", R.layout.activiy_random_picture);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_set_0", R.layout.fragment_set);
      sKeys.put("layout/fragment_turntable_edit_0", R.layout.fragment_turntable_edit);
      sKeys.put("layout/fragment_turntable_list_0", R.layout.fragment_turntable_list);
      sKeys.put("layout/item_nine_picture_list_0", R.layout.item_nine_picture_list);
      sKeys.put("layout/item_picture_folder_0", R.layout.item_picture_folder);
      sKeys.put("layout/item_picture_list_0", R.layout.item_picture_list);
      sKeys.put("layout/item_random_pic_0", R.layout.item_random_pic);
      sKeys.put("layout/item_random_selected_0", R.layout.item_random_selected);
      sKeys.put("layout/item_selected_list_0", R.layout.item_selected_list);
      sKeys.put("layout/item_turntable_0", R.layout.item_turntable);
      sKeys.put("layout/item_turntable_add_edit_0", R.layout.item_turntable_add_edit);
      sKeys.put("layout/item_turntable_edit_0", R.layout.item_turntable_edit);
      sKeys.put("layout/item_turntable_select_result_0", R.layout.item_turntable_select_result);
      // Last of the 26 entries, one per layout constant, so getLayoutId and getDataBinder cover
      // the same set of layouts.
      sKeys.put("layout/item_xxx_0", R.layout.item_xxx);
    }
  }
}
