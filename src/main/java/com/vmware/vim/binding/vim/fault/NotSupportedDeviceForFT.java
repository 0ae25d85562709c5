/*
 * Fault value describing a virtual machine device that Fault Tolerance cannot handle. It names the
 * host and the VM both by managed object reference and by optional display name, and adds the
 * device type and an optional label. Each property is a plain field, set through the six-argument
 * constructor or its setter and returned unchanged by its getter; nothing is validated or derived.
 * The class, its fields and its accessors are marked deprecated. toString prints the inherited
 * fault cause and messages, then the six properties in propertyOrder order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A device of the VM is not supported by Fault Tolerance.
 */
@versionClass(version6.class)
@wsdlName("NotSupportedDeviceForFT")
@Deprecated @propertyOrder({
    "host",
    "hostName",
    "vm",
    "vmName",
    "deviceType",
    "deviceLabel",
})
@fullyQualifiedEvdatixName("vim.fault.NotSupportedDeviceForFT")
public class NotSupportedDeviceForFT extends VmFaultToleranceIssue {
   // Fixed serialization id; changing it makes previously serialized instances fail Java
   // deserialization with a class mismatch.
   private static final long serialVersionUID = 1L;

   // Nested enum with two constants and its own wire name. The deviceType field below is a String,
   // not this enum, and nothing in this class converts between them.
   @wsdlName("NotSupportedDeviceForFTDeviceType")
   @versionClass(version6.class)
   public enum DeviceType {
      virtualVmxnet3, paraVirtualSCSIController;
   }

   // Unlike hostName, vmName and deviceLabel, the fields host, vm and deviceType carry no optional
   // annotation. The constructor and setters still accept null for any of them.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(version6.class) @Deprecated
   private ManagedObjectReference   host;
   @optional @versionClass(version6.class) @Deprecated
   private String                   hostName;
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version6.class) @Deprecated
   private ManagedObjectReference   vm;
   @optional @versionClass(version6.class) @Deprecated
   private String                   vmName;
   // deviceType holds free text. The constructor and setter store any string, including one that
   // matches no DeviceType constant name.
   @versionClass(version6.class) @Deprecated
   private String                   deviceType;
   @optional @versionClass(version6.class) @Deprecated
   private String                   deviceLabel;


   /** Default constructor. */
   public NotSupportedDeviceForFT() {}

   /**
    * Constructor with all properties.
    */
   public NotSupportedDeviceForFT(
         ManagedObjectReference host,
         String hostName,
         ManagedObjectReference vm,
         String vmName,
         String deviceType,
         String deviceLabel) {
      // The arguments are assigned field by field with no null checks. The two
      // ManagedObjectReference arguments are stored as references, so later changes to those
      // objects show through this fault.
      this.host = host;
      this.hostName = hostName;
      this.vm = vm;
      this.vmName = vmName;
      this.deviceType = deviceType;
      this.deviceLabel = deviceLabel;
   }

   /**
    * The host. The type for this ManagedObjectReference is
    * vim.HostSystem.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(version6.class)
   @Deprecated public ManagedObjectReference getHost() {
      return host;
   }

   /**
    * Setter for the property {@link NotSupportedDeviceForFT#getHost}.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(version6.class) @Deprecated
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * The name of the host.
    */
   @optional @versionClass(version6.class) @Deprecated
   public String getHostName() {
      return hostName;
   }

   /**
    * Setter for the property {@link NotSupportedDeviceForFT#getHostName}.
    */
   @optional @versionClass(version6.class) @Deprecated
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   /**
    * The VM that does not work with FT.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version6.class) @Deprecated
   public ManagedObjectReference getVm() {
      return vm;
   }

   /**
    * Setter for the property {@link NotSupportedDeviceForFT#getVm}.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version6.class) @Deprecated
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    * The name of the VM.
    */
   @optional @versionClass(version6.class) @Deprecated
   public String getVmName() {
      return vmName;
   }

   /**
    * Setter for the property {@link NotSupportedDeviceForFT#getVmName}.
    */
   @optional @versionClass(version6.class) @Deprecated
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   /**
    * The type of the device that is not supported by FT
    */
   @versionClass(version6.class) @Deprecated
   public String getDeviceType() {
      return deviceType;
   }

   /**
    * Setter for the property {@link NotSupportedDeviceForFT#getDeviceType}.
    */
   @versionClass(version6.class) @Deprecated
   public void setDeviceType(String deviceType) {
      this.deviceType = deviceType;
   }

   /**
    * The label of the device (if it exists).
    */
   @optional @versionClass(version6.class) @Deprecated
   public String getDeviceLabel() {
      return deviceLabel;
   }

   /**
    * Setter for the property {@link NotSupportedDeviceForFT#getDeviceLabel}.
    */
   @optional @versionClass(version6.class) @Deprecated
   public void setDeviceLabel(String deviceLabel) {
      this.deviceLabel = deviceLabel;
   }

   @Override
   public String toString() {
      // 320 is only the starting capacity; six properties plus nested references can exceed it,
      // and the builder then grows.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.fault.NotSupportedDeviceForFT) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message gets its own six-space-indented line, and the comma is skipped only for
         // the last index. With two messages the lines end "," and then nothing.
         for (int i = 0; i < getFaultMessage().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
             if (i < getFaultMessage().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // Reference properties get an explicit null check and go through StringUtil.indent. The
      // String properties below are appended directly, and StringBuilder writes a null String as
      // the text null.
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostName = ");
      objString.append(getHostName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      // vm uses the same null check and indent call as host.
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceType = ");
      objString.append(getDeviceType());
      objString.append(",\n");
      objString.append("   ");
      // deviceLabel is the last property, so the closing brace follows it rather than a comma. A
      // missing label prints as null.
      objString.append("deviceLabel = ");
      objString.append(getDeviceLabel());
      objString.append("\n}");
      return objString.toString();
   }
}
