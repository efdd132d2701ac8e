/*
 * Plain serializable holder for one bank entry built from a picked city; fields are public and
 * also read through getters.
 */
package app.city.model;

import java.io.Serializable;

public class BankInfo implements Serializable {

    /**
     * 城市
     */
    public String bankName;
    /**
     * 银行行号
     */
    public String bankNo;

    /**
     * 银行联行号
     */
    public String bankCode;

    /**
     * 银行在总行的行号
     */
    public String parentBankNo;

    public BankInfo() {
    }

    public String getBankName() {
        return bankName;
    }

    public Object getExtra() {
        return extra;
    }

    /**
     * Untyped extra slot; serializing a BankInfo throws NotSerializableException if this holds a
     * non-serializable object.
     */
    public Object extra;

    /**
     * Copies all four values as given, with no checks, so null or empty strings pass through.
     */
    public BankInfo(String bankName, String bankNo,String bankCode,String parentBankNo) {
        this.bankName = bankName;
        this.bankNo= bankNo;
        this.bankCode= bankCode;
        this.parentBankNo= parentBankNo;
    }
}
