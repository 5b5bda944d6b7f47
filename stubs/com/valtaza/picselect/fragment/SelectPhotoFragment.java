// Stands in for the maker's picselect "pictures" page (com.valtaza.picselect, not in the first
// commit).
package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectPhotoFragment extends Fragment {
}
