package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.external.model.NetworkLabelEnums.NetworkLabelIncompatibleReason;
import com.vmware.vdi.rest.external.model.NetworkLabelEnums.NetworkType;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

@Schema(description = "Information related to network label.")
public class NetworkLabelInfo {

   @Schema(description = "Unique ID representing the network label.",
           example = "network-1")
   private String                               id;

   @Schema(description = "Network label name.",
           example = "VM Network")
   private String                               name;

   @Schema(description = "Network type.",
           example = "NETWORK")
   private NetworkType                          networkType;

   @Schema(description = "Reasons that may preclude this network label from being used in desktop pool or farm.")
   private List<NetworkLabelIncompatibleReason> incompatibleReasons;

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

   public NetworkType getNetworkType() {
      return networkType;
   }

   public void setNetworkType(final NetworkType networkType) {
      this.networkType = networkType;
   }

   public List<NetworkLabelIncompatibleReason> getIncompatibleReasons() {
      return incompatibleReasons;
   }

   public void setIncompatibleReasons(final List<NetworkLabelIncompatibleReason> incompatibleReasons) {
      this.incompatibleReasons = incompatibleReasons;
   }
}
