package com.vmware.vapi;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A localizable message: an identifier, its default (English) text and the arguments the text was
 * formatted with.
 */
public final class Message implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final String defaultMessage;
    private final String[] args;

    public Message(String id, String defaultMessage, String... args) {
        this.id = id;
        this.defaultMessage = defaultMessage;
        this.args = args == null ? new String[0] : args;
    }

    public String getId() {
        return id;
    }

    public String getDefaultMessage() {
        return defaultMessage;
    }

    public String[] getArgs() {
        return args.clone();
    }

    @Override
    public String toString() {
        return id + ": " + defaultMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Message)) {
            return false;
        }
        Message m = (Message) o;
        return id.equals(m.id) && defaultMessage.equals(m.defaultMessage) && Arrays.equals(args, m.args);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + Arrays.hashCode(args);
    }
}
