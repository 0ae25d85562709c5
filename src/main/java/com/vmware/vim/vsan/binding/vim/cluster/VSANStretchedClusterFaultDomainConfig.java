/*
 * Holds a two-fault-domain layout for a stretched cluster: a name and an array of host references
 * for each of the two domains, kept in a serializable data object built on DynamicDataImpl. Values
 * come in through the four-argument constructor or the setters and are read back through the
 * matching getters. The annotations give each property its wire name, its place in the property
 * order, its version class and, for the host arrays, the HostSystem type. No input is checked, so
 * any field may be null, and each array is stored and returned as the same reference, so a caller
 * who edits an array also changes this object. toString walks the dynamic properties and both host
 * arrays to build an indented, multi-line dump.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type encpasulates VSAN stretched cluster fault domain configuration
 *  
 */
@versionClass({
   version10.class
})
@wsdlName("VimClusterVSANStretchedClusterFaultDomainConfig")
@data
@propertyOrder({
   "firstFdName",
   "firstFdHosts",
   "secondFdName",
   "secondFdHosts"
})
@SuppressWarnings("all")
public class VSANStretchedClusterFaultDomainConfig extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /**
    *  Name of fault domain 1
    * 
    */
   public String firstFdName;
   /**
    *  Hosts in fault domain 1
    * 
    */
   public ManagedObjectReference[] firstFdHosts;
   /**
    *  Name of fault domain 2
    * 
    */
   public String secondFdName;
   /**
    *  Hosts in fault domain 2
    * 
    */
   public ManagedObjectReference[] secondFdHosts;

   // Leaves all four fields null until the setters run, so each getter returns null on a fresh
   // instance.
   public VSANStretchedClusterFaultDomainConfig() {
   }

   // Stores each argument exactly as given: nothing is checked for null, emptiness or duplicate
   // hosts across the two domains, and the arrays are kept by reference, not copied.
   public VSANStretchedClusterFaultDomainConfig(
         String firstFdName,
         ManagedObjectReference[] firstFdHosts,
         String secondFdName,
         ManagedObjectReference[] secondFdHosts) {
      this.firstFdName = firstFdName;
      this.firstFdHosts = firstFdHosts;
      this.secondFdName = secondFdName;
      this.secondFdHosts = secondFdHosts;
   }

   /**
    *  Name of fault domain 1
    * 
    */
   @versionClass({
      version10.class
   })
   public String getFirstFdName() {
      return this.firstFdName;
   }

   /**
    *  Name of fault domain 1
    * 
    */
   @versionClass({
      version10.class
   })
   public void setFirstFdName(String firstFdName) {
      this.firstFdName = firstFdName;
   }

   /**
    *  Hosts in fault domain 1
    * 
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass({
      version10.class
   })
   public ManagedObjectReference[] getFirstFdHosts() {
      // Hands back the stored array itself, so edits made through the result show up in this
      // object and in toString.
      return this.firstFdHosts;
   }

   /**
    *  Hosts in fault domain 1
    * 
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass({
      version10.class
   })
   public void setFirstFdHosts(ManagedObjectReference[] firstFdHosts) {
      this.firstFdHosts = firstFdHosts;
   }

   /**
    *  Name of fault domain 2
    * 
    */
   @versionClass({
      version10.class
   })
   public String getSecondFdName() {
      return this.secondFdName;
   }

   /**
    *  Name of fault domain 2
    * 
    */
   @versionClass({
      version10.class
   })
   public void setSecondFdName(String secondFdName) {
      this.secondFdName = secondFdName;
   }

   /**
    *  Hosts in fault domain 2
    * 
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass({
      version10.class
   })
   public ManagedObjectReference[] getSecondFdHosts() {
      return this.secondFdHosts;
   }

   /**
    *  Hosts in fault domain 2
    * 
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass({
      version10.class
   })
   public void setSecondFdHosts(ManagedObjectReference[] secondFdHosts) {
      this.secondFdHosts = secondFdHosts;
   }

   public String toString() {
      // The capacity of 240 only sizes the first buffer; the builder grows when the host lists are
      // long.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VSANStretchedClusterFaultDomainConfig) ").append(
            "{\n");
      // The dynamic type and dynamic properties come from DynamicDataImpl and are printed before
      // this class's own fields.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty array still prints its label with an empty
      // bracket pair, so the two cases stay distinct in the output.
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is indented through StringUtil.indent, and a comma follows every element
         // but the last; with three properties, commas follow only the first two.
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("   ").append("   ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i<this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("firstFdName = ").append(this.getFirstFdName()).append(",\n");
      objString.append("   ").append("firstFdHosts = ");
      if(this.getFirstFdHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.HostSystem) [\n");
         // Same layout as the dynamic properties, labelled vim.HostSystem; string concatenation
         // turns a null element into the text null instead of throwing.
         for (int i=0; i<this.getFirstFdHosts().length; i++) {
            objString.append("   ").append("   ").append(StringUtil.indent(""+this.getFirstFdHosts()[i], true));
            if (i<this.getFirstFdHosts().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("secondFdName = ").append(this.getSecondFdName()).append(",\n");
      objString.append("   ").append("secondFdHosts = ");
      if(this.getSecondFdHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.HostSystem) [\n");
         // Second domain's hosts use the identical loop, so a layout change has to be made in all
         // three loops to keep the output consistent.
         for (int i=0; i<this.getSecondFdHosts().length; i++) {
            objString.append("   ").append("   ").append(StringUtil.indent(""+this.getSecondFdHosts()[i], true));
            if (i<this.getSecondFdHosts().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field ends with a bare newline rather than a comma before the closing brace.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
