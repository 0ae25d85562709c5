/*
 * Describes one VM folder and, through children, its subfolders, forming a tree that is returned
 * as nested beans. Each node records its vCenter and datacenter ids and a VMFolderType that marks
 * it as a datacenter, a regular folder or some other kind. It also holds a list of
 * VMFolderIncompatibleReason values. Fields are set through plain setters with no checks, so any
 * of them may be null.
 */
package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.external.model.VMFolderEnums.VMFolderIncompatibleReason;
import com.vmware.vdi.rest.external.model.VMFolderEnums.VMFolderType;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

@Schema(description = "Information related to VM folder.")
public class VMFolderInfo {

   @Schema(description = "Unique ID representing the VM folder.",
           example     = "group-v1")
   private String                         id;

   @Schema(description = "VM folder name.",
           example     = "Discovered virtual machine")
   private String                         name;

   @Schema(description = "VM folder path.",
           example     = "/Datacenter/vm/Discovered virtual machine")
   private String                         path;

   @Schema(description = "Virtual Center id for this VM folder.",
           example     = "d0325b13-2bf1-4fa4-b027-e780004f2d1e")
   private String                         vcenterId;

   @Schema(description = "Datacenter id for this VM folder.",
           example     = "datacenter-1")
   private String                         datacenterId;

   /**
    * One of DATACENTER, FOLDER or OTHER; the enum's text says only the first two suit a pool or
    * farm. This is separate from incompatibleReasons, which may still list IN_USE or
    * REPLICA_FOLDER for a FOLDER node.
    */
   @Schema(description = "VM folder type.",
           example     = "FOLDER")
   private VMFolderType                   type;

   /**
    * Each child is a full VMFolderInfo with its own children, and the example [] is a leaf; the
    * getter hands back the stored list, not a copy.
    */
   @Schema(description = "Child nodes of the VM folder.",
           example     = "[]")
   private List<VMFolderInfo>             children;

   /**
    * Being a list, it can hold IN_USE and REPLICA_FOLDER together; it may also be empty or null.
    */
   @Schema(description = "Reasons that may preclude this VM folder from being used in desktop pool or farm.")
   private List<VMFolderIncompatibleReason> incompatibleReasons;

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

   public VMFolderType getType() {
       return type;
   }

   public void setType(final VMFolderType type) {
       this.type = type;
   }

   public List<VMFolderInfo> getChildren() {
      return children;
   }

   public void setChildren(final List<VMFolderInfo> children) {
      this.children = children;
   }

   public List<VMFolderIncompatibleReason> getIncompatibleReasons() {
      return incompatibleReasons;
   }

   public void setIncompatibleReasons(final List<VMFolderIncompatibleReason> incompatibleReasons) {
      this.incompatibleReasons = incompatibleReasons;
   }
}
