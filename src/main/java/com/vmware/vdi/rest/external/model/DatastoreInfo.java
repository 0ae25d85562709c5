package com.vmware.vdi.rest.external.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A datastore that a host or cluster of a virtual center reaches.
 */
@Schema(description = "Information related to a datastore.")
public class DatastoreInfo {

   @Schema(description = "Unique ID representing the datastore.", example = "datastore-29")
   private String id;

   @Schema(description = "Name of the datastore.", example = "Datastore1")
   private String name;

   @Schema(description = "Path of the datastore: the path of its host or cluster and its name.", example = "/Datacenter/host/Cluster/Datastore1")
   private String path;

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

   public String getPath() {
      return path;
   }

   public void setPath(String path) {
      this.path = path;
   }
}
