/*
 * Immutable rules for request retry. Only SecurityError failures, including subclasses, qualify;
 * methods whose WSDL names are in an excluded set are skipped; and a maximum attempt count and
 * delay are carried for RequestRetryHandler. The constructor is private, so instances come only
 * from Builder.
 */
package com.vmware.vim.storage.common.serviceclient.vmomi;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.storage.common.task.delay.Delay;
import com.vmware.vim.storage.common.util.Assertions;

import java.util.Collections;
import java.util.Set;

public final class RequestRetryPolicy {
   private final int maxReloginAttempts;

   private final Delay delay;

   /**
    * Return true, if request method is excluded from request retry
    */
   private final Predicate<String> excludeMethodCheck;

   private RequestRetryPolicy(int maxReloginAttempts, Delay delay,
         Predicate<String> excludeMethodCheck) {
      this.maxReloginAttempts = maxReloginAttempts;
      this.delay = delay;
      this.excludeMethodCheck = excludeMethodCheck;
   }

   public int getMaxReloginAttempts() {
      return this.maxReloginAttempts;
   }

   public Delay getDelay() {
      return this.delay;
   }

   public boolean isMethodExcluded(String method) {
      return this.excludeMethodCheck.apply(method);
   }

   /**
    * Return true if the exception is a security error
    */
   public boolean verifyExceptionType(Exception ex) {
      return ex instanceof SecurityError;
   }

   public static class Builder {

      private int maxReloginAttempts;
      private Delay delay;
      private Set<String> methods;

      public Builder() {
         // Defaults: one attempt, no delay and no excluded methods.
         this.maxReloginAttempts = 1;
         this.delay = Delay.NO_DELAY;
         this.methods = Collections.emptySet();
      }

      public Builder withAttempts(int maxReloginAttempts, Delay delay) {
         // The count and delay are set together, and the delay must be non-null.
         Assertions.checkPositive(maxReloginAttempts, "maxReloginAttempts");
         this.maxReloginAttempts = maxReloginAttempts;
         this.delay = Preconditions.checkNotNull(delay, "delay");
         return this;
      }

      public Builder withExcludedMethods(Set<String> methods) {
         this.methods = Preconditions.checkNotNull(methods, "methods");
         return this;
      }

      public RequestRetryPolicy build() {
         return new RequestRetryPolicy(this.maxReloginAttempts, this.delay,
               this.methods.isEmpty() ? Predicates.alwaysFalse() : Predicates.in(this.methods));
      }
   }
}
