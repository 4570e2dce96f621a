/*
 * Turns an inflated view plus a layout resource id into the matching binding object for fifteen
 * layouts, and translates between tag strings, layout ids and property names. getDataBinder maps
 * the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local id, checks that the root
 * view's tag equals the expected string for that layout, and constructs the binding class.
 * getLayoutId runs the opposite way, from tag string to resource id, via InnerLayoutIdLookup. The
 * tag strings compared in getDataBinder and the keys of InnerLayoutIdLookup must stay identical,
 * and every lookup table is filled once in a static initializer.
 */
package com.daltato.widget.pick;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.widget.pick.databinding.FirstWorkLevelMulitplePickViewItemBindingImpl;
import com.daltato.widget.pick.databinding.SecondWorkMulitplePickViewItemBindingImpl;
import com.daltato.widget.pick.databinding.WidgetAreaFirstLevelPickViewBindingImpl;
import com.daltato.widget.pick.databinding.WidgetAreaOtherLevelPickViewBindingImpl;
import com.daltato.widget.pick.databinding.WidgetFirstColumnWorkLevelMulitplePickViewItemBindingImpl;
import com.daltato.widget.pick.databinding.WidgetFirstWorkLevelMulitplePickViewItemBindingImpl;
import com.daltato.widget.pick.databinding.WidgetPickGuidanceToOtherZoneBindingImpl;
import com.daltato.widget.pick.databinding.WidgetPickWorkShowGuidanceToFactoryBindingImpl;
import com.daltato.widget.pick.databinding.WidgetPickWorkShowGuidanceToLogisticsBindingImpl;
import com.daltato.widget.pick.databinding.WidgetSecondColumnFooterModifyAndPushMulitplePickViewBindingImpl;
import com.daltato.widget.pick.databinding.WidgetSecondColumnFooterOnlyModifyMulitplePickViewBindingImpl;
import com.daltato.widget.pick.databinding.WidgetSecondColumnWorkLevelMulitplePickViewItemBindingImpl;
import com.daltato.widget.pick.databinding.WidgetSecondColumnWorkMulitplePickViewItemBindingImpl;
import com.daltato.widget.pick.databinding.WidgetSecondWorkMulitplePickViewItemBindingImpl;
import com.daltato.widget.pick.databinding.WidgetWorkPickedItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id this class handles to a local id from 1 to 15; the capacity of 15
   * equals the number of entries put in the static block. Local ids start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on that 0 to tell an
   * unknown layout apart.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  /**
   * Local ids serve both as values in INTERNAL_LAYOUT_ID_LOOKUP and as switch labels in
   * getDataBinder, so they must stay distinct and above 0, and each needs a matching case.
   */
  private static final int LAYOUT_FIRSTWORKLEVELMULITPLEPICKVIEWITEM = 1;

  private static final int LAYOUT_SECONDWORKMULITPLEPICKVIEWITEM = 2;

  private static final int LAYOUT_WIDGETAREAFIRSTLEVELPICKVIEW = 3;

  private static final int LAYOUT_WIDGETAREAOTHERLEVELPICKVIEW = 4;

  private static final int LAYOUT_WIDGETFIRSTCOLUMNWORKLEVELMULITPLEPICKVIEWITEM = 5;

  private static final int LAYOUT_WIDGETFIRSTWORKLEVELMULITPLEPICKVIEWITEM = 6;

  private static final int LAYOUT_WIDGETPICKGUIDANCETOOTHERZONE = 7;

  private static final int LAYOUT_WIDGETPICKWORKSHOWGUIDANCETOFACTORY = 8;

  private static final int LAYOUT_WIDGETPICKWORKSHOWGUIDANCETOLOGISTICS = 9;

  private static final int LAYOUT_WIDGETSECONDCOLUMNFOOTERMODIFYANDPUSHMULITPLEPICKVIEW = 10;

  private static final int LAYOUT_WIDGETSECONDCOLUMNFOOTERONLYMODIFYMULITPLEPICKVIEW = 11;

  private static final int LAYOUT_WIDGETSECONDCOLUMNWORKLEVELMULITPLEPICKVIEWITEM = 12;

  private static final int LAYOUT_WIDGETSECONDCOLUMNWORKMULITPLEPICKVIEWITEM = 13;

  private static final int LAYOUT_WIDGETSECONDWORKMULITPLEPICKVIEWITEM = 14;

  private static final int LAYOUT_WIDGETWORKPICKEDITEM = 15;

  static {
    // Each put pairs a resource id with its local id; a layout left out here is never bound by
    // this class even if a case for it exists, since getDataBinder returns null when the lookup
    // yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_work_level_mulitple_pick_view_item, LAYOUT_FIRSTWORKLEVELMULITPLEPICKVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.second_work_mulitple_pick_view_item, LAYOUT_SECONDWORKMULITPLEPICKVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_area_first_level_pick_view, LAYOUT_WIDGETAREAFIRSTLEVELPICKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_area_other_level_pick_view, LAYOUT_WIDGETAREAOTHERLEVELPICKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_first_column_work_level_mulitple_pick_view_item, LAYOUT_WIDGETFIRSTCOLUMNWORKLEVELMULITPLEPICKVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_first_work_level_mulitple_pick_view_item, LAYOUT_WIDGETFIRSTWORKLEVELMULITPLEPICKVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_pick_guidance_to_other_zone, LAYOUT_WIDGETPICKGUIDANCETOOTHERZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_pick_work_show_guidance_to_factory, LAYOUT_WIDGETPICKWORKSHOWGUIDANCETOFACTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_pick_work_show_guidance_to_logistics, LAYOUT_WIDGETPICKWORKSHOWGUIDANCETOLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_second_column_footer_modify_and_push_mulitple_pick_view, LAYOUT_WIDGETSECONDCOLUMNFOOTERMODIFYANDPUSHMULITPLEPICKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_second_column_footer_only_modify_mulitple_pick_view, LAYOUT_WIDGETSECONDCOLUMNFOOTERONLYMODIFYMULITPLEPICKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_second_column_work_level_mulitple_pick_view_item, LAYOUT_WIDGETSECONDCOLUMNWORKLEVELMULITPLEPICKVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_second_column_work_mulitple_pick_view_item, LAYOUT_WIDGETSECONDCOLUMNWORKMULITPLEPICKVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_second_work_mulitple_pick_view_item, LAYOUT_WIDGETSECONDWORKMULITPLEPICKVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_work_picked_item, LAYOUT_WIDGETWORKPICKEDITEM);
  }

  /**
   * Lists the other mappers this one depends on, here a single mapper from the library's base
   * adapters package; the list capacity of 1 matches that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Example: with layoutId
   * R.layout.widget_work_picked_item and a view tagged "layout/widget_work_picked_item_0", the
   * lookup gives 15 and the last case returns a new WidgetWorkPickedItemBindingImpl; the same
   * layout with any other non-null tag throws IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an unknown layout never throws even on
      // an untagged view, while a known layout on an untagged view fails with RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, and each local id from 1 to 15 has a case, so no case
      // falls through and no known layout reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_FIRSTWORKLEVELMULITPLEPICKVIEWITEM: {
          if ("layout/first_work_level_mulitple_pick_view_item_0".equals(tag)) {
            return new FirstWorkLevelMulitplePickViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for first_work_level_mulitple_pick_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDWORKMULITPLEPICKVIEWITEM: {
          if ("layout/second_work_mulitple_pick_view_item_0".equals(tag)) {
            return new SecondWorkMulitplePickViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for second_work_mulitple_pick_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETAREAFIRSTLEVELPICKVIEW: {
          if ("layout/widget_area_first_level_pick_view_0".equals(tag)) {
            return new WidgetAreaFirstLevelPickViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_area_first_level_pick_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETAREAOTHERLEVELPICKVIEW: {
          if ("layout/widget_area_other_level_pick_view_0".equals(tag)) {
            return new WidgetAreaOtherLevelPickViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_area_other_level_pick_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFIRSTCOLUMNWORKLEVELMULITPLEPICKVIEWITEM: {
          if ("layout/widget_first_column_work_level_mulitple_pick_view_item_0".equals(tag)) {
            return new WidgetFirstColumnWorkLevelMulitplePickViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_first_column_work_level_mulitple_pick_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFIRSTWORKLEVELMULITPLEPICKVIEWITEM: {
          if ("layout/widget_first_work_level_mulitple_pick_view_item_0".equals(tag)) {
            return new WidgetFirstWorkLevelMulitplePickViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_first_work_level_mulitple_pick_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPICKGUIDANCETOOTHERZONE: {
          if ("layout/widget_pick_guidance_to_other_zone_0".equals(tag)) {
            return new WidgetPickGuidanceToOtherZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_pick_guidance_to_other_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPICKWORKSHOWGUIDANCETOFACTORY: {
          if ("layout/widget_pick_work_show_guidance_to_factory_0".equals(tag)) {
            return new WidgetPickWorkShowGuidanceToFactoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_pick_work_show_guidance_to_factory is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPICKWORKSHOWGUIDANCETOLOGISTICS: {
          if ("layout/widget_pick_work_show_guidance_to_logistics_0".equals(tag)) {
            return new WidgetPickWorkShowGuidanceToLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_pick_work_show_guidance_to_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSECONDCOLUMNFOOTERMODIFYANDPUSHMULITPLEPICKVIEW: {
          // This layout and the next are matched by a tag with a layout-v21 prefix rather than
          // layout, the same strings used as their keys in InnerLayoutIdLookup; a view tagged with
          // the plain layout prefix is rejected here.
          if ("layout-v21/widget_second_column_footer_modify_and_push_mulitple_pick_view_0".equals(tag)) {
            return new WidgetSecondColumnFooterModifyAndPushMulitplePickViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_second_column_footer_modify_and_push_mulitple_pick_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSECONDCOLUMNFOOTERONLYMODIFYMULITPLEPICKVIEW: {
          if ("layout-v21/widget_second_column_footer_only_modify_mulitple_pick_view_0".equals(tag)) {
            return new WidgetSecondColumnFooterOnlyModifyMulitplePickViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_second_column_footer_only_modify_mulitple_pick_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSECONDCOLUMNWORKLEVELMULITPLEPICKVIEWITEM: {
          if ("layout/widget_second_column_work_level_mulitple_pick_view_item_0".equals(tag)) {
            return new WidgetSecondColumnWorkLevelMulitplePickViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_second_column_work_level_mulitple_pick_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSECONDCOLUMNWORKMULITPLEPICKVIEWITEM: {
          if ("layout/widget_second_column_work_mulitple_pick_view_item_0".equals(tag)) {
            return new WidgetSecondColumnWorkMulitplePickViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_second_column_work_mulitple_pick_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSECONDWORKMULITPLEPICKVIEWITEM: {
          if ("layout/widget_second_work_mulitple_pick_view_item_0".equals(tag)) {
            return new WidgetSecondWorkMulitplePickViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_second_work_mulitple_pick_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETWORKPICKEDITEM: {
          if ("layout/widget_work_picked_item_0".equals(tag)) {
            return new WidgetWorkPickedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_work_picked_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in INTERNAL_LAYOUT_ID_LOOKUP; null means this
    // class made no binding for it.
    return null;
  }

  /**
   * Variant for a layout given as several root views; only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout whose first view has a tag the method still
      // ends at the null return; the only outcome besides null is the RuntimeException for a
      // missing tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a view tag string back to its layout resource id. Example:
   * "layout/widget_area_first_level_pick_view_0" yields
   * R.layout.widget_area_first_level_pick_view, while a null tag or a string with no entry, such
   * as one lacking the _0 suffix or using the wrong prefix, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, since unboxing a missed lookup would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a property id in InnerBrLookup, or null when the id has no entry;
   * for example 4 gives "isCurrentItem" and 10 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds ten property names keyed 0 to 9 for convertBrIdToString; the private constructor means
   * only the static table is ever used, never an instance.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 10 equals the number of entries added in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Entry 0 is _all, the id the data binding library uses to mean every property; the
      // remaining names are numbered 1 to 9 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonText");
      sKeys.put(2, "click");
      sKeys.put(3, "contentText");
      sKeys.put(4, "isCurrentItem");
      sKeys.put(5, "isEnable");
      sKeys.put(6, "isPicked");
      sKeys.put(7, "isPickedDataParentPath");
      sKeys.put(8, "item");
      sKeys.put(9, "itemPickData");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Reverse table for getLayoutId, keyed by the exact tag strings that getDataBinder compares
   * against, each pointing to its layout resource id; it holds the same fifteen layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/first_work_level_mulitple_pick_view_item_0", R.layout.first_work_level_mulitple_pick_view_item);
      sKeys.put("layout/second_work_mulitple_pick_view_item_0", R.layout.second_work_mulitple_pick_view_item);
      sKeys.put("layout/widget_area_first_level_pick_view_0", R.layout.widget_area_first_level_pick_view);
      sKeys.put("layout/widget_area_other_level_pick_view_0", R.layout.widget_area_other_level_pick_view);
      sKeys.put("layout/widget_first_column_work_level_mulitple_pick_view_item_0", R.layout.widget_first_column_work_level_mulitple_pick_view_item);
      sKeys.put("layout/widget_first_work_level_mulitple_pick_view_item_0", R.layout.widget_first_work_level_mulitple_pick_view_item);
      sKeys.put("layout/widget_pick_guidance_to_other_zone_0", R.layout.widget_pick_guidance_to_other_zone);
      sKeys.put("layout/widget_pick_work_show_guidance_to_factory_0", R.layout.widget_pick_work_show_guidance_to_factory);
      sKeys.put("layout/widget_pick_work_show_guidance_to_logistics_0", R.layout.widget_pick_work_show_guidance_to_logistics);
      // The two footer layouts are keyed with the layout-v21 prefix, so getLayoutId resolves only
      // that form of their tag, in step with the checks in getDataBinder.
      sKeys.put("layout-v21/widget_second_column_footer_modify_and_push_mulitple_pick_view_0", R.layout.widget_second_column_footer_modify_and_push_mulitple_pick_view);
      sKeys.put("layout-v21/widget_second_column_footer_only_modify_mulitple_pick_view_0", R.layout.widget_second_column_footer_only_modify_mulitple_pick_view);
      sKeys.put("layout/widget_second_column_work_level_mulitple_pick_view_item_0", R.layout.widget_second_column_work_level_mulitple_pick_view_item);
      sKeys.put("layout/widget_second_column_work_mulitple_pick_view_item_0", R.layout.widget_second_column_work_mulitple_pick_view_item);
      sKeys.put("layout/widget_second_work_mulitple_pick_view_item_0", R.layout.widget_second_work_mulitple_pick_view_item);
      sKeys.put("layout/widget_work_picked_item_0", R.layout.widget_work_picked_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
