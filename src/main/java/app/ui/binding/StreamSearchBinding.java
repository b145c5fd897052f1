/*
 * Binds the fragment_stream_search view tree: back and back-to-top buttons, a search field with
 * its button, a header text and a result list. inflate looks up each required child in a fixed
 * order. It stops at the first missing one to throw a NullPointerException carrying its resource
 * name, and otherwise passes the found views to the constructor. The constructor fills both the
 * descriptive fields and the id-named ones from the same arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StreamSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * backButton, backTopButton and searchButton come from the ids back, back_top and btn_search;
     * searchInput comes from et_search.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView backTopButton;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView popularHeader;

    @NonNull
    public final RecyclerView recyclerView;

    /** The same views under their id names (et_search, back, back_top). */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTop;

    public StreamSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
            @NonNull ImageView backTopButton, @NonNull ImageView searchButton,
            @NonNull EditText searchInput, @NonNull TextView popularHeader,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.backTopButton = backTopButton;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.popularHeader = popularHeader;
        this.recyclerView = recyclerView;
        // Assigning from the same arguments makes each pair one object, so text set through
        // etSearch is read back through searchInput, and a listener set on back is the one on
        // backButton.
        this.etSearch = searchInput;
        this.back = backButton;
        this.backTop = backTopButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static StreamSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreamSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false; parent, when given, only supplies layout params here,
        // and attaching happens in the next step.
        View root = inflater.inflate(R.layout.fragment_stream_search, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(root, R.id.back);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_top;
            ImageView backTop = (ImageView) ViewBindings.findChildViewById(root, R.id.back_top);
            if (backTop == null) {
                break missingId;
            }

            id = R.id.btn_search;
            ImageView btnSearch = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_search);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = (EditText) ViewBindings.findChildViewById(root, R.id.et_search);
            if (etSearch == null) {
                break missingId;
            }

            // ll_search must exist as a ConstraintLayout, so removing it or changing its type
            // makes inflate fail at this step.
            id = R.id.ll_search;
            ConstraintLayout llSearch = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.ll_search);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.popular_header;
            TextView popularHeader = (TextView) ViewBindings.findChildViewById(root, R.id.popular_header);
            if (popularHeader == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout at the top of the layout; any type
            // mismatch surfaces as ClassCastException rather than the missing-view message.
            return new StreamSearchBinding((ConstraintLayout) root, back, backTop, btnSearch,
                    etSearch, popularHeader, recyclerView);
        }
        // Example: with back and back_top present but btn_search absent, id equals R.id.btn_search
        // here and the message names that resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
