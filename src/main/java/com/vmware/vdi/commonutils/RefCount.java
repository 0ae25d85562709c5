package com.vmware.vdi.commonutils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A reference-counted value: created with one reference; when the last is released the value's
 * release action runs (for an AutoCloseable value, close()).
 */
public class RefCount<T> {

   private final T value;
   private final AtomicInteger count = new AtomicInteger(1);

   public RefCount(T value) {
      this.value = value;
   }

   public T get() {
      return value;
   }

   public RefCount<T> incRef() {
      count.incrementAndGet();
      return this;
   }

   public int getCount() {
      return count.get();
   }

   /** Releases one reference of a possibly null holder. */
   public static <T> void decRef(RefCount<T> ref) {
      if (ref != null) {
         ref.release();
      }
   }

   public void release() {
      if (count.decrementAndGet() == 0) {
         released(value);
      }
   }

   /** Runs when the last reference goes. */
   protected void released(T v) {
      if (v instanceof AutoCloseable) {
         try {
            ((AutoCloseable) v).close();
         } catch (Exception e) {
            // nothing more to do with a value no one holds
         }
      }
   }
}
