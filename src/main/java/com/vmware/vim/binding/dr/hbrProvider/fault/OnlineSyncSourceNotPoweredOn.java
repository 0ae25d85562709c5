package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Error corresponding to the online sync of a protected vm when it is not
 * powered on.
 */
@versionClass(version0.class)
@wsdlName("DrHbrProviderFaultOnlineSyncSourceNotPoweredOn")
@propertyOrder({ "vmName", "vmRef" })
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.OnlineSyncSourceNotPoweredOn")
public class OnlineSyncSourceNotPoweredOn extends HbrProviderFault {

   /**
    * Default constructor
    */
   public OnlineSyncSourceNotPoweredOn() {
   }

   /**
    * Constructor with parameters
    * @param vmName -- name of the source vm whose online sync was requested.
    * @param vmRef -- A reference to a {@link vim.VirtualMachine} managed object.
    */
   public OnlineSyncSourceNotPoweredOn(String vmName,
                                       ManagedObjectReference vmRef) {
      // The parameter order matches propertyOrder, name before reference. Both are stored as
      // given, and nothing checks that the name belongs to the referenced machine.
      this.vmName = vmName;
      this.vmRef = vmRef;
   }

   // Changing this value stops instances serialized under the old value from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * name of the source vm whose online sync was requested.
    */
   @versionClass(version0.class)
   private String vmName;

   /**
    * Get the vmName property.
    *
    * @return vmName
    * name of the source vm whose online sync was requested.
    */
   @versionClass(version0.class)
   public String getVmName() {
      return vmName;
   }

   /**
    * Set the vmName property.
    *
    * @param vmName
    * name of the source vm whose online sync was requested.
    */
   @versionClass(version0.class)
   public void setVmName(final String vmName) {
      this.vmName = vmName;
   }

   /**
    * A reference to a {@link vim.VirtualMachine} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private ManagedObjectReference vmRef;

   /**
    * Get the vmRef property.
    *
    * @return vmRef
    * A reference to a {@link vim.VirtualMachine} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getVmRef() {
      return vmRef;
   }

   /**
    * Set the vmRef property.
    *
    * @param vmRef
    * A reference to a {@link vim.VirtualMachine} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVmRef(final ManagedObjectReference vmRef) {
      this.vmRef = vmRef;
   }

    /**
     * {@inheritDoc}
     */
    @Override
   public String toString() {
      // The capacity is only a starting size. The builder grows if the rendered text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.hbrProvider.fault.OnlineSyncSourceNotPoweredOn) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // Inherited fields come first, then vmName and vmRef in propertyOrder order.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Every message except the last is followed by a comma. An empty array still prints the
         // header and the closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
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
      objString.append("vmName = ");
      // StringBuilder.append writes "null" for a null String, so vmName needs no null branch,
      // unlike vmRef below.
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmRef = ");
      if (getVmRef() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVmRef(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
