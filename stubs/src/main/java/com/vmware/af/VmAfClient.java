package com.vmware.af;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the client of the node's authentication framework daemon, which no registry
 * serves. It answers from a settings file instead of the daemon: the file named by the system
 * property {@code vmafd.config} (or the environment variable {@code VMAFD_CONFIG}), else
 * {@code ./vmafd.properties}. Keys: {@code pnid}, {@code ldu}, {@code domainName},
 * {@code lsLocation}, {@code domainId}, {@code domainController}, {@code rhttpProxyPort}, {@code machineSslCert}
 * (path of a PEM file), {@code machineAccount}, {@code machinePassword}.
 */
public class VmAfClient {
   private final String _host;
   private final Properties _settings = new Properties();

   public VmAfClient(String host) {
      _host = host;
      String path = System.getProperty("vmafd.config", System.getenv("VMAFD_CONFIG"));
      if (path == null) {
         path = "vmafd.properties";
      }
      try (InputStream in = new FileInputStream(path)) {
         _settings.load(in);
      } catch (IOException e) {
         // no settings: every value is missing
      }
   }

   private String value(String key) {
      String v = _settings.getProperty(key);
      if (v == null) {
         throw new IllegalStateException("The node setting '" + key + "' of " + _host
               + " is not set (see vmafd.config)");
      }
      return v.trim();
   }

   /** The primary network identifier (host name) of the node. */
   public String getPNID() {
      return value("pnid");
   }

   /** The id of the node's local domain unit. */
   public String getLDU() {
      return value("ldu");
   }

   /** The id (GUID) of the node's single sign-on domain. */
   public String getDomainID() {
      return value("domainId");
   }

   public String getDomainName() {
      return value("domainName");
   }

   /** The URL of the lookup service the node is joined to. */
   public String getLSLocation() {
      return value("lsLocation");
   }

   public int getRHTTPProxyPort() {
      return Integer.parseInt(value("rhttpProxyPort"));
   }

   /** The host name of the domain controller (the directory) the node uses. */
   public String getDomainController() {
      return value("domainController");
   }

   /** The host name of the domain controller (the directory) the node uses. */
   public String getDomainControllerEx(String domainName) {
      return value("domainController");
   }

   /** The node's machine account (its name without the domain) and password. */
   public PasswordCredential getMachineAccountCredentials() {
      return new PasswordCredential(value("machineAccount"), value("machinePassword"));
   }

   /** Path of the PEM file holding the node's machine certificate, or null. */
   public String getMachineSslCertPath() {
      return _settings.getProperty("machineSslCert");
   }
}
