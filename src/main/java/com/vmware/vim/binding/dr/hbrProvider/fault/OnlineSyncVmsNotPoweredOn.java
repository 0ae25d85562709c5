package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Error corresponding to the online sync of a set of vms when they are not
 * powered on.
 */
@versionClass(version0.class)
@wsdlName("DrHbrProviderFaultOnlineSyncVmsNotPoweredOn")
@propertyOrder({ "vms", "vmNames", "hmsGroup", "groupName" })
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.OnlineSyncVmsNotPoweredOn")
public class OnlineSyncVmsNotPoweredOn extends HbrProviderFault {

   /**
    * Default constructor
    */
   public OnlineSyncVmsNotPoweredOn() {
   }

   /**
    * Constructor with parameters
    * @param vms -- A set of vms (and corresponding vms given below) whose online sync was requested.
    * @param vmNames -- Names of the vms (the vms corresponding to the vms given above) whose online sync was requested.
    * @param hmsGroup -- A reference to a {@link vim.hms.Group} managed object.
    * @param groupName -- Name of the hms group.
    */
   public OnlineSyncVmsNotPoweredOn(ManagedObjectReference[] vms,
                                    String[] vmNames,
                                    ManagedObjectReference hmsGroup,
                                    String groupName) {
      // vms and vmNames are matched by position, so vmNames[i] names vms[i]. Neither this
      // constructor nor the setters compare their lengths, which means callers have to keep the
      // two arrays aligned. Both arrays are kept by reference, not copied.
      this.vms = vms;
      this.vmNames = vmNames;
      this.hmsGroup = hmsGroup;
      this.groupName = groupName;
   }

   // Changing this value stops instances serialized under the old value from deserializing.
   private static final long serialVersionUID = 1L;

   /** optional */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version0.class)
   private ManagedObjectReference[] vms;

   /**
    * Get the vms property.
    *
    * @return vms
    * optional A set of vms (and corresponding vms given below) whose online sync was requested.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference[] getVms() {
      // This returns the stored array itself, so writes through it change this fault. It may be
      // null because the property is optional.
      return vms;
   }

   /**
    * Set the vms property.
    *
    * @param vms
    * optional A set of vms (and corresponding vms given below) whose online sync was requested.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version0.class)
   public void setVms(final ManagedObjectReference[] vms) {
      // Replacing vms alone does not touch vmNames, so the positional pairing holds only if both
      // are set together.
      this.vms = vms;
   }

   /** optional */
   @map
   @optional
   @versionClass(version0.class)
   private String[] vmNames;

   /**
    * Get the vmNames property.
    *
    * @return vmNames
    * optional Names of the vms (the vms corresponding to the vms given above) whose online sync was requested.
    */
   @map
   @optional
   @versionClass(version0.class)
   public String[] getVmNames() {
      return vmNames;
   }

   /**
    * Set the vmNames property.
    *
    * @param vmNames
    * optional Names of the vms (the vms corresponding to the vms given above) whose online sync was requested.
    */
   @map
   @optional
   @versionClass(version0.class)
   public void setVmNames(final String[] vmNames) {
      // Replacing vmNames alone does not touch vms, so the positional pairing holds only if both
      // are set together.
      this.vmNames = vmNames;
   }

   /**
    * A reference to a {@link vim.hms.Group} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(version0.class)
   private ManagedObjectReference hmsGroup;

   /**
    * Get the hmsGroup property.
    *
    * @return hmsGroup
    * A reference to a {@link vim.hms.Group} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(version0.class)
   public ManagedObjectReference getHmsGroup() {
      return hmsGroup;
   }

   /**
    * Set the hmsGroup property.
    *
    * @param hmsGroup
    * A reference to a {@link vim.hms.Group} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(version0.class)
   public void setHmsGroup(final ManagedObjectReference hmsGroup) {
      this.hmsGroup = hmsGroup;
   }

   /**
    * Name of the hms group.
    */
   @versionClass(version0.class)
   private String groupName;

   /**
    * Get the groupName property.
    *
    * @return groupName
    * Name of the hms group.
    */
   @versionClass(version0.class)
   public String getGroupName() {
      return groupName;
   }

   /**
    * Set the groupName property.
    *
    * @param groupName
    * Name of the hms group.
    */
   @versionClass(version0.class)
   public void setGroupName(final String groupName) {
      this.groupName = groupName;
   }

    /**
     * {@inheritDoc}
     */
    @Override
   public String toString() {
      // The capacity is only a starting size. Longer machine lists make the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.hbrProvider.fault.OnlineSyncVmsNotPoweredOn) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // Inherited fields come first, then vms, vmNames, hmsGroup and groupName in propertyOrder
      // order.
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
         // Every message except the last is followed by a comma. An empty array prints just the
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
      objString.append("vms = ");
      if (getVms() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.VirtualMachine) [\n");
         // References are joined by string concatenation, so a null element prints as "null".
         // Every element except the last gets a comma, which means two machines give "r0,\n" then
         // "r1\n".
         for (int i = 0; i < getVms().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getVms()[i], true));
            if (i < getVms().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmNames = ");
      if (getVmNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Names are appended as they are, without StringUtil.indent, so a name containing line
         // breaks is not re-indented. A null name prints as "null".
         for (int i = 0; i < getVmNames().length; i++) {
            objString.append("      ");
            objString.append(getVmNames()[i]);
            if (i < getVmNames().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hmsGroup = ");
      if (getHmsGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHmsGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      // StringBuilder.append writes "null" for a null String, so groupName needs no null branch.
      objString.append(getGroupName());
      objString.append("\n}");
      return objString.toString();
   }
}
