package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.StorageCapability;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds a capability's uuid, name and description with no checks. Any of them may be null or
 * empty.
 */
public class StorageCapabilityImpl
      extends DynamicDataImpl
      implements StorageCapability {

   private static final long serialVersionUID = 1L;

   private String uuid;
   private String name;
   private String description;

   /**
    * All three fields start null.
    */
   public StorageCapabilityImpl() {
   }

   /**
    * Stores the arguments as passed, in uuid, name, description order. Swapping two Strings here
    * compiles without complaint.
    */
   public StorageCapabilityImpl(String uuid,
                       String name,
                       String description) {
      this.uuid = uuid;
      this.name = name;
      this.description = description;
   }

   /**
    * Getter for field 'uuid'.
    *
    * @return Current value of property 'uuid'.
    */
   @Override
   public String getUuid() {
      return this.uuid;
   }

   /**
    * Setter for field 'uuid'.
    *
    * @param uuid New value for property 'uuid'.
    */
   @Override
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Getter for field 'name'.
    *
    * @return Current value of property 'name'.
    */
   @Override
   public String getName() {
      return this.name;
   }

   /**
    * Setter for field 'name'.
    *
    * @param name New value for property 'name'.
    */
   @Override
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Getter for field 'description'.
    *
    * @return Current value of property 'description'.
    */
   @Override
   public String getDescription() {
      return this.description;
   }

   /**
    * Setter for field 'description'.
    *
    * @param description New value for property 'description'.
    */
   @Override
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.storage.StorageCapability) {\n");

      /*
       * Print dynamicType, dynamicProperty and uuid
       */
      objString.append("   ");
      objString.append("dynamicType").append(" = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      // A null dynamicProperty prints as null. An empty array prints only the bracket lines.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // "" + element renders a null element as null before indenting.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid").append(" = ").append(getUuid());
      objString.append(",\n");

      /*
       * Print name
       */
      objString.append("   ");
      objString.append("name").append(" = ").append(getName());
      objString.append(",\n");

      /*
       * Print description
       */
      objString.append("   ");
      objString.append("description").append(" = ").append(getDescription());
      // description is the last field, so no comma follows it.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
