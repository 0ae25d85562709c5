/*
 * Describes one virtual disk for the API: where it lives, whether a VM holds it, and at most one
 * reason it cannot be used. All fields are plain, each with a getter and setter. JsonIgnore
 * excludes datacenterName from JSON, so that value is carried only between Java callers.
 */
package com.vmware.vdi.rest.external.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.vdi.rest.external.model.VirtualDiskEnums.VirtualDiskIncompatibleReason;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Virtual disk information.
 */
@Schema(description = "Information related to virtual disk.")
public class VirtualDiskInfo {
   @Schema(description = "Unique ID representing the virtual disk.",
           example     = "a219420d-4799-4517-8f78-39c74c7c4efc")
   private String                    id;

   @Schema(description = "Name of the virtual disk.",
           example     = "virtual-disk.vmdk")
   private String                    name;

   @Schema(description = "Full path of the virtual disk.",
           example     = "[datastore] vm/virtual-disk.vmdk")
   private String                    path;

   @Schema(description = "Datastore id for this virtual disk.",
           example     = "datastore-29")
   private String                    datastoreId;

   /**
    * Primitive boolean, so a disk never marked reads false, matching the example; there is no
    * unknown state.
    */
   @Schema(description = "Indicates the virtual disk is attached to a VM.",
           example     = "false")
   private boolean                   attached;

   /**
    * A single value, not a list as on the other beans, so at most one reason is reported; it is
    * null when unset.
    */
   @Schema(description = "Incompatible reasons for the virtual disk.")
   private VirtualDiskIncompatibleReason incompatibleReason;

   /**
    * JsonIgnore on the field keeps it out of both serialized output and parsed input, so a
    * datacenterName sent by a client is dropped and only Java code sets or reads it.
    */
   @JsonIgnore
   private String                    datacenterName;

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

   public String getDatastoreId() {
      return datastoreId;
   }

   public void setDatastoreId(final String datastoreId) {
      this.datastoreId = datastoreId;
   }

   public boolean isAttached() {
      return attached;
   }

   public void setAttached(final boolean attached) {
      this.attached = attached;
   }

   public VirtualDiskIncompatibleReason getIncompatibleReason() {
      return incompatibleReason;
   }

   public void setIncompatibleReason(final VirtualDiskIncompatibleReason incompatibleReason) {
      this.incompatibleReason = incompatibleReason;
   }

   public String getDatacenterName() {
      return datacenterName;
   }

   public void setDatacenterName(final String datacenterName) {
      this.datacenterName = datacenterName;
   }
}
