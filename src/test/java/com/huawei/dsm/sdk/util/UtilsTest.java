/*
 * Pins down the two helpers that signatures rest on: hex digests from StringEncrypt and 14-digit
 * times from TimeUtils.
 */
package com.huawei.dsm.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void encryptGivesLowercaseHexDigests() {
		// The SHA-256 digest of "abc". An empty or null algorithm both select SHA-256.
		String abcSha256 = "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad";
		assertEquals(abcSha256, StringEncrypt.encrypt("abc", ""));
		assertEquals(abcSha256, StringEncrypt.encrypt("abc", null));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", StringEncrypt.encrypt("abc", "MD5"));
	}

	@Test
	public void encryptGivesNullForNullMessageOrUnknownAlgorithm() {
		assertNull(StringEncrypt.encrypt(null, ""));
		assertNull(StringEncrypt.encrypt("abc", "NO-SUCH-DIGEST"));
	}

	@Test
	public void convertTimeGivesFourteenDigits() {
		Calendar calendar = Calendar.getInstance();
		// clear() zeroes the milliseconds and every other field, so only the values set next
		// count.
		calendar.clear();
		calendar.set(2026, Calendar.MARCH, 7, 9, 5, 3);
		// The pattern is yyyyMMddHHmmss with zero padding, so 9:05:03 becomes "090503".
		assertEquals("20260307090503", TimeUtils.convertTime(calendar.getTime()));
		assertEquals(14, TimeUtils.getCurrentTime().length());
	}
}
