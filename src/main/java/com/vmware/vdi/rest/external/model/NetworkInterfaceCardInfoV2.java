package com.vmware.vdi.rest.external.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Information related to network interface card.")
public class NetworkInterfaceCardInfoV2 extends NetworkInterfaceCardInfo {

   @Schema(description = "MAC address of the network interface card.",
           example = "00:50:56:9a:2b:3c")
   private String macAddress;

   @Schema(description = "Type of the network interface card's device.",
           example = "VirtualVmxnet3")
   private String type;

   public String getMacAddress() {
      return macAddress;
   }

   public void setMacAddress(final String macAddress) {
      this.macAddress = macAddress;
   }

   public String getType() {
      return type;
   }

   public void setType(final String type) {
      this.type = type;
   }
}
