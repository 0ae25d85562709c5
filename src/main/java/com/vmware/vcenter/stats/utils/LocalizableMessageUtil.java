package com.vmware.vcenter.stats.utils;

import com.vmware.vapi.std.LocalizableMessage;

import java.util.Collections;
import java.util.List;

/**
 * The messages of the statistics service's vAPI errors.
 */
public final class LocalizableMessageUtil {

   public static final String MESSAGE_ID = "com.vmware.vcenter.stats.error";

   private LocalizableMessageUtil() {
   }

   /** One message carrying the given text. */
   public static List<LocalizableMessage> createLocalizableMessagesList(String message) {
      return Collections.singletonList(
            new LocalizableMessage(MESSAGE_ID, message, Collections.<String>emptyList()));
   }
}
