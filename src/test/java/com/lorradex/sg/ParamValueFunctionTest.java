/*
 * Tests ParamValueFunction, which reads the integer under ParamParser.CODE_KEY from a SparseArray
 * request and answers from the iIu4e28LLL1 object it wraps. Codes 271021 to 271033 return the
 * thirteen values in order and 271034 returns the extras object. Any other code is passed to
 * ParamParser.fallback, and a null wrapped object yields null even for a known code.
 */
package com.lorradex.sg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.LIu4e28u4e28lu4e28l.lIiu4e28I.iIu4e28LLL1;
import com.lorradex.nk.ParamParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParamValueFunctionTest {

    /**
     * Builds a request that carries only the code.
     */
    private static SparseArray<Object> call(int code) {
        SparseArray<Object> arg = new SparseArray<>();
        arg.put(ParamParser.CODE_KEY, code);
        return arg;
    }

    @Test
    public void eachCodeReturnsItsValue() {
        Object extras = new Object();
        Object[] values = new Object[13];
        for (int i = 0; i < 13; i++) {
            values[i] = 100 + i;
        }
        ParamValueFunction function = new ParamValueFunction(new iIu4e28LLL1(extras, values));
        for (int i = 0; i < 13; i++) {
            // With values 100 to 112, code 271021 + i must return 100 + i. For example, 271025
            // returns 104.
            assertEquals(100 + i, function.apply(call(271021 + i)));
        }
        assertSame(extras, function.apply(call(271034)));

        SparseArray<Object> unknown = call(5);
        Object fallbackAnswer = new Object();
        // The fallback answers only for this exact request object. A match proves the function
        // passed its argument to the fallback unchanged.
        ParamParser.fallback = arg -> arg == unknown ? fallbackAnswer : null;
        assertSame(fallbackAnswer, function.apply(unknown));

        assertNull(new ParamValueFunction(null).apply(call(271021)));
    }
}
