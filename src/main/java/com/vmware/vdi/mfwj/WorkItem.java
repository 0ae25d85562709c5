package com.vmware.vdi.mfwj;

/**
 * Handles one message or broadcast that the framework hands a service. Subclasses override the
 * handlers they serve; the framework sets the calling user before it calls them.
 */
public class WorkItem {

   private volatile String userDomainName;

   /** Handles a message; the reply goes into {@code reply}. False where it failed. */
   public boolean MessageHandler(String message, PropertyBag request, PropertyBag reply) {
      reply.setError("Unknown message: " + message);
      return false;
   }

   /** Handles a broadcast event; ignored unless overridden. */
   public void BroadcastHandler(String eventClass, String eventName, PropertyBag body) {
   }

   /** Called where the framework aborts the message being handled; nothing to do unless overridden. */
   public void AbortHandler() {
   }

   /** The DOMAIN\\user the current message came from; null where the framework set none. */
   public String UserDomainName() {
      return userDomainName;
   }

   public void setUserDomainName(String userDomainName) {
      this.userDomainName = userDomainName;
   }
}
