/*
 * Holds a server reply made of a numeric Code, a Msg text and a Data string, each with a getter
 * and setter. Equality compares all three fields, and a null string equals only null. hashCode
 * folds the same fields with factor 31, so equal beans hash alike. toString prints all three
 * fields.
 */
package com.fenvavan.wlxfamily.network.bean;

public class WLXGetCodeBean {

    private int Code;
    private String Msg;
    private String Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WLXGetCodeBean that = (WLXGetCodeBean) o;

        if (Code != that.Code) return false;
        if (Msg != null ? !Msg.equals(that.Msg) : that.Msg != null) return false;
        return Data != null ? Data.equals(that.Data) : that.Data == null;

    }

    @Override
    public int hashCode() {
        // Starts from Code and folds in each string's hash, using 0 for null. With Code 1 and both
        // strings null, the result is 1 * 31 * 31 = 961.
        int result = Code;
        result = 31 * result + (Msg != null ? Msg.hashCode() : 0);
        result = 31 * result + (Data != null ? Data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WLXGetCodeBean{" +
                "Code=" + Code +
                ", Msg='" + Msg + '\'' +
                ", Data='" + Data + '\'' +
                '}';
    }
}
