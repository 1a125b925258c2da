/*
 * Loads JSON arrays bundled in the app's assets and turns them into typed lists off the main
 * thread. getJson reads an asset file into one string. parseString2List then hands that string to
 * Gson with a List<clazz> type built by ParameterizedTypeImpl. getWorld and getAssetsList run both
 * steps on the io scheduler and deliver the list or the error on the Android main thread.
 */
package com.allavio.userapphx.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.userapphx.bean.CountryRegion;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class AssetsUtil {
    /**
     * Asset file name that holds the country and region list read by getWorld.
     */
    public final static String KEY_WORLD = "world.json";


    /**
     * Results come back through compareTo on the supplied Comparable objects, called on the main
     * thread; the subscription is not returned, so the caller cannot dispose it.
     */
    public static void getWorld(Context context,final Comparable<List<CountryRegion>> callbackSuccess, final Comparable<Throwable> callbackFail) {
        Observable.create(new ObservableOnSubscribe<List<CountryRegion>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CountryRegion>> emitter) throws Exception {
                emitter.onNext(parseString2List(getJson(context, KEY_WORLD),CountryRegion.class));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CountryRegion>>() {
                               @Override
                               public void accept(List<CountryRegion> countryRegions) throws Exception {
                                   callbackSuccess.compareTo(countryRegions);
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callbackFail.compareTo(throwable);
                            }
                        });
    }

    /**
     * Returns the Disposable so the caller can dispose it, for example when a screen closes, which
     * stops further callbacks.
     */
    public static <T> Disposable getAssetsList(Context context,final String fileName,final Class clazz,Consumer<List<T>> callbackSuccess, Consumer<Throwable> callbackFail) {
        return Observable.create(new ObservableOnSubscribe<List<T>>() {
            @Override
            public void subscribe(ObservableEmitter<List<T>> emitter) throws Exception {
                String str = getJson(context,fileName);
                Logger.d("json:"+str);
                emitter.onNext(parseString2List(str,clazz));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callbackSuccess, callbackFail);
    }

    /**
     * Same as the five-argument form, except that errors are only printed.
     */
    public static <T>Disposable getAssetsList(Context context,String fileName, Class clazz,Consumer<List<T>> callbackSuccess) {
        return getAssetsList(context,fileName,clazz,callbackSuccess,new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Reads the asset line by line and drops the line breaks, so "[1,\n2]" becomes "[1,2]". If
     * opening or reading throws IOException, the text read so far is returned.
     */
    public static String getJson(Context context,String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed whether or not reading failed.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * clazz gives the element type; for example, CountryRegion.class makes List<CountryRegion> the
     * target type Gson builds.
     */
    public static <T> List<T> parseString2List(String str, Class clazz) {
        ParameterizedType listType = new ParameterizedTypeImpl(clazz);
        return new Gson().fromJson(str, listType);
    }


    /**
     * Minimal ParameterizedType describing List<clazz>; Gson needs it because the List.class
     * literal carries no element type.
     */
    private static class ParameterizedTypeImpl implements ParameterizedType {
        Class clazz;

        public ParameterizedTypeImpl(Class clz) {
            clazz = clz;
        }

        @Override public Type[] getActualTypeArguments() {
            return new Type[]{clazz};
        }

        @Override public Type getRawType() {
            return List.class;
        }

        /**
         * List is a top-level type, so it has no owner type.
         */
        @Override public Type getOwnerType() {
            return null;
        }
    }

}
