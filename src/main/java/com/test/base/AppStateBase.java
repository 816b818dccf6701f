/*
 * Abstract application-scoped base; AdminBean reads hasGlobalRight through the injected
 * CdiAppState subclass.
 */
package com.test.base;

import java.io.Serializable;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public abstract class AppStateBase implements Serializable{
	
	private static final long serialVersionUID = 7119347882117482634L;
	
	public abstract boolean hasGlobalRight();
	
}
