package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.admin.exception.SystemException;

/**
 * Creates admin clients of one server.
 */
public interface AdminClientFactory {

   /** Creates an anonymous client. */
   AdminClient createAdminClient() throws SystemException;

   /** Creates a client that logs in with the configuration's authentication data. */
   AdminClient createAdminClient(ClientConfiguration config) throws SystemException;
}
