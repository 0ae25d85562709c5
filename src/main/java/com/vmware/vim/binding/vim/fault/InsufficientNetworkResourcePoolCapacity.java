package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Not enough unreserved bandwidth capacity in the network resource pool to satisfy
 * the network resource requirements of a virtual machine.
 */
@versionClass(version10.class)
@wsdlName("InsufficientNetworkResourcePoolCapacity")
@propertyOrder({"dvsName", "dvsUuid", "resourcePoolKey", "available", "requested", "device"})
@fullyQualifiedEvdatixName("vim.fault.InsufficientNetworkResourcePoolCapacity")
public class InsufficientNetworkResourcePoolCapacity extends InsufficientResourcesFault {
   
   // The serialization version is fixed. Changing it stops instances serialized before the change
   // from deserializing.
   private static final long serialVersionUID = 1L;
   
   /**
    * The name of the vSphere Distributed Switch that the network resource pool represents.
    */
   @versionClass(version10.class)
   private String dvsName;
   
   /**
    * The uuid of the vSphere Distributed Switch that the network resource pool represents.
    */
   @versionClass(version10.class)
   private String dvsUuid;
   
   /**
    * Identifier of the network resource pool.
    */
   @versionClass(version10.class)
   private String resourcePoolKey;
   
   /**
    * The available bandwidth capacity in the network resource pool to reserve.
    */
   @versionClass(version10.class)
   private long available;
   
   /**
    * Sum of the bandwidth reservation values of the virtual network adapters.
    */
   @versionClass(version10.class)
   private long requested;
   
   /**
    * Array of adapter devices with possibly different bandwidth reservation sizes.
    */
   @map
   @versionClass(version10.class)
   private String[] device;
   
   /**
    * Default constructor, which can leave required properties uninitialized.
    * Optional properties are null unless explicitly assigned a value.
    */
   public InsufficientNetworkResourcePoolCapacity() {
   }
   
   /**
    * Convenience constructor with all required properties.
    * Optional properties must be set by their corresponding accessor methods.
    *
    * @param dvsName
    * @param dvsUuid
    * @param resourcePoolKey
    * @param available
    * @param requested
    * @param device
    */
   public InsufficientNetworkResourcePoolCapacity(
      String dvsName,
      String dvsUuid,
      String resourcePoolKey,
      long available,
      long requested,
      String[] device) {
      // All six values are stored exactly as passed, with no checks. The strings may be null, and
      // requested may be smaller than available. The device array is kept by reference, so later
      // writes to the caller's array show up here.
      this.dvsName = dvsName;
      this.dvsUuid = dvsUuid;
      this.resourcePoolKey = resourcePoolKey;
      this.available = available;
      this.requested = requested;
      this.device = device;
   }
   
   /**
    * Getter method for the dvsName property.
    *
    * @return String
    */
   @versionClass(version10.class)
   public String getDvsName() {
      return dvsName;
   }
   
   /**
    * Setter method for the dvsName property.
    *
    * @param dvsName
    */
   @versionClass(version10.class)
   public void setDvsName(String dvsName) {
      this.dvsName = dvsName;
   }
   
   /**
    * Getter method for the dvsUuid property.
    *
    * @return String
    */
   @versionClass(version10.class)
   public String getDvsUuid() {
      return dvsUuid;
   }
   
   /**
    * Setter method for the dvsUuid property.
    *
    * @param dvsUuid
    */
   @versionClass(version10.class)
   public void setDvsUuid(String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }
   
   /**
    * Getter method for the resourcePoolKey property.
    *
    * @return String
    */
   @versionClass(version10.class)
   public String getResourcePoolKey() {
      return resourcePoolKey;
   }
   
   /**
    * Setter method for the resourcePoolKey property.
    *
    * @param resourcePoolKey
    */
   @versionClass(version10.class)
   public void setResourcePoolKey(String resourcePoolKey) {
      this.resourcePoolKey = resourcePoolKey;
   }
   
   /**
    * Getter method for the available property.
    *
    * @return long
    */
   @versionClass(version10.class)
   public long getAvailable() {
      return available;
   }
   
   /**
    * Setter method for the available property.
    *
    * @param available
    */
   @versionClass(version10.class)
   public void setAvailable(long available) {
      this.available = available;
   }
   
   /**
    * Getter method for the requested property.
    *
    * @return long
    */
   @versionClass(version10.class)
   public long getRequested() {
      return requested;
   }
   
   /**
    * Setter method for the requested property.
    *
    * @param requested
    */
   @versionClass(version10.class)
   public void setRequested(long requested) {
      this.requested = requested;
   }
   
   /**
    * Getter method for the device property.
    *
    * @return String[]
    */
   @map
   @versionClass(version10.class)
   public String[] getDevice() {
      // This returns the stored array itself, not a copy. Writing into it changes this fault's
      // device list.
      return device;
   }
   
   /**
    * Setter method for the device property.
    *
    * @param device
    */
   @map
   @versionClass(version10.class)
   public void setDevice(String[] device) {
      // The caller's array is stored without copying. Null is accepted and prints as "null".
      this.device = device;
   }
   
   /**
    * Return a human readable string representation of the object.
    */
   @Override
   public String toString() {
      // 320 is only the starting capacity. The builder grows when the names, key or device list
      // run longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.fault.InsufficientNetworkResourcePoolCapacity) {\n");
      // The inherited faultCause and faultMessage are always printed before this class's own
      // properties.
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(),
              false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Entries are separated by commas, with no comma after the last one. An empty array
         // prints the opening bracket line followed directly by the closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // A comma always follows faultMessage because this class's own properties come after it.
      objString.append(",\n");
      // Own properties print in the same order as the propertyOrder list.
      objString.append("   ").append("dvsName = ").append(getDvsName()).append(",\n");
      objString.append("   ").append("dvsUuid = ").append(getDvsUuid()).append(",\n");
      objString.append("   ").append("resourcePoolKey = ").append(getResourcePoolKey()).append(",\n");
      // The long fields print as plain numbers. They show 0 when never set, because the default
      // constructor leaves them at their default.
      objString.append("   ").append("available = ").append(getAvailable()).append(",\n");
      objString.append("   ").append("requested = ").append(getRequested()).append(",\n");
      objString.append("   ").append("device = ");
      if (getDevice() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getDevice().length; i++) {
            // Device entries are appended without indentation, and a null entry prints as "null".
            objString.append("      ").append(getDevice()[i]);
            if (i < getDevice().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // device is the last property, so it gets no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
