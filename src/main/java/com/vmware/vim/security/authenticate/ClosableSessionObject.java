/*
 * Lets an object receive a sessionClosed call, which takes no arguments.
 */
package com.vmware.vim.security.authenticate;

public interface ClosableSessionObject {
   
   void sessionClosed();
}
