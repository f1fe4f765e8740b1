/*
 * Plain stand-in for the com.viterbi ad and analytics core (an ad SDK service, not rebuilt here):
 * it shows no ad and lets the app's flow go on at once.
 */
package com.viterbi.basecore;

public enum PageKey {
    MAIN_TWO, MAIN_THREE
}
