package com.vmware.ph.common.net;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

/**
 * The HTTP proxy through which the phone-home connections go: host, port, the optional
 * credentials and the preferred proxy authentication schemes. {@link #NO_PROXY} means a direct
 * connection.
 */
public final class ProxySettings {

   public static final ProxySettings NO_PROXY = new ProxySettings(null, -1, null, null);

   private final String hostname;
   private final int port;
   private final String username;
   private final String password;
   private final Collection<String> proxyAuthenticationSchemes;

   public ProxySettings(String hostname, int port, String username, String password) {
      this(hostname, port, username, password, null);
   }

   public ProxySettings(String hostname, int port, String username, String password,
         Collection<String> proxyAuthenticationSchemes) {
      this.hostname = hostname;
      this.port = port;
      this.username = username;
      this.password = password;
      this.proxyAuthenticationSchemes = proxyAuthenticationSchemes == null ? null
            : Collections.unmodifiableCollection(proxyAuthenticationSchemes);
   }

   public String getHostname() {
      return hostname;
   }

   public int getPort() {
      return port;
   }

   public String getUsername() {
      return username;
   }

   public String getPassword() {
      return password;
   }

   /** The preferred proxy authentication schemes; null leaves the HTTP client's default order. */
   public Collection<String> getProxyAuthenticationSchemes() {
      return proxyAuthenticationSchemes;
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof ProxySettings)) {
         return false;
      }
      ProxySettings o = (ProxySettings) obj;
      return port == o.port && Objects.equals(hostname, o.hostname)
            && Objects.equals(username, o.username) && Objects.equals(password, o.password)
            && Objects.equals(proxyAuthenticationSchemes, o.proxyAuthenticationSchemes);
   }

   @Override
   public int hashCode() {
      return Objects.hash(hostname, port, username, password);
   }

   @Override
   public String toString() {
      return hostname == null ? "ProxySettings[no proxy]"
            : "ProxySettings[" + hostname + ":" + port + (username == null ? "" : ", user " + username) + "]";
   }
}
