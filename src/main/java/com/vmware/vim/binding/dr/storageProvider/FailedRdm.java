package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Describes an RDM for which the requested operation (test, prepare,
 * cleanup, failover) failed.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFailedRdm")
@data
@propertyOrder({ "protectedLunUuid", "device", "deviceName", "deviceGroup", "deviceGroupName", "fault"})
public class FailedRdm extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   // The serialized form of this class is tied to this value. Changing it makes instances written
   // before the change fail Java deserialization.
   private static final long serialVersionUID = 1L;
   /**
    * The ID of the protected LUN this RDM maps to.
    */
   public String protectedLunUuid;
   /**
    * The device name that failed.
    */
   public String device;
   /**
    * The device name for display purposes.
    */
   public String deviceName;
   /**
    * The identifier of the device group that caused this fault, if the
    * failed device is a member of a device group. This is not set if
    * the device with the error did not have device group.
    */
   public String deviceGroup;
   /**
    * The device group name. This is optional and is not set if the
    * device with the error did not have device group.
    */
   public String deviceGroupName;
   /**
    * A fault describing why the operation failed for the device.
    */
   public java.lang.Exception fault;

   // All six fields stay null until they are set. toString prints each unset one as "null".
   public FailedRdm() {
   }

   // Parameter order follows @propertyOrder. Swapping two adjacent String arguments still compiles
   // but silently puts values in the wrong fields. deviceGroup and deviceGroupName may be null
   // when the failed device has no device group.
   public FailedRdm(
         String protectedLunUuid,
         String device,
         String deviceName,
         String deviceGroup,
         String deviceGroupName,
         java.lang.Exception fault)
   {
          // Plain reference assignments with no validation. Required properties such as device and
          // fault are not checked here.
          this.protectedLunUuid = protectedLunUuid;
          this.device = device;
          this.deviceName = deviceName;
          this.deviceGroup = deviceGroup;
          this.deviceGroupName = deviceGroupName;
          this.fault = fault;
   }



   /**
    * Getter for the given property
    *
    * @return The ID of the protected LUN this RDM maps to.
    */
   @versionClass(version0.class)
   public String getProtectedLunUuid() {
      return this.protectedLunUuid;
   }

   /**
    * Setter for the given property
    *
    * @param protectedLunUuid The ID of the protected LUN this RDM maps to.
    */
   @versionClass(version0.class)
   public void setProtectedLunUuid(String protectedLunUuid) {
      this.protectedLunUuid = protectedLunUuid;
   }

   /**
    * Getter for the given property
    *
    * @return The device name that failed.
    */
   @versionClass(version0.class)
   public String getDevice() {
      return this.device;
   }

   /**
    * Setter for the given property
    *
    * @param device The device name that failed.
    */
   @versionClass(version0.class)
   public void setDevice(String device) {
      this.device = device;
   }

   /**
    * Getter for the given property
    *
    * @return The device name for display purposes.
    */
   @optional
   @versionClass(version0.class)
   public String getDeviceName() {
      return this.deviceName;
   }

   /**
    * Setter for the given property
    *
    * @param deviceName The device name for display purposes.
    */
   @optional
   @versionClass(version0.class)
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   /**
    * Getter for the given property
    *
    * @return The identifier of the device group that caused this fault, if the
    *         failed device is a member of a device group. This is not set if
    *         the device with the error did not have device group.
    */
   @optional
   @versionClass(version0.class)
   public String getDeviceGroup() {
      return this.deviceGroup;
   }

   /**
    * Setter for the given property
    *
    * @param deviceGroup The identifier of the device group that caused this fault, if the
    *                    failed device is a member of a device group. This is not set if
    *                    the device with the error did not have device group.
    */
   @optional
   @versionClass(version0.class)
   public void setDeviceGroup(String deviceGroup) {
      this.deviceGroup = deviceGroup;
   }

   /**
    * Getter for the given property
    *
    * @return The device group name. This is optional and is not set if the
    *         device with the error did not have device group.
    */
   @optional
   @versionClass(version0.class)
   public String getDeviceGroupName() {
      return this.deviceGroupName;
   }

   /**
    * Setter for the given property
    *
    * @param deviceGroupName The device group name. This is optional and is not set if the
    *                        device with the error did not have device group.
    */
   @optional
   @versionClass(version0.class)
   public void setDeviceGroupName(String deviceGroupName) {
      this.deviceGroupName = deviceGroupName;
   }

   /**
    * Getter for the given property
    *
    * @return A fault describing why the operation failed for the device.
    */
   @versionClass(version0.class)
   public java.lang.Exception getFault() {
      return this.fault;
   }

   /**
    * Setter for the given property
    *
    * @param fault A fault describing why the operation failed for the device.
    */
   @versionClass(version0.class)
   public void setFault(java.lang.Exception fault) {
      this.fault = fault;
   }


   @Override
   public String toString() {
      // 320 is only a starting capacity for six properties plus dynamic properties. Longer output
      // makes the builder grow.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.storageProvider.FailedRdm) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // An unset dynamicProperty prints "null". An empty array prints the opening line and "   ]"
      // with no entries.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0;i < getDynamicProperty().length; i++) {
            // String.valueOf makes a null element print "null" instead of throwing.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // Commas go between entries only. A single entry gets none.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("protectedLunUuid = ").append(getProtectedLunUuid()).append(",\n");
      objString.append("   ").append("device = ").append(getDevice()).append(",\n");
      objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
      // When the device had no device group, this and the next line print "deviceGroup = null" and
      // "deviceGroupName = null".
      objString.append("   ").append("deviceGroup = ").append(getDeviceGroup()).append(",\n");
      objString.append("   ").append("deviceGroupName = ").append(getDeviceGroupName()).append(",\n");
      objString.append("   ").append("fault = ");
      if(getFault() == null) {
         objString.append("null");
      } else {
         // Concatenation calls the fault's toString. The result is passed through
         // StringUtil.indent before being appended.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFault(), false));
      }
      // fault is the last property, so it ends with a bare newline rather than ",\n".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
