package com.quarevo.merchant.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * The staff tab of MainActivity.
 */
public class MainStaffFragment extends Fragment {
}
