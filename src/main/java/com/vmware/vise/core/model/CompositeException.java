package com.vmware.vise.core.model;

import java.util.List;

/**
 * Several failures of one request, reported together.
 */
public class CompositeException extends Exception {

   private static final long serialVersionUID = 1L;

   private final Exception[] _exceptions;

   /** Errors that are no exceptions are carried wrapped in one. */
   public CompositeException(List<? extends Throwable> exceptions) {
      this(toExceptions(exceptions));
   }

   private static Exception[] toExceptions(List<? extends Throwable> exceptions) {
      Exception[] result = new Exception[exceptions.size()];
      for (int i = 0; i < result.length; i++) {
         Throwable t = exceptions.get(i);
         result[i] = t instanceof Exception || t == null ? (Exception) t : new Exception(t);
      }
      return result;
   }

   public CompositeException(Exception[] exceptions) {
      super(exceptions == null || exceptions.length == 0 || exceptions[0] == null ? null
            : exceptions[0].getMessage());
      _exceptions = exceptions;
   }

   public Exception[] getExceptions() {
      return _exceptions;
   }
}
