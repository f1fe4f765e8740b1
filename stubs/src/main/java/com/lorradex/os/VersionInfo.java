/*
 * Plain stand-in for the ad SDK glue's version marker (ad services are not rebuilt here).
 */
package com.lorradex.os;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface VersionInfo {
    int[] codes();
}
