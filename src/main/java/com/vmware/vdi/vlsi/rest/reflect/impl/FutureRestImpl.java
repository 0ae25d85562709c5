package com.vmware.vdi.vlsi.rest.reflect.impl;

import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.Activation;

import java.util.concurrent.ExecutionException;

/**
 * The future a REST call hands to the API object as its last argument: the object answers through
 * it; {@link VlsiInvocation} then reads the fault, or the value.
 */
public class FutureRestImpl extends BlockingFuture<Object> {
   private volatile Exception exception;

   /** The activation is the call's own; ViewAPIContext publishes it while the method runs. */
   public FutureRestImpl(Activation activation) {
   }

   @Override
   public void setException(Exception fault) {
      exception = fault;
      super.setException(fault);
   }

   /** The fault the call answered, or null; waits for the answer. */
   public Exception getException() throws InterruptedException {
      try {
         get();
      } catch (ExecutionException e) {
         // the fault is kept as set
      }
      return exception;
   }
}
