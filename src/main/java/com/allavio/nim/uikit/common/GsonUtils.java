/*
 * JSON helpers built on one shared Gson instance, org.json for single-field reads and Intent
 * building, and fastjson for string arrays. Most methods catch parsing errors, print the stack
 * trace and return a fallback: null, 0, or an empty list or Intent. jsonToArrayList differs: a
 * JsonSyntaxException from its first parse is not caught and reaches the caller.
 */
package com.allavio.nim.uikit.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON工具类
 */
public class GsonUtils {
    /**
     * Created once in the static block and reused by every method; it is public and not final, so
     * any caller can replace it for all users.
     */
    public static Gson gson;

    static {
        gson = new Gson();
    }

    private GsonUtils() {
    }

    /**
     * 对象转化为Json字符串
     */
    public static String toJson(Object object) {
        if (object == null) {
            // A null object yields the JSON text null, not a Java null.
            return gson.toJson(JsonNull.INSTANCE);
        }
        try {
            return gson.toJson(object);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从Json字符串转化为对象
     */
    public static <T> T fromJson(String json, Class<T> clz) {
        try {
            // Malformed JSON returns null, which callers cannot tell apart from a JSON document
            // that is itself null.
            return gson.fromJson(json, (Type) clz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从Json字符串转化为对象
     */
    public static <T> T fromJson(String json, Type type) {
        try {
            // Use this overload for generic targets, passing a type such as one from a TypeToken
            // subclass.
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getValue(String json, String key) {
        try {
            JSONObject datajson = new JSONObject(json);
            // A missing key or unparsable text is caught and gives null.
            return datajson.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getListValue(String json) {
        try {
            JSONObject datajson = new JSONObject(json);
            return datajson.getString("list");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T extends Object> ArrayList<T> jsonToArrayList(String jsonStr, Class<T> T) {
        // Elements are first read as plain JsonObject and then each converted with the Class,
        // because an erased T cannot form a TypeToken; a null or empty string gives a null list
        // here and so an empty result.
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> datas = gson.fromJson(jsonStr, type);
        ArrayList<T> list = new ArrayList<T>();
        if (datas != null) {
            for (JsonObject jsonObject : datas) {
                list.add(gson.fromJson(jsonObject, T));
            }
        }
        return list;
    }

    public static ArrayList<String> jsonToArrayStrList(String json) {
        ArrayList<String> list = new ArrayList<>();
        try {
            // Any failure, including text that is not an array, is caught and returns whatever was
            // collected so far; for example [1,"a"] gives "1" and "a".
            JSONArray jsonArray = (JSONArray) JSONArray.parse(json);
            for (Object id : jsonArray) {
                String str = id.toString();
                list.add(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static Double getDoubleValue(String json, String key) {
        try {
            JSONObject datajson = new JSONObject(json);
            return datajson.getDouble(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Failure returns 0, so a stored 0 and a missing key look the same.
     */
    public static int getIntValue(String json, String key) {
        try {
            JSONObject datajson = new JSONObject(json);
            return datajson.getInt(key);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static Intent toIntent(String json) {
        Intent intent = new Intent();
        if (TextUtils.isEmpty(json)) return intent;
        try {
            // Malformed JSON is caught before any extra is added, leaving an Intent with no
            // extras.
            JSONObject datajson = new JSONObject(json);
            Iterator<String> iterator = datajson.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Every value is stored as a string; numbers, booleans and null are converted to text.
                intent.putExtra(key, String.valueOf(datajson.get(key)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return intent;
    }

    public static Intent toIntent(Context context, String json) {
        Intent intent = new Intent();
        if (TextUtils.isEmpty(json)) return intent;
        try {
            JSONObject datajson = new JSONObject(json);
            Iterator<String> iterator = datajson.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Strings, Integers and Booleans keep their types as extras; any other value, such
                // as a Long, Double, nested object or JSON null, is stored as its text.
                Object value = datajson.get(key);
                if ("className".equals(key)) {
                    // The className value is joined to the package, so ChatActivity in package
                    // com.example becomes com.example.ui.ChatActivity.
                    intent.setClassName(context, context.getPackageName() + ".ui." + value);
                } else if (value instanceof String)
                    intent.putExtra(key, (String) value);
                else if (value instanceof Integer)
                    intent.putExtra(key, (Integer) value);
                else if (value instanceof Boolean)
                    intent.putExtra(key, (Boolean) value);
                else
                    intent.putExtra(key, value.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return intent;
    }

}
