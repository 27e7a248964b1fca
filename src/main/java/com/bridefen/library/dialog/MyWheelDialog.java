/*
 * Builds the whole dialog once in its constructor. The region data is read first, and then the
 * wheels are chained so that turning the province wheel refills the cities and turning the city
 * wheel refills the districts. Every lookup reads the wheels' current indexes against mProvinces,
 * so the wheels and that array are the only state; show and dismiss just toggle the finished
 * dialog.
 */
package com.bridefen.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bridefen.library.R;
import com.bridefen.library.dialog.callback.OnWheelClickListener;
import com.bridefen.library.dialog.entity.Address;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with three wheels (province, city, district) filled from the region list in
 * assets/region.json. OK hands the chosen area to the listener; both buttons close the dialog.
 * NORMAL and ALL are the only styles, and they are what this dialog is.
 */
public class MyWheelDialog {
    /**
     * A name relative to the assets root, opened through AssetManager.
     */
    private static final String REGION_FILE = "region.json";

    private final Context mContext;
    private final OnWheelClickListener mListener;
    private final Dialog mDialog;
    private final WheelView mProvinceWheel;
    private final WheelView mCityWheel;
    private final WheelView mAreaWheel;
    /** Provinces; each has "id", "name" and "city", each city has "area" with "id" and "name". */
    private JSONArray mProvinces = new JSONArray();

    public MyWheelDialog(Context context, DialogStyle dialogStyle, LoadStyle loadStyle, OnWheelClickListener listener) {
        mContext = context;
        mListener = listener;
        // This must run before the wheels are filled, because the province items come from
        // mProvinces. If reading fails, mProvinces stays the empty array: all three wheels stay
        // empty and OK gives an Address with "" in every field.
        loadRegions();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_area, null);
        mProvinceWheel = (WheelView) view.findViewById(R.id.id_area);
        mCityWheel = (WheelView) view.findViewById(R.id.id_area_child);
        mAreaWheel = (WheelView) view.findViewById(R.id.id_area_child2);
        mProvinceWheel.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateCities();
            }
        });
        mCityWheel.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateAreas();
            }
        });
        mProvinceWheel.setItems(names(mProvinces));
        // Filling a wheel resets it to index 0 without an onChanged call, so the city and district
        // wheels are filled here by hand.
        updateCities();

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons close the dialog before telling the listener.
                mDialog.dismiss();
                if (mListener != null) {
                    mListener.onCancelClick();
                }
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mListener != null) {
                    // The address is read from the wheels at the moment of the click.
                    mListener.onOkClick(getAddress());
                }
            }
        });

        // The dialog is created after the click listeners, which is fine because they can run only
        // after show, by which time mDialog is set.
        mDialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // A y of the screen height puts the dialog at the bottom edge.
        wl.y = context.getResources().getDisplayMetrics().heightPixels;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the edited x, y and size to the dialog's window.
        mDialog.onWindowAttributesChanged(wl);
        // A tap outside closes the dialog without calling either listener method.
        mDialog.setCanceledOnTouchOutside(true);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    private void loadRegions() {
        try (InputStream in = mContext.getAssets().open(REGION_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // The whole file is collected before decoding, so a multi-byte UTF-8 character split
            // across two reads still decodes whole.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            mProvinces = new JSONArray(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    private JSONArray cities() {
        JSONObject province = mProvinces.optJSONObject(mProvinceWheel.getCurrentItem());
        // An index with no province, as on an empty list, gives an empty array.
        return province == null ? new JSONArray() : province.optJSONArray("city");
    }

    private JSONArray areas() {
        JSONObject city = cities().optJSONObject(mCityWheel.getCurrentItem());
        // A missing city or a city without "area" empties the district wheel instead of failing.
        JSONArray areas = city == null ? null : city.optJSONArray("area");
        return areas == null ? new JSONArray() : areas;
    }

    private void updateCities() {
        // Refilling the city wheel sends no change event, so the districts are refreshed here
        // directly.
        mCityWheel.setItems(names(cities()));
        updateAreas();
    }

    private void updateAreas() {
        mAreaWheel.setItems(names(areas()));
    }

    private static List<String> names(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Names keep the array order, so wheel row i is JSON entry i; an entry without "name"
            // shows "".
            list.add(array.optJSONObject(i).optString("name"));
        }
        return list;
    }

    /** The chosen area; a city without districts gives "" for the district id and name. */
    private Address getAddress() {
        // Each level is looked up by its wheel's index, which lines up because the wheel rows were
        // built from these same arrays.
        JSONObject province = mProvinces.optJSONObject(mProvinceWheel.getCurrentItem());
        JSONObject city = cities().optJSONObject(mCityWheel.getCurrentItem());
        JSONObject area = areas().optJSONObject(mAreaWheel.getCurrentItem());
        Address address = new Address();
        address.setProvinceID(province == null ? "" : province.optString("id"));
        address.setProvinceName(province == null ? "" : province.optString("name"));
        address.setCityID(city == null ? "" : city.optString("id"));
        address.setCityName(city == null ? "" : city.optString("name"));
        address.setCountryID(area == null ? "" : area.optString("id"));
        address.setCountryName(area == null ? "" : area.optString("name"));
        return address;
    }
}
