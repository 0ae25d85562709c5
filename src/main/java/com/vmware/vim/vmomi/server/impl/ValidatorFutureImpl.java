package com.vmware.vim.vmomi.server.impl;

import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.ActivationValidator;

/** The future an {@link ActivationValidator} answers a call's check through; it carries the call. */
public class ValidatorFutureImpl implements ActivationValidator.Future {
   private final Activation _activation;
   private volatile boolean _valid;
   private volatile Exception _fault;

   public ValidatorFutureImpl(Activation activation) {
      _activation = activation;
   }

   public Activation getActivation() {
      return _activation;
   }

   @Override
   public void setValid() {
      _valid = true;
   }

   @Override
   public void setFault(Exception fault) {
      _fault = fault;
   }

   public boolean isValid() {
      return _valid;
   }

   public Exception getFault() {
      return _fault;
   }
}
