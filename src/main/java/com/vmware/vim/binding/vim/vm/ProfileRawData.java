package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
* Raw VM profile data.
*/
@versionClass(version9.class)
@wsdlName("VirtualMachineProfileRawData")
@data
@propertyOrder({"extensionKey", "objectData"})
public class ProfileRawData
   extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   /**
   * Key of the extension associated with the profile data.
   */
   public String extensionKey;
   /**
   * Serialized profile data.
   */
   public String objectData;
   public ProfileRawData() {
   }
   public ProfileRawData(
      final String extensionKey,
      final String objectData
   ) {
      // Stored as given; neither argument is checked.
      this.extensionKey = extensionKey;
      this.objectData = objectData;
   }
   /**
   * @return Key of the extension associated with the profile data.
   */
   @versionClass(
      version9.class
   )
   public String getExtensionKey() {
      return this.extensionKey;
   }
   /**
   * @param extensionKey Key of the extension associated with the profile data.
   */
   @versionClass(
      version9.class
   )
   public void setExtensionKey(final String extensionKey) {
      // Unlike objectData, extensionKey is not marked @optional, yet this setter still stores null
      // without complaint.
      this.extensionKey = extensionKey;
   }
   /**
   * @return Serialized profile data.
   */
   @optional
   @versionClass(
      version9.class
   )
   public String getObjectData() {
      return this.objectData;
   }
   /**
   * @param objectData Serialized profile data.
   */
   @optional
   @versionClass(
      version9.class
   )
   public void setObjectData(final String objectData) {
      // objectData is an opaque String here; it is never parsed or validated.
      this.objectData = objectData;
   }
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.vm.ProfileRawData");

      // objectData is appended whole, so the output grows with the serialized payload; 80 is just
      // the initial capacity.
      objString
         .append(":\n")
         .append("extensionKey")
         .append(" = ")
         .append(extensionKey)
         .append(",\n")
         .append("objectData")
         .append(" = ")
         .append(objectData)
         .append("\n")
         .append("inherited from ")
         .append(super.toString());

      return objString.toString();
   };
};
