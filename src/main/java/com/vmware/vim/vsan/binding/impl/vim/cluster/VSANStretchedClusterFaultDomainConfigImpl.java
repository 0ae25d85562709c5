/*
 * Describes a split of hosts into a first and a second fault domain, each with a name and an array
 * of host references. Unlike the sibling classes, it extends VSANStretchedClusterFaultDomainConfig
 * directly, and toString calls the getDynamicType and getDynamicProperty methods it inherits from
 * there. Constructors and setters keep the passed arrays by reference, so the caller's later
 * changes to those arrays show through the getters and in toString. toString prints the two
 * domains in the same pattern: the name, then the hosts as an indented, comma-separated list or
 * null.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VSANStretchedClusterFaultDomainConfig;

public
class VSANStretchedClusterFaultDomainConfigImpl extends VSANStretchedClusterFaultDomainConfig {

   private static final long serialVersionUID                  = 1L;

   // Property fields
   private String            firstFdName;
   /**
    * The array is stored as passed: null and an empty array are both accepted, and toString prints
    * them differently.
    */
   private ManagedObjectReference[] firstFdHosts;
   private String            secondFdName;
   private ManagedObjectReference[] secondFdHosts;

   /**
    * Constructor for VSANStretchedClusterFaultDomainConfigImpl
    */
   public VSANStretchedClusterFaultDomainConfigImpl(
   ) {
   }

   /**
    * Constructor for VSANStretchedClusterFaultDomainConfigImpl
    */
   public VSANStretchedClusterFaultDomainConfigImpl(
      String firstFdName,
      ManagedObjectReference[] firstFdHosts,
      String secondFdName,
      ManagedObjectReference[] secondFdHosts
   ) {
      this.firstFdName = firstFdName;
      // Only the array reference is assigned, with no copy, so this object and the caller share
      // the same array.
      this.firstFdHosts = firstFdHosts;
      this.secondFdName = secondFdName;
      this.secondFdHosts = secondFdHosts;
  }
   /**
    * Property firstFdName
    * @return attribute value
    */
   public String getFirstFdName() {
      return this.firstFdName;
   }
   /**
    * Property firstFdName
    * @param firstFdName attribute value to set
    */
   public void setFirstFdName(String firstFdName) {
      this.firstFdName = firstFdName;
   }
   /**
    * Property firstFdHosts
    * @return attribute value
    */
   public ManagedObjectReference[] getFirstFdHosts() {
      return this.firstFdHosts;
   }
   /**
    * Property firstFdHosts
    * @param firstFdHosts attribute value to set
    */
   public void setFirstFdHosts(ManagedObjectReference[] firstFdHosts) {
      this.firstFdHosts = firstFdHosts;
   }
   /**
    * Property secondFdName
    * @return attribute value
    */
   public String getSecondFdName() {
      return this.secondFdName;
   }
   /**
    * Property secondFdName
    * @param secondFdName attribute value to set
    */
   public void setSecondFdName(String secondFdName) {
      this.secondFdName = secondFdName;
   }
   /**
    * Property secondFdHosts
    * @return attribute value
    */
   public ManagedObjectReference[] getSecondFdHosts() {
      return this.secondFdHosts;
   }
   /**
    * Property secondFdHosts
    * @param secondFdHosts attribute value to set
    */
   public void setSecondFdHosts(ManagedObjectReference[] secondFdHosts) {
      this.secondFdHosts = secondFdHosts;
   }
    /**
     * Defines the stringified representation of this object
     * @return The String representation. 
     */
   @Override
   public String toString(){
      // 240 is the initial capacity; larger host lists simply make the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VSANStretchedClusterFaultDomainConfig) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
   
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("firstFdName = ");
      objString.append(getFirstFdName()).append(",\n");
   
      objString.append("   ").append("firstFdHosts = ");
      if (getFirstFdHosts() == null) {
         objString.append("null");
      }
      else {
         // The label (vim.HostSystem) is written whatever the references hold. For an empty array
         // the loop runs zero times, so the output is the header followed by a bare closing
         // bracket on the next line.
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < getFirstFdHosts().length; i++) {
            // Concatenating onto an empty string turns a null array element into the text null
            // instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getFirstFdHosts()[i], true));
            // The comma test skips the last index. With two hosts, only index 0 gets a comma.
            if (i < getFirstFdHosts().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("secondFdName = ");
      objString.append(getSecondFdName()).append(",\n");
   
      objString.append("   ").append("secondFdHosts = ");
      // The second domain repeats the first domain's null check and list layout, so a format
      // change must be made in both places.
      if (getSecondFdHosts() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < getSecondFdHosts().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getSecondFdHosts()[i], true));
            if (i < getSecondFdHosts().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // secondFdHosts is the last field, so it ends with a newline and no comma before the closing
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
