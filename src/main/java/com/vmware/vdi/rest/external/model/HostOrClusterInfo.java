package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.external.model.HostOrClusterEnums.HostOrClusterType;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * Tree node of the hosts and clusters of a datacenter: the datacenter, its folders, clusters and
 * standalone hosts.
 */
@Schema(description = "Information related to host or cluster.")
public class HostOrClusterInfo {

   @Schema(description = "Unique ID representing the host or cluster.",
           example = "domain-c85")
   private String                  id;

   @Schema(description = "Host or cluster name.",
           example = "Cluster1")
   private String                  name;

   @Schema(description = "Host or cluster path.",
           example = "/Datacenter/host/Cluster1")
   private String                  path;

   @Schema(description = "Virtual Center id for this host or cluster.",
           example = "d0325b13-2bf1-4fa4-b027-e780004f2d1e")
   private String                  vcenterId;

   @Schema(description = "Datacenter id for this host or cluster.",
           example = "datacenter-1")
   private String                  datacenterId;

   @Schema(description = "Host or cluster type.",
           example = "CLUSTER")
   private HostOrClusterType       type;

   @Schema(description = "Child nodes of the host or cluster.")
   private List<HostOrClusterInfo> children;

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

   public HostOrClusterType getType() {
      return type;
   }

   public void setType(final HostOrClusterType type) {
      this.type = type;
   }

   public List<HostOrClusterInfo> getChildren() {
      return children;
   }

   public void setChildren(final List<HostOrClusterInfo> children) {
      this.children = children;
   }
}
