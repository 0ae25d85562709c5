package com.vmware.vsphere.vcde.activation;

import java.util.UUID;

/**
 * The activation id (the call that started the work) and operation id (the logical operation it
 * belongs to) of the current thread, carried to the threads that do the work on its behalf.
 */
public final class Activation {

   private static final ThreadLocal<String> activationId = new ThreadLocal<>();
   private static final ThreadLocal<String> operationId = new ThreadLocal<>();

   private Activation() {
   }

   public static String getActivationId() {
      return activationId.get();
   }

   public static String getOperationId() {
      return operationId.get();
   }

   public static void set(String actId, String opId) {
      activationId.set(actId);
      operationId.set(opId);
   }

   /**
    * Gives the thread a new operation id when it has none.
    */
   public static void generateOperationIdIfUnset() {
      if (operationId.get() == null) {
         operationId.set(UUID.randomUUID().toString());
      }
   }

   public static void clear() {
      activationId.remove();
      operationId.remove();
   }
}
