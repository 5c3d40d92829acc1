/*
 * Holds 68 public int constants whose names repeat their own values. They are grouped into a 2000
 * series and a 3000 series that are interleaved in the declaration order.
 */
package unnamed;

public class CommandCodes {
    /**
     * The 3000 series runs without gaps from 3001 to 3062. Declaration starts at 3021 and puts
     * 3001 to 3020 last; the order in the class has no effect on the values.
     */
    public static final int CMD_3021 = 3021;
    public static final int CMD_3022 = 3022;
    public static final int CMD_3023 = 3023;
    public static final int CMD_3024 = 3024;
    public static final int CMD_3025 = 3025;
    public static final int CMD_3026 = 3026;
    public static final int CMD_3027 = 3027;
    public static final int CMD_3028 = 3028;
    public static final int CMD_3029 = 3029;
    public static final int CMD_3030 = 3030;
    public static final int CMD_3031 = 3031;
    public static final int CMD_3032 = 3032;
    public static final int CMD_3033 = 3033;
    public static final int CMD_3034 = 3034;
    public static final int CMD_3035 = 3035;
    public static final int CMD_3036 = 3036;
    public static final int CMD_3037 = 3037;
    public static final int CMD_3038 = 3038;
    public static final int CMD_3039 = 3039;
    public static final int CMD_3040 = 3040;
    public static final int CMD_3041 = 3041;
    public static final int CMD_3042 = 3042;
    public static final int CMD_3043 = 3043;
    public static final int CMD_3044 = 3044;
    public static final int CMD_3045 = 3045;
    public static final int CMD_3046 = 3046;
    /**
     * The 2000 series holds 2001 through 2006, each declared right after a 3000-series constant.
     */
    public static final int CMD_2001 = 2001;
    public static final int CMD_3047 = 3047;
    public static final int CMD_2002 = 2002;
    public static final int CMD_3048 = 3048;
    public static final int CMD_2003 = 2003;
    public static final int CMD_3049 = 3049;
    public static final int CMD_2004 = 2004;
    public static final int CMD_3050 = 3050;
    public static final int CMD_2005 = 2005;
    public static final int CMD_3051 = 3051;
    public static final int CMD_2006 = 2006;
    public static final int CMD_3052 = 3052;
    /**
     * These are static final compile-time constants, so Java inlines them into the classes that
     * use them. Changing a value needs those users recompiled too.
     */
    public static final int CMD_3001 = 3001;
    public static final int CMD_3053 = 3053;
    public static final int CMD_3002 = 3002;
    public static final int CMD_3054 = 3054;
    public static final int CMD_3003 = 3003;
    public static final int CMD_3055 = 3055;
    public static final int CMD_3004 = 3004;
    public static final int CMD_3056 = 3056;
    public static final int CMD_3005 = 3005;
    public static final int CMD_3057 = 3057;
    public static final int CMD_3006 = 3006;
    public static final int CMD_3058 = 3058;
    public static final int CMD_3007 = 3007;
    public static final int CMD_3059 = 3059;
    public static final int CMD_3008 = 3008;
    public static final int CMD_3060 = 3060;
    public static final int CMD_3009 = 3009;
    public static final int CMD_3061 = 3061;
    public static final int CMD_3010 = 3010;
    public static final int CMD_3062 = 3062;
    public static final int CMD_3011 = 3011;
    public static final int CMD_3012 = 3012;
    public static final int CMD_3013 = 3013;
    public static final int CMD_3014 = 3014;
    public static final int CMD_3015 = 3015;
    public static final int CMD_3016 = 3016;
    public static final int CMD_3017 = 3017;
    public static final int CMD_3018 = 3018;
    public static final int CMD_3019 = 3019;
    public static final int CMD_3020 = 3020;
}
