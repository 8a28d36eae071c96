/*
 * Tests PlatformUtils on a machine with none of the checked files. Both root checks must return
 * false and leave getMap holding "false" for each of the three paths. The hex helpers are checked
 * in both directions and on edge input.
 */
package it.allanex.rootchecker.logic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On this machine none of the three checked paths exists, and none can be run. */
@RunWith(RobolectricTestRunner.class)
public class PlatformUtilsTest {

	private static void assertAllFalse(HashMap<String, String> map) {
		assertEquals(3, map.size());
		assertEquals("false", map.get("/system/bin/su"));
		assertEquals("false", map.get("/system/xbin/su"));
		assertEquals("false", map.get("/system/bin/busybox"));
	}

	@Test
	public void bothChecksFindNothingAndRecordEachPath() {
		assertFalse(PlatformUtils.checkLightRooted(RuntimeEnvironment.getApplication()));
		// getMap takes no argument, so it is read right after each check to see what that check
		// recorded.
		assertAllFalse(PlatformUtils.getMap());
		assertFalse(PlatformUtils.checkHardRooted(RuntimeEnvironment.getApplication()));
		assertAllFalse(PlatformUtils.getMap());
	}

	@Test
	public void hexRoundTripPadsAndUpperCases() {
		// 10 becomes "0A" (padded), -1 becomes "FF" (unsigned) and 0 becomes "00". Parsing accepts
		// lower-case digits.
		assertEquals("0AFF00", PlatformUtils.byteArrayToHexString(new byte[] {10, -1, 0}));
		assertArrayEquals(new byte[] {10, -1, 0}, PlatformUtils.hexStringToByteArray("0aFF00"));
	}

	@Test
	public void hexParsingEdgeCases() {
		// With odd length, "ABC" gives the single byte 0xAB and drops the trailing C. Empty input
		// gives an empty array, and non-hex digits throw NumberFormatException.
		assertArrayEquals(new byte[] {(byte) 0xAB}, PlatformUtils.hexStringToByteArray("ABC"));
		assertArrayEquals(new byte[0], PlatformUtils.hexStringToByteArray(""));
		assertThrows(NumberFormatException.class, () -> PlatformUtils.hexStringToByteArray("ZZ"));
	}
}
