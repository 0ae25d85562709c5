/*
 * Closeable client holder whose initialize step may throw CommonException.
 */
package com.vmware.vim.storage.common.serviceclient;

import com.vmware.vim.storage.common.exceptions.CommonException;

public interface ClientManager extends AutoCloseable {

   void initialize() throws CommonException;

}
