/*
 * Converts amounts held in fen to yuan text with exactly two decimals, and parses amount text back
 * to fen. Every format variant ends in BigDecimal moving the point two places left and rounding
 * half up, and toPlainString keeps scientific notation out of the result. The formatAmount,
 * formatPrice and formatBalance variants delegate to format unchanged, and one shared instance
 * serves all callers.
 */
package unnamed;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额格式化：接口金额以分为单位，显示为元，保留两位小数（如 1500 → "15.00"）。
 * 文本参数按分的整数解析，无法解析时显示 "0.00"。
 */
public class MoneyFormatter {

    private static final MoneyFormatter INSTANCE = new MoneyFormatter();

    private MoneyFormatter() {
    }

    public static MoneyFormatter getInstance() {
        return INSTANCE;
    }

    public static MoneyFormatter instance() {
        return INSTANCE;
    }

    public String format(long fen) {
        // Exact for any long: 1500 becomes 15.00 and -5 becomes -0.05; setScale only pads here,
        // since whole fen already give two decimals.
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public String format(int fen) {
        return format((long) fen);
    }

    public String format(double fen) {
        // valueOf goes through the double's shortest decimal text, so 12.5 fen becomes 0.125 and
        // rounds half up to 0.13.
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public String format(float fen) {
        // through the float's shortest decimal text, so 1.1f gives "0.01" rather than the double 1.100000023…
        return format(String.valueOf(fen));
    }

    public String format(String fen) {
        if (TextUtils.isEmpty(fen)) {
            return format(0L);
        }
        try {
            // Text may carry a sign or fractions of a fen; text BigDecimal cannot read, such as
            // "1,000", falls back to 0.00.
            return new BigDecimal(fen.trim()).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return format(0L);
        }
    }

    public String formatAmount(long fen) {
        return format(fen);
    }

    public String formatAmount(int fen) {
        return format((long) fen);
    }

    public String formatAmount(String fen) {
        return format(fen);
    }

    public String formatAmountText(String fen) {
        return format(fen);
    }

    public String formatAmountText(long fen) {
        return format(fen);
    }

    public String formatAmountText(int fen) {
        return format((long) fen);
    }

    public String formatPrice(long fen) {
        return format(fen);
    }

    public String formatPrice(int fen) {
        return format((long) fen);
    }

    public String formatPrice(String fen) {
        return format(fen);
    }

    public String formatBalance(int fen) {
        return format((long) fen);
    }

    public String formatBalance(long fen) {
        return format(fen);
    }

    public String formatBalance(String fen) {
        return format(fen);
    }

    public String formatFaceBalance(String fen) {
        return format(fen);
    }

    /**
     * 金额文本转分：含小数点的按元换算（四舍五入到分），否则按分；无法解析时为 0
     */
    public int parse(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return 0;
        }
        try {
            String text = amount.trim();
            if (text.contains(".")) {
                // Yuan text: "15.005" becomes 1500.5 fen and rounds to 1501; results outside int
                // range throw ArithmeticException and give 0.
                return new BigDecimal(text).movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValueExact();
            }
            // Text without a point is read as fen, so "15" means 0.15 yuan, not 15.
            return Integer.parseInt(text);
        } catch (NumberFormatException | ArithmeticException e) {
            return 0;
        }
    }
}
