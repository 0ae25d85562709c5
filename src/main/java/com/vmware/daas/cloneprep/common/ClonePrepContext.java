package com.vmware.daas.cloneprep.common;

/**
 * What the service was initialized with and every part reads: the caller's identity and whether
 * the caller does directory operations itself (out of band). Set once by initialize, cleared by
 * teardown.
 */
public final class ClonePrepContext {

   public static class ContextParams {
      public boolean outOfBandAdOperations;
      public String  clonePrepUuid;
   }

   private static volatile ClonePrepContext instance;

   private final boolean outOfBandAdOperation;
   private final String clonePrepUuid;

   private ClonePrepContext(ContextParams params) {
      this.outOfBandAdOperation = params.outOfBandAdOperations;
      this.clonePrepUuid = params.clonePrepUuid;
   }

   public static synchronized void init(ContextParams params) throws CPContextAlreadyInitializedException {
      if (instance != null) {
         throw new CPContextAlreadyInitializedException("The clone prep context is already initialized.");
      }
      instance = new ClonePrepContext(params);
   }

   /** The context; an assertion fails when the service is not initialized. */
   public static ClonePrepContext get() {
      ClonePrepContext ctx = instance;
      if (ctx == null) {
         throw new CPAssertException("The clone prep context is not initialized.");
      }
      return ctx;
   }

   public static synchronized void clear() {
      instance = null;
   }

   public boolean isOutOfBandAdOperation() {
      return outOfBandAdOperation;
   }

   public String getClonePrepUuid() {
      return clonePrepUuid;
   }
}
