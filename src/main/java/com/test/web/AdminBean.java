/*
 * Exposes two boolean rights as is-prefixed bean properties by passing each call to an injected
 * state bean. With the state classes shown, both properties are true.
 */
package com.test.web;

import com.test.web.state.CdiAppState;
import com.test.web.state.CdiSessionState;

import javax.faces.bean.ManagedBean;
import javax.inject.Inject;
import javax.inject.Named;

@ManagedBean
@Named("adminBean")
public class AdminBean {
	
	private static final long serialVersionUID = -2051793015966133126L;
	
	@Inject
	private CdiAppState appStateBase;
	
	@Inject
	private CdiSessionState sessionStateBase;
	
	/**
	 * Holds no state itself; every call asks the injected application state again.
	 */
	public boolean isHasGlobalRight() {
		return appStateBase.hasGlobalRight();
	}
	
	public boolean isHasUserRight() {
		return sessionStateBase.hasUserRight();
	}
	
}
