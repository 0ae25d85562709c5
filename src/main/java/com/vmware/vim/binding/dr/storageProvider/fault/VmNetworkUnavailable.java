/*
 * Defines a fault value that names one network of a VM and the device key of the related network
 * card, on top of the five VM and group details kept by its parent fault. The full constructor
 * passes the shared details up and stores the two extras, and plain getters and setters expose
 * them. toString lists the inherited properties first and then sourceNetwork and deviceKey, in the
 * order given by @propertyOrder.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * At least one network configured in the VM is not accessible. <p>
 */
@wsdlName("DrStorageProviderFaultVmNetworkUnavailable")
@versionClass(version0.class)
@propertyOrder({
   "sourceNetwork",
   "deviceKey",
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmNetworkUnavailable")
public class VmNetworkUnavailable
   extends MigrationParametersBaseFault {

   private static final long serialVersionUID = 1L;

   /**
    * Source network of the VM <p>
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)
   private ManagedObjectReference sourceNetwork;

   /**
    * Device key of the erring VM Nic <p>
    */
   @versionClass(version0.class)
   private int deviceKey;

   // sourceNetwork stays null and deviceKey stays 0, so an object that was never filled in prints
   // deviceKey = 0, which looks the same as a real key of 0.
   public VmNetworkUnavailable() {
   }

   public VmNetworkUnavailable(
         String protectedVmId,
         String vmName,
         ManagedObjectReference vm,
         ManagedObjectReference group,
         String groupName,
         ManagedObjectReference sourceNetwork,
         int deviceKey) {
      // The five shared details must reach the parent before the two network fields are set, since
      // Java requires the parent call first.
      super(protectedVmId,
            vmName,
            vm,
            group,
            groupName);
      this.sourceNetwork = sourceNetwork;
      // deviceKey is a primitive int, so unlike every other property of this class it can never be
      // null.
      this.deviceKey = deviceKey;
   }

   /**
    * @return the current value of sourceNetwork <p>
    * Source network of the VM <p>
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)
   public ManagedObjectReference getSourceNetwork() {
      return this.sourceNetwork;
   }

   /**
    * @param sourceNetwork
    * the new value of sourceNetwork to set <p>
    * Source network of the VM <p>
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)
   public void setSourceNetwork(ManagedObjectReference sourceNetwork) {
      this.sourceNetwork = sourceNetwork;
   }

   /**
    * @return the current value of deviceKey <p>
    * Device key of the erring VM Nic <p>
    */
   @versionClass(version0.class)
   public int getDeviceKey() {
      return this.deviceKey;
   }

   /**
    * @param deviceKey
    * the new value of deviceKey to set <p>
    * Device key of the erring VM Nic <p>
    */
   @versionClass(version0.class)
   public void setDeviceKey(int deviceKey) {
      // Any int is stored as given, including negative values; no range is checked.
      this.deviceKey = deviceKey;
   }

   @Override
   public String toString() {
      // 360 is just the starting capacity for the eight printed properties; longer text grows the
      // builder.
      StringBuilder objString =
            new StringBuilder(360);
      objString.append("(dr.storageProvider.fault.VmNetworkUnavailable) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if(this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if(this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma goes after each message except the last, so with one message none is written;
         // with an empty array only the brackets appear.
         for (int i0 = 0; i0 < this.getFaultMessage().length; ++i0) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i0] + "", true));
            if (i0 < this.getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("protectedVmId = ");
      objString.append(this.getProtectedVmId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      objString.append(this.getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if(this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      if(this.getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getGroup() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      objString.append(this.getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sourceNetwork = ");
      // The null branch prints the bare word null without calling StringUtil.indent; a set
      // reference is turned into text first and then indented.
      if(this.getSourceNetwork() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getSourceNetwork() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceKey = ");
      // append(int) writes the decimal form directly, so key 4000 prints as deviceKey = 4000, with
      // no null check or indent call.
      objString.append(this.getDeviceKey());
      // The last property ends with a newline and no comma, just before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
