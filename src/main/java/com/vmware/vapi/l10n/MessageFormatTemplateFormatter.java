package com.vmware.vapi.l10n;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

/**
 * Templates in java.text.MessageFormat syntax: {0}, {1}... are the arguments.
 */
public class MessageFormatTemplateFormatter implements TemplateFormatter {

   @Override
   public String format(String template, List<String> args, Locale locale) {
      return new MessageFormat(template, locale).format(args.toArray());
   }
}
