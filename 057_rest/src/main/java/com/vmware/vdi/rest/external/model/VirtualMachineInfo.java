/*
 * Describes one virtual machine as a mutable bean of plain fields, each with a getter and setter,
 * exposed through the OpenAPI schema. All its fields are reference types, so each reads null until
 * set. The incompatibleReasons list is drawn from the eight constants of
 * VirtualMachineIncompatibleReason.
 */
package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.common.model.OperatingSystemEnums.VMOperatingSystem;
import com.vmware.vdi.rest.external.model.VirtualMachineEnums.VirtualMachineIncompatibleReason;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * Carries no FilterMask or Filterable annotations, unlike VMTemplateInfo, so none of these fields
 * declares filter kinds.
 */
@Schema(description = "Information related to a Virtual Machine.")
public class VirtualMachineInfo {

   @Schema(description = "Unique ID representing a VM.",
           example     = "vm-416")
   private String															 id;

   @Schema(description = "VM name.",
		     example     = "Win10")
   private String															 name;

   @Schema(description = "VM path.",
		     example     = "/Datacenter/vm/VMs/Win10")
   private String															 path;

   @Schema(description = "Operating system.",
           example     = "WINDOWS_10")
   private VMOperatingSystem										 operatingSystem;

   @Schema(description = "Operating system display name from Virtual Center.",
           example     = "Microsoft Windows 10 (64-bit)")
   private String															 operatingSystemDisplayName;

   /**
    * Boxed Integer rather than int, so a missing hardware version stays null instead of reading 0.
    */
   @Schema(description = "Hardware version for this VM.",
           example     = "d0325b13-2bf1-4fa4-b027-e780004f2d1e")
   private Integer														 hardwareVersion;

   @Schema(description = "Virtual GPU type.",
           example     = "datacenter-1")
   private String															 vGPUType;

   /**
    * Several reasons can apply at once, for example a VM both in use by a local pool and running
    * an unsupported OS, hence a list; the setter keeps the caller's list, not a copy.
    */
   @Schema(description = "Reasons that may preclude this Virtual Machine from having its snapshots "
		     + "used in linked or instant clone desktop or farm.")
   private List<VirtualMachineIncompatibleReason> incompatibleReasons;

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

   public String getPath() {
      return path;
   }

   public void setPath(final String path) {
      this.path = path;
   }

   public VMOperatingSystem getOperatingSystem() {
      return operatingSystem;
   }

   public void setOperatingSystem(final VMOperatingSystem operatingSystem) {
      this.operatingSystem = operatingSystem;
   }

   public String getOperatingSystemDisplayName() {
      return operatingSystemDisplayName;
   }

   public void setOperatingSystemDisplayName(final String operatingSystemDisplayName) {
      this.operatingSystemDisplayName = operatingSystemDisplayName;
   }

   public Integer getHardwareVersion() {
      return hardwareVersion;
   }

   public void setHardwareVersion(final Integer hardwareVersion) {
      this.hardwareVersion = hardwareVersion;
   }

   public String getvGPUType() {
      return vGPUType;
   }

   public void setvGPUType(final String vGPUType) {
      this.vGPUType = vGPUType;
   }

   public List<VirtualMachineIncompatibleReason> getIncompatibleReasons() {
      return incompatibleReasons;
   }

   public void setIncompatibleReasons(final List<VirtualMachineIncompatibleReason> incompatibleReasons) {
      this.incompatibleReasons = incompatibleReasons;
   }
}
