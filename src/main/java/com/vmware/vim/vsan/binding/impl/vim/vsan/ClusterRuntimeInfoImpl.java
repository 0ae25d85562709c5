/*
 * Records a cluster UUID, a total component count and a reference to the cluster object, as a
 * DynamicDataImpl subtype. The count is a primitive int, so unlike the other two fields it cannot
 * be null and reads 0 until set. toString prints the dynamic data and then the three fields; the
 * cluster reference is a single value, so it goes through StringUtil.indent with false instead of
 * being wrapped in a bracketed list.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

public class ClusterRuntimeInfoImpl
      extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements com.vmware.vim.vsan.binding.vim.vsan.ClusterRuntimeInfo {
   private static final long serialVersionUID = 1L;

   private String clusterUuid;

   /**
    * A primitive int defaults to 0, so "not set" cannot be told apart from a real zero, and no
    * check rejects negative values.
    */
   private int totalComponentsCount;

   /**
    * A single reference, not an array; it may be null.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference cluster;

   public ClusterRuntimeInfoImpl() {
   }

   public ClusterRuntimeInfoImpl(
         String clusterUuid,
         int totalComponentsCount,
         com.vmware.vim.binding.evdatix.ManagedObjectReference cluster
         ) {
      this.clusterUuid = clusterUuid;
      this.totalComponentsCount = totalComponentsCount;
      this.cluster = cluster;
   }

   @Override
   public String getClusterUuid() {
      return this.clusterUuid;
   }

   @Override
   public void setClusterUuid(String clusterUuid) {
      this.clusterUuid = clusterUuid;
   }

   @Override
   public int getTotalComponentsCount() {
      return this.totalComponentsCount;
   }

   @Override
   public void setTotalComponentsCount(int totalComponentsCount) {
      this.totalComponentsCount = totalComponentsCount;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getCluster() {
      return this.cluster;
   }

   @Override
   public void setCluster(com.vmware.vim.binding.evdatix.ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   @Override
   public String toString() {
      // Initial capacity only; the builder grows past 200 if needed.
      final StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.vsan.ClusterRuntimeInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(
                  com.vmware.vim.vmomi.core.util.StringUtil
                  .indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("clusterUuid = ").append(this.getClusterUuid()).append(",\n");
      objString.append("   ");
      // append(int) prints the number directly, for example 0 on a fresh instance.
      objString.append("totalComponentsCount = ").append(this.getTotalComponentsCount()).append(",\n");
      objString.append("   ");
      objString.append("cluster = ");
      // A null cluster prints the word null; otherwise its text goes through indent with false,
      // unlike the true used for list elements, and no brackets are added.
      if (this.getCluster() == null) {
         objString.append("null");
      }
      else {
         objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + this.getCluster(), false));
      }
      objString.append("\n").append("}");

      return objString.toString();
   }
}
