/*
 * Stand-in for the Kerberos client connection of a library that no registry serves. It reaches the
 * KDC's kpasswd port over TCP, but holds no Kerberos ticket exchange: a KDC that cannot be reached
 * is reported as unavailable, and one that answers as a hard error, so the caller moves on to the
 * next controller or reports the failure.
 */
package org.apache.directory.kerberos.client;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.apache.directory.server.kerberos.changepwd.exceptions.ChangePasswdErrorType;
import org.apache.directory.server.kerberos.changepwd.exceptions.ChangePasswordException;

public class KdcConnection {

   private final KdcConfig config;

   public KdcConnection(KdcConfig config) {
      this.config = config;
   }

   public ChangePasswordResult changePassword(String principal, String oldPassword, String newPassword)
         throws ChangePasswordException {
      try (Socket s = new Socket()) {
         s.connect(new InetSocketAddress(config.getHostName(), config.getPasswdPort()), config.getTimeout());
      } catch (IOException e) {
         throw new ChangePasswordException(ChangePasswdErrorType.KRB5_KPASSWD_UNKNOWN_ERROR, e);
      }
      throw new ChangePasswordException(ChangePasswdErrorType.KRB5_KPASSWD_HARDERROR,
            "no kpasswd exchange in this build");
   }
}
