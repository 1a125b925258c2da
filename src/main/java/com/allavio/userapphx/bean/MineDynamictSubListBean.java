/*
 * Flat mutable record for one entry in a list, holding ids, text fields and user display data
 * behind getter and setter pairs with no validation. Most fields are Strings and the two ids are
 * ints. Four fields are typed only as Object, so their runtime shape depends on whatever fills
 * them.
 */
package com.allavio.userapphx.bean;

public class MineDynamictSubListBean {

    /**
     * date is a separate String alongside lrsj and gxsj; the class neither parses it nor derives
     * it from them.
     */
    private String date;
    /**
     * Both ids default to 0 when never set, so an id of 0 can't be told apart from a missing
     * value.
     */
    private int dynamict_id;
    private int user_id;
    /**
     * dynamict_type is text, so any branching on it compares String values, and it is null until
     * set.
     */
    private String dynamict_type;
    private String dynamict_content;
    /**
     * Declared as Object, so a caller must test its runtime type with instanceof before casting
     * and must allow for null, the default.
     */
    private Object dynamict_imgs;
    private String dynamict_video;
    private String dynamict_cover;
    /**
     * dynamict_position_city and dynamict_position_address follow the same Object rule as
     * dynamict_imgs.
     */
    private Object dynamict_position_city;
    private Object dynamict_position_address;
    private String lrsj;
    /**
     * lrzh is Object-typed as well, while the neighbouring lrsj, zt, bz and gxsj fields are
     * Strings.
     */
    private Object lrzh;
    private String zt;
    private String bz;
    private String gxsj;
    private String user_nickname;
    private String user_img;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDynamict_id() {
        return dynamict_id;
    }

    public void setDynamict_id(int dynamict_id) {
        this.dynamict_id = dynamict_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getDynamict_type() {
        return dynamict_type;
    }

    public void setDynamict_type(String dynamict_type) {
        this.dynamict_type = dynamict_type;
    }

    public String getDynamict_content() {
        return dynamict_content;
    }

    public void setDynamict_content(String dynamict_content) {
        this.dynamict_content = dynamict_content;
    }

    public Object getDynamict_imgs() {
        return dynamict_imgs;
    }

    public void setDynamict_imgs(Object dynamict_imgs) {
        this.dynamict_imgs = dynamict_imgs;
    }

    public String getDynamict_video() {
        return dynamict_video;
    }

    public void setDynamict_video(String dynamict_video) {
        this.dynamict_video = dynamict_video;
    }

    public String getDynamict_cover() {
        return dynamict_cover;
    }

    public void setDynamict_cover(String dynamict_cover) {
        this.dynamict_cover = dynamict_cover;
    }

    public Object getDynamict_position_city() {
        return dynamict_position_city;
    }

    public void setDynamict_position_city(Object dynamict_position_city) {
        this.dynamict_position_city = dynamict_position_city;
    }

    public Object getDynamict_position_address() {
        return dynamict_position_address;
    }

    public void setDynamict_position_address(Object dynamict_position_address) {
        this.dynamict_position_address = dynamict_position_address;
    }

    public String getLrsj() {
        return lrsj;
    }

    public void setLrsj(String lrsj) {
        this.lrsj = lrsj;
    }

    public Object getLrzh() {
        return lrzh;
    }

    public void setLrzh(Object lrzh) {
        this.lrzh = lrzh;
    }

    public String getZt() {
        return zt;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getGxsj() {
        return gxsj;
    }

    public void setGxsj(String gxsj) {
        this.gxsj = gxsj;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }
}
