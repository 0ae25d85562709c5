package com.vmware.vapi.internal.common.exception;

import java.util.Arrays;

/**
 * Base of the exception translators.
 */
public class ExceptionTranslatorBase {

    /**
     * Drops the translator's own frames from the top of a new exception's stack trace, so it starts
     * where the translated exception was caught.
     */
    protected static <T extends Throwable> T fixStackTrace(T e) {
        StackTraceElement[] trace = e.getStackTrace();
        int i = 0;
        while (i < trace.length && trace[i].getClassName().startsWith(
                "com.vmware.vapi.internal.protocol.common.http.")) {
            i++;
        }
        if (i > 0 && i < trace.length) {
            e.setStackTrace(Arrays.copyOfRange(trace, i, trace.length));
        }
        return e;
    }
}
