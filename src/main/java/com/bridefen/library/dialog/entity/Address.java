/*
 * Holds the area picked in the wheel dialog: an id and a name for the province, the city and the
 * district. MyWheelDialog sets all six, using "" for any level it cannot find.
 */
package com.bridefen.library.dialog.entity;

public class Address {
    private String provinceID;
    private String cityID;
    /**
     * Holds the district's id, with countryName holding the district's name.
     */
    private String countryID;
    private String provinceName;
    private String cityName;
    private String countryName;

    public String getProvinceID() {
        return provinceID;
    }

    public void setProvinceID(String provinceID) {
        this.provinceID = provinceID;
    }

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
