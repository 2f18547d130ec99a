/*
 * Abstract binding for activity_item_information that holds 18 view references and no variables. A
 * concrete binding fills them from a bindings array in constructor order. inflate and bind are the
 * entry points, and all of them pass a null DataBindingComponent, so no custom adapters are used.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ht.httg.R;

/**
 * Parcel contents: the item type grid with a custom name, the weight stepper, the optional volume,
 * the insured amount, the tips and confirm. loadSirContainer is the part the load states cover.
 */
public abstract class ActivityItemInformationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvProhibitedItems;

  @NonNull
  public final android.widget.LinearLayout loadSirContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItemType;

  /**
   * Editable text field, separate from the item type list.
   */
  @NonNull
  public final android.widget.EditText etCustomItemName;

  /**
   * A TextView rather than a Button, so click handling is attached to it directly.
   */
  @NonNull
  public final android.widget.TextView btnWeightMinus;

  /**
   * An EditText, so the weight arrives as text and must be parsed by whoever reads it.
   */
  @NonNull
  public final android.widget.EditText etItemWeight;

  @NonNull
  public final android.widget.TextView btnWeightAdd;

  @NonNull
  public final android.widget.TextView btnToggleVolume;

  /**
   * Holds the three dimension fields below; showing or hiding it affects them together.
   */
  @NonNull
  public final android.widget.LinearLayout llVolumeInput;

  @NonNull
  public final android.widget.EditText etVolumeLong;

  @NonNull
  public final android.widget.EditText etVolumeWidth;

  @NonNull
  public final android.widget.EditText etVolumeHeight;

  @NonNull
  public final android.widget.TextView tvVolumeTips;

  @NonNull
  public final android.widget.TextView tvVolumeTips2;

  /**
   * An EditText despite the tv prefix, so the amount is user-entered text.
   */
  @NonNull
  public final android.widget.EditText tvProtectionAmount;

  @NonNull
  public final android.widget.TextView tvTipsContent;

  /**
   * A TextView, like the other btn fields.
   */
  @NonNull
  public final android.widget.TextView btnConfirm;

  protected ActivityItemInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView tvProhibitedItems,
      android.widget.LinearLayout loadSirContainer,
      androidx.recyclerview.widget.RecyclerView rvItemType,
      android.widget.EditText etCustomItemName,
      android.widget.TextView btnWeightMinus,
      android.widget.EditText etItemWeight,
      android.widget.TextView btnWeightAdd,
      android.widget.TextView btnToggleVolume,
      android.widget.LinearLayout llVolumeInput,
      android.widget.EditText etVolumeLong,
      android.widget.EditText etVolumeWidth,
      android.widget.EditText etVolumeHeight,
      android.widget.TextView tvVolumeTips,
      android.widget.TextView tvVolumeTips2,
      android.widget.EditText tvProtectionAmount,
      android.widget.TextView tvTipsContent,
      android.widget.TextView btnConfirm) {
    // Parameters arrive in a fixed order. Six are EditText and several are TextView, so swapping
    // two of the same type compiles but wires the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvProhibitedItems = tvProhibitedItems;
    this.loadSirContainer = loadSirContainer;
    this.rvItemType = rvItemType;
    this.etCustomItemName = etCustomItemName;
    this.btnWeightMinus = btnWeightMinus;
    this.etItemWeight = etItemWeight;
    this.btnWeightAdd = btnWeightAdd;
    this.btnToggleVolume = btnToggleVolume;
    this.llVolumeInput = llVolumeInput;
    this.etVolumeLong = etVolumeLong;
    this.etVolumeWidth = etVolumeWidth;
    this.etVolumeHeight = etVolumeHeight;
    this.tvVolumeTips = tvVolumeTips;
    this.tvVolumeTips2 = tvVolumeTips2;
    this.tvProtectionAmount = tvProtectionAmount;
    this.tvTipsContent = tvTipsContent;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static ActivityItemInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root immediately.
    return ViewDataBinding.<ActivityItemInformationBinding>inflateInternal(inflater, R.layout.activity_item_information, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityItemInformationBinding>inflateInternal(inflater, R.layout.activity_item_information, null, false, null);
  }

  @Nullable
  public static ActivityItemInformationBinding bind(@NonNull View view) {
    return (ActivityItemInformationBinding) bind(null, view, R.layout.activity_item_information);
  }
}
