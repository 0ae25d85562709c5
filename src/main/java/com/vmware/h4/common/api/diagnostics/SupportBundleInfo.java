package com.vmware.h4.common.api.diagnostics;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

/**
 * A support bundle of a service: its id, owner, when it was made (epoch milliseconds) and its size
 * in bytes.
 */
public class SupportBundleInfo {
   public final UUID id;
   public final String owner;
   public final long created;
   public final long size;

   @JsonCreator
   public SupportBundleInfo(@JsonProperty("id") UUID id, @JsonProperty("owner") String owner,
         @JsonProperty("created") long created, @JsonProperty("size") long size) {
      this.id = id;
      this.owner = owner;
      this.created = created;
      this.size = size;
   }
}
