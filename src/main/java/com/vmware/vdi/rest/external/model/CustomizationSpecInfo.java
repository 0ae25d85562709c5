package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.common.model.OperatingSystemEnums;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * A guest customization specification of a virtual center.
 */
@Schema(description = "Information related to a customization specification.")
public class CustomizationSpecInfo {

   @Schema(description = "Unique ID representing the customization specification.", example = "d5a9d6e5-8b2d-3a47-9d1e-6fd52e2b7a10")
   private String id;

   @Schema(description = "Name of the customization specification.", example = "Win10Spec")
   private String name;

   @Schema(description = "Description of the customization specification.", example = "Windows 10 guests on DHCP")
   private String description;

   @Schema(description = "Guest operating system the specification customizes.", example = "WINDOWS")
   private OperatingSystemEnums.OSCategory guestOS;

   @Schema(description = "Reasons the specification cannot be used, if any.")
   private List<CustomizationSpecEnums.CustomizationSpecIncompatibleReason> incompatibleReasons;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public OperatingSystemEnums.OSCategory getGuestOS() {
      return guestOS;
   }

   public void setGuestOS(OperatingSystemEnums.OSCategory guestOS) {
      this.guestOS = guestOS;
   }

   public List<CustomizationSpecEnums.CustomizationSpecIncompatibleReason> getIncompatibleReasons() {
      return incompatibleReasons;
   }

   public void setIncompatibleReasons(List<CustomizationSpecEnums.CustomizationSpecIncompatibleReason> incompatibleReasons) {
      this.incompatibleReasons = incompatibleReasons;
   }
}
