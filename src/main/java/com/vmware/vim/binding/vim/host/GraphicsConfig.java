/*
 * Describes the host's graphics configuration: a default graphics type, a policy for assigning
 * shared passthrough GPUs, and a list that pairs each device id with a graphics type. The two
 * top-level settings and each device's type are plain Strings. The nested GraphicsType and
 * SharedPassthruAssignmentPolicy enums name possible values, but nothing in this code converts or
 * checks the strings against them. DeviceType is a nested data object kept in an array, and
 * GraphicsConfig.toString embeds each element's own toString text inside its bracketed deviceType
 * list.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Configuration for graphics devices on the host.
 */
@versionClass(
   value = version11.class
)
@wsdlName(
   value = "HostGraphicsConfig"
)
@data
@propertyOrder(
   value = {
     "hostDefaultGraphicsType", "sharedPassthruAssignmentPolicy",
     "deviceType"}
)
public class GraphicsConfig extends DynamicDataImpl {

   // A fixed serial version keeps serialized instances compatible across recompiles, as long as
   // the fields stay compatible.
   private static final long serialVersionUID = 1L;

   // All three fields start null, so toString prints "null" for each setting and for the device
   // list.
   public GraphicsConfig() { }

   // Strings are stored as given, without matching them to the enums. The deviceType array is
   // stored by reference, not copied.
   public GraphicsConfig(
      String hostDefaultGraphicsType,
      String sharedPassthruAssignmentPolicy,
      DeviceType[] deviceType) {
      this.hostDefaultGraphicsType = hostDefaultGraphicsType;
      this.sharedPassthruAssignmentPolicy = sharedPassthruAssignmentPolicy;
      this.deviceType = deviceType;
   }

   /**
    * Graphics configuration on a device.
    */
   @versionClass(
      value = version11.class
   )
   @wsdlName(
      value = "HostGraphicsConfigGraphicsType"
   )
   public enum GraphicsType {
      /**
       * GraphicsType.valueOf accepts only these exact case-sensitive spellings, so "shared"
       * succeeds and "Shared" throws IllegalArgumentException.
       */
      shared,
      sharedDirect,
   }

   /**
    * Host policy of how the SharedPassthru gpus are assigned to virtual
    * machines.
    */
   @versionClass(
      value = version11.class
   )
   @wsdlName(
      value = "HostGraphicsConfigSharedPassthruAssignmentPolicy"
   )
   public enum SharedPassthruAssignmentPolicy {
      /**
       * SharedPassthruAssignmentPolicy.valueOf accepts only "performance" or "consolidation". Any
       * other string, including one with different case, throws IllegalArgumentException.
       */
      performance,
      consolidation,
   }

   /**
    * Graphics device type for a pci device.
    */
   @versionClass(
      value = version11.class
   )
   @wsdlName(
      value = "HostGraphicsConfigDeviceType"
   )
   @data
   @propertyOrder(
      value = {
        "deviceId", "graphicsType"}
   )
   public static class DeviceType extends DynamicDataImpl {

      // Has its own fixed serial version, separate from the enclosing class, because a nested
      // static class is serialized as its own type.
      private static final long serialVersionUID = 1L;

      public DeviceType() { }

      // Both strings are stored as given; a null deviceId or graphicsType prints as "null" in
      // toString.
      public DeviceType(
         String deviceId,
         String graphicsType) {
         this.deviceId = deviceId;
         this.graphicsType = graphicsType;
      }

      /**
       * Pci Id for the device.
       */
      @versionClass(
         value = version11.class
      )
      public String getDeviceId() {
         return this.deviceId;
      }

      /**
       * Pci Id for the device.
       *
       * @param deviceId
       */
      @versionClass(
         value = version11.class
      )
      public void setDeviceId(final String deviceId) {
         this.deviceId = deviceId;
      }

      /**
       * Graphics type of the device.
       */
      @versionClass(
         value = version11.class
      )
      public String getGraphicsType() {
         return this.graphicsType;
      }

