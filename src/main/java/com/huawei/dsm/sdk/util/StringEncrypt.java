/*
 * Turns a string into the lowercase hex text of its message digest, using SHA-256 when no
 * algorithm name is given. It returns null when the input is null or the algorithm is unknown.
 */
package com.huawei.dsm.sdk.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * <b>类名称：</b>StringEncrypt<br/>
 * <b>类描述：</b>字符串摘要类，返回十六进制摘要<br/> 
 */
public class StringEncrypt{
    public static String encrypt(String message, String algorithm){
        if(message == null) {
            return null;
        }
        return hexDigest(message, algorithm);
    }
    
    private static String hexDigest(String message, String algorithm){
        // getBytes() uses the platform default charset, so non-ASCII input can give different
        // digests on JVMs with different defaults.
        byte[] byteArray = message.getBytes();
        String digest = "";
        MessageDigest messageDigest = null;
        byte[] digestBytes = null;
        try{          
            // A null or empty name falls back to SHA-256; any other name goes to getInstance
            // unchanged. An unknown name such as "SHA-999" makes the method return null.
            algorithm = (algorithm != null) && (!algorithm.equals("")) ? algorithm
                            : "SHA-256";
            messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(byteArray);
            digestBytes = messageDigest.digest();
            for(int index = 0; index < digestBytes.length; ++index){
                // The & 0xFF turns the signed byte into the range 0–255. For example, byte -1
                // becomes 255 and then "ff"; without the mask, toHexString would give "ffffffff".
                String hex = Integer.toHexString(digestBytes[index] & 0xFF);
                // Pads single-digit values, so 0x0A gives "a" and then "0a". Each byte therefore
                // becomes exactly two characters, and SHA-256 yields 64.
                if(hex.length() == 1){
                    digest = digest + "0";
                }
                digest = digest + hex;
            }
        }catch(NoSuchAlgorithmException e){
            return null;
        }
        return digest;
    }
}
