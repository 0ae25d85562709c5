package com.vmware.h4.cloud.config;

import com.vmware.h4.common.config.RuntimeConfigBase;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The cloud service's settings of this installation: those of every service ({@code instance.uuid},
 * {@code lookup.url}, {@code ntp.servers}), the name of the local site ({@code site.local}) and
 * whether replication traffic goes through the tunnel service ({@code tunneling.enabled}, default false).
 */
@Component
public class RuntimeConfig extends RuntimeConfigBase {

   protected final String localSite;

   protected final boolean tunnelingEnabled;

   public RuntimeConfig(@Value("${instance.uuid}") UUID instanceUuid,
         @Value("${lookup.url:}") String lsUrl,
         @Value("${ntp.servers:}") String ntpServers,
         @Value("${site.local}") String localSite,
         @Value("${tunneling.enabled:false}") boolean tunnelingEnabled) {
      super(instanceUuid, lsUrl, ntpServers);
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
