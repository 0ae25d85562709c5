/*
 * Callback through which operations report progress text, optionally with an exception.
 */
package com.vmware.vim.jointool;

public interface StatusReporter {

   public void reportStatus(String text);

   public void reportStatus(String text, Exception e);

}
