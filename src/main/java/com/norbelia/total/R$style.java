package com.norbelia.total;

/**
 * Style ids use type byte 0x14: 2130706432 + 1310720 + 1 = 2132017153.
 */
public final class R$style {
    public static int style_7f140001 = 2132017153;
    public static int style_7f140003 = 2132017155;
    public static int style_7f140134 = 2132017460;
    public static int style_7f14016b = 2132017515;
    public static int style_7f14016e = 2132017518;
    public static int style_7f140187 = 2132017543;
    public static int style_7f1404ce = 2132018382;
    public static int style_7f1404cf = 2132018383;
}
