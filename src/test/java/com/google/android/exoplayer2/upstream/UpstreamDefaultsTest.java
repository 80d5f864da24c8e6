/*
 * Checks two upstream defaults: the static default for response headers gives an empty map even
 * for a null source, and the Dummy error thrower's two overloads return without throwing.
 */
package com.google.android.exoplayer2.upstream;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.Collections;

import org.junit.Test;

public class UpstreamDefaultsTest {

    @Test
    public void dataSourceWithoutHeadersGivesAnEmptyMap() {
        assertEquals(Collections.emptyMap(), DataSource$_CC.$default$getResponseHeaders(null));
    }

    @Test
    public void dummyErrorThrowerNeverThrows() throws IOException {
        LoaderErrorThrower thrower = new LoaderErrorThrower.Dummy();
        thrower.maybeThrowError();
        thrower.maybeThrowError(3);
    }
}
