package com.rennolix.videodownloader.ui;

import app.offline.init.InitListener;
import app.offline.init.InitStatus;

/**
 * Stateless listener shared through INSTANCE. The completion status is ignored.
 */
public final class InitCallback implements InitListener {
    public static final InitCallback INSTANCE = new InitCallback();

    @Override
    public final void onInitComplete(InitStatus status) {
        // Nothing to do once initialization has finished
    }
}
