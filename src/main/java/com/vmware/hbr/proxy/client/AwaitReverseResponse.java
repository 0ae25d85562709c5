/*
 * Holds the JSON reply of the reverse-await call. Jackson builds it from the connectionid property
 * through the annotated constructor, and ProxyClient.awaitReverse returns just that value.
 */
package com.vmware.hbr.proxy.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AwaitReverseResponse {
   public final String connectionid;

   @JsonCreator
   public AwaitReverseResponse(@JsonProperty("connectionid") String connectionid) {
      super();
      this.connectionid = connectionid;
   }

   public String getConnectionid() {
      return connectionid;
   }

   @Override
   public String toString() {
      return "AwaitReverseResponse [connectionid=" + connectionid + "]";
   }

}
