/*
 * Holds a cluster's managed object reference and a nullable Boolean flag as a dynamic data value.
 * Either constructor or the setters put values in, and the getters return them. No method checks
 * or copies a value, so null is kept as given. toString prints the inherited dynamic type and
 * dynamic properties first, then the two fields, inside a brace-delimited block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VSANStretchedClusterHostVirtualApplianceStatus;

public
class VSANStretchedClusterHostVirtualApplianceStatusImpl
   extends DynamicDataImpl
   implements VSANStretchedClusterHostVirtualApplianceStatus
{

   private static final long serialVersionUID                  = 1L;

   // Property fields
   private ManagedObjectReference vcCluster;
   /**
    * A wrapper Boolean, not a primitive, so the flag can be unset; it stays null after the
    * no-argument constructor.
    */
   private Boolean           isVirtualApp;

   /**
    * Constructor for VSANStretchedClusterHostVirtualApplianceStatusImpl
    */
   public VSANStretchedClusterHostVirtualApplianceStatusImpl(
   ) {
   }

   /**
    * Constructor for VSANStretchedClusterHostVirtualApplianceStatusImpl
    */
   public VSANStretchedClusterHostVirtualApplianceStatusImpl(
      ManagedObjectReference vcCluster,
      Boolean isVirtualApp
   ) {
      this.vcCluster = vcCluster;
      this.isVirtualApp = isVirtualApp;
  }
   /**
    * Property vcCluster
    * @return attribute value
    */
   public ManagedObjectReference getVcCluster() {
      return this.vcCluster;
   }
   /**
    * Property vcCluster
    * @param vcCluster attribute value to set
    */
   public void setVcCluster(ManagedObjectReference vcCluster) {
      this.vcCluster = vcCluster;
   }
   /**
    * Property isVirtualApp
    * @return attribute value
    */
   public Boolean isIsVirtualApp() {
      // Reads the same field as getIsVirtualApp, so both accessor names return the identical
      // value, including null.
      return this.isVirtualApp;
   }
   /**
    * Property isVirtualApp
    * @return attribute value
    */
   public Boolean getIsVirtualApp() {
      return this.isVirtualApp;
   }
   /**
    * Property isVirtualApp
    * @param isVirtualApp attribute value to set
    */
   public void setIsVirtualApp(Boolean isVirtualApp) {
      this.isVirtualApp = isVirtualApp;
   }
    /**
     * Defines the stringified representation of this object
     * @return The String representation. 
     */
   @Override
   public String toString(){
      // 160 is only a starting capacity; the StringBuilder grows when the text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VSANStretchedClusterHostVirtualApplianceStatus) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
   
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element but the last: with three properties, commas come after
         // indices 0 and 1 and none after 2.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vcCluster = ");
      // A null reference prints as the literal text null. Otherwise its own toString goes through
      // StringUtil.indent with false, unlike the true passed for array elements.
      if (getVcCluster() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getVcCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("isVirtualApp = ");
      // A null Boolean appends as null through StringBuilder.append(Object). As the last field it
      // ends with a bare newline and no comma before the closing brace.
      objString.append(isIsVirtualApp()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
