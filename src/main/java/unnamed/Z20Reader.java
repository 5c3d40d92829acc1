package unnamed;

/**
 * Z20 读取器，由 Z20Factory 提供（每次 get() 新建一个）。
 */
public class Z20Reader {
    public Z20Reader() {
    }
}
