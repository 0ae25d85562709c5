package com.vmware.vim.storage.common.util;

import com.vmware.vim.storage.common.fault.ConnectionNotInitializedException;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;

import java.net.URI;

/**
 * Makes the single sign-on connections to the management server: the service's own admin
 * connection (as its solution user, {@link ServiceSolutionUser#getInstance()}), connections for
 * other users by their tokens, and connections that take over a session by its cookie.
 */
public final class VpxdSSOConnectionFactory {

   private static VpxdSSOConnection adminConnection;
   private static HttpConfiguration httpConfig = new HttpConfigurationImpl();

   private VpxdSSOConnectionFactory() {
   }

   /** Sets the HTTP settings (trust store, time-outs) of the connections made from now on. */
   public static synchronized void setHttpConfiguration(HttpConfiguration configuration) {
      httpConfig = configuration;
   }

   /** Connects the admin connection to the server at the URL, as the solution user. */
   public static synchronized VpxdSSOConnection initAdminSSOConnection(String url) {
      VpxdSSOConnection connection = newConnection();
      connection.connect(url, ServiceSolutionUser.getInstance());
      adminConnection = connection;
      return connection;
   }

   public static VpxdSSOConnection initAdminSSOConnection(URI url) {
      return initAdminSSOConnection(url.toString());
   }

   /** The admin connection; ConnectionNotInitializedException before initAdminSSOConnection. */
   public static synchronized VpxdSSOConnection getAdminSSOConnection() {
      if (adminConnection == null) {
         throw new ConnectionNotInitializedException("The admin connection to vpxd is not initialized");
      }
      return adminConnection;
   }

   /** Checks the admin session and logs in again when it has ended. */
   public static void verifyAdminSSOConnection() {
      getAdminSSOConnection().verify();
   }

   /** A connection logged in as the user, with the user's token. */
   public static VpxdSSOConnection createVpxdConnectionForUser(String url, ServiceSolutionUser user) {
      VpxdSSOConnection connection = newConnection();
      connection.connect(url, user);
      return connection;
   }

   public static VpxdSSOConnection createVpxdConnectionForUser(URI url, ServiceSolutionUser user) {
      return createVpxdConnectionForUser(url.toString(), user);
   }

   /** A connection that takes over the session whose cookie is given. */
   public static VpxdSSOConnection getConnectionForSession(String url, String sessionCookie) {
      VpxdSSOConnection connection = newConnection();
      connection.loadSession(url, sessionCookie);
      return connection;
   }

   public static VpxdSSOConnection getConnectionForSession(URI url, String sessionCookie) {
      return getConnectionForSession(url.toString(), sessionCookie);
   }

   private static synchronized VpxdSSOConnection newConnection() {
      return new VpxdSSOConnection(httpConfig, VpxdConnectionFactory.VIM_VERSION);
   }
}
