package com.vmware.vim.binding.impl.vim.cluster;

/**
 * The versions are primitive longs, so the no-argument constructor leaves all three at 0. There is
 * no null to mark a missing version, so 0 cannot be told apart from unset.
 */
public
class DasDataSummaryImpl
   extends com.vmware.vim.binding.vim.cluster.DasDataSummary
{
   private static final long serialVersionUID = 1L;

   /**Instantiates a new object of type DasDataSummaryImpl.*/
   public DasDataSummaryImpl() {

   }

   /**Instantiates a new object of type DasDataSummaryImpl with the specified
    * values */
   public DasDataSummaryImpl(
      final long hostListVersion,
      final long clusterConfigVersion,
      final long compatListVersion
   ) {
      this.hostListVersion = hostListVersion;
      this.clusterConfigVersion = clusterConfigVersion;
      this.compatListVersion = compatListVersion;
   }

   public long getHostListVersion() {
      return this.hostListVersion;
   }

   public void setHostListVersion(long hostListVersion) {
      this.hostListVersion = hostListVersion;
   }

   public long getClusterConfigVersion() {
      return this.clusterConfigVersion;
   }

   public void setClusterConfigVersion(long clusterConfigVersion) {
      this.clusterConfigVersion = clusterConfigVersion;
   }

   public long getCompatListVersion() {
      return this.compatListVersion;
   }

   public void setCompatListVersion(long compatListVersion) {
      this.compatListVersion = compatListVersion;
   }

   public String toString() {
      // Longs always print as numbers, never as null. A fresh object prints "hostListVersion = 0".
      StringBuilder result = new StringBuilder(120)
      .append("com.vmware.vim.binding.impl.vim.cluster.DasDataSummaryImpl")
      .append(":\n")
      .append("hostListVersion = ").append(this.hostListVersion).append(",\n")
      .append("clusterConfigVersion = ").append(this.clusterConfigVersion).append(",\n")
      .append("compatListVersion = ").append(this.compatListVersion)
      .append("\ninherited from ")
      .append(super.toString());
      return result.toString();
   }

   private long hostListVersion;
   private long clusterConfigVersion;
   private long compatListVersion;
}
