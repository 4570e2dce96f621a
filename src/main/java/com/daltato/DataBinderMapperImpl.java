/*
 * Turns a layout resource id and its root view's tag into a binding object for two layouts, and
 * lists the mappers of other modules to consult as well. A lookup goes from the resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local code, then checks the view's tag and calls the
 * matching binding constructor. getLayoutId runs the other way, from a tag string through
 * InnerLayoutIdLookup to a resource id. convertBrIdToString names a local binding id from
 * InnerBrLookup. All tables are static, filled once when the class loads, and shared by every
 * instance.
 */
package com.daltato;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.databinding.CommonIncludeFindJobListVideoCoverBindingImpl;
import com.daltato.databinding.IncludeActivityMyWorkContactBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>DataBinder mapper for this library.
 * <p>Listing of layout xml files in this library: <br>
 *     <ul><li> res/layout/common_include_find_job_list_video_cover.xml <br>
 *     <li> res/layout/include_activity_my_work_contact.xml <br>
 * </ul>
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not this module's.
   */
  private static final int LAYOUT_COMMONINCLUDEFINDJOBLISTVIDEOCOVER = 1;

  private static final int LAYOUT_INCLUDEACTIVITYMYWORKCONTACT = 2;

  /**
   * Keys are R.layout ids and values are the local codes above. The capacity of 2 matches its two
   * entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.R.layout.common_include_find_job_list_video_cover, LAYOUT_COMMONINCLUDEFINDJOBLISTVIDEOCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.R.layout.include_activity_my_work_contact, LAYOUT_INCLUDEACTIVITYMYWORKCONTACT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, skips the tag check, and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry a tag of the form "layout/<name>_0". A missing tag throws, while
      // a wrong one throws IllegalArgumentException below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONINCLUDEFINDJOBLISTVIDEOCOVER: {
          // Calling equals on the literal also works for non-String tags, which simply fail the
          // match.
          if("layout/common_include_find_job_list_video_cover_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single view is wrapped in a
            // one-element array. The contact layout below takes the view directly.
            return new CommonIncludeFindJobListVideoCoverBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for common_include_find_job_list_video_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEACTIVITYMYWORKCONTACT: {
          if("layout/include_activity_my_work_contact_0".equals(tag)) {
            return new IncludeActivityMyWorkContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_activity_my_work_contact is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Only views[0] has its tag checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the video cover layout has a case here, so the contact layout's id matches none and
      // reaches the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONINCLUDEFINDJOBLISTVIDEOCOVER: {
          if("layout/common_include_find_job_list_video_cover_0".equals(tag)) {
            return new CommonIncludeFindJobListVideoCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_include_find_job_list_video_cover is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/include_activity_my_work_contact_0" gives that layout's R id. A tag not
    // in the map gives null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, for example 17.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the fourteen adds, and each call builds new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.daltato.DataBinderMapperImpl());
    result.add(new com.daltato.common.api.DataBinderMapperImpl());
    result.add(new com.daltato.im.api.DataBinderMapperImpl());
    result.add(new com.daltato.map.DataBinderMapperImpl());
    result.add(new com.daltato.scafold.DataBinderMapperImpl());
    result.add(new com.daltato.water_camera.api.DataBinderMapperImpl());
    result.add(new com.daltato.widget.DataBinderMapperImpl());
    result.add(new com.daltato.widget.image.DataBinderMapperImpl());
    result.add(new com.daltato.widget.pick.DataBinderMapperImpl());
    result.add(new com.daltato.widget.recyclerview.DataBinderMapperImpl());
    result.add(new com.daltato.widget.text.DataBinderMapperImpl());
    result.add(new com.daltato.widget.view.DataBinderMapperImpl());
    result.add(new com.daltato.work.api.DataBinderMapperImpl());
    return result;
  }

    public static class InnerBrLookup {
    /**
     * The key is the local binding id, and 0 is "_all". These ids hold only in this module: "city"
     * is 2 here but 4 in com.daltato.app.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonText");
      sKeys.put(2, "city");
      sKeys.put(3, "click");
      sKeys.put(4, "contentText");
      sKeys.put(5, "cover");
      sKeys.put(6, "headImageUrl");
      sKeys.put(7, "isCurrentItem");
      sKeys.put(8, "isEnable");
      sKeys.put(9, "isPicked");
      sKeys.put(10, "isPickedDataParentPath");
      sKeys.put(11, "isShowContact");
      sKeys.put(12, "isVerifying");
      sKeys.put(13, "item");
      sKeys.put(14, "itemPickData");
      sKeys.put(15, "occupation");
      sKeys.put(16, "withBorderWidth");
    }
  }

    /**
     * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string that getDataBinder
     * checks and holding the R.layout id.
     */
    public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/common_include_find_job_list_video_cover_0", com.daltato.R.layout.common_include_find_job_list_video_cover);
      sKeys.put("layout/include_activity_my_work_contact_0", com.daltato.R.layout.include_activity_my_work_contact);
    }
  }
}