      /**
       * Graphics type of the device.
       *
       * @param graphicsType
       */
      @versionClass(
         value = version11.class
      )
      public void setGraphicsType(final String graphicsType) {
         this.graphicsType = graphicsType;
      }

      @Override
      public String toString() {
         // 160 is only an initial capacity; the builder grows if the dynamic properties need more
         // space.
         final StringBuilder objString = new StringBuilder(160);
         // The header label "(vim.host.DeviceType)" is the same one the enclosing GraphicsConfig
         // prints before its device list.
         objString.append("(vim.host.DeviceType) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null dynamic property array prints as "null" and skips the loop; an empty one prints
         // an empty bracket pair.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(
                  StringUtil.indent(
                     ""
                     + getDynamicProperty()[i], true));
               // Adds a comma after every element except the last: with two properties, only the
               // first ends in a comma.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceId = ");
         objString.append(getDeviceId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("graphicsType = ");
         objString.append(getGraphicsType());
         // graphicsType is the last field, so it gets no comma before the closing brace.
         objString.append("\n}");
         return objString.toString();
      }

      // These public fields are the same storage the getters and setters use.
      public String deviceId;
      public String graphicsType;
   }

   /**
    * Default graphics type on the host.
    */
   @versionClass(
      value = version11.class
   )
   public String getHostDefaultGraphicsType() {
      return this.hostDefaultGraphicsType;
   }

   /**
    * Default graphics type on the host.
    *
    * @param hostDefaultGraphicsType
    */
   @versionClass(
      value = version11.class
   )
   public void setHostDefaultGraphicsType(final String hostDefaultGraphicsType) {
      this.hostDefaultGraphicsType = hostDefaultGraphicsType;
   }

   /**
    * Host policy of how the SharedPassthru gpus are assigned to virtual
    * machines.
    */
   @versionClass(
      value = version11.class
   )
   public String getSharedPassthruAssignmentPolicy() {
      return this.sharedPassthruAssignmentPolicy;
   }

   /**
    * Host policy of how the SharedPassthru gpus are assigned to virtual
    * machines.
    *
    * @param sharedPassthruAssignmentPolicy
    */
   @versionClass(
      value = version11.class
   )
   public void setSharedPassthruAssignmentPolicy(final String sharedPassthruAssignmentPolicy) {
      // Stores any string, including null or a value not among the SharedPassthruAssignmentPolicy
      // constants; no validation happens here.
      this.sharedPassthruAssignmentPolicy = sharedPassthruAssignmentPolicy;
   }

   /**
    * A set of Graphics device types, each of which contains a Pci id
    * and a Graphics type for one device.
    */
   @list
   @optional
   @versionClass(
      value = version11.class
   )
   public DeviceType[] getDeviceType() {
      return this.deviceType;
   }

   /**
    * A set of Graphics device types, each of which contains a Pci id
    * and a Graphics type for one device.
    *
    * @param deviceType
    */
   @list
   @optional
   @versionClass(
      value = version11.class
   )
   public void setDeviceType(final DeviceType[] deviceType) {
      // Stores the caller's array reference. A null makes toString print "deviceType = null",
      // while an empty array prints only the opening and closing brackets.
      this.deviceType = deviceType;
   }

   @Override
   public String toString() {
      // 200 is a starting capacity; a long device list makes the builder grow past it.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.GraphicsConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  ""
                  + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostDefaultGraphicsType = ");
      objString.append(getHostDefaultGraphicsType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sharedPassthruAssignmentPolicy = ");
      objString.append(getSharedPassthruAssignmentPolicy());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceType = ");
      // For two devices, the output is the "(vim.host.DeviceType) [" line, then two element blocks
      // passed through StringUtil.indent with true, a comma after the first block only, and
      // finally "   ]".
      if (getDeviceType() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.DeviceType) [\n");
         for(int i = 0; i < getDeviceType().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  ""
                  + getDeviceType()[i], true));
            if (i < getDeviceType().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // deviceType is printed last, so the object closes without a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

   // These public fields can be written directly with the same effect as the setters.
   public String hostDefaultGraphicsType;
   public String sharedPassthruAssignmentPolicy;
   public DeviceType[] deviceType;
}
