package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.admin.exception.SystemException;

/**
 * Creates group check clients of one server.
 */
public interface GroupCheckClientFactory {

   GroupCheckClient createGroupCheckClient(ClientConfiguration config) throws SystemException;
}
