/*
 * Reply to a request for the proxy's root path. Jackson fills the uptime number and the version
 * string through the annotated constructor when ProxyClient.uptime maps the response.
 */
package com.vmware.hbr.proxy.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Uptime {
   protected final long uptime;
   protected final String version;

   @JsonCreator
   public Uptime(@JsonProperty("uptime") long uptime, @JsonProperty("version") String version) {
      super();
      this.uptime = uptime;
      this.version = version;
   }

   public long getUptime() {
      return uptime;
   }

   public String getVersion() {
      return version;
   }

   @Override
   public String toString() {
      return "Uptime [uptime=" + uptime + ", version=" + version + "]";
   }
}
