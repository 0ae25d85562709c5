/*
 * Client manager for the KV service; it exposes the key-value Manager binding and narrows
 * initialize and close to throw KvException.
 */
package com.vmware.vim.storage.common.serviceclient.kv;

import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.storage.common.serviceclient.ClientManager;

public interface KvClientManager extends ClientManager {

   @Override
   void initialize() throws KvException;

   Manager getKeyValueManager() throws KvException;

   @Override
   void close() throws KvException;
}
