/*
 * Holds a response whose payload sits under a "data" field, filled by Gson from JSON text. Both
 * the outer bean and the nested DataBean offer objectFromData. It picks one key out of a JSON
 * object string and maps that value's text onto the class by field name, so incoming JSON keys
 * must match the field names exactly.
 */
package com.allavio.userapphx.bean;

import com.google.gson.Gson;
import com.allavio.userapphx.base.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsBean extends BaseBean{

    /**
     * Parses str as a JSON object, takes the value under key as text and hands it to Gson. For
     * example, str {"r":{"data":{...}}} with key "r" yields a NewsBean whose data is filled. A
     * missing key or malformed str raises JSONException, which is printed and turned into a null
     * return, so callers must check for null.
     */
    public static NewsBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), NewsBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Same lookup as the outer method, but maps the value under key straight onto DataBean,
         * returning null on the same JSON failures.
         */
        public static DataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                return new Gson().fromJson(jsonObject.getString(key), DataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Being a primitive int, init_id stays 0 when the JSON omits it or sends null.
         */
        private int init_id;
        private String init_name;
        private String init_key;
        private String lrsj;
        /**
         * Typed Object, so Gson fills lrzh (and bz below) with whatever JSON shape arrives, such
         * as a String, Double, map or list.
         */
        private Object lrzh;
        private String zt;
        private Object bz;
        private String gxsj;

        public int getInit_id() {
            return init_id;
        }

        public void setInit_id(int init_id) {
            this.init_id = init_id;
        }

        public String getInit_name() {
            return init_name;
        }

        public void setInit_name(String init_name) {
            this.init_name = init_name;
        }

        public String getInit_key() {
            return init_key;
        }

        public void setInit_key(String init_key) {
            this.init_key = init_key;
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

        public Object getBz() {
            return bz;
        }

        public void setBz(Object bz) {
            this.bz = bz;
        }

        public String getGxsj() {
            return gxsj;
        }

        public void setGxsj(String gxsj) {
            this.gxsj = gxsj;
        }
    }
}
