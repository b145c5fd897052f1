/*
 * Click listener that asks an AnyThink advertiser-info operator to open its advertiser info dialog
 * for the given text view each time the attached view is clicked.
 */
package app.ads.ui;

import android.view.View;
import android.widget.TextView;

import com.anythink.core.api.IATAdvertiserInfoOperate;

public final class AdvertiserInfoClickListener implements View.OnClickListener {
    public final IATAdvertiserInfoOperate operate;
    public final TextView view;

    public AdvertiserInfoClickListener(IATAdvertiserInfoOperate operate, TextView view) {
        this.operate = operate;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.operate.showAdvertiserInfoDialog(this.view, true);
    }
}
