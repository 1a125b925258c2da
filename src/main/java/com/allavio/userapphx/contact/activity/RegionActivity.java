/*
 * A drill-down picker that lets the user choose a country, then a state, then a city, with each
 * level running as its own instance of this activity started for result. The country level loads
 * the world list from assets into a static list; deeper levels get their entries through the
 * intent's "data" extra. Tapping an entry stores its index in the static position field for that
 * level, then either opens the next level or finishes with RESULT_OK. Results travel back up level
 * by level, and only the country level turns the saved indices into a space-joined name. The
 * country level clears the shared static state when it starts and when it is destroyed.
 */
package com.allavio.userapphx.contact.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.adapter.BaseRecyclerAdapter;
import com.allavio.nim.uikit.common.ui.recyclerview.holder.SmartViewHolder;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.CountryRegion;
import com.allavio.userapphx.bean.RegionBean;
import com.allavio.userapphx.utils.AssetsUtil;

import java.util.ArrayList;
import java.util.List;

public class RegionActivity extends BaseActivity {

    /**
     * Equals TYPE_COUNTRY, so start(Context) opens the country level; the level type also serves
     * as the request code passed to startActivityForResult.
     */
    public static final int REQUEST_CODE = 0x28E;
    private static final int TYPE_COUNTRY = 0x28E;
    private static final int TYPE_STATES = 0x28F;
    private static final int TYPE_CITY = 0x290;
    /**
     * Static so that every level reads the same data; only the country level fills it, and deeper
     * levels index into it with the saved positions.
     */
    private static List<CountryRegion> countryRegionList;
    /**
     * Indices of the chosen country, state and city, where -1 means none chosen yet; they are
     * static because each level is a separate activity instance.
     */
    private static int COUNTRY_POSITION = -1;
    private static int STATES_POSITION = -1;
    private static int CITY_POSITION = -1;
    /**
     * One of the TYPE_* values; the values are consecutive, so the next level is regionType + 1.
     */
    private int regionType;
    private RecyclerView recyclerView;
    private BaseRecyclerAdapter<RegionBean> mAdapter;
    /**
     * Entries shown at this level; the country level builds them from the asset data, deeper
     * levels take them from the intent.
     */
    private ArrayList<RegionBean> regionList;

