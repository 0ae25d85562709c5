/*
 * Pairs a resource name with a health string and a description in a three-field mutable bean, with
 * a full constructor, getters, setters and a multi-line toString. Health is held as free text, and
 * nothing here restricts it to a fixed set of values.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanResourceHealth;

public class VsanResourceHealthImpl extends DynamicDataImpl implements
      VsanResourceHealth {

   private static final long   serialVersionUID = 1L;
   private String              resource;
   private String              health;
   private String              description;

   /**
    * All three strings start null and are printed as null until set.
    */
   public VsanResourceHealthImpl() {
   }

   public VsanResourceHealthImpl(
      String resource,
      String health,
      String description
   ) {
      // Assigns the three strings unchecked; empty or null values are stored as given.
      this.resource = resource;
      this.health = health;
      this.description = description;
   }

   /**
    * @return String
    */
   public String getResource() {
      return resource;
   }
   public void  setResource(String resource) {
      this.resource =  resource;
   }

   /**
    * @return String
    */
   public String getHealth() {
      return health;
   }
   public void  setHealth(String health) {
      this.health =  health;
   }

   /**
    * @return String
    */
   public String getDescription() {
      return description;
   }
   public void  setDescription(String description) {
      this.description =  description;
   }

   public String toString() {
      // 200 is only the starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanResourceHealth) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Elements are separated by commas, with none after the last, so an empty array prints an
         // empty bracket pair.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("resource = ").append(getResource()).append(",\n");
      objString.append("   ").append("health = ").append(getHealth()).append(",\n");
      // description is last, so its line ends without a comma.
      objString.append("   ").append("description = ").append(getDescription()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
