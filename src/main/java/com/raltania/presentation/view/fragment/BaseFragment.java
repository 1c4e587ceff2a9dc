/*
 * Empty abstract Fragment base that both fragments in this package extend; it adds no behaviour of
 * its own.
 */
package com.raltania.presentation.view.fragment;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {

}
