/*
 * Adds a single string key to the label and summary held by Description, exposed through a plain
 * getter and setter with no validation. toString prints the dynamic type, any dynamic properties,
 * then label, summary and key, each on its own indented line.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The vim.ElementDescription data object type describes an element
 * identified by a key.
 */
@versionClass(version1.class)
@wsdlName("ElementDescription")
@data
@propertyOrder({
    "key",
})
public class ElementDescription extends com.vmware.vim.binding.vim.Description {
   private static final long serialVersionUID = 1L;
   
   // Public and unchecked, so it may be null or repeat another element's key.
   public String key;

   // Leaves key null.
   public ElementDescription() {
   }

   // Takes only the fields that Description holds: the form the Impl subclasses pass on.
   public ElementDescription(
         String label,
         String summary) {
      super(label, summary);
   }

   public ElementDescription(String label, String summary, String key) {
      // Label and summary are handed to Description before the key is stored here.
      super(label, summary);
      
      this.key = key;
   }

   /**
    * Key of the element.
    *
    * @return java.lang.String key
    */
   @versionClass(version1.class)
   public String getKey() {
      return this.key;
   }
   
   /**
    * Key of the element.
    *
    * @param key java.lang.String
    */
   @versionClass(version1.class)
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Returns a string representation of the object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.ElementDescription) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Prints null for a missing array; an empty array yields just the bracket lines.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0 ; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Puts a comma after every element except the last.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("label = ").append(this.getLabel()).append(",\n");
      objString.append("   ").append("summary = ").append(this.getSummary()).append(",\n");
      // key is the final property, so it ends with a newline and no comma.
      objString.append("   ").append("key = ").append(this.getKey()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
