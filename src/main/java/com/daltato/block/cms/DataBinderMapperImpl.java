/*
 * Turns a layout resource id plus its inflated root view into the matching binding object for the
 * 25 layouts this package declares, and answers the reverse lookups the binding framework asks a
 * mapper for. Three static tables are filled once when the class loads, before any method can read
 * them. INTERNAL_LAYOUT_ID_LOOKUP maps each resource id to a private constant from 1 to 25.
 * InnerLayoutIdLookup maps a root-view tag string back to a resource id, and InnerBrLookup maps a
 * numeric property id to its name. getDataBinder checks that the root view's tag matches the
 * expected tag string before constructing a binding, and collectDependencies hands the framework
 * the mappers of the other modules this one depends on.
 */
package com.daltato.block.cms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.block.cms.databinding.AutoPollBannerBindingImpl;
import com.daltato.block.cms.databinding.BubbleGuideBindingImpl;
import com.daltato.block.cms.databinding.CmsFillBannerBindingImpl;
import com.daltato.block.cms.databinding.CmsFloatImageItemBindingImpl;
import com.daltato.block.cms.databinding.CmsFragmentFloatImageNormalBindingImpl;
import com.daltato.block.cms.databinding.CmsGalleryBannerBindingImpl;
import com.daltato.block.cms.databinding.CmsItemFillBannerBindingImpl;
import com.daltato.block.cms.databinding.CmsItemGalleryBannerBindingImpl;
import com.daltato.block.cms.databinding.CmsViewCard1BindingImpl;
import com.daltato.block.cms.databinding.CmsViewCard2BindingImpl;
import com.daltato.block.cms.databinding.CmsViewCard2OldBindingImpl;
import com.daltato.block.cms.databinding.CmsViewCard3BindingImpl;
import com.daltato.block.cms.databinding.CmsViewCard4BindingImpl;
import com.daltato.block.cms.databinding.CmsViewCard4OldBindingImpl;
import com.daltato.block.cms.databinding.CmsViewCard5BindingImpl;
import com.daltato.block.cms.databinding.CmsViewCard5OldBindingImpl;
import com.daltato.block.cms.databinding.FragmentCmsMarqueeBindingImpl;
import com.daltato.block.cms.databinding.QuickLinkFragmentViewpagerAdapterBindingImpl;
import com.daltato.block.cms.databinding.QuickLinkFragmentViewpagerBindingImpl;
import com.daltato.block.cms.databinding.QuickLinkFragmentWithScrollBindingImpl;
import com.daltato.block.cms.databinding.QuickLinkRecyclerviewItemBindingImpl;
import com.daltato.block.cms.databinding.QuickLinkRecyclerviewItemWithScrollBindingImpl;
import com.daltato.block.cms.databinding.QuickLinkRecyclerviewItemWithoutScrollBindingImpl;
import com.daltato.block.cms.databinding.QuickLinkViewpagerItemBindingImpl;
import com.daltato.block.cms.databinding.WorkLayoutMarqueeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup method signals "not a layout or id of this package" by returning null or 0 instead
 * of throwing, so callers can treat those values as a miss and look elsewhere. Exceptions are
 * thrown only when the layout is recognised but the view's tag is absent or wrong.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout constants run from 1 to 25 with no gaps and no zero. SparseIntArray.get
   * returns 0 for a missing key, so 0 must stay free to mean "unknown layout". Giving any layout
   * the value 0 would make getDataBinder silently return null for it.
   */
  private static final int LAYOUT_AUTOPOLLBANNER = 1;

  private static final int LAYOUT_BUBBLEGUIDE = 2;

  private static final int LAYOUT_CMSFILLBANNER = 3;

  private static final int LAYOUT_CMSFLOATIMAGEITEM = 4;

  private static final int LAYOUT_CMSFRAGMENTFLOATIMAGENORMAL = 5;

  private static final int LAYOUT_CMSGALLERYBANNER = 6;

  private static final int LAYOUT_CMSITEMFILLBANNER = 7;

  private static final int LAYOUT_CMSITEMGALLERYBANNER = 8;

  private static final int LAYOUT_CMSVIEWCARD1 = 9;

  private static final int LAYOUT_CMSVIEWCARD2 = 10;

  private static final int LAYOUT_CMSVIEWCARD2OLD = 11;

  private static final int LAYOUT_CMSVIEWCARD3 = 12;

  private static final int LAYOUT_CMSVIEWCARD4 = 13;

  private static final int LAYOUT_CMSVIEWCARD4OLD = 14;

  private static final int LAYOUT_CMSVIEWCARD5 = 15;

  private static final int LAYOUT_CMSVIEWCARD5OLD = 16;

  private static final int LAYOUT_FRAGMENTCMSMARQUEE = 17;

  private static final int LAYOUT_QUICKLINKFRAGMENTVIEWPAGER = 18;

  private static final int LAYOUT_QUICKLINKFRAGMENTVIEWPAGERADAPTER = 19;

  private static final int LAYOUT_QUICKLINKFRAGMENTWITHSCROLL = 20;

  private static final int LAYOUT_QUICKLINKRECYCLERVIEWITEM = 21;

  private static final int LAYOUT_QUICKLINKRECYCLERVIEWITEMWITHSCROLL = 22;

  private static final int LAYOUT_QUICKLINKRECYCLERVIEWITEMWITHOUTSCROLL = 23;

  private static final int LAYOUT_QUICKLINKVIEWPAGERITEM = 24;

  private static final int LAYOUT_WORKLAYOUTMARQUEE = 25;

  /**
   * The initial capacity of 25 equals the number of entries put below. Each entry maps an R.layout
   * value to one of the constants above, and the switch in getDataBinder dispatches on that
   * constant rather than on the resource id itself. A new layout needs a new constant, a put here,
   * a case in the switch and a tag entry in InnerLayoutIdLookup, or some of the lookups will miss
   * it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // For example, R.layout.auto_poll_banner is stored against 1, so getDataBinder called with
    // that resource id enters the LAYOUT_AUTOPOLLBANNER case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_poll_banner, LAYOUT_AUTOPOLLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bubble_guide, LAYOUT_BUBBLEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_fill_banner, LAYOUT_CMSFILLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_float_image_item, LAYOUT_CMSFLOATIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_fragment_float_image_normal, LAYOUT_CMSFRAGMENTFLOATIMAGENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_gallery_banner, LAYOUT_CMSGALLERYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_item_fill_banner, LAYOUT_CMSITEMFILLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_item_gallery_banner, LAYOUT_CMSITEMGALLERYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_view_card_1, LAYOUT_CMSVIEWCARD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_view_card_2, LAYOUT_CMSVIEWCARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_view_card_2_old, LAYOUT_CMSVIEWCARD2OLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_view_card_3, LAYOUT_CMSVIEWCARD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_view_card_4, LAYOUT_CMSVIEWCARD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_view_card_4_old, LAYOUT_CMSVIEWCARD4OLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_view_card_5, LAYOUT_CMSVIEWCARD5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_view_card_5_old, LAYOUT_CMSVIEWCARD5OLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cms_marquee, LAYOUT_FRAGMENTCMSMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_link_fragment_viewpager, LAYOUT_QUICKLINKFRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_link_fragment_viewpager_adapter, LAYOUT_QUICKLINKFRAGMENTVIEWPAGERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_link_fragment_with_scroll, LAYOUT_QUICKLINKFRAGMENTWITHSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_link_recyclerview_item, LAYOUT_QUICKLINKRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_link_recyclerview_item_with_scroll, LAYOUT_QUICKLINKRECYCLERVIEWITEMWITHSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_link_recyclerview_item_without_scroll, LAYOUT_QUICKLINKRECYCLERVIEWITEMWITHOUTSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_link_viewpager_item, LAYOUT_QUICKLINKVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_layout_marquee, LAYOUT_WORKLAYOUTMARQUEE);
  }

  /**
   * Builds the binding for a single root view. It gives back null for a layout this class does not
   * know. For a known layout it throws if the view has no tag, or has a tag other than the exact
   * string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the table comes back as 0 here. That skips the whole
    // block and falls through to the final return null without ever touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so foreign layouts are
      // never checked for a tag at all.
      final Object tag = view.getTag();
      // A recognised layout whose root view carries no tag cannot be matched to a binding class.
      // This is reported as a plain RuntimeException rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag to "layout/<layout name>_0",
      // construct that layout's binding class from the component and the view, or throw
      // IllegalArgumentException naming the layout and the tag actually received.
      switch(localizedLayoutId) {
        case  LAYOUT_AUTOPOLLBANNER: {
          // equals is called on the string literal, so a tag that is not a String at all just
          // compares false. The caller then gets the IllegalArgumentException below instead of a
          // ClassCastException.
          if ("layout/auto_poll_banner_0".equals(tag)) {
            return new AutoPollBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_poll_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_BUBBLEGUIDE: {
          if ("layout/bubble_guide_0".equals(tag)) {
            return new BubbleGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bubble_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSFILLBANNER: {
          if ("layout/cms_fill_banner_0".equals(tag)) {
            return new CmsFillBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_fill_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSFLOATIMAGEITEM: {
          if ("layout/cms_float_image_item_0".equals(tag)) {
            return new CmsFloatImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_float_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSFRAGMENTFLOATIMAGENORMAL: {
          if ("layout/cms_fragment_float_image_normal_0".equals(tag)) {
            return new CmsFragmentFloatImageNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_fragment_float_image_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSGALLERYBANNER: {
          if ("layout/cms_gallery_banner_0".equals(tag)) {
            return new CmsGalleryBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_gallery_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSITEMFILLBANNER: {
          if ("layout/cms_item_fill_banner_0".equals(tag)) {
            return new CmsItemFillBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_item_fill_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSITEMGALLERYBANNER: {
          if ("layout/cms_item_gallery_banner_0".equals(tag)) {
            return new CmsItemGalleryBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_item_gallery_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSVIEWCARD1: {
          if ("layout/cms_view_card_1_0".equals(tag)) {
            return new CmsViewCard1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_view_card_1 is invalid. Received: " + tag);
        }
        // cms_view_card_2 and cms_view_card_2_old are separate resources with separate constants,
        // tags and binding classes. A view inflated from one never matches the tag check of the
        // other, and the same holds for the card 4 and card 5 pairs.
        case  LAYOUT_CMSVIEWCARD2: {
          if ("layout/cms_view_card_2_0".equals(tag)) {
            return new CmsViewCard2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_view_card_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSVIEWCARD2OLD: {
          if ("layout/cms_view_card_2_old_0".equals(tag)) {
            return new CmsViewCard2OldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_view_card_2_old is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSVIEWCARD3: {
          if ("layout/cms_view_card_3_0".equals(tag)) {
            return new CmsViewCard3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_view_card_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSVIEWCARD4: {
          if ("layout/cms_view_card_4_0".equals(tag)) {
            return new CmsViewCard4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_view_card_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSVIEWCARD4OLD: {
          if ("layout/cms_view_card_4_old_0".equals(tag)) {
            return new CmsViewCard4OldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_view_card_4_old is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSVIEWCARD5: {
          if ("layout/cms_view_card_5_0".equals(tag)) {
            return new CmsViewCard5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_view_card_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSVIEWCARD5OLD: {
          if ("layout/cms_view_card_5_old_0".equals(tag)) {
            return new CmsViewCard5OldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_view_card_5_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCMSMARQUEE: {
          if ("layout/fragment_cms_marquee_0".equals(tag)) {
            return new FragmentCmsMarqueeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cms_marquee is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKLINKFRAGMENTVIEWPAGER: {
          if ("layout/quick_link_fragment_viewpager_0".equals(tag)) {
            return new QuickLinkFragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_link_fragment_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKLINKFRAGMENTVIEWPAGERADAPTER: {
          if ("layout/quick_link_fragment_viewpager_adapter_0".equals(tag)) {
            return new QuickLinkFragmentViewpagerAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_link_fragment_viewpager_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKLINKFRAGMENTWITHSCROLL: {
          if ("layout/quick_link_fragment_with_scroll_0".equals(tag)) {
            return new QuickLinkFragmentWithScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_link_fragment_with_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKLINKRECYCLERVIEWITEM: {
          if ("layout/quick_link_recyclerview_item_0".equals(tag)) {
            return new QuickLinkRecyclerviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_link_recyclerview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKLINKRECYCLERVIEWITEMWITHSCROLL: {
          if ("layout/quick_link_recyclerview_item_with_scroll_0".equals(tag)) {
            return new QuickLinkRecyclerviewItemWithScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_link_recyclerview_item_with_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKLINKRECYCLERVIEWITEMWITHOUTSCROLL: {
          if ("layout/quick_link_recyclerview_item_without_scroll_0".equals(tag)) {
            return new QuickLinkRecyclerviewItemWithoutScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_link_recyclerview_item_without_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKLINKVIEWPAGERITEM: {
          if ("layout/quick_link_viewpager_item_0".equals(tag)) {
            return new QuickLinkViewpagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_link_viewpager_item is invalid. Received: " + tag);
        }
        // This is the last of the 25 cases, so every constant from 1 to 25 has exactly one branch,
        // and each branch returns or throws.
        case  LAYOUT_WORKLAYOUTMARQUEE: {
          if ("layout/work_layout_marquee_0".equals(tag)) {
            return new WorkLayoutMarqueeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_layout_marquee is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not one of this package's
    // layouts.
    return null;
  }

  /**
   * Array form, used when a layout has several root views. The null or empty check comes first, so
   * views[0] below can never go out of bounds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same resource-id-to-constant table as the single-view overload, so the two
    // methods agree on which layouts count as known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected. If it is missing, a RuntimeException is
      // thrown, just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout with a tagged first view still reaches return
      // null, so this overload never constructs a binding for any layout listed here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its layout resource id, returning 0 both for a null tag and
   * for a tag that is not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guarding null first keeps the HashMap lookup from ever receiving a null key.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/bubble_guide_0" yields R.layout.bubble_guide, while an unknown string
    // yields a null Integer that becomes 0. Unboxing happens only on the non-null branch, so a
    // miss cannot throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a numeric id. SparseArray.get gives null for an id with
   * no entry, so 24 returns "vm" and 26 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding one new mapper object for each dependency module.
   * The capacity of 14 matches the 14 add calls that follow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // Whatever consumes this list sees the mappers in exactly this order, starting with the base
    // adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.daltato.DataBinderMapperImpl());
    result.add(new com.daltato.common.api.DataBinderMapperImpl());
    result.add(new com.daltato.feature_block.android_ktx.DataBinderMapperImpl());
    result.add(new com.daltato.feature_block.wx_feature.DataBinderMapperImpl());
    result.add(new com.daltato.hybrid.api.DataBinderMapperImpl());
    result.add(new com.daltato.im.api.DataBinderMapperImpl());
    result.add(new com.daltato.map.DataBinderMapperImpl());
    result.add(new com.daltato.widget.DataBinderMapperImpl());
    result.add(new com.daltato.widget.image.DataBinderMapperImpl());
    result.add(new com.daltato.widget.recyclerview.DataBinderMapperImpl());
    result.add(new com.daltato.widget.text.DataBinderMapperImpl());
    result.add(new com.daltato.widget.view.DataBinderMapperImpl());
    result.add(new com.daltato.work.api.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the bindable properties, keyed by consecutive ids 0 through 25, which is 26
   * entries and matches the capacity. Id 0 is "_all" and the rest appear in alphabetical order.
   * convertBrIdToString reads this table directly.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "click");
      sKeys.put(4, "clickProxy");
      sKeys.put(5, "contentText");
      sKeys.put(6, "data");
      sKeys.put(7, "entity");
      sKeys.put(8, "headImageUrl");
      sKeys.put(9, "isCurrentItem");
      sKeys.put(10, "isEnable");
      sKeys.put(11, "isPicked");
      sKeys.put(12, "isPickedDataParentPath");
      sKeys.put(13, "isVerifying");
      sKeys.put(14, "item");
      sKeys.put(15, "itemPickData");
      sKeys.put(16, "marginBottom");
      sKeys.put(17, "marginLeft");
      sKeys.put(18, "oneShow");
      sKeys.put(19, "position");
      sKeys.put(20, "redDotEntity");
      sKeys.put(21, "seekBarVm");
      sKeys.put(22, "style");
      sKeys.put(23, "twoShow");
      sKeys.put(24, "vm");
      sKeys.put(25, "withBorderWidth");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder. Each key is the exact tag string a case
   * compares against, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to
   * that case's constant. The capacity of 25 equals the number of layouts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Round trip example: getLayoutId("layout/auto_poll_banner_0") returns
      // R.layout.auto_poll_banner. That id then maps to 1 in INTERNAL_LAYOUT_ID_LOOKUP, and case 1
      // accepts the same tag string.
      sKeys.put("layout/auto_poll_banner_0", R.layout.auto_poll_banner);
      sKeys.put("layout/bubble_guide_0", R.layout.bubble_guide);
      sKeys.put("layout/cms_fill_banner_0", R.layout.cms_fill_banner);
      sKeys.put("layout/cms_float_image_item_0", R.layout.cms_float_image_item);
      sKeys.put("layout/cms_fragment_float_image_normal_0", R.layout.cms_fragment_float_image_normal);
      sKeys.put("layout/cms_gallery_banner_0", R.layout.cms_gallery_banner);
      sKeys.put("layout/cms_item_fill_banner_0", R.layout.cms_item_fill_banner);
      sKeys.put("layout/cms_item_gallery_banner_0", R.layout.cms_item_gallery_banner);
      sKeys.put("layout/cms_view_card_1_0", R.layout.cms_view_card_1);
      sKeys.put("layout/cms_view_card_2_0", R.layout.cms_view_card_2);
      sKeys.put("layout/cms_view_card_2_old_0", R.layout.cms_view_card_2_old);
      sKeys.put("layout/cms_view_card_3_0", R.layout.cms_view_card_3);
      sKeys.put("layout/cms_view_card_4_0", R.layout.cms_view_card_4);
      sKeys.put("layout/cms_view_card_4_old_0", R.layout.cms_view_card_4_old);
      sKeys.put("layout/cms_view_card_5_0", R.layout.cms_view_card_5);
      sKeys.put("layout/cms_view_card_5_old_0", R.layout.cms_view_card_5_old);
      sKeys.put("layout/fragment_cms_marquee_0", R.layout.fragment_cms_marquee);
      sKeys.put("layout/quick_link_fragment_viewpager_0", R.layout.quick_link_fragment_viewpager);
      sKeys.put("layout/quick_link_fragment_viewpager_adapter_0", R.layout.quick_link_fragment_viewpager_adapter);
      sKeys.put("layout/quick_link_fragment_with_scroll_0", R.layout.quick_link_fragment_with_scroll);
      sKeys.put("layout/quick_link_recyclerview_item_0", R.layout.quick_link_recyclerview_item);
      sKeys.put("layout/quick_link_recyclerview_item_with_scroll_0", R.layout.quick_link_recyclerview_item_with_scroll);
      sKeys.put("layout/quick_link_recyclerview_item_without_scroll_0", R.layout.quick_link_recyclerview_item_without_scroll);
      sKeys.put("layout/quick_link_viewpager_item_0", R.layout.quick_link_viewpager_item);
      // The table's 25 keys correspond one to one with the 25 switch cases, so a tag accepted here
      // is exactly the tag getDataBinder demands for the same layout.
      sKeys.put("layout/work_layout_marquee_0", R.layout.work_layout_marquee);
    }
  }
}
