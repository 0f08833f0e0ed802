package com.quarevo.merchant.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * The store tab of MainActivity.
 */
public class MainStoreFragment extends Fragment {
}
