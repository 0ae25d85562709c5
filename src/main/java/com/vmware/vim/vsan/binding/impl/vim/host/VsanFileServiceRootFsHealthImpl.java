/*
 * Stores a root file system health record made of a created flag, a health string and a
 * description, filled either by the three-argument constructor or through setters. toString prints
 * the dynamic type and dynamic properties it inherits, then the three fields, in a fixed indented
 * layout.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanFileServiceRootFsHealth;

/**
 * File service root file system health.
 */
public class VsanFileServiceRootFsHealthImpl extends VsanFileServiceRootFsHealth {

   /**
    * Fixed serialization version; changing it breaks deserialization of instances saved under the
    * old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Boxed flag, null when unset; isCreated and getCreated both read it.
    */
   private Boolean created;
   private String health;
   private String description;

   public VsanFileServiceRootFsHealthImpl() {
   }

   public VsanFileServiceRootFsHealthImpl(
            Boolean created,
            String health,
            String description)
   {
      // Stores the arguments as given, with no checks.
      this.created = created;
      this.health = health;
      this.description = description;
   }

   /**
    * @return created
    */
   public Boolean isCreated() {
      return this.created;
   }

   /**
    * @return created
    */
   public Boolean getCreated() {
      return this.created;
   }

   /**
    * @param created
    */
   public void setCreated(Boolean created) {
      this.created = created;
   }

   /**
    * @return health
    */
   public String getHealth() {
      return this.health;
   }

   /**
    * @param health
    */
   public void setHealth(String health) {
      this.health = health;
   }

   /**
    * @return description
    */
   public String getDescription() {
      return this.description;
   }

   /**
    * @param description
    */
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      // 200 is a starting capacity, not a limit.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.host.VsanFileServiceRootFsHealth) {\n");

      objString.append("   ").append("dynamicType = ")
         .append(this.getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints "null", and a null element inside it prints "null" through
      // the "" concatenation.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");

      // A null created flag prints as "null".
      objString.append("   ").append("created = ")
         .append(this.isCreated()).append(",\n");

      objString.append("   ").append("health = ")
         .append(this.getHealth()).append(",\n");

      // Description is the last field, so its line ends without a comma.
      objString.append("   ").append("description = ")
         .append(this.getDescription()).append("\n");

      objString.append("}");
      return objString.toString();
   }

}
