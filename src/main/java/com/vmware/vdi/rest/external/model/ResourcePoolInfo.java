/*
 * Models one resource pool and, through children, the pools beneath it, so a whole hierarchy is
 * returned as one nested tree of these beans. Each node has an id, name, path and type with plain
 * getters and setters. A leaf may hold null or an empty children list, and the code treats neither
 * case specially.
 */
package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.external.model.ResourcePoolEnums.ResourcePoolType;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

@Schema(description = "Information related to resource pool.")
public class ResourcePoolInfo {

   @Schema(description = "Unique ID representing the resource pool.",
           example = "resgroup-1")
   private String                  id;

   @Schema(description = "Resource pool name.",
           example = "RP1")
   private String                  name;

   @Schema(description = "Resource pool path.",
           example     = "/Datacenter/host/Cluster/Resources/RP1")
   private String                  path;

   @Schema(description = "Resource pool type.",
           example     = "RESOURCE_POOL")
   private ResourcePoolType        type;

   /**
    * Recursive: each child is another ResourcePoolInfo with its own children, so walking the tree
    * means recursing until a node whose list is null or empty. The getter returns the stored list,
    * not a copy.
    */
   @Schema(description = "Child nodes of the resource pool.")
   private List<ResourcePoolInfo>  children;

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

   public ResourcePoolType getType() {
      return type;
   }

   public void setType(final ResourcePoolType type) {
      this.type = type;
   }

   public List<ResourcePoolInfo> getChildren() {
      return children;
   }

   public void setChildren(final List<ResourcePoolInfo> children) {
      this.children = children;
   }
}
