/*
 * Pins getFNV64Hash to an FNV-style 64-bit hash that starts from zero: null and the empty string
 * both give 0, and one character c gives c times the prime, so "A" gives 65 * 0x100000001B3.
 */
package com.google.android.exoplayer2.upstream.crypto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CryptoUtilTest {

    @Test
    public void hashIsFnv64WithZeroBasisAndNullGivesZero() {
        assertEquals(0L, CryptoUtil.getFNV64Hash(null));
        assertEquals(0L, CryptoUtil.getFNV64Hash(""));
        assertEquals(65L * 0x100000001B3L, CryptoUtil.getFNV64Hash("A"));
        // (hash ^ c) * 0x100000001B3 per char, wrapping modulo 2^64
        assertEquals(-4939753315876256537L, CryptoUtil.getFNV64Hash("ExoPlayer"));
    }
}
