package com.vmware.vdi.rest.external.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Information related to network interface card.")
public class NetworkInterfaceCardInfo {

   @Schema(description = "Unique ID representing the network interface card.",
           example = "4000")
   private String id;

   @Schema(description = "Network interface card name.",
           example = "Network adapter 1")
   private String name;

   @Schema(description = "Name of the network label the network interface card is connected to.",
           example = "VM Network")
   private String networkLabelName;

   public String getId() {
      return id;
   }

   public void setId(final String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(final String name) {
      this.name = name;
   }

   public String getNetworkLabelName() {
      return networkLabelName;
   }

   public void setNetworkLabelName(final String networkLabelName) {
      this.networkLabelName = networkLabelName;
   }
}
