/*
 * Stand-in for the Kerberos client configuration of a client library that no registry serves:
 * only the settings the directory code sets (host, transport, timeout, encryption types).
 */
package org.apache.directory.kerberos.client;

import java.util.Set;

import org.apache.directory.shared.kerberos.codec.types.EncryptionType;

public class KdcConfig {

   private String hostName = "localhost";
   private int passwdPort = 464;
   private boolean useUdp = true;
   private int timeout = 30000;
   private Set<EncryptionType> encryptionTypes;

   public static KdcConfig getDefaultConfig() {
      return new KdcConfig();
   }

   public String getHostName() { return hostName; }
   public void setHostName(String hostName) { this.hostName = hostName; }
   public int getPasswdPort() { return passwdPort; }
   public void setPasswdPort(int passwdPort) { this.passwdPort = passwdPort; }
   public boolean isUseUdp() { return useUdp; }
   public void setUseUdp(boolean useUdp) { this.useUdp = useUdp; }
   public int getTimeout() { return timeout; }
   public void setTimeout(int timeout) { this.timeout = timeout; }
   public Set<EncryptionType> getEncryptionTypes() { return encryptionTypes; }
   public void setEncryptionTypes(Set<EncryptionType> encryptionTypes) { this.encryptionTypes = encryptionTypes; }
}
