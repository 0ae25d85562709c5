package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Describes a device group for which the requested operation (test,
 * prepare, cleanup, failover) failed. The fault reports the list of
 * devices that caused the failure in the specific device group. In case
 * that the group is a member group of a datastore group, the information
 * returned in the fault is related to the datastore group with the
 * exception of {@link FailedDeviceGroup#deviceGroup} and {@link FailedDeviceGroup#deviceGroupName} properties,
 * which described the specific member group of the datastore group that
 * failed.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFailedDeviceGroup")
@data
@propertyOrder({ "deviceGroup", "deviceGroupName", "fault"})
public class FailedDeviceGroup extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   // The serialized form of this class is tied to this value. Changing it makes instances written
   // before the change fail Java deserialization.
   private static final long serialVersionUID = 1L;
   /**
    * The device group identifier. This is unique per storage array.
    */
   public String deviceGroup;
   /**
    * The device group name for display purposes. This has no functional
    * purpose and is optional.
    */
   public String deviceGroupName;
   /**
    * A fault describing why the operation failed for the group.
    */
   public java.lang.Exception fault;

   // All three fields stay null until they are set. toString handles each null without throwing.
   public FailedDeviceGroup() {
   }

   // Stores the arguments as given, with no null check and no copy. A null deviceGroupName is
   // expected, since that property is marked @optional.
   public FailedDeviceGroup(
         String deviceGroup,
         String deviceGroupName,
         java.lang.Exception fault)
   {
          this.deviceGroup = deviceGroup;
          this.deviceGroupName = deviceGroupName;
          this.fault = fault;
   }



   /**
    * Getter for the given property
    *
    * @return The device group identifier. This is unique per storage array.
    */
   @versionClass(version0.class)
   public String getDeviceGroup() {
      return this.deviceGroup;
   }

   /**
    * Setter for the given property
    *
    * @param deviceGroup The device group identifier. This is unique per storage array.
    */
   @versionClass(version0.class)
   public void setDeviceGroup(String deviceGroup) {
      this.deviceGroup = deviceGroup;
   }

   /**
    * Getter for the given property
    *
    * @return The device group name for display purposes. This has no functional
    *         purpose and is optional.
    */
   @optional
   @versionClass(version0.class)
   public String getDeviceGroupName() {
      return this.deviceGroupName;
   }

   /**
    * Setter for the given property
    *
    * @param deviceGroupName The device group name for display purposes. This has no functional
    *                        purpose and is optional.
    */
   @optional
   @versionClass(version0.class)
   public void setDeviceGroupName(String deviceGroupName) {
      this.deviceGroupName = deviceGroupName;
   }

   /**
    * Getter for the given property
    *
    * @return A fault describing why the operation failed for the group.
    */
   @versionClass(version0.class)
   public java.lang.Exception getFault() {
      return this.fault;
   }

   /**
    * Setter for the given property
    *
    * @param fault A fault describing why the operation failed for the group.
    */
   @versionClass(version0.class)
   public void setFault(java.lang.Exception fault) {
      this.fault = fault;
   }


   @Override
   public String toString() {
      // 200 is only a starting capacity. A longer fault text makes the builder grow; it is never
      // truncated.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storageProvider.FailedDeviceGroup) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // An unset dynamicProperty prints "null". An empty array prints the opening line and "   ]"
      // with no entries, so the output tells unset and empty apart.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0;i < getDynamicProperty().length; i++) {
            // Each entry goes through String.valueOf, so a null element prints "null" rather than
            // throwing.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // Every entry except the last gets a comma. For example, three entries produce commas
            // after the first and second only.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // StringBuilder.append(String) writes "null" for a missing identifier, so no guard is needed
      // here, unlike for fault.
      objString.append("   ").append("deviceGroup = ").append(getDeviceGroup()).append(",\n");
      objString.append("   ").append("deviceGroupName = ").append(getDeviceGroupName()).append(",\n");
      objString.append("   ").append("fault = ");
      if(getFault() == null) {
         objString.append("null");
      } else {
         // String concatenation calls the fault's toString. The text is passed through
         // StringUtil.indent before being appended.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFault(), false));
      }
      // fault is the last property, so it ends with a bare newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
