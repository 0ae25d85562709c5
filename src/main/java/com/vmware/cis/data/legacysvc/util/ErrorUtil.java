/*
 * Builds vAPI standard errors, each carrying exactly one localizable message made from a message
 * key and default text. Callers throw the returned object; StsClientFactoryImpl does this when the
 * SSO lookup fails.
 */
package com.vmware.cis.data.legacysvc.util;

import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.InternalServerError;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.Unauthenticated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Utilities for error and exception processing.
 */
public final class ErrorUtil {

    public static InternalServerError newInternalServerError(String messageKey, String defaultMessage) {
        List<LocalizableMessage> message = mkMessage(messageKey, defaultMessage);
        InternalServerError error = new InternalServerError(message, null);
        return error;
    }

    public static InvalidArgument newInvalidArgumentError(String messageKey, String defaultMessage) {
        List<LocalizableMessage> message = mkMessage(messageKey, defaultMessage);
        InvalidArgument error = new InvalidArgument(message, null);
        return error;
    }

    /**
     * Declared to return ApiError rather than Unauthenticated, so callers see only the base type.
     */
    public static ApiError unauthenticated(String messageKey, String defaultMessage) {
        List<LocalizableMessage> messages = mkMessage(messageKey, defaultMessage);
        return new Unauthenticated(messages, null);
    }

    /** Creates an informative error message */
    private static List<LocalizableMessage> mkMessage(String messageKey, String defaultMessage) {
        // The argument list is empty, so the message template gets no substitutions and the
        // default text is used as given.
        LocalizableMessage message = new LocalizableMessage(messageKey,
            defaultMessage, Collections.<String>emptyList());
        // Arrays.asList yields a fixed-size list of one element; adding messages to it would
        // throw.
        return Arrays.asList(message);
    }
}
