/*
 * Abstract session-scoped base; AdminBean reads hasUserRight through its injected CdiSessionState
 * subclass.
 */
package com.test.base;

import java.io.Serializable;

import javax.enterprise.context.SessionScoped;

@SessionScoped
public abstract class SessionStateBase implements Serializable{
	
	private static final long serialVersionUID = 2976780032001079623L;

	public abstract boolean hasUserRight();
	
}
