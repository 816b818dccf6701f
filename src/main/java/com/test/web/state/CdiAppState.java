/*
 * Concrete application state that grants the global right without any check.
 */
package com.test.web.state;

import com.test.base.AppStateBase;
import com.test.base.IAppStateBase;

public class CdiAppState extends AppStateBase implements IAppStateBase {

    private static final long serialVersionUID = -4349222421989083652L;

    public boolean hasGlobalRight() {
        return true;
    }

}
