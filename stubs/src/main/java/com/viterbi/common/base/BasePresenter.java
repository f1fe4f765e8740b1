/*
 * Stand-in for the com.viterbi base framework, which no package registry serves: written from the
 * app's callers. A presenter of the MVP screens.
 */
package com.viterbi.common.base;

public interface BasePresenter {
}
