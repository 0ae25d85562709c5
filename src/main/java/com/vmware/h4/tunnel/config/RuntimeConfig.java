package com.vmware.h4.tunnel.config;

import com.vmware.h4.common.config.RuntimeConfigBase;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The tunnel service's settings: those of every service ({@code instance.uuid}, {@code lookup.url},
 * {@code ntp.servers}), the address it is managed at ({@code mgmt.address}) and the id of this run,
 * new at every start.
 */
@Component
public class RuntimeConfig extends RuntimeConfigBase {

   protected final String runtimeId = UUID.randomUUID().toString();
   protected final String mgmtAddress;

   public RuntimeConfig(@Value("${instance.uuid}") UUID instanceUuid,
         @Value("${lookup.url:}") String lsUrl,
         @Value("${ntp.servers:}") String ntpServers,
         @Value("${mgmt.address:}") String mgmtAddress) {
      super(instanceUuid, lsUrl, ntpServers);
      this.mgmtAddress = mgmtAddress;
   }

   public String getRuntimeId() {
      return runtimeId;
   }

   public String getMgmtAddress() {
      return mgmtAddress;
   }
}
