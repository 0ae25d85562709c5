/*
 * A migration parameter fault reporting that a virtual NIC has no network mapping. It adds a
 * source network reference and an int device key to the five VM and group values of
 * MigrationParametersBaseFault. The seven-argument constructor passes the first five values to the
 * base and stores the last two itself. toString prints the inherited fault cause and messages, the
 * five base values through the inherited getters, and then sourceNetwork and deviceKey.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Network mapping is not available for virtual NIC
 */
@wsdlName("DrStorageProviderFaultNetworkMappingUnavailable")
@propertyOrder({"sourceNetwork", "deviceKey"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.NetworkMappingUnavailable")
@versionClass(version0.class)
public class NetworkMappingUnavailable extends MigrationParametersBaseFault {
   // Fixed so the serialized form is not tied to a version computed from the class shape.
   private static final long serialVersionUID = 1L;

   // sourceNetwork starts null, but deviceKey is a primitive and starts at 0, so an unset key and
   // a key of 0 look the same.
   public NetworkMappingUnavailable() {}

   public NetworkMappingUnavailable(
       String protectedVmId,
       String vmName,
       ManagedObjectReference vm,
       ManagedObjectReference group,
       String groupName,
       ManagedObjectReference sourceNetwork,
       int deviceKey
   ) {
      // The super call comes first, as Java requires, so the base values are set before
      // sourceNetwork and deviceKey.
      super(
          protectedVmId,
          vmName,
          vm,
          group,
          groupName
      );
      // Stored as given; neither value is checked, and a negative or zero deviceKey is kept as is.
      this.sourceNetwork = sourceNetwork;
      this.deviceKey = deviceKey;
   }

   /**
    * Source network
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)
   public ManagedObjectReference getSourceNetwork() {
      return this.sourceNetwork;
   }

   /**
    * Source network
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)
   public void setSourceNetwork(ManagedObjectReference sourceNetwork) {
      this.sourceNetwork = sourceNetwork;
   }

   /**
    * Virtual NIC device key
    */
   @versionClass(version0.class)
   public int getDeviceKey() {
      return this.deviceKey;
   }

   /**
    * Virtual NIC device key
    */
   @versionClass(version0.class)
   public void setDeviceKey(int deviceKey) {
      this.deviceKey = deviceKey;
   }

   @Override
   public String toString() {
      // The largest starting size among these faults, since it prints the most entries; the
      // builder still grows if needed.
      final StringBuilder objString = new StringBuilder(360); // Initial capacity
      objString.append("(dr.storageProvider.fault.NetworkMappingUnavailable) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else { // != null
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else { // != null
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            // Message elements pass true to indent, while the single references in this method
            // pass false.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("protectedVmId = ");
      // Strings are appended directly; a null one becomes the text null.
      objString.append(getProtectedVmId());
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else { // != null
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("group = ");
      if (getGroup() == null) {
         objString.append("null");
      } else { // != null
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("groupName = ");
      objString.append(getGroupName());
      objString.append(",\n");
      objString.append("   ").append("sourceNetwork = ");
      // The network reference gets the same null branch as vm and group; a null one prints as the
      // literal text.
      if (getSourceNetwork() == null) {
         objString.append("null");
      } else { // != null
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getSourceNetwork(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("deviceKey = ");
      // The int goes through append(int), which writes its decimal digits, so there is no null
      // case: a key of 4000 prints as 4000.
      objString.append(getDeviceKey());
      // deviceKey is the last entry, so its line ends with no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)
   private ManagedObjectReference sourceNetwork;
   // A primitive int, so it can never be null and defaults to 0.
   @versionClass(version0.class)
   private int deviceKey;
}
