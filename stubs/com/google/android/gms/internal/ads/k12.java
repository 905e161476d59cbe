// Stand-in for a proto key serialization: a type URL, c value, e prefix type, f id.
package com.google.android.gms.internal.ads;

public final class k12 extends p12 {
    public String a;
    public Object c, e, f;
}
