package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.storage.common.task.delay.Delay;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.time.Duration;

/**
 * A management-server connection that logs in through single sign-on: with the SAML token of a
 * solution user or of a delegated user ({@link VpxdSSOConnectionFactory}), or by taking over an
 * existing session.
 */
public class VpxdSSOConnection extends VpxdConnection {

   /** The wait between attempts to reach the admin connection. */
   public static Delay adminConnRetryDelay = new Delay(Duration.ofSeconds(10));

   public VpxdSSOConnection(HttpConfiguration httpConfig, Class<?> vimVersion) {
      super(httpConfig, vimVersion);
   }

   /** Logs in as the user, with the user's current token. */
   public void connect(String url, ServiceSolutionUser user) {
      connect(url, user.getLoggedInToken(), user.getPrivateKey());
   }

   /** The management server's event manager. */
   public EventManager getVpxdEventManager() {
      return createStub(EventManager.class, getServiceContent().getEventManager());
   }

   /** Checks the session and logs in again when it has ended. */
   public void verify() {
      verifyConnection();
   }

   /** Logs out. */
   public synchronized void shutdown() {
      disconnect();
   }
}
