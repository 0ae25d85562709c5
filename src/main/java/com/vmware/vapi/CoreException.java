package com.vmware.vapi;

import java.util.Collections;
import java.util.List;

/**
 * Base of the runtime's own unchecked exceptions; carries the localizable messages it was raised
 * with.
 */
public class CoreException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final List<Message> messages;

    public CoreException(String message) {
        this(message, null);
    }

    public CoreException(String message, Throwable cause) {
        super(message, cause);
        this.messages = Collections.emptyList();
    }

    public CoreException(Message message) {
        this(message, null);
    }

    public CoreException(Message message, Throwable cause) {
        super(message.getDefaultMessage(), cause);
        this.messages = Collections.singletonList(message);
    }

    public List<Message> getMessages() {
        return messages;
    }
}
