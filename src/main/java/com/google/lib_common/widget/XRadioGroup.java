/*
 * A LinearLayout that acts as a radio group for RadioButtons anywhere inside each added child's
 * subtree, not only direct children. On each direct child added, HierarchyChangeHandler walks its
 * subtree and hooks every RadioButton to the shared CheckedChangeHandler, and removal unhooks
 * them. checkedId holds the single checked button's id or -1. protectFromCheckedChange mutes the
 * handler while the group itself unchecks the previous button, so that uncheck does not clear
 * checkedId. addView also adopts a button that is already checked when it arrives.
 */
package com.google.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class XRadioGroup extends LinearLayout
{
  public static final int zeroValue = 0;
  /**
   * -1 means no button is checked; it matches View.NO_ID.
   */
  public int checkedId = -1;
  /**
   * While true, CheckedChangeHandler returns at once, so setChecked calls made by the group do not
   * feed back into checkedId.
   */
  public boolean protectFromCheckedChange = false;
  public HierarchyChangeHandler hierarchyHandler;
  public CheckedChangeHandler checkHandler;

  public XRadioGroup(Context paramContext) {
    super(paramContext);
    initListeners();
  }

  public XRadioGroup(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    initListeners();
  }

  public XRadioGroup(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
    initListeners();
  }

  private void setCheckedId(int paramInt) {
    this.checkedId = paramInt;
  }

  /**
   * Recurses into containers, so a checked button nested in an added layout is found too; if
   * several are checked, the last one visited becomes checkedId and the earlier ones are
   * unchecked.
   */
  private void setViewState(View paramView) {
    if ((paramView instanceof RadioButton)) {
      RadioButton localRadioButton = (RadioButton)paramView;
      if (localRadioButton.isChecked()) {
        // Keeps the handler from reacting while the previously checked button is unchecked.
        this.protectFromCheckedChange = true;
        int i = this.checkedId;
        if (i != -1) {
          paramView = findViewById(i);
          if ((paramView != null) && ((paramView instanceof RadioButton)))
            ((RadioButton)paramView).setChecked(false);
        }
        this.protectFromCheckedChange = false;
        setCheckedId(localRadioButton.getId());
      }
    }
    else if ((paramView instanceof ViewGroup)) {
      ViewGroup localViewGroup = (ViewGroup)paramView;
      for (int j = 0; j < localViewGroup.getChildCount(); j++)
        setViewState(localViewGroup.getChildAt(j));
    }
  }

  public final void initListeners() {
    this.checkHandler = new CheckedChangeHandler();
    this.hierarchyHandler = new HierarchyChangeHandler();
    // Calls the superclass setter because this class's own override only stores a delegate inside
    // the handler.
    super.setOnHierarchyChangeListener(this.hierarchyHandler);
  }

  public static void clearListeners(View paramView) {
    if ((paramView instanceof RadioButton)) {
      RadioButton localRadioButton = (RadioButton)paramView;
      localRadioButton.setOnCheckedChangeListener(null);
    } else if ((paramView instanceof ViewGroup)) {
      ViewGroup localViewGroup = (ViewGroup)paramView;
      for (int i = 0; i < localViewGroup.getChildCount(); i++)
        clearListeners(localViewGroup.getChildAt(i));
    }
  }

  public static void applyCheckedId(XRadioGroup paramXRadioGroup, int paramInt) {
    paramXRadioGroup.setCheckedId(paramInt);
  }

  public static void applyListener(XRadioGroup paramXRadioGroup, View paramView) {
    paramXRadioGroup.setListener(paramView);
  }

  private void setListener(View paramView) {
    if ((paramView instanceof RadioButton)) {
      RadioButton localRadioButton = (RadioButton)paramView;
      // A button without an id gets its hash code as one, so checkedId and findViewById can track
      // it.
      if (paramView.getId() == -1)
        paramView.setId(paramView.hashCode());
      localRadioButton.setOnCheckedChangeListener(this.checkHandler);
    } else if ((paramView instanceof ViewGroup)) {
      ViewGroup localViewGroup = (ViewGroup)paramView;
      for (int i = 0; i < localViewGroup.getChildCount(); i++)
        setListener(localViewGroup.getChildAt(i));
    }
  }

  public final void addView(View paramView, int paramInt, ViewGroup.LayoutParams paramLayoutParams) {
    // Check state is settled before super.addView, which triggers onChildViewAdded and hooks the
    // listeners.
    setViewState(paramView);
    super.addView(paramView, paramInt, paramLayoutParams);
  }

  public int getCheckedRadioButtonId() {
    return this.checkedId;
  }

  public final void onFinishInflate() {
    super.onFinishInflate();
    // Re-checks the recorded button with the handler muted, so its callback does not run.
    if (this.checkedId != -1) {
      this.protectFromCheckedChange = true;
      View localView = findViewById(this.checkedId);
      if ((localView != null) && ((localView instanceof RadioButton))) {
        ((RadioButton)localView).setChecked(true);
      }
      this.protectFromCheckedChange = false;
      setCheckedId(this.checkedId);
    }
  }

  public void setOnCheckedChangeListener(XRadioGroup.CheckedChangeListener paramCheckedChangeListener)
  {
  }

  public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener paramOnHierarchyChangeListener)
  {
    // Stores the listener as a delegate; the handler does its own hooking first and then forwards,
    // so the group's wiring cannot be replaced.
    this.hierarchyHandler.delegate = paramOnHierarchyChangeListener;
  }

  public final boolean checkLayoutParams(ViewGroup.LayoutParams paramLayoutParams) {
    // Only RadioLayoutParams count as valid for children of this group.
    return paramLayoutParams instanceof XRadioGroup.RadioLayoutParams;
  }

  public final LinearLayout.LayoutParams generateDefaultLayoutParams() {
    // -2 is WRAP_CONTENT for both width and height.
    return new XRadioGroup.RadioLayoutParams();
  }

  public final LinearLayout.LayoutParams generateLayoutParams(AttributeSet paramAttributeSet) {
    return new XRadioGroup.RadioLayoutParams(getContext(), paramAttributeSet);
  }

  public CharSequence getAccessibilityClassName()
  {
    // Reports this class's name to accessibility services instead of LinearLayout's.
    return XRadioGroup.class.getName();
  }

  public final class HierarchyChangeHandler
    implements ViewGroup.OnHierarchyChangeListener
  {
    /**
     * May be null, in which case events are not forwarded.
     */
    public ViewGroup.OnHierarchyChangeListener delegate;

    public final void onChildViewAdded(View paramView1, View paramView2) {
      XRadioGroup.applyListener(XRadioGroup.this, paramView2);
      if (this.delegate != null)
        this.delegate.onChildViewAdded(paramView1, paramView2);
    }

    public final void onChildViewRemoved(View paramView1, View paramView2) {
      // Unhooks every RadioButton in the removed subtree so it no longer updates this group.
      XRadioGroup.clearListeners(paramView2);
      if (this.delegate != null)
        this.delegate.onChildViewRemoved(paramView1, paramView2);
    }
  }

  public final class CheckedChangeHandler
    implements CompoundButton.OnCheckedChangeListener
  {
    public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
      if (XRadioGroup.this.protectFromCheckedChange)
        return;
      // Unchecking the recorded button clears the selection; unchecking any other button changes
      // nothing.
      if (!paramBoolean) {
        if (paramCompoundButton.getId() == XRadioGroup.this.checkedId)
          XRadioGroup.applyCheckedId(XRadioGroup.this, -1);
        return;
      }
      // E.g. A is checked and the user checks B: A is unchecked while muted, so A's callback
      // returns early, and then checkedId becomes B.
      XRadioGroup.this.protectFromCheckedChange = true;
      if (XRadioGroup.this.checkedId != -1) {
        View localView = XRadioGroup.this.findViewById(XRadioGroup.this.checkedId);
        if ((localView != null) && ((localView instanceof RadioButton)))
          ((RadioButton)localView).setChecked(false);
      }
      XRadioGroup.this.protectFromCheckedChange = false;
      XRadioGroup.applyCheckedId(XRadioGroup.this, paramCompoundButton.getId());
    }
  }

  public interface CheckedChangeListener
  {
  }

  public static final class RadioLayoutParams extends LinearLayout.LayoutParams
  {
    public RadioLayoutParams()
    {
      super(-2, -2);
    }

    public RadioLayoutParams(Context paramContext, AttributeSet paramAttributeSet) {
      super(paramContext, paramAttributeSet);
    }

    // Missing width or height falls back to wrap_content instead of throwing
    public final void setBaseAttributes(TypedArray paramTypedArray, int paramInt1, int paramInt2) {
      if (paramTypedArray.hasValue(paramInt1))
        this.width = paramTypedArray.getLayoutDimension(paramInt1, "layout_width");
      else
        this.width = -2;
      if (paramTypedArray.hasValue(paramInt2))
        this.height = paramTypedArray.getLayoutDimension(paramInt2, "layout_height");
      else
        this.height = -2;
    }
  }
}
