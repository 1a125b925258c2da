/*
 * Shows a saved location as a map image with its title beneath. The location is parsed from JSON
 * in the collection content and opened in the registered map provider when clicked.
 */
package com.allavio.userapphx.holder;

import android.widget.TextView;

import com.allavio.nim.uikit.business.bean.LocationBean;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.allavio.nim.uikit.common.util.media.ImageUtil;
import com.allavio.nim.uikit.common.util.sys.ScreenUtil;
import com.allavio.nim.uikit.impl.NimUIKitImpl;
import com.allavio.userapphx.R;
import com.allavio.userapphx.main.adapter.CollectionAdapter;

/***
 * 我的收藏位置
 */
public class CollectionViewHolderLocation extends CollectionViewHolderBase {

    /**
     * Parsed in refresh. onItemClick reads its coordinates and title.
     */
    private LocationBean locationBean;
    public MsgThumbImageView mapView;
    public TextView addressText;

    public CollectionViewHolderLocation(CollectionAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();

        // Does nothing when no location provider is registered. openMap receives the longitude
        // before the latitude.
        if (NimUIKitImpl.getLocationProvider() != null) {
            double la = locationBean.getLatitude();
            double lg = locationBean.getLongitude();
            NimUIKitImpl.getLocationProvider().openMap(context, lg, la, locationBean.getTitle());
        }
    }

    @Override
    protected boolean onItemLongClick() {
        return super.onItemLongClick();
    }

    @Override
    protected void refresh() {
        super.refresh();
        mapView = (MsgThumbImageView) holder.getView(R.id.message_item_location_image);
        addressText = (TextView) holder.getView(R.id.message_item_location_address);

        // collection_content holds the location as JSON. Its title fills the address label.
        locationBean = GsonUtils.fromJson(data.getCollection_content(), LocationBean.class);
        addressText.setText(locationBean.getTitle());
        // 显示图片
        int defEdge = getLocationDefEdge();
        // Derives the image bounds from the map drawable, using half the screen width as the
        // default edge length.
        int[] bound = ImageUtil.getBoundWithLength(defEdge, R.drawable.icon_map_3, true);
        int edgeWidth = bound[0];
        int edgeHeight = bound[1];

        setLayoutParams(edgeWidth, edgeHeight, mapView);
        // The address label gets the map's width and 38% of its height, e.g. 300 px gives (int)
        // 114.0 = 114.
        setLayoutParams(edgeWidth, (int) (edgeHeight * 0.38), addressText);
        mapView.loadAsResource(R.drawable.icon_map_3, R.drawable.shap_bg_collection);
    }

    /**
     * ************************* 默认边长 ***********************************
     */

    public static int getLocationDefEdge() {
        // Half the screen width, e.g. 1080 px gives 540.
        return (int) (ScreenUtil.screenWidth * 0.5);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_location;
    }
}
