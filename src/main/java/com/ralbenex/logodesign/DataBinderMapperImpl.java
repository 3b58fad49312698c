/*
 * Chooses the generated binding class for a view inflated from one of this module's seventeen
 * data-binding layouts. A layout resource id is first turned into a local index from 1 to 17
 * through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that index then checks the root view's tag
 * against the one expected string and builds the matching binding. InnerLayoutIdLookup maps the
 * other way, from tag string to resource id, and InnerBrLookup turns binding-variable ids into
 * names. Layout ids and variable ids this class does not know give null or 0 rather than an error,
 * and collectDependencies returns the mappers of two libraries next to this one.
 */
package com.ralbenex.logodesign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.logodesign.databinding.ActivityEnterBindingImpl;
import com.ralbenex.logodesign.databinding.ActivityMainBindingImpl;
import com.ralbenex.logodesign.databinding.ActivityUserAgreementBindingImpl;
import com.ralbenex.logodesign.databinding.DialogBottomBindingImpl;
import com.ralbenex.logodesign.databinding.DialogLayoutBindingImpl;
import com.ralbenex.logodesign.databinding.DialogPrivacyBindingImpl;
import com.ralbenex.logodesign.databinding.FragmentCreateLogoBindingImpl;
import com.ralbenex.logodesign.databinding.FragmentEditLogoBindingImpl;
import com.ralbenex.logodesign.databinding.FragmentHomeBindingImpl;
import com.ralbenex.logodesign.databinding.FragmentMainBindingImpl;
import com.ralbenex.logodesign.databinding.FragmentMineBindingImpl;
import com.ralbenex.logodesign.databinding.FragmentPersonalBindingImpl;
import com.ralbenex.logodesign.databinding.FragmentSaveBindingImpl;
import com.ralbenex.logodesign.databinding.FragmentSeeMoreBindingImpl;
import com.ralbenex.logodesign.databinding.IncludeBottomAlignmentBindingImpl;
import com.ralbenex.logodesign.databinding.IncludeBottomBackgroundBindingImpl;
import com.ralbenex.logodesign.databinding.IncludeBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key; getDataBinder
   * treats 0 as a layout from elsewhere, so no layout may be given index 0.
   */
  private static final int LAYOUT_ACTIVITYENTER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 3;

  private static final int LAYOUT_DIALOGBOTTOM = 4;

  private static final int LAYOUT_DIALOGLAYOUT = 5;

  private static final int LAYOUT_DIALOGPRIVACY = 6;

  private static final int LAYOUT_FRAGMENTCREATELOGO = 7;

  private static final int LAYOUT_FRAGMENTEDITLOGO = 8;

  /**
   * The indices follow the layouts' names in alphabetical order and are used only inside this
   * class, so they can be renumbered as long as each stays unique and above 0 and the lookup and
   * the switch cases still agree.
   */
  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTMAIN = 10;

  private static final int LAYOUT_FRAGMENTMINE = 11;

  private static final int LAYOUT_FRAGMENTPERSONAL = 12;

  private static final int LAYOUT_FRAGMENTSAVE = 13;

  private static final int LAYOUT_FRAGMENTSEEMORE = 14;

  private static final int LAYOUT_INCLUDEBOTTOM = 15;

  private static final int LAYOUT_INCLUDEBOTTOMALIGNMENT = 16;

  private static final int LAYOUT_INCLUDEBOTTOMBACKGROUND = 17;

  /**
   * Keys are R.layout resource ids and values are the local indices above; the initial capacity of
   * 17 equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Entries are added once, when the class is initialized. A new data-binding layout needs a
    // constant, an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter, LAYOUT_ACTIVITYENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom, LAYOUT_DIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout, LAYOUT_DIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_logo, LAYOUT_FRAGMENTCREATELOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_logo, LAYOUT_FRAGMENTEDITLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save, LAYOUT_FRAGMENTSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_see_more, LAYOUT_FRAGMENTSEEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bottom, LAYOUT_INCLUDEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bottom_alignment, LAYOUT_INCLUDEBOTTOMALIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bottom_background, LAYOUT_INCLUDEBOTTOMBACKGROUND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, which skips the tag check and the switch, so ids of
    // layouts outside this module reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only once the layout id is known: for a known layout, a missing tag
      // throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYENTER: {
          // Example: layoutId R.layout.activity_enter maps to index 1 and lands here. With the tag
          // "layout/activity_enter_0" it builds ActivityEnterBindingImpl. A tag such as
          // "layout/activity_enter_1" reaches the throw below, and the message carries the
          // received tag.
          if ("layout/activity_enter_0".equals(tag)) {
            return new ActivityEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREEMENT: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOM: {
          if ("layout/dialog_bottom_0".equals(tag)) {
            return new DialogBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUT: {
          if ("layout/dialog_layout_0".equals(tag)) {
            return new DialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATELOGO: {
          if ("layout/fragment_create_logo_0".equals(tag)) {
            return new FragmentCreateLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITLOGO: {
          if ("layout/fragment_edit_logo_0".equals(tag)) {
            return new FragmentEditLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVE: {
          if ("layout/fragment_save_0".equals(tag)) {
            return new FragmentSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEEMORE: {
          if ("layout/fragment_see_more_0".equals(tag)) {
            return new FragmentSeeMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_see_more is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBOTTOM: {
          if ("layout/include_bottom_0".equals(tag)) {
            return new IncludeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBOTTOMALIGNMENT: {
          if ("layout/include_bottom_alignment_0".equals(tag)) {
            return new IncludeBottomAlignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_alignment is invalid. Received: " + tag);
        }
        // Index 17 is the highest local index and the last entry put into
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_INCLUDEBOTTOMBACKGROUND: {
          if ("layout/include_bottom_background_0".equals(tag)) {
            return new IncludeBottomBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_background is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every index from 1 to 17 has a case that returns
    // or throws.
    return null;
  }

  /**
   * Variant taking an array of root views; only the tag of views[0] is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout id, known or not, this method ends at return
      // null once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id: for example, "layout/fragment_home_0"
   * gives R.layout.fragment_home. A null tag returns 0 without touching the map. An unknown tag
   * gets null from HashMap.get, which is turned into 0 before unboxing, so it cannot throw a
   * NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, giving "_all"; SparseArray.get returns null for any other id, and
   * that null is passed on to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, sized for its two entries: the data binding library's base
   * adapters mapper first, then the mapper of com.chad.library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: the JVM initializes it, and so fills sKeys, only when sKeys is first read
   * in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Mirrors BR: id 0 is "_all", the only binding-variable id this module defines.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the same seventeen tag strings that getDataBinder compares, so a tag accepted there is
   * also resolved here. Like InnerBrLookup, it is filled only on first use, in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings ending in "_0", and values are the R.layout ids that
     * INTERNAL_LAYOUT_ID_LOOKUP also uses as keys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_enter_0", com.ralbenex.logodesign.R.layout.activity_enter);
      sKeys.put("layout/activity_main_0", com.ralbenex.logodesign.R.layout.activity_main);
      sKeys.put("layout/activity_user_agreement_0", com.ralbenex.logodesign.R.layout.activity_user_agreement);
      sKeys.put("layout/dialog_bottom_0", com.ralbenex.logodesign.R.layout.dialog_bottom);
      sKeys.put("layout/dialog_layout_0", com.ralbenex.logodesign.R.layout.dialog_layout);
      sKeys.put("layout/dialog_privacy_0", com.ralbenex.logodesign.R.layout.dialog_privacy);
      sKeys.put("layout/fragment_create_logo_0", com.ralbenex.logodesign.R.layout.fragment_create_logo);
      sKeys.put("layout/fragment_edit_logo_0", com.ralbenex.logodesign.R.layout.fragment_edit_logo);
      sKeys.put("layout/fragment_home_0", com.ralbenex.logodesign.R.layout.fragment_home);
      sKeys.put("layout/fragment_main_0", com.ralbenex.logodesign.R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", com.ralbenex.logodesign.R.layout.fragment_mine);
      sKeys.put("layout/fragment_personal_0", com.ralbenex.logodesign.R.layout.fragment_personal);
      sKeys.put("layout/fragment_save_0", com.ralbenex.logodesign.R.layout.fragment_save);
      sKeys.put("layout/fragment_see_more_0", com.ralbenex.logodesign.R.layout.fragment_see_more);
      sKeys.put("layout/include_bottom_0", com.ralbenex.logodesign.R.layout.include_bottom);
      sKeys.put("layout/include_bottom_alignment_0", com.ralbenex.logodesign.R.layout.include_bottom_alignment);
      // Must stay in step with the last case of getDataBinder; a tag present there but missing
      // here makes getLayoutId return 0 for it.
      sKeys.put("layout/include_bottom_background_0", com.ralbenex.logodesign.R.layout.include_bottom_background);
    }
  }
}
