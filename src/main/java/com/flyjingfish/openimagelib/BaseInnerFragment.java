package com.flyjingfish.openimagelib;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import viewstate.ViewStateHolder;

/**
 * Piece of OpenImage that no served library has: a viewer page fragment with the view states
 * registered for it.
 */
public class BaseInnerFragment extends Fragment {
    public static int OooOOOo;

    public final List<ViewStateHolder> OooOO0 = new ArrayList<>();
}
