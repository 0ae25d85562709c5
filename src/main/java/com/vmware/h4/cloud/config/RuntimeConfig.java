package com.vmware.h4.cloud.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The cloud service's settings of this installation: the name of the local site
 * ({@code site.local}) and whether replication traffic goes through the tunnel service
 * ({@code tunneling.enabled}, default false).
 */
@Component
public class RuntimeConfig {

   protected final String localSite;

   protected final boolean tunnelingEnabled;

   public RuntimeConfig(@Value("${site.local}") String localSite,
         @Value("${tunneling.enabled:false}") boolean tunnelingEnabled) {
      this.localSite = localSite;
      this.tunnelingEnabled = tunnelingEnabled;
   }

   public String localSite() {
      return localSite;
   }

   public boolean isLocalSite(String site) {
      return localSite.equals(site);
   }

   public boolean isTunnelingEnabled() {
      return tunnelingEnabled;
   }
}
