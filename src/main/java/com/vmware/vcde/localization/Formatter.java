package com.vmware.vcde.localization;

import java.util.List;
import java.util.Locale;

/**
 * Arguments arrive already converted to strings; null values come as "<NULL>".
 */
public interface Formatter {
    /**
     * Format the message template using the provided arguments and locale.
      *
     * @param msgTemplate The message template.
     * @param args The message arguments.
     * @param locale The locale.
     * @return The formatted message.
     */
     String format(String msgTemplate, List<String> args, Locale locale);
 }
