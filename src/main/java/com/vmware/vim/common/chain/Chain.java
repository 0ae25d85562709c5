package com.vmware.vim.common.chain;

import java.util.Iterator;

/**
 * Represent a chain of commands. Applications can derive from
 * {@link BaseChain} and override the {@link BaseChain#process} method
 * in order to implement signal handling. The {@link Chain#chain} method
 * starts the chain processing.
 *
 * @param <T> - type of the {@link Chain} element.
 */
public interface Chain<T extends Chain<T>> extends Iterator<T> {

    /**
     * Set the next chain element.
     *
     * @param next - chain element.
     * @return the next element.
     */
    T setNext(T next);

    /**
     * Dispatch the message down the chain.
     *
     * @throws ChainException if the processing fails.
     */
    void chain() throws ChainException;

    /**
     * Exception to be thrown when chain fails to process.
     */
    class ChainException extends Exception {

        /**
         * The fixed value keeps serialized instances readable across builds of this class.
         */
        private static final long serialVersionUID = -8207240021002909395L;

        /**
         * Nested in an interface, this class is implicitly public and static, so it is used as
         * Chain.ChainException without an outer instance.
         */
        public ChainException() {
            super();
        }

        public ChainException(String message) {
            super(message);
        }

        public ChainException(String message, Throwable cause) {
            super(message, cause);
        }

        public ChainException(Throwable cause) {
            super(cause);
        }
    }
}
