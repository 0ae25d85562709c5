package com.vmware.h4.common.config;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * The settings every service of an installation shares: the installation's id, the lookup
 * service's URL (empty when none is set) and the time servers ({@code host} or {@code host:port},
 * comma separated).
 */
public class RuntimeConfigBase {

   protected final UUID instanceUuid;
   protected final String lsUrl;
   protected final List<String> ntpServers;

   public RuntimeConfigBase(UUID instanceUuid, String lsUrl, String ntpServers) {
      this.instanceUuid = instanceUuid;
      this.lsUrl = lsUrl;
      this.ntpServers = Arrays.stream(ntpServers.split(",")).map(String::trim).filter(s -> !s.isEmpty())
            .collect(Collectors.toList());
   }

   public UUID instanceUuid() {
      return instanceUuid;
   }

   public String lsUrl() {
      return lsUrl;
   }

   public List<String> ntpServers() {
      return ntpServers;
   }
}
