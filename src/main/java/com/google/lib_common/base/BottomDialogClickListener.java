/*
 * Click listener whose onClick only reads BaseViewModelBottomDialogFragment's default value into a
 * local variable.
 */
package com.google.lib_common.base;

import android.view.View;

public final class BottomDialogClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {

        int i = BaseViewModelBottomDialogFragment.Companion.getDefaultValue();
    }

}
