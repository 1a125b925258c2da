/*
 * Holds the sticker-pack list response. Each pack entry supplies a name, an icon URL and a zip
 * URL, and DownLoaderTaskUtil reads all three. The name becomes the base of the saved zip, the
 * unpacked folder and the icon file.
 */
package com.allavio.userapphx.bean;

import com.allavio.userapphx.base.BaseBean;

import java.util.List;

/**
 * 表情包列表返回：data.emoticonList[]{emoticon_name, emoticon_logo, emoticon_url}
 */
public class EmotionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<EmoticonListBean> emoticonList;

        public List<EmoticonListBean> getEmoticonList() {
            return emoticonList;
        }

        public static class EmoticonListBean {
            private String emoticon_name;// 包名，也是解压后的文件夹名
            private String emoticon_logo;// 图标地址
            private String emoticon_url;// zip 包下载地址

            public String getEmoticon_name() {
                return emoticon_name;
            }

            /**
             * This is the only setter on an entry. Changing the name changes where
             * DownLoaderTaskUtil writes the pack: name.zip, the folder name/ and name.png.
             */
            public void setEmoticon_name(String emoticon_name) {
                this.emoticon_name = emoticon_name;
            }

            public String getEmoticon_logo() {
                return emoticon_logo;
            }

            public String getEmoticon_url() {
                return emoticon_url;
            }
        }
    }
}
