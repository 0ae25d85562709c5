package com.vmware.vsphere.client.util.vapi;

import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vsphere.client.vapi.tasks.VapiAsyncCallback;

import java.util.UUID;

/**
 * Helpers for the automation API calls of the plug-ins.
 */
public final class VapiUtil {

   private VapiUtil() {
   }

   /**
    * A new client token: the server makes one object per token, so a call repeated with the same
    * token does not create a second one.
    */
   public static String newClientToken() {
      return UUID.randomUUID().toString();
   }

   /**
    * The configuration of a call whose tasks the server names with the given activation id (the
    * client token), as {@link VapiAsyncCallback#getInvocationConfig()} does for one call.
    */
   public static InvocationConfig newInvocationConfig(String activationId) {
      return new VapiAsyncCallback<Void>(activationId, null).getInvocationConfig();
   }
}
