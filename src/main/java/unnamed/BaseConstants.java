/*
 * Defines request parameter names shared by every request.
 */
package unnamed;

/**
 * 请求参数名常量的基类；子类（CardDataHttpArgs、DataHttpArgs、PayParams…）按业务定义各自的参数名
 */
public class BaseConstants {
    public static final String SERVICE = "service";
    public static final String USER_ID = "user_id";
    public static final String TOKEN = "token";
    public static final String SIGN = "sign";
}
