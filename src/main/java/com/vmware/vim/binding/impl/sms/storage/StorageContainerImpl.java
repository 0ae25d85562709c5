package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.StorageContainer;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds one container. providerId and arrayId are kept as passed, with no check for duplicates,
 * null entries or matching lengths.
 */
public class StorageContainerImpl
      extends DynamicDataImpl
      implements StorageContainer {

   private static final long serialVersionUID = 1L;

   private String uuid;
   private String name;
   /**
    * Primitive long, so an unset size reads 0 rather than null. No range check is made, and
    * negative values are stored as given.
    */
   private long maxVvolSizeInMB;
   private String[] providerId;
   private String[] arrayId;

   /**
    * uuid, name and both arrays start null. maxVvolSizeInMB starts at 0.
    */
   public StorageContainerImpl() {
   }

   /**
    * Arrays are stored by reference, so the caller still shares them after construction.
    */
   public StorageContainerImpl(String uuid,
                       String name,
                       long maxVvolSizeInMB,
                       String[] providerId,
                       String[] arrayId) {
      this.uuid = uuid;
      this.name = name;
      this.maxVvolSizeInMB = maxVvolSizeInMB;
      this.providerId = providerId;
      this.arrayId = arrayId;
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
    * Getter for field 'maxVvolSizeInMB'.
    *
    * @return Current value of property 'maxVvolSizeInMB'.
    */
   @Override
   public long getMaxVvolSizeInMB() {
      return this.maxVvolSizeInMB;
   }

   /**
    * Setter for field 'maxVvolSizeInMB'.
    *
    * @param maxVvolSizeInMB New value for property 'maxVvolSizeInMB'.
    */
   @Override
   public void setMaxVvolSizeInMB(long maxVvolSizeInMB) {
      // Any long is accepted, including 0 and negative values.
      this.maxVvolSizeInMB = maxVvolSizeInMB;
   }

   /**
    * Getter for field 'providerId'.
    *
    * @return Current value of property 'providerId'.
    */
   @Override
   public String[] getProviderId() {
      return this.providerId;
   }

   /**
    * Setter for field 'providerId'.
    *
    * @param providerId New value for property 'providerId'.
    */
   @Override
   public void setProviderId(String[] providerId) {
      this.providerId = providerId;
   }

   /**
    * Getter for field 'arrayId'.
    *
    * @return Current value of property 'arrayId'.
    */
   @Override
   public String[] getArrayId() {
      return this.arrayId;
   }

   /**
    * Setter for field 'arrayId'.
    *
    * @param arrayId New value for property 'arrayId'.
    */
   @Override
   public void setArrayId(String[] arrayId) {
      this.arrayId = arrayId;
   }

   @Override
   public String toString() {
      // 280 is only the starting capacity.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(sms.storage.StorageContainer) {\n");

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
       * Print maxVvolSizeInMB
       */
      objString.append("   ");
      // Always prints a number, since the field can't be null.
      objString.append("maxVvolSizeInMB").append(" = ").append(getMaxVvolSizeInMB());
      objString.append(",\n");

      /*
       * Print providerId
       */
      objString.append("   ");
      objString.append("providerId").append(" = ");
      if (getProviderId() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getProviderId().length; i++) {
            objString.append("      ");
            // A null id prints as null, because StringBuilder.append(String) writes that text for
            // a null reference.
            objString.append(getProviderId()[i]);
            // Comma only between ids, so two ids give one comma.
            if (i < getProviderId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      /*
       * Print arrayId
       */
      objString.append("   ");
      objString.append("arrayId").append(" = ");
      if (getArrayId() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getArrayId().length; i++) {
            objString.append("      ");
            objString.append(getArrayId()[i]);
            if (i < getArrayId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // arrayId is the last field, so it ends with a bare newline.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
