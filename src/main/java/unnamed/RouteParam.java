/*
 * Plain holder for one navigation parameter. type is a string naming how value should be read, and
 * nothing here checks that value matches it.
 */
package unnamed;

/**
 * 路由跳转的一个参数：参数名、类型（String / Boolean / long / int）与取值。
 */
public class RouteParam {
    private String key;
    private String type;
    private Object value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
