/*
 * Holds the settings for a stretched cluster as a mutable data object: a reference to the cluster,
 * the name of the preferred fault domain and a nested fault domain configuration. Values go in
 * through the all-fields constructor or the setters and come out unchanged through the getters.
 * toString renders the inherited dynamic type and properties, then the three fields, nesting the
 * two object-valued ones.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VSANStretchedClusterFaultDomainConfig;
import com.vmware.vim.vsan.binding.vim.cluster.VsanStretchedClusterConfig;

public class VsanStretchedClusterConfigImpl
   extends DynamicDataImpl implements VsanStretchedClusterConfig {
   /**
    * Default constructor.
    */
   public VsanStretchedClusterConfigImpl() { }

   /**
    * Convenience constructor to set all properties.
    */
   public VsanStretchedClusterConfigImpl(
      ManagedObjectReference cluster,
      String preferredFdName,
      VSANStretchedClusterFaultDomainConfig faultDomainConfig) {
      // The references are stored as given, with null accepted for each. No check ties
      // preferredFdName to any name inside faultDomainConfig.
      this.cluster = cluster;
      this.preferredFdName = preferredFdName;
      this.faultDomainConfig = faultDomainConfig;
   }

   /**
    * See getter (field cluster is documented by getter)
    * @param _val Property value
    */
   public void setCluster(final ManagedObjectReference _val) {
      cluster = _val;
   }

   /**
    * @return ManagedObjectReference
    */
   public ManagedObjectReference getCluster() {
      return cluster;
   }

   private ManagedObjectReference cluster;

   /**
    * See getter (field preferredFdName is documented by getter)
    * @param _val Property value
    */
   public void setPreferredFdName(final String _val) {
      preferredFdName = _val;
   }

   /**
    * @return String
    */
   public String getPreferredFdName() {
      return preferredFdName;
   }

   private String preferredFdName;

   /**
    * See getter (field faultDomainConfig is documented by getter)
    * @param _val Property value
    */
   public void setFaultDomainConfig(
      final VSANStretchedClusterFaultDomainConfig _val) {
      faultDomainConfig = _val;
   }

   /**
    * @return VSANStretchedClusterFaultDomainConfig
    */
   public VSANStretchedClusterFaultDomainConfig getFaultDomainConfig() {
      return faultDomainConfig;
   }

   private VSANStretchedClusterFaultDomainConfig faultDomainConfig;

   /**
    * Java serialization compares this value on reading; changing it breaks loading of instances
    * written with the old value.
    */
   private static final long serialVersionUID = 1L;


   /**
    * toString method
    * @return String representation of object.
    */
   @Override
   public String toString() {
      // The starting capacity of 200 only sizes the buffer; longer output makes it grow.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanStretchedClusterConfig) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++){
            objString.append("      ").append(
               StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("cluster = ");
      // Single object fields are not bracketed the way arrays are. A null reference prints as
      // null; otherwise the object's text passes through StringUtil.indent with false, the form
      // this method uses for single nested values, where array elements use true.
      if (getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getCluster(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("preferredFdName = ");
      // The fault domain name is a plain string and is appended directly; null prints as the word
      // null.
      objString.append(getPreferredFdName());
      objString.append(",").append("\n");
      objString.append("   ").append("faultDomainConfig = ");
      if (getFaultDomainConfig() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(""+getFaultDomainConfig(), false));
      }
      // As the last field, faultDomainConfig gets a newline but no trailing comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
