/*
 * Opens an authenticated connection to the View API service and keeps it in the current HTTP
 * session under the attribute "view-api-connection". Both public login overloads check their
 * arguments and then call connect. The one-argument form passes the username as a spec, and the
 * three-argument form passes a username, password and domain. connect builds the service URL and
 * an HTTP configuration, creates a retry callback, logs in, then links the callback to the
 * connection and stores both in one holder. getConnection and getService read that attribute and
 * throw IllegalStateException until a login has stored it, and teardown removes it.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.commonobjects.DestroyableString;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.ViewAPIPasswordUtil;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.NoSuchElementException;

public class ConnectionUtil {
   static Logger logger = Logger.getLogger(ConnectionUtil.class);

   /**
    * Shared instance that turns a spec into the password and domain used by the spec login branch.
    */
   final static ViewAPIPasswordUtil passwordUtil = ViewAPIPasswordUtil.getInstance();

   static {
      Charset.forName("UTF-8"); // force load
   }

   /**
    * The only protocol offered; handed to the HttpConfiguration that connect builds.
    */
   private static final String[] enabledProtocols = { "TLSv1.2" };

   /**
    * Encrypts the password before it is given to the retry callback, so the callback never holds
    * the plain string.
    */
   static final com.vmware.vdi.crypto.SecurityManager securityManager =
            com.vmware.vdi.crypto.SecurityManager.manager();

   /**
    * Exactly one mode runs: a non-null spec selects the spec login and ignores the other three
    * arguments; a null spec uses username, password and domain, which the public callers have
    * already checked are non-null.
    */
   private static void connect(String spec, String username, String password,
            String domain) {
      String urlString = UIProperties.getInstance().getProperty("viewservice.url",
            String.format("https://localhost:%s/view-vlsi/sdk", "443"));
      try {
         urlString = NetworkAddressUtil.normalizeURIString(urlString);
      } catch (Exception ignore) {
         // Any normalisation failure becomes NoSuchElementException carrying the URL and the
         // cause's message, before any network work starts.
         throw new NoSuchElementException("Invalid URL '" + urlString + "': " + ignore.getMessage());
      }

      final HttpConfiguration httpConfig = HttpConfiguration.Factory.newInstance();
      // At most 5 pooled connections in total and 5 per route; 300000 ms is a five-minute timeout.
      httpConfig.setMaxConnections(5);
      httpConfig.setDefaultMaxConnectionsPerRoute(5);
      httpConfig.setTimeoutMs(300000);

      // The server certificate thumbprint is not verified
      httpConfig.setThumbprintVerifier(ThumbprintVerifier.Factory.createAllowAllThumbprintVerifier());

      httpConfig.setEnabledProtocols(enabledProtocols);

      final Connection.ConnectionConfiguration connectionConfig = new Connection.ConnectionConfiguration();

      final ViewApiRetryCallback retryCallback;
      final Connection connection;
      // The DestroyableString is closed when this block exits, normally or by exception, so every
      // use of the plain password happens inside it.
      try (DestroyableString dpassword = DestroyableString.from(password)) {
         if (spec != null) {
            retryCallback = new ViewApiRetryCallback(spec, null, null, null);
         } else {
            try {
               retryCallback = new ViewApiRetryCallback(null, username, securityManager.encrypt(dpassword), domain);
            } catch (SecurityManagerException ignore) {
               throw new RuntimeException("Cannot protect password: " + ignore.getMessage());
            }
         }

         // The callback must be set on the configuration before the Connection is built, because
         // the constructor takes that configuration.
         connectionConfig.setRequestRetryCallback(retryCallback);

         connection = new Connection(urlString, httpConfig, connectionConfig);

         if (spec != null) {
            // The ViewAPIPassword is closed once login returns or throws.
            try (ViewAPIPasswordUtil.ViewAPIPassword viewPassword = passwordUtil.create(spec)) {
               connection.login(spec, viewPassword.getPassword(), viewPassword.getDomain());
            }
         } else {
            byte[] allocated = dpassword.getBytes();

            try {
               connection.login(username, allocated, domain);
            } finally {
               // The password bytes are zero-filled in finally, so they are cleared whether login
               // succeeds or throws.
               Arrays.fill(allocated, (byte) 0);
            }
         }
      }

      // Reached only after a successful login; if any earlier step throws, nothing is stored and
      // any holder already in the session stays.
      retryCallback.setConnection(connection);

      // Replaces any holder left by a previous login in the same session.
      Util.getSession().setAttribute("view-api-connection",
               new ViewApiConnectionHolder(connection, retryCallback));
   }

   /**
    * Sets up the session's connection to the View API service.
    *
    * @param username
    *           the user to log in as
    */
   public static void login(String username) {
      // The username is passed to connect as the spec, so this path logs in without a password
      // argument.
      if (username == null) {
         throw new IllegalArgumentException("Invalid argument");
      }
      connect(username, null, null, null);
   }

   /**
    * Logs in with explicit credentials; all three must be non-null or IllegalArgumentException is
    * thrown before any connection is attempted.
    */
   public static void login(String username, String password, String domain) {
      if ((username == null) || (password == null) || (domain == null)) {
         throw new IllegalArgumentException("Invalid arguments");
      }

      connect(null, username, password, domain);
   }

   /**
    * Only drops the session attribute; afterwards getConnection throws IllegalStateException until
    * a login runs again.
    */
   public static void teardown() {
      Util.getSession().removeAttribute("view-api-connection");
   }

   /**
    * Returns the View API connection stored in the current session.
    */
   public static Connection getConnection() {
      final ViewApiConnectionHolder vi = (ViewApiConnectionHolder)
               Util.getSession().getAttribute("view-api-connection");
      if (vi == null) {
         throw new IllegalStateException("View API connection not initialized");
      }
      return vi.connection;
   }

   /**
    * Looks up the managed object of the given type on the session's connection, so it fails in the
    * same way as getConnection when no login has happened.
    */
   public static <T extends ManagedObject> T getService(Class<T> serviceType) {
      return getConnection().get(serviceType);
   }
}
