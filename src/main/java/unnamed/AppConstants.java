/*
 * Holds static app-wide values: three Base64-looking encrypted strings, the fully qualified class
 * names of a login and a register activity, that app's package name, and two flags. Nothing here
 * computes anything; other code reads these fields directly.
 */
package unnamed;

public class AppConstants {
    public static final String encryptedPayloadA =
            "JWvJK4QSFHcNZJ8eDU92ymemjjfFCx8oMFNjC3munQATeVZzokZySzDx8TRRtdKflXAGJCF0fcyKlAnUhQP+QIbhW4IigNP5Mbn2mdCtpWM1EgBO5MS1ucyCkD71prLAZIi/abpB6l8OjdZdBsyxh8wQcshVa9MK9q8kSBXIT47TXqYz9cNQTkRW2mSehLsObxcRB2IUl+ON1Rv74GWGjqWo9x9QrkMfdzJh89wyMbn21GN1A2cSx1cUhMpmJSMiQCBStPfZliEyIZu2RWJ5QATPnXBS2GLolhvvYRNdg1B/S3KvIhlMfJYtHl0ERutIEI2Qy8M+KaZD/KegTwurvCXE4JGTQomlvlLH0Lebp4A=";
    /**
     * Payload C holds exactly the same string as payload B.
     */
    public static final String encryptedPayloadB =
            "Um++LIRhGHcNbesQe0x3yCYBgPIQJy9Yq20dm+MTy3WsgaV+bDD6Chx2xgMevl0Rxp0NkljsNJQTmdoIftT7gNxJyTZjkEYe3faDnWeUmE5sxsV3/3GI7W86gO9rQYezQtUp/JN1eBJhr9zizztbNJEYr2pXR+UZWHGyecfg5/ksEFlU/vLXuOcaBUHvP79w0a8SQv33JEKkz5HCNcVsJdnvZRsHM+QYjzFB0JQqWJMUhcjQbPsD49P2N+NRg1ljotO5dpFCgTy+I3kO+lZ+AZjYLbK9vAicA03raTcVLLpI4py5T7kYbDNAT/nl0fktxe++eqoceRKnRREUcx8yy1HdqKvepmeZae9Bqkqvavw=";
    public static final String encryptedPayloadC =
            "Um++LIRhGHcNbesQe0x3yCYBgPIQJy9Yq20dm+MTy3WsgaV+bDD6Chx2xgMevl0Rxp0NkljsNJQTmdoIftT7gNxJyTZjkEYe3faDnWeUmE5sxsV3/3GI7W86gO9rQYezQtUp/JN1eBJhr9zizztbNJEYr2pXR+UZWHGyecfg5/ksEFlU/vLXuOcaBUHvP79w0a8SQv33JEKkz5HCNcVsJdnvZRsHM+QYjzFB0JQqWJMUhcjQbPsD49P2N+NRg1ljotO5dpFCgTy+I3kO+lZ+AZjYLbK9vAicA03raTcVLLpI4py5T7kYbDNAT/nl0fktxe++eqoceRKnRREUcx8yy1HdqKvepmeZae9Bqkqvavw=";

    /**
     * These three strings are public and not final, so any code can replace them at run time.
     */
    public static String loginActivityClass = "com.mygolbs.mybus.LoginActivity";
    public static String registerActivityClass = "com.mygolbs.mybus.RegisterActivity";
    public static String appPackageName =  "com.mygolbs.mybus";
    /**
     * Not final and never assigned here, so it starts false until other code sets it.
     */
    public static boolean loggingEnabled;
    public static final boolean debugMode = false;

}
