/*
 * Exposes the target's values through a Function over a SparseArray: apply parses the argument
 * with ParamParser, reads an int code from its bundle, and returns the matching getter result, the
 * target's extras, or the fallback's answer. A null target yields null.
 */
package com.lorradex.sg;

import android.util.SparseArray;

import com.lorradex.nk.ParamParser;
import com.lorradex.os.VersionInfo;
import com.bytedance.sdk.openadsdk.LIu4e28u4e28lu4e28l.lIiu4e28I.iIu4e28LLL1;

import java.util.function.Function;

@VersionInfo(codes = { 0, 1, 1631, 52 })
public class ParamValueFunction implements Function<SparseArray<Object>, Object> {
	// Set once at construction and may be null.
	private final iIu4e28LLL1 target;

	public ParamValueFunction(iIu4e28LLL1 target) {
		this.target = target;
	}

	@Override
	public Object apply(SparseArray<Object> arg) {
		// This check comes before parsing, so with a null target the fallback is never called.
		if (target == null) return null;
		// Selects the value to return by the code carried in the argument
		int code = ParamParser.parse(arg).getBundle().intValue(-99999987);
		switch (code) {
			case 271021:
				// Integer.class.cast throws ClassCastException if the result is not an Integer; a
				// null result passes through.
				return Integer.class.cast(target.丨il());
			case 271022:
				return Integer.class.cast(target.lIi丨I());
			case 271023:
				return Integer.class.cast(target.Ilil());
			case 271024:
				return Integer.class.cast(target.L丨1丨1丨I());
			case 271025:
				return Integer.class.cast(target.ILil());
			case 271026:
				return Integer.class.cast(target.I丨L());
			case 271027:
				return Integer.class.cast(target.ILL());
			case 271028:
				return Integer.class.cast(target.I丨iL());
			case 271029:
				return Integer.class.cast(target.IL1Iii());
			case 271030:
				return Integer.class.cast(target.Ll丨1());
			case 271031:
				return Integer.class.cast(target.I1I());
			case 271032:
				return Integer.class.cast(target.l丨Li1LL());
			case 271033:
				return Integer.class.cast(target.iI丨LLL1());
			case 271034:
				return target.getExtras();
			// Codes outside 271021 to 271034, such as 0, pass the original argument to the
			// fallback.
			default:
				return ParamParser.fallback.apply(arg);
		}
	}
}
