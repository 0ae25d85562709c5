package com.vmware.vise.vim.common.vapi.localization;

import com.vmware.vapi.l10n.MessageFormatTemplateFormatter;
import com.vmware.vapi.l10n.TemplateFormatter;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns the localizable messages of vAPI results and errors into text: the message's default
 * text with its arguments filled in, else its id.
 */
public final class VapiLocalizationUtil {
   private static final TemplateFormatter FORMATTER = new MessageFormatTemplateFormatter();

   private VapiLocalizationUtil() {
   }

   public static String getLocalizedMessage(LocalizableMessage message) {
      if (message == null) {
         return null;
      }
      String template = message.getDefaultMessage();
      if (template == null) {
         return message.getId();
      }
      List<String> args = message.getArgs();
      if (args == null || args.isEmpty()) {
         return template;
      }
      return FORMATTER.format(template, args, Locale.getDefault());
   }

   public static List<String> getLocalizedMessages(List<LocalizableMessage> messages) {
      List<String> result = new ArrayList<String>(messages.size());
      for (LocalizableMessage message : messages) {
         result.add(getLocalizedMessage(message));
      }
      return result;
   }
}
