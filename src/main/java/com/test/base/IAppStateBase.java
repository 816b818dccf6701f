/*
 * Application-level state contract that reports whether the global right is held.
 */
package com.test.base;

public interface IAppStateBase {
	
	boolean hasGlobalRight();
	
}
