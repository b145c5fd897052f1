/*
 * Holds a reward type and amount fixed at construction and returns them unchanged through the
 * RewardItem getters.
 */
package mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardItemImpl implements RewardItem {

    public final String type;
    public final int amount;

    public RewardItemImpl(@NonNull String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public int getAmount() {
        return amount;
    }

    @Override
    @NonNull
    public String getType() {
        return type;
    }
}
