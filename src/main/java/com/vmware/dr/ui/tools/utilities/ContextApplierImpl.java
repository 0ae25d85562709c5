package com.vmware.dr.ui.tools.utilities;

/**
 * Binds one value to a thread local while a context is applied.
 */
public class ContextApplierImpl<T> implements ThreadContext.ContextApplier {
   private final ThreadLocal<T> _threadLocal;
   private final T _value;

   public ContextApplierImpl(ThreadLocal<T> threadLocal, T value) {
      _threadLocal = threadLocal;
      _value = value;
   }

   @Override
   public Runnable apply() {
      final T previous = _threadLocal.get();
      _threadLocal.set(_value);
      return () -> {
         if (previous == null) {
            _threadLocal.remove();
         } else {
            _threadLocal.set(previous);
         }
      };
   }
}
