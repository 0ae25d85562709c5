package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The mail server the admin server sends through.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminSmtpConfig")
@data
@propertyOrder({ "host", "port", "authenticate", "user", "password" })
public class SmtpConfig extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String host;
   public int port;
   public boolean authenticate;
   public String user;
   public String password;

   public SmtpConfig() {
   }

   public SmtpConfig(String host, int port, boolean authenticate, String user, String password) {
      this.host = host;
      this.port = port;
      this.authenticate = authenticate;
      this.user = user;
      this.password = password;
   }

   @optional
   @versionClass(version1.class)
   public String getHost() {
      return host;
   }

   @optional
   @versionClass(version1.class)
   public void setHost(String host) {
      this.host = host;
   }

   @optional
   @versionClass(version1.class)
   public int getPort() {
      return port;
   }

   @optional
   @versionClass(version1.class)
   public void setPort(int port) {
      this.port = port;
   }

   @optional
   @versionClass(version1.class)
   public boolean isAuthenticate() {
      return authenticate;
   }

   @optional
   @versionClass(version1.class)
   public void setAuthenticate(boolean authenticate) {
      this.authenticate = authenticate;
   }

   @optional
   @versionClass(version1.class)
   public String getUser() {
      return user;
   }

   @optional
   @versionClass(version1.class)
   public void setUser(String user) {
      this.user = user;
   }

   @optional
   @versionClass(version1.class)
   public String getPassword() {
      return password;
   }

   @optional
   @versionClass(version1.class)
   public void setPassword(String password) {
      this.password = password;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.SmtpConfig) {");
      s.append("\n   host = ").append(host);
      s.append(",\n   port = ").append(port);
      s.append(",\n   authenticate = ").append(authenticate);
      s.append(",\n   user = ").append(user);
      s.append(",\n   password = ").append(password);
      return s.append("\n}").toString();
   }
}
