/* Stand-in for a map SDK's map screen (no map service here): shows the address and the coordinates as
 * text instead of a map. */
package com.allavio.map;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MapActivity extends Activity {

    static final String EXTRA_LONGITUDE = "longitude";
    static final String EXTRA_LATITUDE = "latitude";
    static final String EXTRA_ADDRESS = "address";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText(getIntent().getStringExtra(EXTRA_ADDRESS)
                + "\n纬度：" + getIntent().getDoubleExtra(EXTRA_LATITUDE, 0)
                + "\n经度：" + getIntent().getDoubleExtra(EXTRA_LONGITUDE, 0));
        setContentView(text);
    }
}
