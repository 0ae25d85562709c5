package com.vmware.vim.security.authenticate.impl;

import com.vmware.vim.security.authenticate.ServiceConnect;
import com.vmware.vim.security.authenticate.SessionManager;

import org.apache.commons.httpclient.HttpConnectionManager;

/**
 * Creates the authentication services: the server side that accepts certificate log-ins, and the
 * client side that logs in to another instance.
 */
public final class Factory {

   private static final SessionManager SESSION_MANAGER = new SessionManagerImpl();

   private Factory() {
   }

   public static SessionManager getSessionManager() {
      return SESSION_MANAGER;
   }

   public static ServiceConnect createServiceConnect(HttpConnectionManager connectionManager) {
      return new ServiceConnectImpl(connectionManager);
   }
}
