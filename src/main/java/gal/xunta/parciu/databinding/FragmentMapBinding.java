/*
 * Exposes typed, final references to the views of the fragment_map layout plus a bindable
 * MapViewModel slot, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_map, and because this class is abstract the object returned is a concrete
 * subclass. That subclass hands the views to the protected constructor and implements setVm.
 * Callers obtain an instance from inflate or bind, then call setVm so the layout's expressions can
 * read the model; getVm only reports what was last stored.
 */
package gal.xunta.parciu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gal.xunta.parciu.R;
import gal.xunta.parciu.ui.map.MapViewModel;

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLayerLayout;

  @NonNull
  public final RecyclerView baseLayerRecycler;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final FloatingActionButton btnMapMenu;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView geometryCreationActionText;

  @NonNull
  public final TextView geometryCreationActionTitle;

  @NonNull
  public final TextView geometryCreationCommentText;

  @NonNull
  public final TextView geometryCreationCommentTitle;

  @NonNull
  public final TextView geometryCreationDescription;

  @NonNull
  public final LinearLayout geometryCreationGroundUseLayout;

  @NonNull
  public final TextView geometryCreationGroundUseNotAddedText;

  @NonNull
  public final TextView geometryCreationGroundUseTitle;

  @NonNull
  public final RecyclerView geometryCreationGroundUses;

  @NonNull
  public final TextView geometryCreationInformationTitle;

  /**
   * Held as an EditText, the only field of that type here, so its editable text can be read and
   * changed without a cast.
   */
  @NonNull
  public final EditText geometryCreationName;

  @NonNull
  public final RecyclerView geometryCreationParcels;

  @NonNull
  public final LinearLayout geometryCreationParcelsLayout;

  @NonNull
  public final TextView geometryCreationParcelsText;

  @NonNull
  public final TextView geometryCreationParcelsTitle;

  @NonNull
  public final TextView geometryCreationPercentage;

  @NonNull
  public final TextView geometryCreationSurface;

  @NonNull
  public final TextView geometryCreationTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View geometryMenu;

  @NonNull
  public final Button geometrySaveButton;

  @NonNull
  public final LinearLayout groundLayerLayout;

  @NonNull
  public final RecyclerView groundLayerRecycler;

  @NonNull
  public final RecyclerView groundUseRv;

  @NonNull
  public final RecyclerView groundUseSelectionRecycler;

  @NonNull
  public final TextView groundUseSelectionTitle;

  @NonNull
  public final LinearLayout llMapActionButtons;

  @NonNull
  public final LinearLayout mapActionButtons;

  @NonNull
  public final LinearLayout mapLayersOptions;

  @NonNull
  public final LinearLayout mapPolygonOptions;

  @NonNull
  public final TextView noGroundUsesTv;

  @NonNull
  public final TextView noParcelsTv;

  @NonNull
  public final RecyclerView parcelsRv;

  @NonNull
  public final TextView selectedGeometryAction;

  @NonNull
  public final LinearLayout selectedGeometryActionLayout;

  @NonNull
  public final TextView selectedGeometryComment;

  @NonNull
  public final LinearLayout selectedGeometryCommentLayout;

  /**
   * The only field held as a ConstraintLayout; the other containers are LinearLayout or
   * RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout selectedGeometryInformationLayout;

  @NonNull
  public final TextView selectedGeometryInformationTitle;

  @NonNull
  public final LinearLayout selectedGeometryParcelsLayout;

  @NonNull
  public final TextView selectedGeometryPercentage;

  @NonNull
  public final TextView selectedGeometrySurface;

  @NonNull
  public final TextView selectedGeometryTitleText;

  @Bindable
  protected MapViewModel mVm;

  /**
   * Forwards the binding component, root view and local field count to ViewDataBinding, which
   * sizes its observer slots from that count, then stores each view. The subclass must pass the
   * views in exactly this parameter order: many share a type, so a swapped pair would still
   * compile.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLayerLayout, RecyclerView baseLayerRecycler, RelativeLayout bottomView,
      FloatingActionButton btnMapMenu, Button btnRetry, LinearLayout errorLayout,
      TextView geometryCreationActionText, TextView geometryCreationActionTitle,
      TextView geometryCreationCommentText, TextView geometryCreationCommentTitle,
      TextView geometryCreationDescription, LinearLayout geometryCreationGroundUseLayout,
      TextView geometryCreationGroundUseNotAddedText, TextView geometryCreationGroundUseTitle,
      RecyclerView geometryCreationGroundUses, TextView geometryCreationInformationTitle,
      EditText geometryCreationName, RecyclerView geometryCreationParcels,
      LinearLayout geometryCreationParcelsLayout, TextView geometryCreationParcelsText,
      TextView geometryCreationParcelsTitle, TextView geometryCreationPercentage,
      TextView geometryCreationSurface, TextView geometryCreationTitle, View geometryMenu,
      Button geometrySaveButton, LinearLayout groundLayerLayout, RecyclerView groundLayerRecycler,
      RecyclerView groundUseRv, RecyclerView groundUseSelectionRecycler,
      TextView groundUseSelectionTitle, LinearLayout llMapActionButtons,
      LinearLayout mapActionButtons, LinearLayout mapLayersOptions, LinearLayout mapPolygonOptions,
      TextView noGroundUsesTv, TextView noParcelsTv, RecyclerView parcelsRv,
      TextView selectedGeometryAction, LinearLayout selectedGeometryActionLayout,
      TextView selectedGeometryComment, LinearLayout selectedGeometryCommentLayout,
      ConstraintLayout selectedGeometryInformationLayout, TextView selectedGeometryInformationTitle,
      LinearLayout selectedGeometryParcelsLayout, TextView selectedGeometryPercentage,
      TextView selectedGeometrySurface, TextView selectedGeometryTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayerLayout = baseLayerLayout;
    this.baseLayerRecycler = baseLayerRecycler;
    this.bottomView = bottomView;
    this.btnMapMenu = btnMapMenu;
    this.btnRetry = btnRetry;
    this.errorLayout = errorLayout;
    this.geometryCreationActionText = geometryCreationActionText;
    this.geometryCreationActionTitle = geometryCreationActionTitle;
    this.geometryCreationCommentText = geometryCreationCommentText;
    this.geometryCreationCommentTitle = geometryCreationCommentTitle;
    this.geometryCreationDescription = geometryCreationDescription;
    this.geometryCreationGroundUseLayout = geometryCreationGroundUseLayout;
    this.geometryCreationGroundUseNotAddedText = geometryCreationGroundUseNotAddedText;
    this.geometryCreationGroundUseTitle = geometryCreationGroundUseTitle;
    this.geometryCreationGroundUses = geometryCreationGroundUses;
    this.geometryCreationInformationTitle = geometryCreationInformationTitle;
    this.geometryCreationName = geometryCreationName;
    this.geometryCreationParcels = geometryCreationParcels;
    this.geometryCreationParcelsLayout = geometryCreationParcelsLayout;
    this.geometryCreationParcelsText = geometryCreationParcelsText;
    this.geometryCreationParcelsTitle = geometryCreationParcelsTitle;
    this.geometryCreationPercentage = geometryCreationPercentage;
    this.geometryCreationSurface = geometryCreationSurface;
    this.geometryCreationTitle = geometryCreationTitle;
    this.geometryMenu = geometryMenu;
    this.geometrySaveButton = geometrySaveButton;
    this.groundLayerLayout = groundLayerLayout;
    this.groundLayerRecycler = groundLayerRecycler;
    this.groundUseRv = groundUseRv;
    this.groundUseSelectionRecycler = groundUseSelectionRecycler;
    this.groundUseSelectionTitle = groundUseSelectionTitle;
    this.llMapActionButtons = llMapActionButtons;
    this.mapActionButtons = mapActionButtons;
    this.mapLayersOptions = mapLayersOptions;
    this.mapPolygonOptions = mapPolygonOptions;
    this.noGroundUsesTv = noGroundUsesTv;
    this.noParcelsTv = noParcelsTv;
    this.parcelsRv = parcelsRv;
    this.selectedGeometryAction = selectedGeometryAction;
    this.selectedGeometryActionLayout = selectedGeometryActionLayout;
    this.selectedGeometryComment = selectedGeometryComment;
    this.selectedGeometryCommentLayout = selectedGeometryCommentLayout;
    this.selectedGeometryInformationLayout = selectedGeometryInformationLayout;
    this.selectedGeometryInformationTitle = selectedGeometryInformationTitle;
    this.selectedGeometryParcelsLayout = selectedGeometryParcelsLayout;
    this.selectedGeometryPercentage = selectedGeometryPercentage;
    this.selectedGeometrySurface = selectedGeometrySurface;
    this.selectedGeometryTitleText = selectedGeometryTitleText;
  }

  /**
   * Implemented by the concrete subclass, which is expected to store the model in mVm; the
   * annotation allows null.
   */
  public abstract void setVm(@Nullable MapViewModel vm);

  @Nullable
  public MapViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the inflated view is also
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_map and binds its views in one step, passing the
    // component on to the new binding.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  /**
   * For callers that have no parent yet and will attach the view themselves.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot mean the inflated tree is neither added to a parent
    // nor given a parent's layout parameters.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_map, using the default component.
   */
  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is fragment_map, since the layout id decides which
    // binding class bind creates.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
