/*
 * Static helpers that convert between hex strings, byte arrays and ints; hex output is always
 * uppercase.
 */
package com.galnelin.hce.sdk.card;

import java.math.BigInteger;

public class HexUtil {
	/**
	 * Only uppercase digits are found in the lookup string, which is why hexToBytes uppercases its
	 * input first.
	 */
	private static byte hexCharToNibble(char c) {
		return (byte) "0123456789ABCDEF".indexOf(c);
	}
	
	public static String intToHex(int x){
		return Integer.toHexString(x);
	}
	
	/**
	 * Pads with leading zeros: ("1A", 4) gives "001A". A string already at len or longer is
	 * returned unchanged.
	 */
	public static String padLeft(String str,int len){
		String zero = "0";    
        int strLen = str.length();  
        for(int i = 0; i < (len - strLen); i++){  
            str = zero + str;  
        }  
        return str;  
	}
	
	public static String bytesToHex(byte[] bytes){
		StringBuilder stringBuilder = new StringBuilder("");  
	    if (bytes == null || bytes.length <= 0) {  
	        return "";  
	    }  
	    for (int i = 0; i < bytes.length; i++) {  
	        // Masking makes bytes unsigned, so -1 becomes "FF"; a single digit such as "a" gets a
	        // leading 0.
	        int v = bytes[i] & 0xFF;  
	        String hv = Integer.toHexString(v);  
	        if (hv.length() < 2) {  
	            stringBuilder.append(0);  
	        }  
	        stringBuilder.append(hv);  
	    }  
	    return stringBuilder.toString().toUpperCase();  
	}
	
	public static byte[] hexToBytes(String hex){
		if (hex == null || hex.equals("")){  
	        return null;  
	    }  

	    hex = hex.toUpperCase();  
	    // For odd-length input the last char is dropped: "1A2" gives {0x1A}.
	    int length = hex.length() / 2;  
	    char[] hexChars = hex.toCharArray();  
	    byte[] bytes = new byte[length];  
	    for(int i = 0; i < length; i++){  
	        int pos = i * 2;  
	        bytes[i] = (byte) (hexCharToNibble(hexChars[pos]) << 4 | hexCharToNibble(hexChars[pos + 1]));  
	    }  
		return bytes;
	}
	
	public static int hexToInt(String str){
		// intValue keeps the low 32 bits: "FF" gives 255, and "FFFFFFFF" gives -1.
		return new BigInteger(str, 16).intValue();
	}
}
