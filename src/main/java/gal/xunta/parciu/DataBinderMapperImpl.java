/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding
 * object, and answers the reverse lookups data binding needs: tag string to layout id, and
 * variable id to variable name. getDataBinder first maps the resource id to a small internal
 * number, then checks the root view's tag to pick the class. Two nested holder classes keep the
 * string tables. collectDependencies hands the base adapters' mapper to the merging mapper.
 */
package gal.xunta.parciu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gal.xunta.parciu.databinding.ActivityAuthBindingImpl;
import gal.xunta.parciu.databinding.ActivityMainBindingImpl;
import gal.xunta.parciu.databinding.FragmentContactBindingImpl;
import gal.xunta.parciu.databinding.FragmentMapBindingImpl;
import gal.xunta.parciu.databinding.FragmentMapBindingSw600dpImpl;
import gal.xunta.parciu.databinding.FragmentProjectDetailsBindingImpl;
import gal.xunta.parciu.databinding.FragmentProjectsBindingImpl;
import gal.xunta.parciu.databinding.FragmentSettingsBindingImpl;
import gal.xunta.parciu.databinding.RowAmbitsBindingImpl;
import gal.xunta.parciu.databinding.RowGroundUseSelectionBindingImpl;
import gal.xunta.parciu.databinding.RowMapLayersBindingImpl;
import gal.xunta.parciu.databinding.RowProjectsBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its binding class. The root tag of the inflated view
 * chooses the class, so the two fragment_map variants get their own implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * kept to mean the layout is not one of this app's binding layouts.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTCONTACT = 3;

  private static final int LAYOUT_FRAGMENTMAP = 4;

  private static final int LAYOUT_FRAGMENTPROJECTDETAILS = 5;

  private static final int LAYOUT_FRAGMENTPROJECTS = 6;

  private static final int LAYOUT_FRAGMENTSETTINGS = 7;

  private static final int LAYOUT_ROWAMBITS = 8;

  private static final int LAYOUT_ROWGROUNDUSESELECTION = 9;

  private static final int LAYOUT_ROWMAPLAYERS = 10;

  private static final int LAYOUT_ROWPROJECTS = 11;

  /**
   * Maps the resource id to the internal number for all eleven binding layouts; the capacity 11
   * matches the entry count, and only the two getDataBinder overloads read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // The table is filled once when the class loads. A new binding layout needs a line here, a
    // constant above and a case in getDataBinder, or getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(gal.xunta.parciu.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gal.xunta.parciu.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gal.xunta.parciu.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gal.xunta.parciu.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gal.xunta.parciu.R.layout.fragment_project_details, LAYOUT_FRAGMENTPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gal.xunta.parciu.R.layout.fragment_projects, LAYOUT_FRAGMENTPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gal.xunta.parciu.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gal.xunta.parciu.R.layout.row_ambits, LAYOUT_ROWAMBITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gal.xunta.parciu.R.layout.row_ground_use_selection, LAYOUT_ROWGROUNDUSESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gal.xunta.parciu.R.layout.row_map_layers, LAYOUT_ROWMAPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gal.xunta.parciu.R.layout.row_projects, LAYOUT_ROWPROJECTS);
  }

  /**
   * Example: layoutId R.layout.fragment_map looks up 4. A root tagged
   * "layout-sw600dp/fragment_map_0" then yields FragmentMapBindingSw600dpImpl,
   * "layout/fragment_map_0" yields FragmentMapBindingImpl, and any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is unknown here, so the method returns null without reading the
    // tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag throws here, before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          // The tag is the layout folder and name with a _0 suffix; equals on the literal is false
          // for any other or non-String tag, which then throws below.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        // Two variants share this layout id, one per resource folder, so the tag alone decides
        // which class is built.
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTDETAILS: {
          if ("layout/fragment_project_details_0".equals(tag)) {
            return new FragmentProjectDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTS: {
          if ("layout/fragment_projects_0".equals(tag)) {
            return new FragmentProjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_projects is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAMBITS: {
          if ("layout/row_ambits_0".equals(tag)) {
            return new RowAmbitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ambits is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGROUNDUSESELECTION: {
          if ("layout/row_ground_use_selection_0".equals(tag)) {
            return new RowGroundUseSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ground_use_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAPLAYERS: {
          if ("layout/row_map_layers_0".equals(tag)) {
            return new RowMapLayersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_map_layers is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROJECTS: {
          if ("layout/row_projects_0".equals(tag)) {
            return new RowProjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_projects is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup table, since every internal number from 1 to 11
    // has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only merge layouts bind several root views, and the app has none.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, but the switch has no cases, so a known id with a
    // tagged first view still ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: both fragment_map tags give R.layout.fragment_map,
   * and a null or unknown tag gives 0.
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
   * Gives the variable name for a BR id; for example, 4 gives "vm". Ids outside 0 to 4 give null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one dependency, the base adapters' mapper, in a list sized for one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built on first access, not when the outer class loads.
   * The entries must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ambit");
      sKeys.put(2, "isSelected");
      sKeys.put(3, "project");
      sKeys.put(4, "vm");
    }
  }

  /**
   * There are twelve entries for eleven layouts because fragment_map has both a default and an
   * sw600dp tag. The keys must match the tag strings checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_auth_0", gal.xunta.parciu.R.layout.activity_auth);
      sKeys.put("layout/activity_main_0", gal.xunta.parciu.R.layout.activity_main);
      sKeys.put("layout/fragment_contact_0", gal.xunta.parciu.R.layout.fragment_contact);
      sKeys.put("layout/fragment_map_0", gal.xunta.parciu.R.layout.fragment_map);
      sKeys.put("layout-sw600dp/fragment_map_0", gal.xunta.parciu.R.layout.fragment_map);
      sKeys.put("layout/fragment_project_details_0", gal.xunta.parciu.R.layout.fragment_project_details);
      sKeys.put("layout/fragment_projects_0", gal.xunta.parciu.R.layout.fragment_projects);
      sKeys.put("layout/fragment_settings_0", gal.xunta.parciu.R.layout.fragment_settings);
      sKeys.put("layout/row_ambits_0", gal.xunta.parciu.R.layout.row_ambits);
      sKeys.put("layout/row_ground_use_selection_0", gal.xunta.parciu.R.layout.row_ground_use_selection);
      sKeys.put("layout/row_map_layers_0", gal.xunta.parciu.R.layout.row_map_layers);
      sKeys.put("layout/row_projects_0", gal.xunta.parciu.R.layout.row_projects);
    }
  }
}
