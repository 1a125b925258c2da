/*
 * Immutable latitude, longitude and title of a saved location. The constructor takes latitude
 * first while LocationProvider.openMap takes longitude first, so the arguments must be swapped
 * when passing them between the two.
 */
package com.allavio.nim.uikit.business.bean;

/**
 * 收藏的位置：{"latitude","longitude","title"}
 */
public class LocationBean {

    private double latitude;
    private double longitude;
    private String title;

    public LocationBean(double latitude, double longitude, String title) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }
}
