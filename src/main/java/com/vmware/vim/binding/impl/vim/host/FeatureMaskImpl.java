/*
 * Holds one host feature mask entry as three strings (key, feature name and value), filled by the
 * full constructor or the setters, with a toString that prints them.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FeatureMask;

public class FeatureMaskImpl extends FeatureMask {

   private static final long serialVersionUID = 1L;

   public FeatureMaskImpl() {
   }

   public FeatureMaskImpl(
      String key,
      String featureName,
      String value
   ) {
      // Only the parent's no-argument constructor runs, so these three fields live in this
      // subclass and are stored as passed, null included.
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
      // The initial capacity of 120 only sizes the buffer, and longer values make it grow; each
      // null field prints as null, and the parent's toString follows the inherited from line.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.host.FeatureMaskImpl")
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
