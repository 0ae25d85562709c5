/*
 * Carries one VM template as a mutable bean: plain fields, each with a getter and setter, that
 * serialization and the OpenAPI schema expose as the template's properties. The class-level
 * FilterMask lists six filter kinds, and each field's Filterable names the kinds that field takes.
 * Numeric fields such as memory and disk size take a range filter, and text fields take prefix and
 * substring matches. Setters store values as given without checks, so any reference field may stay
 * null and the two numeric fields read 0 until set.
 */
package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.common.annotation.FilterMask;
import com.vmware.vdi.rest.common.annotation.Filterable;
import com.vmware.vdi.rest.common.model.Filter.AndFilter;
import com.vmware.vdi.rest.common.model.Filter.BetweenFilter;
import com.vmware.vdi.rest.common.model.Filter.ContainsFilter;
import com.vmware.vdi.rest.common.model.Filter.EqualsFilter;
import com.vmware.vdi.rest.common.model.Filter.OrFilter;
import com.vmware.vdi.rest.common.model.Filter.StartsWithFilter;
import com.vmware.vdi.rest.common.model.OperatingSystemEnums.VMOperatingSystem;
import com.vmware.vdi.rest.external.model.VMTemplateEnums.VMTemplateIncompatibleReason;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * And and Or appear only in this class-level mask; no field lists them in its own Filterable.
 */
@FilterMask(filterMasks = {AndFilter.class, OrFilter.class, EqualsFilter.class, BetweenFilter.class,
      StartsWithFilter.class, ContainsFilter.class })
@Schema(description = "Information related to VM template.\nSupported Filters : 'Equals'.")
public class VMTemplateInfo {

   // The id takes only Equals, unlike name and path, which also take StartsWith and Contains.
   @Filterable(filterTypes = EqualsFilter.class)
   @Schema(description = "Unique ID representing a VM template.\nSupported Filters : 'Equals'.",
           example     = "vm-1")
   private String                     id;

   @Filterable(filterTypes = { EqualsFilter.class, StartsWithFilter.class, ContainsFilter.class })
   @Schema(description = "VM template name.\nSupported Filters : 'Equals','StartsWith','Contains'.",
           example     = "Win10Template")
   private String                     name;

   @Filterable(filterTypes = { EqualsFilter.class, StartsWithFilter.class, ContainsFilter.class })
   @Schema(description = "VM template path.\nSupported Filters : 'Equals','StartsWith','Contains'.",
           example     = "/Datacenter/vm/Templates/Win10Template")
   private String                     path;

   @Filterable(filterTypes = EqualsFilter.class)
   @Schema(description = "Operating system.\nSupported Filters : 'Equals'.",
           example     = "WINDOWS_10")
   private VMOperatingSystem          operatingSystem;

   // A free-text label kept next to the operatingSystem enum above; it takes the same three filter
   // kinds as name and path.
   @Filterable(filterTypes = { EqualsFilter.class, StartsWithFilter.class, ContainsFilter.class })
   @Schema(description = "Operating system display name from Virtual Center.\nSupported Filters : 'Equals'.",
           example     = "Microsoft Windows 10 (64-bit)")
   private String                     operatingSystemDisplayName;

   @Filterable(filterTypes = EqualsFilter.class)
   @Schema(description = "ID of the vCenter to which this VM template belongs to.\nSupported Filters : 'Equals'.",
           example     = "d0325b13-2bf1-4fa4-b027-e780004f2d1e")
   private String                     vcenterId;

   @Filterable(filterTypes = EqualsFilter.class)
   @Schema(description = "Datacenter id for this VM template.\nSupported Filters : 'Equals'.",
           example     = "datacenter-1")
   private String                     datacenterId;

   @Filterable(filterTypes = EqualsFilter.class)
   @Schema(description = "NVIDIA GRID vGPU type configured on this VM template.\nSupported Filters : 'Equals'.")
   private String                     vgpuType;

   // Primitive int, so an unset value reads 0 rather than null; the unit is megabytes, so the
   // example 4096 is 4 GiB.
   @Filterable(filterTypes = { EqualsFilter.class, BetweenFilter.class })
   @Schema(description = "Memory size of the VM template, in MB"
           + "\nSupported Filters : 'Equals','Between'.",
           example     = "4096")
   private int                        memoryMB;

   // Held as long because byte totals overflow int: the example 42949672960 is 40 × 1024³, about
   // twenty times Integer.MAX_VALUE (2147483647). Like memoryMB, it reads 0 when never set.
   @Filterable(filterTypes = { EqualsFilter.class, BetweenFilter.class })
   @Schema(description = "Sum of capacities of all the virtual disks in the template, in bytes."
           + "\nSupported Filters : 'Equals','Between'.",
           example     = "42949672960")
   private long                       diskSizeInBytes;

   // A list, so one template can report several reasons at once, though
   // VMTemplateIncompatibleReason holds only UNSUPPORTED_OS; null and an empty list can both
   // occur, and nothing here tells them apart.
   @Filterable(filterTypes = EqualsFilter.class)
   @Schema(description = "Reasons that may preclude this VM template from being used in full clone desktop pool creation.\n"
        + "Supported Filters : 'Equals'.")
   private List<VMTemplateIncompatibleReason> incompatibleReasons;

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

   public String getVcenterId() {
       return vcenterId;
   }

   public void setVcenterId(final String vcenterId) {
       this.vcenterId = vcenterId;
   }

   public String getDatacenterId() {
      return datacenterId;
   }

   public void setDatacenterId(final String datacenterId) {
      this.datacenterId = datacenterId;
   }

   public String getVgpuType() {
      return vgpuType;
   }

   public void setVgpuType(final String vgpuType) {
      this.vgpuType = vgpuType;
   }

   public int getMemoryMB() {
      return memoryMB;
   }

   public void setMemoryMB(final int memoryMB) {
      this.memoryMB = memoryMB;
   }

   public long getDiskSizeInBytes() {
      return diskSizeInBytes;
   }

   public void setDiskSizeInBytes(long diskSizeInBytes) {
      this.diskSizeInBytes = diskSizeInBytes;
   }

   // Returns the stored list itself, not a copy, so a caller that adds to it changes this object;
   // the setter likewise keeps the caller's list.
   public List<VMTemplateIncompatibleReason> getIncompatibleReasons() {
      return incompatibleReasons;
   }

   public void setIncompatibleReasons(final List<VMTemplateIncompatibleReason> incompatibleReasons) {
      this.incompatibleReasons = incompatibleReasons;
   }
}
