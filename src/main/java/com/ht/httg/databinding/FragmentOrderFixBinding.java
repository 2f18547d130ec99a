/*
 * Provides the base binding type for the order-fix layout by passing the root view and field count
 * up to ViewDataBinding. Its constructor takes the full list of buttons, headers and containers
 * that the concrete subclass resolves, but it keeps no field for any of them.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.widget.AppTitleBarLayout;
import com.ht.httg.widget.TopOptionButton;

public abstract class FragmentOrderFixBinding extends ViewDataBinding {

  /**
   * The views arrive in a fixed positional order that the subclass's super call must follow.
   * Because none is stored, callers reach these views only through the root view.
   */
  protected FragmentOrderFixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomTabbar, ConstraintLayout collapsingAll,
      ConstraintLayout collapsingAppointment, ConstraintLayout collapsingFix,
      AppTitleBarLayout titleBar, TopOptionButton topAreaOneConfigOne,
      TopOptionButton topAreaOneConfigTwo, TopOptionButton topAreaTwoConfigOne,
      TopOptionButton topAreaTwoConfigTwo, TopOptionButton topAreaTwoConfigThree,
      TopOptionButton topOptionAllConfigOne, TopOptionButton topOptionAllConfigTwo,
      TopOptionButton topOptionAllConfigThree, TopOptionButton topOptionAllConfigFour,
      TopOptionButton topOptionAllConfigFive, TopOptionButton topOptionAllConfigSix,
      TopOptionButton topOptionAppointmentConfigOne, TopOptionButton topOptionAppointmentConfigTwo,
      TopOptionButton topOptionAppointmentConfigThree, TopOptionButton topOptionFixConfigOne,
      TopOptionButton topOptionFixConfigTwo,
      TextView textAppointmentHeader, TextView textConfirmedHeader, TextView textOngoingHeader,
      TextView textWaitingHeader, TextView textAwaitingHeader, TextView textTransferredHeader) {
    // Only the binding component, the root and the local field count reach the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
