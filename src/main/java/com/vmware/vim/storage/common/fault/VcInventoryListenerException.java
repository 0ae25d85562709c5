/*
 * Checked exception with the standard message and cause constructors; any method that throws it
 * must declare it, and it lies outside the MethodFault hierarchy.
 */
package com.vmware.vim.storage.common.fault;

    /**
     * Exception thrown by Inventory listener when a notification cannot be handled
     *
     */
    public class VcInventoryListenerException extends Exception {
        public VcInventoryListenerException() {
            super();
        }
        
        public VcInventoryListenerException(String message, Throwable cause) {
            super(message, cause);
        }
               
        public VcInventoryListenerException(String message) {
            super(message);
        }
        
        public VcInventoryListenerException(Throwable e) {
            super(e);
        }
    }
