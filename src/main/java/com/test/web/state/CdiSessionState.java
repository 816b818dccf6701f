/*
 * Concrete session state whose hasUserRight always returns true, so AdminBean reports the user
 * right for every session.
 */
package com.test.web.state;

import com.test.base.ISessionStateBase;
import com.test.base.SessionStateBase;

import java.io.Serializable;

public class CdiSessionState extends SessionStateBase implements Serializable,
		ISessionStateBase {

	private static final long serialVersionUID = -3314367467240615595L;

	public boolean hasUserRight() {
		return true;
	}

}
