// Stand-in for the outside payment hosts (the Alipay, CMB 一网通 and UnionPay 云闪付 apps/SDKs; the
// bank H5 cashiers and the WeChat app are reached through a WebView and the served WeChat SDK):
// none is here, so every payment or authorization that the SDK entry stand-ins (com.alipay.sdk.app,
// unnamed.CmbApiImpl, com.unionpay) are handed asks this class, which answers CANCELLED (the user
// backed out) unless a test's own call set another answer for that host.
package com.alteria.standin.billing;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BillingHost {

    /** What the outside host reports back to the app. */
    public enum Answer {
        PAID,
        CANCELLED,
        FAILED
    }

    public static final String ALIPAY = "APAY";
    public static final String CMB = "ZPAY";
    public static final String UNIONPAY = "UNION";

    private static final Map<String, Answer> ANSWERS = new ConcurrentHashMap<>();
    private static final List<String> REQUESTS = new ArrayList<>();

    private BillingHost() {
    }

    /**
     * The app hands a payment (or an authorization request) to {@code host}; the answer is the one a
     * test set with {@link #setAnswer}, else {@link Answer#CANCELLED}.
     */
    public static Answer pay(String host, String payInfo) {
        synchronized (REQUESTS) {
            REQUESTS.add(host + " " + payInfo);
        }
        Answer answer = ANSWERS.get(host);
        return answer != null ? answer : Answer.CANCELLED;
    }

    /** For tests: the next payments on {@code host} get {@code answer}. */
    public static void setAnswer(String host, Answer answer) {
        ANSWERS.put(host, answer);
    }

    /** For tests: every host answers CANCELLED again and the request log is emptied. */
    public static void reset() {
        ANSWERS.clear();
        synchronized (REQUESTS) {
            REQUESTS.clear();
        }
    }

    /** For tests: what was handed to the hosts, oldest first, each "host payInfo". */
    public static List<String> requests() {
        synchronized (REQUESTS) {
            return new ArrayList<>(REQUESTS);
        }
    }
}
