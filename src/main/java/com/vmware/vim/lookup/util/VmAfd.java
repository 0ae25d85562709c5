package com.vmware.vim.lookup.util;

import com.vmware.af.VmAfClient;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * The node's identity as the authentication framework on this machine reports it.
 */
public final class VmAfd {
   private VmAfd() {
   }

   public static String getPNID() {
      return new VmAfClient("localhost").getPNID();
   }

   public static String getLDU() {
      return new VmAfClient("localhost").getLDU();
   }

   /** The machine SSL certificate of this node, or null when it cannot be read. */
   public static X509Certificate getMachineSSLCert() {
      String path = new VmAfClient("localhost").getMachineSslCertPath();
      if (path == null) {
         return null;
      }
      try (InputStream in = new FileInputStream(path)) {
         return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
      } catch (Exception e) {
         return null;
      }
   }
}
