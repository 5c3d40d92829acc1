package com.tool.util;

/**
 * 交易流水号（同 SeqGenerator）
 */
public class SeqNoUtil {

    public static String generate(int length, int type) {
        return SeqGenerator.generate(length, type);
    }
}
