package com.test.web.state;

import com.test.base.ISessionStateBase;

import java.io.Serializable;

/**
 * Extends com.test.base.SessionStateBase, not the class in this package.
 */
public class CdiSessionState extends com.test.base.SessionStateBase implements Serializable,
		ISessionStateBase {

	private static final long serialVersionUID = -3314367467240615595L;

	public boolean hasUserRight() {
		// Always grants the right, for every session.
		return true;
	}

}
