package com.vmware.vapi.l10n;

import java.util.List;
import java.util.Locale;

/**
 * Fills a message template with its arguments for a locale.
 */
public interface TemplateFormatter {

   String format(String template, List<String> args, Locale locale);
}
