package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StructValue;

/**
 * Builds the standard errors the runtime itself reports, in the shape of
 * com.vmware.vapi.std.errors.error.
 */
public final class ErrorValueFactory {

    public static final String NOT_FOUND = "com.vmware.vapi.std.errors.not_found";
    public static final String INVALID_ARGUMENT = "com.vmware.vapi.std.errors.invalid_argument";
    public static final String INTERNAL_SERVER_ERROR = "com.vmware.vapi.std.errors.internal_server_error";

    private ErrorValueFactory() {
    }

    public static ErrorValue notFound(String text) {
        return create(NOT_FOUND, "vapi.provider.notfound", text);
    }

    public static ErrorValue invalidArgument(String text) {
        return create(INVALID_ARGUMENT, "vapi.provider.invalidargument", text);
    }

    public static ErrorValue internalServerError(String text) {
        return create(INTERNAL_SERVER_ERROR, "vapi.provider.internalerror", text);
    }

    public static ErrorValue create(String errorName, String messageId, String text) {
        StructValue message = new StructValue("com.vmware.vapi.std.localizable_message");
        message.setField("id", messageId);
        message.setField("default_message", text);
        message.setField("args", new ListValue());
        ListValue messages = new ListValue();
        messages.add(message);
        ErrorValue error = new ErrorValue(errorName);
        error.setField("messages", messages);
        error.setField("data", new OptionalValue());
        return error;
    }
}
