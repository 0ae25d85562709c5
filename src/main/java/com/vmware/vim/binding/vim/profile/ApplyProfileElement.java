/*
 * A profile data object that adds a string key to the fields it inherits from ApplyProfile. It can
 * be built empty, from the five base fields, or from all eleven base fields plus key. After that,
 * key is read and written through its getter and setter or through the public field. toString
 * renders the inherited fields and key as an indented, labelled block in a fixed order, with key
 * last.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The extended ApplyProfile data object that also has a profile identifier.
 * 
 */
 
@versionClass(version7.class)
@wsdlName("ProfileApplyProfileElement")
@data
@propertyOrder({ "key" })
public class ApplyProfileElement extends ApplyProfile {
   // Fixed at 1; changing it makes instances serialized under the old value fail to deserialize.
   private static final long serialVersionUID = 1L;
   
   /**
   * Unique identifier for this profile
   */
   public String key;
   
   // Leaves key and every inherited field at its default, so key starts null until setKey or a
   // direct field write.
   public ApplyProfileElement() {
   }

   // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
   public ApplyProfileElement(
         boolean enabled,
         Policy[] policy,
         String profileTypeName,
         String profileVersion,
         ApplyProfileProperty[] property) {
      super(enabled, policy, profileTypeName, profileVersion, property);
   }
   
   // The first eleven arguments pass unchanged, in this order, to the superclass; only key is
   // stored here. Six arguments share the Boolean type, so a swapped pair still compiles, and the
   // order must match the superclass constructor.
   public ApplyProfileElement(
      boolean enabled,
      Policy[] policy,
      String profileTypeName,
      String profileVersion,
      ApplyProfileProperty[] property,
      Boolean favorite,
      Boolean toBeMerged,
      Boolean toReplaceWith,
      Boolean toBeDeleted,
      Boolean copyEnableStatus,
      Boolean hidden,
      String key
   ) {
      super (
         enabled,
         policy,
         profileTypeName,
         profileVersion,
         property,
         favorite,
         toBeMerged,
         toReplaceWith,
         toBeDeleted,
         copyEnableStatus,
         hidden
      );

      // Assigned after super returns, because Java requires the superclass constructor call to
      // come first.
      this.key = key;
   }
   
   @versionClass(version7.class)
   public String getKey() {
      // Returns the field as is, possibly null; setKey and direct writes to the public field both
      // change what this returns.
      return this.key;
   }
   
   @versionClass(version7.class)
   public void setKey(String key) {
      this.key=key;
   }
   
   @Override
   public String toString() {
      // 560 is only the initial capacity; the builder grows if the rendered text is longer.
      StringBuilder objString = new StringBuilder(560);

      objString.append("(vim.profile.ApplyProfileElement) {\n");

      // Each field line starts with three spaces and ends with ",\n", except key, the last one,
      // which ends with "\n" alone.
      objString.append("   "); 
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("dynamicProperty = ");
      // A null array prints as null, while a non-null one, even if empty, prints a typed bracketed
      // block. An empty array skips the loop and gives the header line followed by "   ]".
      if (getDynamicProperty() == null) objString.append("null");
      else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for(int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ");
           // Concatenating with "" turns a null element into the text null instead of throwing.
           objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
           // Commas go only between elements: with length 3, indexes 0 and 1 get one and index 2
           // does not.
           if(i < getDynamicProperty().length-1) objString.append(",");
           objString.append("\n");
        }
        objString.append("   "); 
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); 
      objString.append("enabled = ");
      objString.append(isEnabled());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("policy = ");
      if (getPolicy() == null) objString.append("null");
      else {
        objString.append("(vim.profile.Policy) [\n");
        for(int i = 0; i < getPolicy().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent("" + getPolicy()[i], true));
           if(i < getPolicy().length-1) objString.append(",");
           objString.append("\n");
        }
        objString.append("   "); 
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); 
      objString.append("profileTypeName = ");
      objString.append(getProfileTypeName());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("profileVersion = ");
      objString.append(getProfileVersion());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("property = ");
      if (getProperty() == null) objString.append("null");
      else {
        objString.append("(vim.profile.ApplyProfileProperty) [\n");
        for(int i = 0; i < getProperty().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent("" + getProperty()[i], true));
           if(i < getProperty().length-1) objString.append(",");
           objString.append("\n");
        }
        objString.append("   "); 
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); 
      objString.append("favorite = ");
      objString.append(isFavorite());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("toBeMerged = ");
      objString.append(isToBeMerged());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("toReplaceWith = ");
      objString.append(isToReplaceWith());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("toBeDeleted = ");
      objString.append(isToBeDeleted());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("copyEnableStatus = ");
      objString.append(isCopyEnableStatus());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("hidden = ");
      objString.append(isHidden());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("key = ");
      // getKey returns a String, so a null key is written as the text null by
      // StringBuilder.append.
      objString.append(getKey());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
   
}
