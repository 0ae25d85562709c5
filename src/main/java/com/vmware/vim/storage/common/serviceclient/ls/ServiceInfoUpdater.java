/*
 * Accepts a resource bundle string and may fail with LsException.
 */
package com.vmware.vim.storage.common.serviceclient.ls;

public interface ServiceInfoUpdater {

   void notifyResourceBundleUpdate(String resourceBundle) throws LsException;
}