    public static final void start(Context context) {
        start(context, REQUEST_CODE, null);
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity; type is both the level
     * and the request code.
     */
    public static final void start(Context context, int type, ArrayList<RegionBean> data) {
        Intent intent = new Intent();
        intent.setClass(context, RegionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        ((Activity) context).startActivityForResult(intent, type);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_region;
    }

    @Override
    protected void init() {
        // parseIntent must run first because resetData only clears the shared state when
        // regionType is TYPE_COUNTRY.
        parseIntent();
        resetData();
        this.setTitleBack();
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<RegionBean>(R.layout.item_region) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, RegionBean model, int position) {
                holder.setText(R.id.tv_name, model.getName()).setVisible(R.id.img_more, model.isMore());
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the tapped index before descending, so the next level and the
                        // final name can index countryRegionList along this path.
                        switch (regionType) {
                            case TYPE_COUNTRY:
                                COUNTRY_POSITION = position;
                                break;
                            case TYPE_STATES:
                                STATES_POSITION = position;
                                break;
                            case TYPE_CITY:
                                CITY_POSITION = position;
                                break;
                            default:
                                break;
                        }
                        if (model.isMore()) {
                            // For example, TYPE_COUNTRY (0x28E) leads to TYPE_STATES (0x28F).
                            int nextType = regionType + 1;
                            ArrayList<RegionBean> nextRegionList = new ArrayList<>();
                            switch (regionType) {
                                case TYPE_COUNTRY:
                                    List<CountryRegion.CountryRegionBean.StatesBean> states = countryRegionList.get(COUNTRY_POSITION).getCountryRegion().getStates();
                                    for (CountryRegion.CountryRegionBean.StatesBean statesBean : states) {
                                        Logger.d(statesBean);
                                        nextRegionList.add(new RegionBean(statesBean.getCode(), statesBean.getName(), statesBean.isMore()));
                                    }
                                    // A country whose only state has a null name is treated as
                                    // having no states: state 0 is selected implicitly, its cities
                                    // are listed instead, and nextType moves on to TYPE_CITY.
                                    if (nextRegionList.size() == 1 && nextRegionList.get(0).getName() == null) {
                                        STATES_POSITION = 0;
                                        nextRegionList.clear();
                                        List<CountryRegion.CountryRegionBean.StatesBean.CitysBean> citys = countryRegionList.get(COUNTRY_POSITION).getCountryRegion().getStates().get(STATES_POSITION).getCitys();
                                        for (CountryRegion.CountryRegionBean.StatesBean.CitysBean citysBean : citys) {
                                            nextRegionList.add(new RegionBean(citysBean.getCode(), citysBean.getName(), false));
                                        }
                                        nextType++;
                                    }
                                    break;
                                case TYPE_STATES:
                                    // states select city
                                    List<CountryRegion.CountryRegionBean.StatesBean.CitysBean> citys = countryRegionList.get(COUNTRY_POSITION).getCountryRegion().getStates().get(STATES_POSITION).getCitys();
                                    for (CountryRegion.CountryRegionBean.StatesBean.CitysBean citysBean : citys) {
                                        nextRegionList.add(new RegionBean(citysBean.getCode(), citysBean.getName(), false));
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // The next level is started for result with nextType as the request
                            // code, and its reply arrives in onActivityResult.
                            RegionActivity.start(context, nextType, nextRegionList);
                        } else {
                            switch (regionType) {
                                case TYPE_COUNTRY:
                                    COUNTRY_POSITION = position;
                                    break;
                                case TYPE_STATES:
                                    STATES_POSITION = position;
                                    break;
                                case TYPE_CITY:
                                    CITY_POSITION = position;
                                    break;
                                default:
                                    break;
                            }
                            Intent intent = new Intent();
                            // Only a leaf at the country level returns a name directly; deeper
                            // leaves return an empty intent and leave the country level to build
                            // the full name.
                            if (TYPE_COUNTRY == regionType) {
                                intent.putExtra("data", countryRegionList.get(COUNTRY_POSITION).getCountryRegion().getName());
                            }
                            RegionActivity.this.setResult(Activity.RESULT_OK, intent);
                            RegionActivity.this.finish();
                        }

                    }
                });
            }
        });
        if (regionType == TYPE_COUNTRY) {
            // The first Comparable receives the loaded list and the second receives the load
            // error; they are used as callbacks, and their return values are not used here.
            AssetsUtil.getWorld(context, new Comparable<List<CountryRegion>>() {
                @Override
                public int compareTo(List<CountryRegion> countryRegions) {
                    // The list is stored before the adapter is refreshed so that taps can index
                    // into it.
                    countryRegionList = countryRegions;
                    regionList = formList(countryRegions);
                    mAdapter.refresh(regionList);
                    return 0;
                }
            }, new Comparable<Throwable>() {
                @Override
                public int compareTo(Throwable throwable) {
                    // On failure the error is only logged and the adapter is not refreshed.
                    Logger.e(throwable);
                    return 0;
                }
            });
        } else {
            // Deeper levels show the list passed in by the previous level.
            mAdapter.refresh(regionList);
        }
    }

    private ArrayList<RegionBean> formList(List<CountryRegion> countryRegions) {
        ArrayList<RegionBean> regionList = new ArrayList<>();
        for (CountryRegion countryRegion : countryRegions) {
            CountryRegion.CountryRegionBean countryRegion1 = countryRegion.getCountryRegion();
            // An entry gets a "more" arrow only when its state list is non-null and non-empty.
            regionList.add(new RegionBean(countryRegion1.getCode(), countryRegion1.getName(), countryRegion1.getStates() == null ? false : (countryRegion1.getStates().isEmpty() ? false : true)));
        }
        return regionList;
    }

    private void parseIntent() {
        regionType = getIntent().getIntExtra("type", TYPE_COUNTRY);
        // This is null when the activity is started without data, as the country level is.
        regionList = (ArrayList<RegionBean>) getIntent().getSerializableExtra("data");
        Logger.d("regionType=" + regionType + ",regionList:" + regionList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child level finished with a choice, so this level also finishes with RESULT_OK,
        // passing the result up the chain.
        if (Activity.RESULT_OK == resultCode) {
            Intent intent = new Intent();
            if (regionType == TYPE_COUNTRY) {

                Logger.d(COUNTRY_POSITION);
                Logger.d(STATES_POSITION);
                Logger.d(CITY_POSITION);
                StringBuilder builder = new StringBuilder();
                // Example: country 2, state 0 with a null name, city 5 gives "CountryName
                // CityName", because a null state name is skipped.
                if (COUNTRY_POSITION != -1) {
                    builder.append(countryRegionList.get(COUNTRY_POSITION).getCountryRegion().getName());
                    if (STATES_POSITION != -1) {
                        String states = countryRegionList.get(COUNTRY_POSITION).getCountryRegion().getStates().get(STATES_POSITION).getName();
                        if (states != null) {
                            builder.append(" ").append(states);
                        }
                        if (CITY_POSITION != -1) {
                            String city = countryRegionList.get(COUNTRY_POSITION).getCountryRegion().getStates().get(STATES_POSITION).getCitys().get(CITY_POSITION).getName();
                            builder.append(" ").append(city);
                        }
                    }
                }
                Logger.d(builder);
                intent.putExtra("data", builder.toString());
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            // The child was closed without a choice, so the selections made from this level
            // downward are cleared and the next tap records a fresh path.
            switch (regionType) {
                case TYPE_COUNTRY:
                    COUNTRY_POSITION = -1;
                    STATES_POSITION = -1;
                    CITY_POSITION = -1;
                    break;
                case TYPE_STATES:
                    STATES_POSITION = -1;
                    CITY_POSITION = -1;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // resetData only acts at the country level, so destroying a deeper level keeps the shared
        // data that its parent still needs.
        resetData();
    }

    private void resetData() {
        if (regionType == TYPE_COUNTRY) {
            countryRegionList = null;
            COUNTRY_POSITION = -1;
            STATES_POSITION = -1;
            CITY_POSITION = -1;
        }
    }

}
