package loadmore;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Base of the lists' load-more footer views (BRVAH BaseLoadMoreView) under the member names the
 * app's footer (LoadMoreViews) implements: createLoadMoreView builds the footer, one view per
 * state is looked up in it.
 */
public abstract class AbstractLoadMoreAdapter extends BaseLoadMoreView {

    public abstract View createLoadMoreView(ViewGroup parent);

    public abstract View getLoadCompleteView(BaseViewHolder baseViewHolder);

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        return createLoadMoreView(parent);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return getLoadCompleteView(holder);
    }
}
