/*
 * Opens a VLSI connection for the current UI session and keeps it in the session attribute
 * "view-api-connection". getConnection and getService read that attribute back, and teardown
 * removes it. Both login overloads check their arguments and then call doLogin. doLogin reads the
 * service URL from UIProperties, normalizes it, builds the HTTP and connection settings, and logs
 * in. The login takes either a session name, whose stored password and domain come from
 * ViewAPIPasswordUtil, or an explicit user, password and domain. A login must succeed before
 * getConnection or getService is called, or they throw IllegalStateException.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.commonobjects.DestroyableString;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.ViewAPIPasswordUtil;
import com.vmware.vdi.commonutils.ViewAPIPasswordUtil.ViewAPIPassword;
import com.vmware.vdi.crypto.SecurityManager;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Connection.ConnectionConfiguration;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.util.Arrays;
import java.util.NoSuchElementException;

import lombok.SneakyThrows;

/**
 * Utility class to help with calling VLSI services from other classes.
 *
 */
public class ConnectionUtil {
   static Logger logger = Logger.getLogger(ConnectionUtil.class);
   static final ViewAPIPasswordUtil viewAPIPasswordUtil = ViewAPIPasswordUtil
         .getInstance();
   /**
    * The HTTP client gets this array, so it offers no protocol other than TLSv1.2.
    */
   private static final String[] enabledProtocols = new String[] {
         "TLSv1.2" };
   static final SecurityManager securityManager = SecurityManager.manager();

   /**
    * Logs in to the VLSI service using the password stored for the given
    * session name.
    */

   public static void login(String sessionName) {
      if (sessionName == null) {
         throw new IllegalArgumentException("Invalid argument");
      }
      // A non-null sessionName is what makes doLogin take the stored-password path, so the other
      // three arguments are left null.
      doLogin(sessionName, null, null, null);
   }

   public static void login(String user, String password, String domain) {
      if (user == null || password == null || domain == null) {
         throw new IllegalArgumentException("Invalid arguments");
      }
      // Passing a null sessionName makes doLogin use the explicit user, password and domain.
      doLogin(null, user, password, domain);
   }

   @SneakyThrows
   private static void doLogin(String sessionName, String user, String password,
         String domain) {
      String vlsiUrl = UIProperties.getInstance().getProperty(
            "viewservice.url",
            String.format("https://localhost:%s/view-vlsi/sdk", "443"));
      try {
         vlsiUrl = NetworkAddressUtil.normalizeURIString(vlsiUrl);
      } catch (Exception e) {
         // A URL that cannot be normalized is reported as NoSuchElementException, with the bad URL
         // and the cause's message.
         throw new NoSuchElementException("Invalid URL '" + vlsiUrl + "': "
               + e.getMessage());
      }
      final HttpConfiguration httpConfig = HttpConfiguration.Factory
            .newInstance();
      httpConfig.setMaxConnections(5);
      httpConfig.setDefaultMaxConnectionsPerRoute(5);
      // 5 * 60 * 1000 = 300000 ms, a five-minute request timeout.
      httpConfig.setTimeoutMs(5 * 60 * 1000);
      httpConfig.setThumbprintVerifier(ThumbprintVerifier.Factory
            .createAllowAllThumbprintVerifier());
      httpConfig.setEnabledProtocols(enabledProtocols);

      final ConnectionConfiguration connConfig = new ConnectionConfiguration();

      // Try-with-resources closes destroyablePassword when the login block ends, whether it
      // returns or throws.
      try (DestroyableString destroyablePassword = DestroyableString
            .from(password)) {
         c cb;
         if (sessionName != null) {
            cb = new c(sessionName, null, null, null);
         } else {
            try {
               // With explicit credentials, the password is encrypted with securityManager before
               // it is given to the retry callback's constructor. Only the plain bytes are used
               // for the login below.
               cb = new c(null, user, securityManager.encrypt(destroyablePassword), domain);
            }
            catch (SecurityManagerException e) {
               // A failure to encrypt becomes an unchecked RuntimeException, and no connection is
               // created.
               throw new RuntimeException("Cannot protect password: " + e.getMessage());
            }
         }
         // The callback must be on connConfig before the Connection is built from it.
         connConfig.setRequestRetryCallback(cb);
         final Connection connection = new Connection(vlsiUrl, httpConfig,
               connConfig);

         if (sessionName != null) {
            // Try-with-resources closes the ViewAPIPassword once the login call returns or throws.
            try (ViewAPIPassword pwd = viewAPIPasswordUtil
                  .create(sessionName)) {
               connection.login(sessionName, pwd.getPassword(), pwd.getDomain());
            }
         } else {
            byte[] pass = destroyablePassword.getBytes();
            try {
               connection.login(user, pass, domain);
            } finally {
               // The plain password bytes are zeroed in finally, so they are cleared even when
               // login throws.
               Arrays.fill(pass,  (byte)0);
            }
         }
         cb.a(connection);
         // The connection is stored only after login returns. A failed login throws before this
         // line, so any connection already in the session stays in place.
         Util.getSession().setAttribute(
               "view-api-connection",
               new b(connection, cb));
      }
   }

   public static void teardown() {
      // After this, getConnection throws IllegalStateException until the next successful login.
      Util.getSession().removeAttribute("view-api-connection");
   }

   public static Connection getConnection() {
      b con = (b) Util.getSession()
            .getAttribute("view-api-connection");
      if (con == null) {
         throw new IllegalStateException(
               "View API connection not initialized");
      }

      return con.a;
   }

   public static ManagedObject getService(Class objectType) {
      Connection con = getConnection();
      // Looks up the service object for objectType on the connection stored in the session.
      // getConnection throws first if no one has logged in.
      return con.get(objectType);
   }

}
