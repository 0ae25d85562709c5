/*
 * Request body for the reverse-initiate call. ProxyClient.initiateReverse turns it into JSON with
 * Jackson, giving connectionid and destination properties, and the annotated constructor lets
 * Jackson read the same shape back.
 */
package com.vmware.hbr.proxy.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class InitiateReverse {
   public final String connectionid;
   public final String destination;

   @JsonCreator
   public InitiateReverse(@JsonProperty("connectionid") String connectionid,
         @JsonProperty("destination") String destination) {
      super();
      this.connectionid = connectionid;
      this.destination = destination;
   }

   public String getConnectionid() {
      return connectionid;
   }

   public String getDestination() {
      return destination;
   }

   @Override
   public String toString() {
      return "InitiateReverse [connectionid=" + connectionid
            + ", destination=" + destination + "]";
   }

}
