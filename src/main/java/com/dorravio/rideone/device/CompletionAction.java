/*
 * getInstance always returns the same object, built at class load; a() takes no input and its only
 * effect is the static AntPlusSourceBase.logNotifyDispose call.
 */
package com.dorravio.rideone.device;

/**
 * Stateless singleton whose action runs AntPlusSourceBase.logNotifyDispose when triggered.
 */
final class CompletionAction implements io.b.d.a_2 {
    private static final CompletionAction INSTANCE = new CompletionAction();

    public static io.b.d.a_2 getInstance() {
        return INSTANCE;
    }

    private CompletionAction() {
    }

    @Override
    public void a() throws Exception {
        AntPlusSourceBase.logNotifyDispose();
    }
}
