/*
 * Contract for logging a VapiClient in to its service and out again.
 */
package com.vmware.vim.storage.common.serviceclient.vapi.client;

public interface AuthenticationStrategy {

   void login(VapiClient client) throws Exception;

   void logout(VapiClient client);
}
