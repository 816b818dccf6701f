package com.test.web.state;

import com.test.base.IAppStateBase;

/**
 * Extends com.test.base.AppStateBase, not the class in this package.
 */
public class CdiAppState extends com.test.base.AppStateBase implements IAppStateBase {

    private static final long serialVersionUID = -4349222421989083652L;

    public boolean hasGlobalRight() {
        // Always grants the right.
        return true;
    }

}
