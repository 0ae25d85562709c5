/*
 * Holds one host feature capability as three strings, key, featureName and value, on top of
 * DynamicDataImpl. Each field is public and also has a getter and setter, so callers may use
 * either path to the same storage. The constructors and setters store what they are given, nulls
 * included, with no checks, copying or trimming.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Host feature capability, given as a key, a name and a value.
 */
@versionClass(version8.class)
@wsdlName("HostFeatureCapability")
@data @propertyOrder({"key", "featureName", "value"})
public class FeatureCapability extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Required parameters
   /**
    * The feature's key string.
    */
   public String key;

   /**
    * The feature's name.
    */
   public String featureName;

   /**
    * The feature's value.
    */
   public String value;

   // Leaves key, featureName and value null until a setter or a direct field write fills them.
   public FeatureCapability() {
   }

   // Stores the three arguments as given. Their order matches the names listed in propertyOrder.
   public FeatureCapability(
           String key,
           String featureName,
           String value) {
      this.key = key;
      this.featureName = featureName;
      this.value = value;
   }

   @versionClass(version8.class)
   public String getKey() {
      return this.key;
   }

   @versionClass(version8.class)
   public void setKey(String key) {
      this.key=key;
   }

   @versionClass(version8.class)
   public String getFeatureName() {
      return this.featureName;
   }

   @versionClass(version8.class)
   public void setFeatureName(String featureName) {
      this.featureName=featureName;
   }

   @versionClass(version8.class)
   public String getValue() {
      return this.value;
   }

   @versionClass(version8.class)
   public void setValue(String value) {
      this.value=value;
   }

   @Override
   public String toString() {
       // Writes one "name = value" line per field, with a null field printed as "null", and then
       // appends the superclass string. For key "k", featureName "f" and value null, the text
       // reads "…FeatureCapability:\nkey = k,\nfeatureName = f,\nvalue = null\ninherited from "
       // followed by super.toString(). 120 is only the starting capacity, and the builder grows
       // past it.
       StringBuilder objString = new StringBuilder(120);
       objString.append("com.vmware.vim.binding.vim.host.FeatureCapability");
       objString.append(":\n");
       objString.append("key = ");
       objString.append(this.key);
       objString.append(",\n");
       objString.append("featureName = ");
       objString.append(this.featureName);
       objString.append(",\n");
       objString.append("value = ");
       objString.append(this.value);
       objString.append("\n");
       objString.append("inherited from ");
       objString.append(super.toString());
       return objString.toString();
   }
}
