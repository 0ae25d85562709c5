/*
 * Holds three cluster data payloads, one string-valued and two binary, next to three version
 * numbers that the superclass keeps. Each payload has a plain getter and setter. `toString`
 * reports each payload only by its class name and hash, then appends the superclass text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

public
class DasDataDetailsImpl
   extends com.vmware.vim.binding.vim.cluster.DasDataDetails
{
   private static final long serialVersionUID = 1L;

   /**Instantiates a new object of type DasDataDetailsImpl.*/
   public DasDataDetailsImpl() {

   }

   /**Instantiates a new object of type DasDataDetailsImpl with the specified
    * values */
   public DasDataDetailsImpl(
      final long hostListVersion,
      final long clusterConfigVersion,
      final long compatListVersion,
      final com.vmware.vim.binding.vim.cluster.VersionedStringData hostList,
      final com.vmware.vim.binding.vim.cluster.VersionedBinaryData clusterConfig,
      final com.vmware.vim.binding.vim.cluster.VersionedBinaryData compatList
   ) {
      // The three version numbers go to the superclass constructor, so this class stores only the
      // payload objects.
      super(
         hostListVersion,
         clusterConfigVersion,
         compatListVersion
      );
      // The arguments are stored as the same references, so later changes to those objects show
      // through the getters.
      this.hostList = hostList;
      this.clusterConfig = clusterConfig;
      this.compatList = compatList;
   }

   public com.vmware.vim.binding.vim.cluster.VersionedStringData getHostList() {
      return this.hostList;
   }

   public void setHostList(com.vmware.vim.binding.vim.cluster.VersionedStringData hostList) {
      this.hostList = hostList;
   }

   public com.vmware.vim.binding.vim.cluster.VersionedBinaryData getClusterConfig() {
      return this.clusterConfig;
   }

   public void setClusterConfig(com.vmware.vim.binding.vim.cluster.VersionedBinaryData clusterConfig) {
      this.clusterConfig = clusterConfig;
   }

   public com.vmware.vim.binding.vim.cluster.VersionedBinaryData getCompatList() {
      return this.compatList;
   }

   public void setCompatList(com.vmware.vim.binding.vim.cluster.VersionedBinaryData compatList) {
      this.compatList = compatList;
   }

   public String toString() {
      // The capacity of 120 is only a sizing hint, and the builder grows past it as needed.
      StringBuilder result = new StringBuilder(120)
      .append("com.vmware.vim.binding.impl.vim.cluster.DasDataDetailsImpl")
      .append(":\n")
      .append("hostList = ");
      // A payload is printed as its class name, "@" and its hex `hashCode`, never as its contents,
      // so a hash of 255 prints "ff".
      if (hostList == null) {
         result.append("null");
      } else {
         result
         .append(hostList.getClass().getName())
         .append("@")
         .append(Integer.toHexString(hostList.hashCode()));
      }
      result
      .append(",\n")
      .append("clusterConfig = ");
      if (clusterConfig == null) {
         result.append("null");
      } else {
         result
         .append(clusterConfig.getClass().getName())
         .append("@")
         .append(Integer.toHexString(clusterConfig.hashCode()));
      }
      result
      .append(",\n")
      .append("compatList = ");
      if (compatList == null) {
         result.append("null");
      } else {
         result
         .append(compatList.getClass().getName())
         .append("@")
         .append(Integer.toHexString(compatList.hashCode()));
      }
      // The superclass text comes last, after a line break, so the version numbers appear below
      // the three payload lines.
      result
      .append("\ninherited from ")
      .append(super.toString());
      return result.toString();
   }

   /**
    * All three payloads stay null after the no-argument constructor until their setters run, and
    * `toString` prints "null" for each of them.
    */
   private com.vmware.vim.binding.vim.cluster.VersionedStringData hostList;
   private com.vmware.vim.binding.vim.cluster.VersionedBinaryData clusterConfig;
   private com.vmware.vim.binding.vim.cluster.VersionedBinaryData compatList;
}
