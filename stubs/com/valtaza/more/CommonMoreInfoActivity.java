// Stands in for the maker's "more" module info screen (com.valtaza.more, not in the first commit).
package com.valtaza.more;

import androidx.appcompat.app.AppCompatActivity;

public class CommonMoreInfoActivity extends AppCompatActivity {
}
