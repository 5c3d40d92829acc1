package unnamed;

/**
 * 学生证
 */
public class StudentCardRoutes {

    /**
     * 学生证挂失页面
     */
    public static final String reportLossPath ="/studentcard/studentcard_reportloss";

}
