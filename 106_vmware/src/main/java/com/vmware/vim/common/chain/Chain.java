package com.vmware.vim.common.chain;

import java.util.Iterator;

/**
 * Interface to implement for organization of nodes as a chain.<BR>
 * Chain is indicated to work as a responsibility chain design pattern.
 * 
 * @param <T> The type of the next element of the chain.
 */
public interface Chain<T extends Chain<T>> extends Iterator<T> {

   /**
    * Set the next node in the chain.
    * @param next The next node in the chain.
    * @return Returns the given value.
    */
   T setNext(T next);

   /**
    * Start the processing. <BR>
    * This is a responsibility chain design pattern. Until the chain returns true and there
    * is next node, go on processing of the next node.
    * @throws ChainException 
    */
   void chain() throws ChainException;

   /**
    * Chain underlying exception possibilities.
    * 
    */
   public class ChainException extends Exception {

      /** generated serial version id. */
      private static final long serialVersionUID = -8207240021002909395L;

      /**
       * Thrown from a node's processing step. BaseChain.chain does not catch it, so when a node
       * throws, none of the later nodes in the chain run.
       */
      public ChainException() {
         super();
      }

      public ChainException(String message) {
         super(message);
      }

      /**
       * Keeps the underlying failure as the cause, so its stack trace survives to whoever started
       * the chain.
       */
      public ChainException(String message, Throwable cause) {
         super(message, cause);
      }

      public ChainException(Throwable cause) {
         super(cause);
      }
   }
}
