/*
 * Holds one host feature capability as three strings (key, feature name and value), filled by the
 * full constructor or the setters, with a toString that prints them for diagnostics.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FeatureCapability;

public class FeatureCapabilityImpl extends FeatureCapability {

   private static final long serialVersionUID = 1L;

   public FeatureCapabilityImpl() {
   }

   public FeatureCapabilityImpl(
      String key,
      String featureName,
      String value
   ) {
      // Only the parent's no-argument constructor runs, and the three fields are then assigned
      // exactly as given, null included.
      super();
      this.key = key;
      this.featureName = featureName;
      this.value = value;
   }
   private String key;
   public String getKey() { return key; }
   public void setKey(String key) { this.key = key; }

   private String featureName;
   public String getFeatureName() { return featureName; }
   public void setFeatureName(String featureName) { this.featureName = featureName; }

   private String value;
   public String getValue() { return value; }
   public void setValue(String value) { this.value = value; }

   public String toString() {
      // Fields print in a fixed order, with null as the text null, and the parent's text is
      // appended last; key k, featureName f and value v give the class name and a colon, then key
      // = k, featureName = f, value = v.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.host.FeatureCapabilityImpl")
         .append(":\n")
         .append("key")
         .append(" = ")
         .append(key)
         .append(",\n")
         .append("featureName")
         .append(" = ")
         .append(featureName)
         .append(",\n")
         .append("value")
         .append(" = ")
         .append(value)
      .append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
