/*
 * Plain stand-in for the ad SDK's internal value holder that ParamValueFunction reads (ad services
 * are not rebuilt here): thirteen values in the order of its getters, and its extras.
 */
package com.bytedance.sdk.openadsdk.LIu4e28u4e28lu4e28l.lIiu4e28I;

public class iIu4e28LLL1 {

    private final Object extras;
    private final Object[] values;

    public iIu4e28LLL1(Object extras, Object... values) {
        this.extras = extras;
        this.values = values;
    }

    private Object value(int index) {
        return index < values.length ? values[index] : null;
    }

    public Object 丨il() { return value(0); }

    public Object lIi丨I() { return value(1); }

    public Object Ilil() { return value(2); }

    public Object L丨1丨1丨I() { return value(3); }

    public Object ILil() { return value(4); }

    public Object I丨L() { return value(5); }

    public Object ILL() { return value(6); }

    public Object I丨iL() { return value(7); }

    public Object IL1Iii() { return value(8); }

    public Object Ll丨1() { return value(9); }

    public Object I1I() { return value(10); }

    public Object l丨Li1LL() { return value(11); }

    public Object iI丨LLL1() { return value(12); }

    public Object getExtras() {
        return extras;
    }
}
