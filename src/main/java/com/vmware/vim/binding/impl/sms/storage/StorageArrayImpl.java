package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.StorageArray;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds a storage array description as given. Nothing is validated, and the four String arrays are
 * kept by reference, not copied.
 */
public class StorageArrayImpl
      extends DynamicDataImpl
      implements StorageArray {

   private static final long serialVersionUID = 1L;

   private String name;
   private String uuid;
   private String vendorId;
   private String modelId;
   private String firmware;
   private String[] alternateName;
   private String[] supportedBlockInterface;
   private String[] supportedFileSystemInterface;
   private String[] supportedProfile;
   /**
    * Integer rather than int, so priority can be absent. A null priority prints as null in
    * toString.
    */
   private Integer priority;

   /**
    * Every field, including priority, starts null.
    */
   public StorageArrayImpl() {
   }

   /**
    * Stores each argument as passed. The same array may be handed in for several fields without
    * any check.
    */
   public StorageArrayImpl(String name,
                       String uuid,
                       String vendorId,
                       String modelId,
                       String firmware,
                       String[] alternateName,
                       String[] supportedBlockInterface,
                       String[] supportedFileSystemInterface,
                       String[] supportedProfile,
                       Integer priority) {
      this.name = name;
      this.uuid = uuid;
      this.vendorId = vendorId;
      this.modelId = modelId;
      this.firmware = firmware;
      this.alternateName = alternateName;
      this.supportedBlockInterface = supportedBlockInterface;
      this.supportedFileSystemInterface = supportedFileSystemInterface;
      this.supportedProfile = supportedProfile;
      this.priority = priority;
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
    * Getter for field 'vendorId'.
    *
    * @return Current value of property 'vendorId'.
    */
   @Override
   public String getVendorId() {
      return this.vendorId;
   }

   /**
    * Setter for field 'vendorId'.
    *
    * @param vendorId New value for property 'vendorId'.
    */
   @Override
   public void setVendorId(String vendorId) {
      this.vendorId = vendorId;
   }

   /**
    * Getter for field 'modelId'.
    *
    * @return Current value of property 'modelId'.
    */
   @Override
   public String getModelId() {
      return this.modelId;
   }

   /**
    * Setter for field 'modelId'.
    *
    * @param modelId New value for property 'modelId'.
    */
   @Override
   public void setModelId(String modelId) {
      this.modelId = modelId;
   }

   /**
    * Getter for field 'firmware'.
    *
    * @return Current value of property 'firmware'.
    */
   @Override
   public String getFirmware() {
      return this.firmware;
   }

   /**
    * Setter for field 'firmware'.
    *
    * @param firmware New value for property 'firmware'.
    */
   @Override
   public void setFirmware(String firmware) {
      this.firmware = firmware;
   }

   /**
    * Getter for field 'alternateName'.
    *
    * @return Current value of property 'alternateName'.
    */
   @Override
   public String[] getAlternateName() {
      return this.alternateName;
   }

   /**
    * Setter for field 'alternateName'.
    *
    * @param alternateName New value for property 'alternateName'.
    */
   @Override
   public void setAlternateName(String[] alternateName) {
      // Stores the caller's array itself, so later edits to it show up here.
      this.alternateName = alternateName;
   }

   /**
    * Getter for field 'supportedBlockInterface'.
    *
    * @return Current value of property 'supportedBlockInterface'.
    */
   @Override
   public String[] getSupportedBlockInterface() {
      return this.supportedBlockInterface;
   }

   /**
    * Setter for field 'supportedBlockInterface'.
    *
    * @param supportedBlockInterface New value for property
    *                                'supportedBlockInterface'.
    */
   @Override
   public void setSupportedBlockInterface(String[] supportedBlockInterface) {
      this.supportedBlockInterface = supportedBlockInterface;
   }

   /**
    * Getter for field 'supportedFileSystemInterface'.
    *
    * @return Current value of property 'supportedFileSystemInterface'.
    */
   @Override
   public String[] getSupportedFileSystemInterface() {
      return this.supportedFileSystemInterface;
   }

   /**
    * Setter for field 'supportedFileSystemInterface'.
    *
    * @param supportedFileSystemInterface New value for property
    *                                     'supportedFileSystemInterface'.
    */
   @Override
   public void setSupportedFileSystemInterface(String[] supportedFileSystemInterface) {
      this.supportedFileSystemInterface = supportedFileSystemInterface;
   }

   /**
    * Getter for field 'supportedProfile'.
    *
    * @return Current value of property 'supportedProfile'.
    */
   @Override
   public String[] getSupportedProfile() {
      return this.supportedProfile;
   }

   /**
    * Setter for field 'supportedProfile'.
    *
    * @param supportedProfile New value for property 'supportedProfile'.
    */
   @Override
   public void setSupportedProfile(String[] supportedProfile) {
      this.supportedProfile = supportedProfile;
   }

   /**
    * Getter for field 'priority'.
    *
    * @return Current value of property 'priority'.
    */
   @Override
   public Integer getPriority() {
      return this.priority;
   }

   /**
    * Setter for field 'priority'.
    *
    * @param priority New value for property 'priority'.
    */
   @Override
   public void setPriority(Integer priority) {
      this.priority = priority;
   }

   @Override
   public String toString() {
      // 480 is only the starting capacity. Long name lists simply grow the builder.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(sms.storage.StorageArray) {\n");

      /*
       * Print dynamicType, dynamicProperty and name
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
            // "" + element makes a null element print as null instead of failing inside
            // StringUtil.indent.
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
      objString.append("name").append(" = ").append(getName());
      objString.append(",\n");

      /*
       * Print uuid
       */
      objString.append("   ");
      objString.append("uuid").append(" = ").append(getUuid());
      objString.append(",\n");

      /*
       * Print vendorId
       */
      objString.append("   ");
      objString.append("vendorId").append(" = ").append(getVendorId());
      objString.append(",\n");

      /*
       * Print modelId
       */
      objString.append("   ");
      objString.append("modelId").append(" = ").append(getModelId());
      objString.append(",\n");

      /*
       * Print firmware
       */
      objString.append("   ");
      objString.append("firmware").append(" = ").append(getFirmware());
      objString.append(",\n");

      /*
       * Print alternateName
       */
      objString.append("   ");
      objString.append("alternateName").append(" = ");
      // Names are appended raw, without StringUtil.indent, unlike nested data objects. A null
      // entry prints as null because StringBuilder.append(String) writes null for a null
      // reference.
      if (getAlternateName() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getAlternateName().length; i++) {
            objString.append("      ");
            objString.append(getAlternateName()[i]);
            // Comma after every name but the last, so three names give two commas.
            if (i < getAlternateName().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      /*
       * Print supportedBlockInterface
       */
      objString.append("   ");
      objString.append("supportedBlockInterface").append(" = ");
      // Same null, empty and comma handling as alternateName, and the same for the next two
      // arrays.
      if (getSupportedBlockInterface() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSupportedBlockInterface().length; i++) {
            objString.append("      ");
            objString.append(getSupportedBlockInterface()[i]);
            if (i < getSupportedBlockInterface().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      /*
       * Print supportedFileSystemInterface
       */
      objString.append("   ");
      objString.append("supportedFileSystemInterface").append(" = ");
      if (getSupportedFileSystemInterface() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSupportedFileSystemInterface().length; i++) {
            objString.append("      ");
            objString.append(getSupportedFileSystemInterface()[i]);
            if (i < getSupportedFileSystemInterface().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      /*
       * Print supportedProfile
       */
      objString.append("   ");
      objString.append("supportedProfile").append(" = ");
      if (getSupportedProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSupportedProfile().length; i++) {
            objString.append("      ");
            objString.append(getSupportedProfile()[i]);
            if (i < getSupportedProfile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      /*
       * Print priority
       */
      objString.append("   ");
      // append(Object) prints null when no priority was set, and the number otherwise.
      objString.append("priority").append(" = ").append(getPriority());
      // priority is the last field, so it ends without a comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
