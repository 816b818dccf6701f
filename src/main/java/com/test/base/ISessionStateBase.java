/*
 * Session-level state contract that reports whether the user right is held.
 */
package com.test.base;

public interface ISessionStateBase {
	
	boolean hasUserRight();
	
}
