package com.quarevo.merchant.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * The order tab of MainActivity.
 */
public class MainOrderFragment extends Fragment {
}
