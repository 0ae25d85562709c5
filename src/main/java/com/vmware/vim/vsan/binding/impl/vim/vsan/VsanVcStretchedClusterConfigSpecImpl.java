/*
 * Holds a vSAN stretched cluster configuration request as a mutable bean. It carries a witness
 * host reference and three arrays (cluster configurations, witness disk mappings and witness
 * storage pool specs), on top of the dynamic type and properties inherited from DynamicDataImpl.
 * Values come in through the all-argument constructor or the setters and go out through the
 * getters unchanged, because every accessor reads or writes its field directly with no copying or
 * validation. toString reads state only through the getters and renders an indented, multi-line
 * block. No call order is required, and any field may stay null.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

/** The configuration specification for a vSAN stretched cluster.
 */
public class VsanVcStretchedClusterConfigSpecImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.VsanVcStretchedClusterConfigSpec {

   /**
    * The managed object ID of the host that will be used for a witness host.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference witnessHost;

   /**
    * The stretched cluster configurations.
    */
   private com.vmware.vim.vsan.binding.vim.cluster.VsanStretchedClusterConfig[] clusters;

   /**
    * Witness host disk mapping configuration.
    */
   private com.vmware.vim.binding.vim.vsan.host.DiskMapping[] witnessDiskMappings;

   /**
    * Witness host storage pool configuration.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec[] witnessStoragePoolSpecs;

   /**
    * Leaves the witness reference and all three arrays null until the setters fill them; toString
    * then prints each of them as the word null.
    */
   public VsanVcStretchedClusterConfigSpecImpl() {}

   /**
    * Stores the four arguments as given, null included, and keeps the caller's array objects, so
    * later writes the caller makes to those arrays show through the getters.
    */
   public VsanVcStretchedClusterConfigSpecImpl(
      com.vmware.vim.binding.evdatix.ManagedObjectReference witnessHost,
      com.vmware.vim.vsan.binding.vim.cluster.VsanStretchedClusterConfig[] clusters,
      com.vmware.vim.binding.vim.vsan.host.DiskMapping[] witnessDiskMappings,
      com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec[] witnessStoragePoolSpecs) {
      super();
      this.witnessHost = witnessHost;
      this.clusters = clusters;
      this.witnessDiskMappings = witnessDiskMappings;
      this.witnessStoragePoolSpecs = witnessStoragePoolSpecs;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getWitnessHost() {
      return witnessHost;
   }
   public void setWitnessHost(
         com.vmware.vim.binding.evdatix.ManagedObjectReference witnessHost) {
      this.witnessHost = witnessHost;
   }
   /**
    * Returns the stored array itself rather than a copy, so writing into it alters this spec.
    */
   public com.vmware.vim.vsan.binding.vim.cluster.VsanStretchedClusterConfig[] getClusters() {
      return clusters;
   }
   public void setClusters(
         com.vmware.vim.vsan.binding.vim.cluster.VsanStretchedClusterConfig[] clusters) {
      this.clusters = clusters;
   }
   public com.vmware.vim.binding.vim.vsan.host.DiskMapping[] getWitnessDiskMappings() {
      return witnessDiskMappings;
   }
   public void setWitnessDiskMappings(
         com.vmware.vim.binding.vim.vsan.host.DiskMapping[] witnessDiskMappings) {
      this.witnessDiskMappings = witnessDiskMappings;
   }
   public com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec[] getWitnessStoragePoolSpecs() {
      return witnessStoragePoolSpecs;
   }
   public void setWitnessStoragePoolSpecs(
         com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec[] witnessStoragePoolSpecs) {
      this.witnessStoragePoolSpecs = witnessStoragePoolSpecs;
   }

   /**
    * Convert instance to string
    * @return String representation of instance
    */
   public String toString() {
      /* Presized buffer */
      StringBuilder objString = new StringBuilder(240);

      // The output opens with the wire type name, then puts each field on its own line with a
      // three-space indent, separating fields with a comma and newline and ending with a newline
      // and a closing brace.
      objString.append("(vim.vsan.VsanVcStretchedClusterConfigSpec) {\n");
      objString.append("   "); /* nested indent */
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element except the last. For example, with 3 dynamic properties,
         // commas follow indexes 0 and 1 only; an empty array prints just the opening and closing
         // bracket lines.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
             objString.append("      "); /* double nested indent */
             // Each element is turned into text by string concatenation, so a null element prints
             // as null instead of throwing. It is then passed to StringUtil.indent with true, as
             // every array element in this method is.
             objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   "); /* nested indent */
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("witnessHost = ");
      if (getWitnessHost() == null) {
         objString.append("null");
      } else {
         // A single reference goes through StringUtil.indent with false, unlike array elements,
         // which pass true.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getWitnessHost(), false));
      }
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("clusters = ");
      // A null array and an empty array print differently: null gives the bare word null, while an
      // empty array gives a bracketed list headed by its element type with nothing inside.
      if (getClusters() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanStretchedClusterConfig) [\n");
         for (int i = 0; i < getClusters().length; ++i) {
             objString.append("      "); /* double nested indent */
             objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getClusters()[i], true));
             if (i < getClusters().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   "); /* nested indent */
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("witnessDiskMappings = ");
      if (getWitnessDiskMappings() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.DiskMapping) [\n");
         for (int i = 0; i < getWitnessDiskMappings().length; ++i) {
             objString.append("      "); /* double nested indent */
             objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getWitnessDiskMappings()[i], true));
             if (i < getWitnessDiskMappings().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   "); /* nested indent */
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("witnessStoragePoolSpecs = ");
      if (getWitnessStoragePoolSpecs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.AddStoragePoolDiskSpec) [\n");
         for (int i = 0; i < getWitnessStoragePoolSpecs().length; ++i) {
             objString.append("      "); /* double nested indent */
             objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getWitnessStoragePoolSpecs()[i], true));
             if (i < getWitnessStoragePoolSpecs().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   "); /* nested indent */
         objString.append("]");
      }
      // The last field ends with a plain newline instead of a comma and newline, so no trailing
      // comma comes before the closing brace.
      objString.append("\n");
      objString.append("}"); /* parent indent */
      return objString.toString();
   }

   /**
    * If instances are serialized, Java serialization checks this value as the stream version;
    * changing it makes previously written instances fail to load.
    */
   private static final long serialVersionUID = 1L;

}
