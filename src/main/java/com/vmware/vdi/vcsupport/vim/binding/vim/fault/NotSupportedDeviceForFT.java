package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown if the specified virtual machine cannot be set to be
 * fault tolerant because it has one or more attached devices that are not
 * supported for fault-tolerant virtual machines.
 * 
 */
@versionClass(version6.class)
@wsdlName("NotSupportedDeviceForFT")
@propertyOrder({ "host", "hostName", "vm", "vmName", "deviceType", "deviceLabel" })
public class NotSupportedDeviceForFT extends VmFaultToleranceIssue {
   // Fixed serialization id. Changing it makes instances serialized under the current value fail
   // to deserialize with InvalidClassException.
   private static final long serialVersionUID = 1L;

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@versionClass(version6.class)
   private ManagedObjectReference host;

   @optional
	@versionClass(version6.class)
   private String hostName;

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@versionClass(version6.class)
   private ManagedObjectReference vm;

   @optional
	@versionClass(version6.class)
   private String vmName;

	// Held as a plain String. DeviceType lists the permissible values, but neither the constructor
	// nor the setter rejects other text or null.
	@versionClass(version6.class)
   private String deviceType;

   @optional
	@versionClass(version6.class)
   private String deviceLabel;

   // Leaves every field null until set; toString then prints "null" for each of them.
   public NotSupportedDeviceForFT() {
   }

   // Parameters follow the @propertyOrder order: host, hostName, vm, vmName, deviceType,
   // deviceLabel. Every value is stored as given, and the references are not checked against their
   // managedObjectType.
   public NotSupportedDeviceForFT(ManagedObjectReference host, String hostName, ManagedObjectReference vm,
      String vmName, String deviceType, String deviceLabel) {
      this.host = host;
      this.hostName = hostName;
      this.vm = vm;
      this.vmName = vmName;
      this.deviceType = deviceType;
      this.deviceLabel = deviceLabel;
   }

   /**
    * Gets the value for property host.
    * 
    * @return the property value.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@versionClass(version6.class)
   public ManagedObjectReference getHost() {
      return host;
   }

   /**
    * Sets the value for property host.
    * 
    * @param host This value will replace the current one.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@versionClass(version6.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * Gets the value for property hostName.
    * 
    * @return the property value.
    */
   @optional
	@versionClass(version6.class)
   public String getHostName() {
      return hostName;
   }

   /**
    * Sets the value for property hostName.
    * 
    * @param hostName This value will replace the current one.
    */
   @optional
	@versionClass(version6.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   /**
    * Gets the value for property vm.
    * 
    * @return the property value.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@versionClass(version6.class)
   public ManagedObjectReference getVm() {
      return vm;
   }

   /**
    * Sets the value for property vm.
    * 
    * @param vm This value will replace the current one.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@versionClass(version6.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    * Gets the value for property vmName.
    * 
    * @return the property value.
    */
   @optional
	@versionClass(version6.class)
   public String getVmName() {
      return vmName;
   }

   /**
    * Sets the value for property vmName.
    * 
    * @param vmName This value will replace the current one.
    */
   @optional
	@versionClass(version6.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   /**
    * Gets the value for property deviceType.
    * 
    * @return the property value.
    */
	@versionClass(version6.class)
   public String getDeviceType() {
      return deviceType;
   }

   /**
    * Sets the value for property deviceType.
    * 
    * @param deviceType This value will replace the current one.
    */
	@versionClass(version6.class)
   public void setDeviceType(String deviceType) {
      this.deviceType = deviceType;
   }

   /**
    * Gets the value for property deviceLabel.
    * 
    * @return the property value.
    */
   @optional
	@versionClass(version6.class)
   public String getDeviceLabel() {
      return deviceLabel;
   }

   /**
    * Sets the value for property deviceLabel.
    * 
    * @param deviceLabel This value will replace the current one.
    */
   @optional
	@versionClass(version6.class)
   public void setDeviceLabel(String deviceLabel) {
      this.deviceLabel = deviceLabel;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows when the text is longer.
      StringBuilder result = new StringBuilder(240);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NotSupportedDeviceForFT");
      result.append(":\n");
      result.append("host = ");
      // A reference is printed by identity, as class name plus hex hash code, not by its contents.
      // A null reference prints as "null".
      if (this.host == null) {
         result.append("null");
      } else {
         result.append(this.host.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.host.hashCode()));
      }
      result.append(",\n");
      result.append("hostName = ");
      // A null String appends as "null", so an unset name cannot be told apart from the literal
      // text "null".
      result.append(this.hostName);
      result.append(",\n");
      result.append("vm = ");
      if (this.vm == null) {
         result.append("null");
      } else {
         result.append(this.vm.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.vm.hashCode()));
      }
      result.append(",\n");
      result.append("vmName = ");
      result.append(this.vmName);
      result.append(",\n");
      result.append("deviceType = ");
      result.append(this.deviceType);
      result.append(",\n");
      result.append("deviceLabel = ");
      result.append(this.deviceLabel);
      result.append("\ninherited from ");
      // Superclass text comes last, so this class's fields print before the inherited ones.
      result.append(super.toString());
      return result.toString();
   }

	/**
	 * Permissible values for the {@link NotSupportedDeviceForFT#deviceType}
	 * property.
	 * 
	 */
	@versionClass(version6.class)
	@wsdlName("NotSupportedDeviceForFTDeviceType")
	public enum DeviceType {
		/**
		 * name() of a constant gives a value for deviceType, e.g. "virtualVmxnet3". Renaming a
		 * constant changes that string.
		 */
		virtualVmxnet3, paraVirtualSCSIController
	}
}
