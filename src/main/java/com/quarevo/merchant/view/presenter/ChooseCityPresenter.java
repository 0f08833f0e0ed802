/*
 * Builds the city list for the city picker from the bundled city.json asset, optionally filtered
 * by a keyword, and delivers it to ChooseCityActivity. Reading and parsing run on an AsyncTask
 * background thread, and the result comes back through onPostExecute on the main thread. The JSON
 * groups cities under an initial letter, and each City produced carries both that initial and its
 * own name.
 */
package com.quarevo.merchant.view.presenter;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.google.gson.Gson;
import com.quarevo.merchant.bean.City;
import com.quarevo.merchant.bean.CityData;
import com.quarevo.merchant.bean.CityJson;
import com.quarevo.merchant.bean.CityLetter;
import com.quarevo.merchant.view.activity.ChooseCityActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ChooseCityPresenter extends BasePresenter {
    private ChooseCityActivity mView;

    public ChooseCityPresenter(ChooseCityActivity mActivity) {
        this.mView = mActivity;
    }

    /**
     * Each call starts a new task, and the keyword travels to it as the task's first parameter.
     */
    public void selectCity(String keyword) {
        new CityReaderAsyncTask().execute(keyword);
    }

    private class CityReaderAsyncTask extends AsyncTask<Object, Void, List<City>> {
        @Override
        protected List<City> doInBackground(Object... params) {
            String keyword = (String) params[0];
            InputStream inputStream = null;
            List<City> cityList = new ArrayList<>();
            try {
                inputStream = mView.getResources().getAssets().open("city.json");
                // The whole asset is read into one buffer sized by available() and decoded as
                // UTF-8 before Gson parses it into CityData.
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                String json = new String(buffer, "UTF-8");
                Gson gson = new Gson();
                CityData cityData = gson.fromJson(json, CityData.class);
                for (int i = 0; i < cityData.getCity().size(); i++) {
                    for (int j = 0; j < cityData.getCity().get(i).getList().size(); j++) {
                        // An empty or null keyword keeps every city. Otherwise a city is kept when
                        // its name contains the keyword anywhere as a substring, so a keyword
                        // matching only the middle of a name still keeps that city.
                        if (!TextUtils.isEmpty(keyword)) {
                            if (cityData.getCity().get(i).getList().get(j).getName().contains(keyword)) {
                                City city = new City();
                                city.setLetter(cityData.getCity().get(i).getInitial());
                                city.setName(cityData.getCity().get(i).getList().get(j).getName());
                                cityList.add(city);
                            }
                        } else {
                            City city = new City();
                            city.setLetter(cityData.getCity().get(i).getInitial());
                            city.setName(cityData.getCity().get(i).getList().get(j).getName());
                            cityList.add(city);
                        }
                    }
                }
            } catch (Exception e) {
                //ignore error
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    //ignore error
                }
            }
            // If an exception is thrown after the asset has opened, it is swallowed and the cities
            // gathered up to that point are returned.
            return cityList;
        }

        @Override
        protected void onPostExecute(List<City> cityList) {
            super.onPostExecute(cityList);
            mView.onGetCitySuccess(cityList);
        }
    }
}
