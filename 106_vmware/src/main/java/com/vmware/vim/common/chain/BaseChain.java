/*
 * Linked node of a processing chain: chain() runs process() here and, only when it returns false,
 * passes control to the next node; setNext also sets that node's back link, which remove() uses.
 */
package com.vmware.vim.common.chain;

public abstract class BaseChain<T extends Chain<T>> implements Chain<T> {

   private T next;
   private BaseChain<T> prev;

   @Override
   public boolean hasNext() {
      return next != null;
   }

   @Override
   public T next() {
      return next;
   }

   @Override
   public void remove() {
      if (prev != null) {
         prev.setNext(null);
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public T setNext(T next) {
      if (next instanceof BaseChain) {
         ((BaseChain<T>) next).prev = this;
      }
      this.next = next;
      return next;
   }

   @Override
   public void chain() throws ChainException {
      // A true result means handled, and the walk stops.
      if (!process() && hasNext()) {
         next().chain();
      }
   }

   protected abstract boolean process() throws ChainException;
}
