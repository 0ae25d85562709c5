package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version21.class)
@wsdlName("DrReplicationFaultProtectionDeactivatedForIndependentIOFilter")
@propertyOrder({"vm", "vmName", "ioFilterName", "deviceKey"})
@fullyQualifiedEvdatixName("dr.replication.fault.ProtectionDeactivatedForIndependentIOFilter")
public class ProtectionDeactivatedForIndependentIOFilter extends DrFault {

   /* To prevent compiler warning, and protection from changes in
    * serialization.
    */
   private static final long serialVersionUID = 1L;

   // The annotation names the expected managed object type, but the field accepts any
   // ManagedObjectReference. Neither the constructor nor the setter checks it.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version21.class)
   private ManagedObjectReference vm;
   @versionClass(version21.class)
   private String vmName;
   @versionClass(version21.class)
   private String ioFilterName;
   // This is a primitive int, so it defaults to 0 and cannot be null. An unset deviceKey cannot be
   // told apart from an explicit 0.
   @versionClass(version21.class)
   private int deviceKey;

   /**
    * default constructor
    */
   public ProtectionDeactivatedForIndependentIOFilter() {
      super();
   }

   /**
    * Overloaded constructor setting all properties.
    */
   public ProtectionDeactivatedForIndependentIOFilter(final ManagedObjectReference vm, final String vmName, final String ioFilterName, final int deviceKey) {
      // Only the four own properties are assigned. The inherited faultCause and faultMessage are
      // not set here.
      this.vm = vm;
      this.vmName = vmName;
      this.ioFilterName = ioFilterName;
      this.deviceKey = deviceKey;
   }

   /**
    * Gets the value of the property
    * {@link ProtectionDeactivatedForIndependentIOFilter#vm}.
    * 
    * @return Property value.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version21.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   /**
    * Sets the value for the property
    * {@link ProtectionDeactivatedForIndependentIOFilter#vm vm}.
    * 
    * @param vm
    *           New value for the property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version21.class)
   public void setVm(final ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    * Gets the value of the property
    * {@link ProtectionDeactivatedForIndependentIOFilter#vmName}.
    * 
    * @return Property value.
    */
   @versionClass(version21.class)
   public String getVmName() {
      return this.vmName;
   }

   /**
    * Sets the value for the property
    * {@link ProtectionDeactivatedForIndependentIOFilter#vmName VmName}.
    * 
    * @param vmName
    *           New value for the property.
    */
   @versionClass(version21.class)
   public void setVmName(final String vmName) {
      this.vmName = vmName;
   }

   /**
    * Gets the value of the property
    * {@link ProtectionDeactivatedForIndependentIOFilter#ioFilterName}.
    * 
    * @return Property value.
    */
   @versionClass(version21.class)
   public String getIoFilterName() {
      return this.ioFilterName;
   }

   /**
    * Sets the value for the property
    * {@link ProtectionDeactivatedForIndependentIOFilter#ioFilterName IoFilterName}.
    * 
    * @param ioFilterName
    *           New value for the property.
    */
   @versionClass(version21.class)
   public void setIoFilterName(final String ioFilterName) {
      this.ioFilterName = ioFilterName;
   }

   /**
    * Gets the value of the property
    * {@link ProtectionDeactivatedForIndependentIOFilter#deviceKey}.
    * 
    * @return Property value.
    */
   @versionClass(version21.class)
   public int getDeviceKey() {
      return this.deviceKey;
   }

   /**
    * Sets the value for the property
    * {@link ProtectionDeactivatedForIndependentIOFilter#deviceKey DeviceKey}.
    * 
    * @param deviceKey
    *           New value for the property.
    */
   @versionClass(version21.class)
   public void setDeviceKey(final int deviceKey) {
      this.deviceKey = deviceKey;
   }

   /**
    * Returns a string representation of this object
    * 
    * @return String representation of the object
    */
   @Override
   public String toString() {
      // Capacity is 40 per printed property: six properties × 40 = 240. The builder grows if the
      // text is longer.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.replication.fault.ProtectionDeactivatedForIndependentIOFilter) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if(getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if(getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas go between elements but not after the last. An empty array prints bare brackets,
         // and null prints "null".
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      // A null reference prints "null". Otherwise its string form is passed through
      // StringUtil.indent before it is appended.
      if(getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("ioFilterName = ");
      objString.append(getIoFilterName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("deviceKey = ");
      // The int is appended as decimal digits, so an unset key shows as 0.
      objString.append(getDeviceKey());
      // This is the last property, so it ends with "\n"; a property added after it needs ",\n"
      // here.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
