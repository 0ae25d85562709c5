package com.vmware.vdi.vlsi.binding.vdi.utils;

import com.vmware.vdi.vlsi.binding.vdi.util.SecureString;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The certificate checks of the vlsi API: a server (its name, port, whether it speaks TLS, and an
 * account on it) whose certificate is validated. No call of it is served in this build.
 */
@managed
@wsdlName("Certificate")
@versionClass(version1.class)
public interface Certificate extends ManagedObject {

   /** The server whose certificate is asked for. */
   @data
   @wsdlName("CertificateServerSpec")
   @versionClass(version1.class)
   static class ServerSpec extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String serverName;
      public int port;
      public boolean useSSL;
      public String userName;
      public SecureString password;

      public String getServerName() {
         return serverName;
      }

      public void setServerName(String serverName) {
         this.serverName = serverName;
      }

      public int getPort() {
         return port;
      }

      public void setPort(int port) {
         this.port = port;
      }

      public boolean isUseSSL() {
         return useSSL;
      }

      public void setUseSSL(boolean useSSL) {
         this.useSSL = useSSL;
      }

      @optional
      public String getUserName() {
         return userName;
      }

      public void setUserName(String userName) {
         this.userName = userName;
      }

      @optional
      public SecureString getPassword() {
         return password;
      }

      public void setPassword(SecureString password) {
         this.password = password;
      }
   }

   /** A certificate's thumbprint and the digest algorithm that made it. */
   @data
   @wsdlName("CertificateThumbprint")
   @versionClass(version1.class)
   static class CertificateThumbprint extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String sslCertThumbprint;
      public String sslCertThumbprintAlgorithm;

      public CertificateThumbprint() {
      }

      public CertificateThumbprint(String sslCertThumbprint, String sslCertThumbprintAlgorithm) {
         this.sslCertThumbprint = sslCertThumbprint;
         this.sslCertThumbprintAlgorithm = sslCertThumbprintAlgorithm;
      }
   }

   /** A server that is reached with its account, and the thumbprint its certificate is accepted by. */
   @data
   @wsdlName("CertificateServerDefinition")
   @versionClass(version1.class)
   static class ServerDefinition extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ServerSpec serverSpec;
      public CertificateThumbprint certificateThumbprint;
   }
}
