/*
 * Pairs an array of storage containers with an array of provider info records, both carried on the
 * dynamic-data base, and renders them in toString as a nested indented block. The constructor and
 * setters store the array references as given and the getters hand back those same references, so
 * changes a caller makes to an array after passing or receiving it show up in this object.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.provider.ProviderInfo;
import com.vmware.vim.binding.sms.storage.StorageContainer;
import com.vmware.vim.binding.sms.storage.StorageContainerResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class StorageContainerResultImpl
      extends DynamicDataImpl
      implements StorageContainerResult {

   private static final long serialVersionUID = 1L;

   private StorageContainer[] storageContainer;
   private ProviderInfo[] providerInfo;

   public StorageContainerResultImpl() {
   }

   /**
    * Either array may be null; toString prints null for it rather than failing.
    */
   public StorageContainerResultImpl(StorageContainer[] storageContainer,
                       ProviderInfo[] providerInfo) {
      this.storageContainer = storageContainer;
      this.providerInfo = providerInfo;
   }

   /**
    * Getter for field 'storageContainer'.
    *
    * @return Current value of property 'storageContainer'.
    */
   @Override
   public StorageContainer[] getStorageContainer() {
      return this.storageContainer;
   }

   /**
    * Setter for field 'storageContainer'.
    *
    * @param storageContainer New value for property 'storageContainer'.
    */
   @Override
   public void setStorageContainer(StorageContainer[] storageContainer) {
      this.storageContainer = storageContainer;
   }

   /**
    * Getter for field 'providerInfo'.
    *
    * @return Current value of property 'providerInfo'.
    */
   @Override
   public ProviderInfo[] getProviderInfo() {
      return this.providerInfo;
   }

   /**
    * Setter for field 'providerInfo'.
    *
    * @param providerInfo New value for property 'providerInfo'.
    */
   @Override
   public void setProviderInfo(ProviderInfo[] providerInfo) {
      this.providerInfo = providerInfo;
   }

   @Override
   public String toString() {
      // Initial capacity only; nested element strings can make the output far longer, and the
      // builder then grows.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.StorageContainerResult) {\n");

      /*
       * Print dynamicType, dynamicProperty and storageContainer
       */
      objString.append("   ");
      objString.append("dynamicType").append(" = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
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
      objString.append("storageContainer").append(" = ");
      // Null and empty arrays print differently: null gives the word null, while an empty array
      // gives a bracket header line followed directly by the closing bracket.
      if (getStorageContainer() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.StorageContainer) [\n");
         for (int i = 0; i < getStorageContainer().length; i++) {
            objString.append("      ");
            // Each container is turned into text through string concatenation, so a null entry
            // prints as null, and that text passes through StringUtil.indent before it follows the
            // six-space prefix.
            objString.append(StringUtil.indent("" + getStorageContainer()[i], true));
            // Commas separate entries but none follows the last; three containers give commas
            // after the first two only.
            if (i < getStorageContainer().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // A comma closes this field because providerInfo still follows; the final field uses a bare
      // newline instead.
      objString.append(",\n");

      /*
       * Print providerInfo
       */
      objString.append("   ");
      objString.append("providerInfo").append(" = ");
      if (getProviderInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.provider.ProviderInfo) [\n");
         for (int i = 0; i < getProviderInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getProviderInfo()[i], true));
            if (i < getProviderInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
