/*
 * Mutable row model for the city list: its pinyin drives sorting, its type, pinyin and group id
 * drive section titles, and its bank fields are copied out when a row is picked.
 */
package app.city.model;

public class CityInfo {
    /**
     * Types 1 and 2 show pinyin as the section title; any other type shows the group id in upper
     * case.
     */
    public int type;
    public String cityName;
    public String groupId;
    public String pinyin;
    public String bankCode;
    public String bankNo;
    public String parentBankNo;

    public CityInfo() {}

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCityName() {
        return cityName;
    }

    public int getType() {
        return type;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setParentBankNo(String parentBankNo) {
        this.parentBankNo = parentBankNo;
    }

    /**
     * 城市实体类
     */
    public CityInfo(int type, String cityName, String groupId, String pinyin, Object extra) {
        this.type = type;
        this.cityName = cityName;
        this.groupId = groupId;
        this.pinyin = pinyin;
        this.extra = extra;
    }

    public Object extra;
}
