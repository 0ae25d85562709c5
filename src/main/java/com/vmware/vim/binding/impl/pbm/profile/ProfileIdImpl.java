package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A unique identifier that is used to identify a profile.
 */
public class ProfileIdImpl extends DynamicDataImpl implements ProfileId {
   /**
    * No-args constructor
    */
   public ProfileIdImpl() {
   }
   
   /**
    * All-args constructor
    */
   public ProfileIdImpl(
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
    * A unique identifier that is used to identify a profile.
    */
   private String uniqueId;
   
   /**
    * Get the uniqueId property value.
    * 
    * A unique identifier that is used to identify a profile.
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
    * A unique identifier that is used to identify a profile.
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
      objString.append("(pbm.profile.ProfileId) {\n");
      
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
      // null, and line breaks inside the id are not re-indented.
      objString.append(getUniqueId());
      
      // The last field has no trailing comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
