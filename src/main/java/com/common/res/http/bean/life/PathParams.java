/*
 * Describes one parameter entry: a key, a value kept as a String, and a TypeValue tag naming the
 * type that value is meant to be read as.
 */
package com.common.res.http.bean.life;

public class PathParams {
    private String key;

    private TypeValue typeValue;

    private String value;

    public String getKey() {
        return key;
    }

    public TypeValue getTypeValue() {
        return typeValue;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTypeValue(TypeValue typeValue) {
        this.typeValue = typeValue;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The constant names start with an underscore, and nothing in this class converts value
     * according to the tag.
     */
    public enum TypeValue{
        _String,_Int,_Bool,_Float,_Long;
    }
}
