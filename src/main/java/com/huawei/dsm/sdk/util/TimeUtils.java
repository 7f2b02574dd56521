/*
 * Formats a given Date, or the current time, as a 14-digit yyyyMMddHHmmss string in the JVM
 * default time zone. A new formatter is made on each call, so no formatter is shared between
 * threads.
 */
package com.huawei.dsm.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <b>类名称：</b>TimeUtils<br/>
 * <b>类描述：</b>时间帮助类<br/> 
 */
public class TimeUtils {
    public static String convertTime(final Date time) {
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        return formatter.format(time);
    }
    
    public static String getCurrentTime() {
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        return formatter.format(new Date());
    }
}
