package com.vmware.vdi.mfwj;

/** A named queue of the message framework, with the time a message to it may take. */
public class FrameworkQueueRef {

   private final String name;
   private final long timeoutMillis;

   public FrameworkQueueRef(String name, long timeoutMillis) {
      this.name = name;
      this.timeoutMillis = timeoutMillis;
   }

   public String getName() {
      return name;
   }

   public long getTimeout() {
      return timeoutMillis;
   }

   /**
    * Waits, up to this queue's timeout, until a handler serves the queue: pings it once a second
    * while the framework answers that no handler is there. False where none came.
    */
   public boolean waitForQueue() {
      long end = System.currentTimeMillis() + timeoutMillis;
      while (true) {
         int status = SendMsg("ping", new PropertyBag(), new PropertyBag());
         if (status != MessageHandler.MsgNoQueueHandler && status != MessageHandler.MsgRoutingFailed) {
            return true;
         }
         if (System.currentTimeMillis() >= end) {
            return false;
         }
         try {
            Thread.sleep(Math.min(1000L, Math.max(1L, end - System.currentTimeMillis())));
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
         }
      }
   }

   /** Sends the message to this queue and waits for the reply; returns the framework status. */
   public int SendMsg(String message, PropertyBag request, PropertyBag reply) {
      return MessageHandler.SendMsg(name, message, request, reply);
   }
}
