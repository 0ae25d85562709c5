/*
 * Pairs a feature key string with a version value string for one host feature, on top of
 * DynamicDataImpl. Both fields are public and reachable through plain getters and setters with no
 * checks. A nested enum lists a key constant, but the key field itself is a String.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Version information for a single host feature, given as a key and a value.
 */
@versionClass(version6.class)
@wsdlName("HostFeatureVersionInfo")
@data @propertyOrder({"key", "value"})
public class FeatureVersionInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Required parameters
   /**
    * The feature's key string.
    */
   public String key;

   /**
    * The feature's version value.
    */
   public String value;

   // Leaves key and value null until they are set.
   public FeatureVersionInfo() {
   }

   public FeatureVersionInfo(
           String key,
           String value) {
      this.key = key;
      this.value = value;
   }

   @versionClass(version6.class)
   public String getKey() {
      return this.key;
   }

   @versionClass(version6.class)
   public void setKey(String key) {
      this.key=key;
   }

   @versionClass(version6.class)
   public String getValue() {
      return this.value;
   }

   @versionClass(version6.class)
   public void setValue(String value) {
      this.value=value;
   }

   // The key field is typed String, not this enum. Code that wants this constant as a key
   // therefore converts it: FeatureVersionKey.faultTolerance.name() yields "faultTolerance".
   @versionClass(version6.class)
   @wsdlName("HostFeatureVersionKey")
   public enum FeatureVersionKey {
      faultTolerance,	/* Fault tolerance	*/
   }

   @Override
   public String toString() {
       // Prints the class name, then "key = …" and "value = …" lines, with null shown as "null",
       // then "inherited from " and the superclass string. The starting capacity of 80 is smaller
       // than the one used by the three-field classes, but the builder grows as needed.
       StringBuilder objString = new StringBuilder(80);
       objString.append("com.vmware.vim.binding.vim.host.FeatureVersionInfo");
       objString.append(":\n");
       objString.append("key = ");
       objString.append(this.key);
       objString.append(",\n");
       objString.append("value = ");
       objString.append(this.value);
       objString.append("\n");
       objString.append("inherited from ");
       objString.append(super.toString());
       return objString.toString();
   }
}
