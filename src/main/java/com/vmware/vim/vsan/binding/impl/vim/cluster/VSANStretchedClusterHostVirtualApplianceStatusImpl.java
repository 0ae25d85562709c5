/*
 * Records, for a stretched-cluster host, one cluster reference, a flag on whether the host is a
 * virtual appliance, and an array of cluster references. Instances are built empty and filled
 * through setters, or filled at once by the three-argument constructor. Each accessor passes the
 * stored value or reference through unchanged, and the flag has two getters that read the same
 * field. toString prints the inherited dynamicType and dynamicProperty, then vcCluster inline,
 * isVirtualApp as a plain value and vcClusters as a bracketed list.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VSANStretchedClusterHostVirtualApplianceStatus;

/**
 * Datatype contains the information of vSAN Stretched Cluster hosts's vitual appliance status
 */
public class VSANStretchedClusterHostVirtualApplianceStatusImpl extends DynamicDataImpl implements  VSANStretchedClusterHostVirtualApplianceStatus {
   private static final long serialVersionUID = 1L;

   /**
    * This is a single cluster reference, so toString prints it inline rather than as a list.
    */
   private ManagedObjectReference vcCluster;

   /**
    * A boxed Boolean, so it may be null when unset, which is a separate state from false.
    */
   private Boolean isVirtualApp;

   /**
    * The array is kept by reference; null and empty arrays print differently in toString.
    */
   private ManagedObjectReference[] vcClusters;

   /**
    * Default constructor for VSANStretchedClusterHostVirtualApplianceStatusImpl.
    */
   public VSANStretchedClusterHostVirtualApplianceStatusImpl() {
   }

   /**
    * Constructor for VSANStretchedClusterHostVirtualApplianceStatusImpl.
    */
   public VSANStretchedClusterHostVirtualApplianceStatusImpl(
      ManagedObjectReference vcCluster,
      Boolean isVirtualApp,
      ManagedObjectReference[] vcClusters)
   {
      this.vcCluster = vcCluster;
      this.isVirtualApp = isVirtualApp;
      this.vcClusters = vcClusters;
   }

   /**
    * Getter for property vcCluster.<p>
    *
    * @return the vcCluster
    */
   public ManagedObjectReference getVcCluster() {
      return this.vcCluster;
   }

   /**
    * Setter for property vcCluster.<p>
    *
    * @param vcCluster the new vcCluster
    */
   public void setVcCluster(ManagedObjectReference vcCluster){
      this.vcCluster = vcCluster;
   }

   /**
    * Getter for property isVirtualApp.<p>
    *
    * @return the isVirtualApp
    */
   public Boolean isIsVirtualApp() {
      // isIsVirtualApp and getIsVirtualApp both return this same field, so either name gives the
      // same value, null included.
      return this.isVirtualApp;
   }

   /**
    * Getter for property isVirtualApp.<p>
    *
    * @return the isVirtualApp
    */
   public Boolean getIsVirtualApp() {
      return this.isVirtualApp;
   }

   /**
    * Setter for property isVirtualApp.<p>
    *
    * @param isVirtualApp the new isVirtualApp
    */
   public void setIsVirtualApp(Boolean isVirtualApp){
      this.isVirtualApp = isVirtualApp;
   }

   /**
    * Getter for property vcClusters.<p>
    *
    * @return the vcClusters
    */
   public ManagedObjectReference[] getVcClusters() {
      return this.vcClusters;
   }

   /**
    * Setter for property vcClusters.<p>
    *
    * @param vcClusters the new vcClusters
    */
   public void setVcClusters(ManagedObjectReference[] vcClusters){
      this.vcClusters = vcClusters;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      // 200 is only the initial capacity; a long vcClusters list makes the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VSANStretchedClusterHostVirtualApplianceStatus) {\n");

      // dynamicType
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      // dynamicProperty
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (getDynamicProperty()==null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i],true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // vcCluster
      objString.append("   ");
      objString.append("vcCluster");
      objString.append(" = ");
      // A null vcCluster prints the word null; otherwise its text is passed to StringUtil.indent
      // with false and placed after the equals sign.
      if (getVcCluster()==null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getVcCluster(),false));
      }
      objString.append(",\n");

      // isVirtualApp
      objString.append("   ");
      objString.append("isVirtualApp");
      objString.append(" = ");
      // A null flag is appended as the text null, and a set flag prints as true or false.
      objString.append(isIsVirtualApp());
      objString.append(",\n");

      // vcClusters
      objString.append("   ");
      objString.append("vcClusters");
      objString.append(" = ");
      if (getVcClusters()==null) {
         objString.append("null");
      } else {
         // The cluster references are listed under the (vim.ClusterComputeResource) label, one per
         // line, with a comma after every element except the last.
         objString.append("(vim.ClusterComputeResource) [\n");
         for (int i = 0; i < getVcClusters().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getVcClusters()[i],true));
            if (i < getVcClusters().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // vcClusters is the last field, so the block closes with a newline and brace.
      objString.append("\n}");

      return objString.toString();
   }
}
