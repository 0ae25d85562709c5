package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VasaStorageArray;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Value holder for a storage array's name, uuid, vendor and model IDs. All four are Strings that
 * may be left null, and none is checked for format or uniqueness.
 */
public class VasaStorageArrayImpl extends VasaStorageArray {
   /**
    * Keep fixed so previously serialized instances still deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public VasaStorageArrayImpl() {
      super();
   }

   /**
    * Creates a VasaStorageArray
    * 
    * @param name           Name of the storage array
    * @param uuid           Unique ID of the storage array
    * @param vendorId       Vendor of the storage array
    * @param modelId        Storage array model ID
    * @see com.vmware.vim.binding.vim.VasaStorageArray
    */
   public VasaStorageArrayImpl(String name, String uuid, String vendorId, String modelId) {
      super();

      this.name = name;
      this.uuid = uuid;
      this.vendorId = vendorId;
      this.modelId = modelId;
   }

   private String name;
   private String uuid;
   private String vendorId;
   private String modelId;

   /**
    * Get Name of the storage array
    */
   public String getName() {
      return this.name;
   }
   
   /**
    * Set Name of the storage array
    */
   public void setName(String val) {
      this.name = val;
   }
   
   /**
    * Get Unique ID of the storage array
    */
   public String getUuid() {
      return this.uuid;
   }
   
   /**
    * Set Unique ID of the storage array
    */
   public void setUuid(String val) {
      this.uuid = val;
   }
   
   /**
    * Get Vendor of the storage array
    */
   public String getVendorId() {
      return this.vendorId;
   }
   
   /**
    * Set Vendor of the storage array
    */
   public void setVendorId(String val) {
      this.vendorId = val;
   }
   
   /**
    * Get Storage array model ID
    */
   public String getModelId() {
      return this.modelId;
   }
   
   /**
    * Set Storage array model ID
    */
   public void setModelId(String val) {
      this.modelId = val;
   }
   

   /**
    * toString Method for VasaStorageArray
    */
   public String toString() {
      // 20 * 12 = 240 characters is a starting estimate; the builder grows past it when needed.
      StringBuilder buf = new StringBuilder(20 * 12);
      buf.append("(vim.VasaStorageArray) {\n");
      buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      buf.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Comma after every entry but the last; one entry gives none.
            if (i < getDynamicProperty().length - 1) buf.append(",");
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",\n");
      buf.append("   ").append("name = ").append(getName()).append(",\n");
      buf.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      buf.append("   ").append("vendorId = ").append(getVendorId()).append(",\n");
      // Last field, so no comma; a field added after it must move the comma here.
      buf.append("   ").append("modelId = ").append(getModelId()).append("\n");
      buf.append("}");
      return buf.toString();
   }

}
