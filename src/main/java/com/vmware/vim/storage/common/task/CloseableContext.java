/*
 * Declares a resource context that is set up by initialize and released by close.
 */
package com.vmware.vim.storage.common.task;

import com.vmware.vim.storage.common.exceptions.CommonException;

public interface CloseableContext extends AutoCloseable {

   void initialize() throws CommonException;

   void close() throws CommonException;

}
