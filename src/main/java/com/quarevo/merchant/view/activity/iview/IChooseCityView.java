package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.City;

import java.util.List;

/**
 * Receives the cities offered on the city picker.
 */
public interface IChooseCityView {

    void onGetCitySuccess(List<City> data);
}
