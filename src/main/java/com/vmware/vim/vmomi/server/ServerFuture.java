package com.vmware.vim.vmomi.server;

import com.vmware.vim.vmomi.core.impl.BlockingFuture;

/**
 * The future through which a managed object answers a call that an {@link AdapterServer}
 * dispatched; it carries the call's {@link Activation}.
 */
public class ServerFuture<T> extends BlockingFuture<T> {
   private final Activation _activation;

   ServerFuture(Activation activation) {
      _activation = activation;
   }

   public Activation getActivation() {
      return _activation;
   }

   /** Also keeps the result on the call's activation. */
   @Override
   public void set(T ret) {
      _activation.setReturnValue(ret);
      super.set(ret);
   }

   /** Also keeps the fault on the call's activation. */
   @Override
   public void setException(Exception fault) {
      _activation.setFault(fault);
      super.setException(fault);
   }
}
