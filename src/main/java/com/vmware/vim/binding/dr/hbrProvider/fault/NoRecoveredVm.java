package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Error corresponding to the non-existence of a recovered
 * vm for a protected vm.
 */
@versionClass(version0.class)
@wsdlName("DrHbrProviderFaultNoRecoveredVm")
@propertyOrder({ "protectedVm", "protectedVmName" })
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.NoRecoveredVm")
public class NoRecoveredVm extends DrFault {

   /**
    * Default constructor
    */
   public NoRecoveredVm() {
   }

   /**
    * Constructor with parameters
    * @param protectedVm -- A reference to a {@link vim.dr.replication.ProtectedVm} managed object.
    * @param protectedVmName -- Name of the protected vm.
    */
   public NoRecoveredVm(ManagedObjectReference protectedVm,
                        String protectedVmName) {
      // Both arguments are stored as given, with no null check. A null reference or name is kept
      // and later printed as "null" by toString.
      this.protectedVm = protectedVm;
      this.protectedVmName = protectedVmName;
   }

   // Changing this value stops instances serialized under the old value from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * A reference to a {@link vim.dr.replication.ProtectedVm} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(version0.class)
   private ManagedObjectReference protectedVm;

   /**
    * Get the protectedVm property.
    *
    * @return protectedVm
    * A reference to a {@link vim.dr.replication.ProtectedVm} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(version0.class)
   public ManagedObjectReference getProtectedVm() {
      return protectedVm;
   }

   /**
    * Set the protectedVm property.
    *
    * @param protectedVm
    * A reference to a {@link vim.dr.replication.ProtectedVm} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(version0.class)
   public void setProtectedVm(final ManagedObjectReference protectedVm) {
      this.protectedVm = protectedVm;
   }

   /**
    * Name of the protected vm.
    */
   @versionClass(version0.class)
   private String protectedVmName;

   /**
    * Get the protectedVmName property.
    *
    * @return protectedVmName
    * Name of the protected vm.
    */
   @versionClass(version0.class)
   public String getProtectedVmName() {
      return protectedVmName;
   }

   /**
    * Set the protectedVmName property.
    *
    * @param protectedVmName
    * Name of the protected vm.
    */
   @versionClass(version0.class)
   public void setProtectedVmName(final String protectedVmName) {
      this.protectedVmName = protectedVmName;
   }

    /**
     * {@inheritDoc}
     */
    @Override
   public String toString() {
      // The capacity is only a starting size. The builder grows if the rendered text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.hbrProvider.fault.NoRecoveredVm) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // Inherited fields come first, then this class's own fields in the same order as the
      // propertyOrder annotation. Keep the two in step when adding a property.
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
         // Each message goes on its own line, and every element except the last gets a trailing
         // comma. Two messages render as "m0,\n" then "m1\n". An empty array prints only the
         // opening header and the closing bracket, which is different from the plain "null"
         // printed for a null array.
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
      objString.append("protectedVm = ");
      if (getProtectedVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProtectedVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("protectedVmName = ");
      // StringBuilder.append writes "null" for a null String, so this field needs no null branch.
      objString.append(getProtectedVmName());
      objString.append("\n}");
      return objString.toString();
   }
}
