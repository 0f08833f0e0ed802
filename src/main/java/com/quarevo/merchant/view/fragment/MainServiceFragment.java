package com.quarevo.merchant.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * The service tab of MainActivity.
 */
public class MainServiceFragment extends Fragment {
}
