package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.commonobjects.DestroyableString;
import com.vmware.vdi.commonutils.ViewAPIPasswordUtil;
import com.vmware.vdi.crypto.SecurityManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;

import java.util.Arrays;

/**
 * Logs a console's View API connection in again when a call fails because its session on the
 * server has ended (the server then answers as to a session with no login: InsufficientPermission),
 * and has the call sent once more. It logs in as the first login did: by the session name with a
 * new one-time password, or with the user's password, which it keeps encrypted.
 */
final class ViewApiRetryCallback implements RequestRetryCallback {
   private static final Logger logger = Logger.getLogger(ViewApiRetryCallback.class);
   private static final String LOGIN_OBJECT = "AuthenticationManager";

   private final String sessionName;
   private final String user;
   private final DestroyableString encryptedPassword;
   private final String domain;
   private volatile Connection connection;

   ViewApiRetryCallback(String sessionName, String user, DestroyableString encryptedPassword, String domain) {
      this.sessionName = sessionName;
      this.user = user;
      this.encryptedPassword = encryptedPassword;
      this.domain = domain;
   }

   void setConnection(Connection connection) {
      this.connection = connection;
   }

   @Override
   public boolean retry(Exception exception, InvocationContext context, int retryCount) {
      Connection c = connection;
      if (retryCount > 0 || c == null || !(exception instanceof InsufficientPermission)
            || (context.getMoRef() != null && LOGIN_OBJECT.equals(context.getMoRef().getType()))) {
         return false;
      }
      try {
         if (sessionName != null) {
            try (ViewAPIPasswordUtil.ViewAPIPassword password = ViewAPIPasswordUtil.getInstance().create(sessionName)) {
               c.login(sessionName, password.getPassword(), password.getDomain());
            }
         } else {
            try (DestroyableString password = SecurityManager.manager().decrypt(encryptedPassword)) {
               byte[] bytes = password.getBytes();
               try {
                  c.login(user, bytes, domain);
               } finally {
                  Arrays.fill(bytes, (byte) 0);
               }
            }
         }
         return true;
      } catch (Exception e) {
         logger.warn("View API login again failed: " + e.getMessage());
         return false;
      }
   }
}
