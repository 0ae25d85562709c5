package com.vmware.vapi;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Creates the runtime's messages from the bundle com/vmware/vapi/messages.properties. An
 * identifier the bundle lacks gives a message whose text is the identifier and its arguments.
 */
public final class MessageFactory {

    private static final String BUNDLE = "com.vmware.vapi.messages";

    private MessageFactory() {
    }

    public static Message getMessage(String id, String... args) {
        String template;
        try {
            template = ResourceBundle.getBundle(BUNDLE).getString(id);
        } catch (MissingResourceException e) {
            template = null;
        }
        String text;
        if (template == null) {
            text = id + (args.length == 0 ? "" : " " + String.join(", ", args));
        } else {
            text = MessageFormat.format(template, (Object[]) args);
        }
        return new Message(id, text, args);
    }
}
