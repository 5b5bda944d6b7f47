// Stands in for the maker's picselect "all media" page (com.valtaza.picselect, not in the first
// commit).
package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectAllFragment extends Fragment {
}
