package com.vmware.h4.cloud.api.model;

import java.util.UUID;

/**
 * A compute placement policy of an organization's virtual datacenter, by id and name.
 */
public class OrgVdcPlacementPolicy {

   public UUID id;

   public String name;

   public OrgVdcPlacementPolicy() {
   }

   public OrgVdcPlacementPolicy(UUID id, String name) {
      this.id = id;
      this.name = name;
   }
}
