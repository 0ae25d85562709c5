package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ProfileType;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provides field values of a profile type.
 */
public class ProfileTypeImpl extends DynamicDataImpl implements ProfileType {
   /**
    * No-args constructor
    */
   public ProfileTypeImpl() {
   }
   
   /**
    * All-args constructor
    */
   public ProfileTypeImpl(
      final String uniqueId) {
      // uniqueId is stored as given. Null and empty strings are both accepted.
      this.uniqueId = uniqueId;
   }
   
   /**
    * Changing this value makes previously serialized instances of this class fail to deserialize
    * with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Id for the supported Profile Type.
    */
   private String uniqueId;
   
   /**
    * Get the uniqueId property value.
    * 
    * Id for the supported Profile Type.
    * 
    * @return the uniqueId property value
    */
   @Override
   public String getUniqueId() {
      return uniqueId;
   }
   
   /**
    * Set the uniqueId property value.
    * 
    * Id for the supported Profile Type.
    * 
    * @param uniqueId New property value
    */
   @Override
   public void setUniqueId(final String uniqueId) {
      this.uniqueId = uniqueId;
   }
   
   /**
    * The method returns a string representation of the object.
    * 
    * @return string representation of the object
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.profile.ProfileType) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("uniqueId = ");
      // The id is appended directly rather than through StringUtil.indent. A null id prints as
      // null.
      objString.append(getUniqueId());
      
      // The last field has no trailing comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
