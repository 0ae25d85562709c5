package com.vmware.vsphere.client.error.transform;

import com.vmware.vapi.std.errors.Error;
import com.vmware.vise.vim.common.vapi.localization.VapiLocalizationUtil;

import java.util.concurrent.ExecutionException;

/**
 * Turns the failures of the plug-ins' operations into the error a client is shown: a message
 * becomes an error with that text, an automation API error one whose text is its messages (the
 * error stays its cause), a failed asynchronous call the failure it carries.
 */
public final class ErrorTransformUtil {

   private ErrorTransformUtil() {
   }

   public static Exception convertError(String message) {
      return new Exception(message);
   }

   public static Exception convertError(Exception e) {
      if (e instanceof ExecutionException && e.getCause() instanceof Exception) {
         e = (Exception) e.getCause();
      }
      if (e instanceof Error && ((Error) e).getMessages() != null
            && !((Error) e).getMessages().isEmpty()) {
         return new Exception(String.join("\n",
               VapiLocalizationUtil.getLocalizedMessages(((Error) e).getMessages())), e);
      }
      return e;
   }
}
