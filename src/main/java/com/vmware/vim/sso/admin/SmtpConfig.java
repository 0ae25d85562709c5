package com.vmware.vim.sso.admin;

import java.util.Arrays;
import java.util.Objects;

/**
 * The mail server the admin server sends through.
 */
public final class SmtpConfig {
   private final String _host;
   private final int _port;
   private final boolean _authenticate;
   private final String _user;
   private final char[] _password;

   public SmtpConfig(String host, int port, boolean authenticate, String user, char[] password) {
      _host = host;
      _port = port;
      _authenticate = authenticate;
      _user = user;
      _password = password;
   }

   public String getHost() {
      return _host;
   }

   public int getPort() {
      return _port;
   }

   public boolean isAuthenticate() {
      return _authenticate;
   }

   public String getUser() {
      return _user;
   }

   public char[] getPassword() {
      return _password;
   }


   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || obj.getClass() != getClass()) {
         return false;
      }
      SmtpConfig o = (SmtpConfig) obj;
      return Objects.equals(_host, o._host) && _port == o._port && _authenticate == o._authenticate && Objects.equals(_user, o._user) && Arrays.equals(_password, o._password);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_host, _port, _authenticate, _user, Arrays.hashCode(_password));
   }

   @Override
   public String toString() {
      return "SmtpConfig [" + "host=" + _host + ", " + "port=" + _port + ", " + "authenticate=" + _authenticate + ", " + "user=" + _user + ", " + "password=" + Arrays.toString(_password) + "]";
   }
}
