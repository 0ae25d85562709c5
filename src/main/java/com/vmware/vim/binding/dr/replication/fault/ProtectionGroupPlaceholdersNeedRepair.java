package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrReplicationFaultProtectionGroupPlaceholdersNeedRepair")
@propertyOrder({"group", "protectionGroupName", "vmInfo"})
@fullyQualifiedEvdatixName("dr.replication.fault.ProtectionGroupPlaceholdersNeedRepair")
public class ProtectionGroupPlaceholdersNeedRepair extends DrFault {

   /* To prevent compiler warning, and protection from changes in
    * serialization.
    */
   private static final long serialVersionUID = 1L;

   // The annotation names the expected managed object type, but the field takes any
   // ManagedObjectReference unchecked.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   private ManagedObjectReference group;
   @versionClass(version0.class)
   private String protectionGroupName;
   // Marked @optional, so vmInfo may be null, and toString then prints "null". An empty array
   // prints empty brackets instead.
   @list
   @optional
   @versionClass(version0.class)
   private VmInfo[] vmInfo;

   /**
    * default constructor
    */
   public ProtectionGroupPlaceholdersNeedRepair() {
      super();
   }

   /**
    * Overloaded constructor setting all properties.
    */
   public ProtectionGroupPlaceholdersNeedRepair(final ManagedObjectReference group, final String protectionGroupName, final VmInfo[] vmInfo) {
      // The array is stored as given, not copied. A caller that later changes its elements changes
      // this fault's state.
      this.group = group;
      this.protectionGroupName = protectionGroupName;
      this.vmInfo = vmInfo;
   }

   /**
    * Gets the value of the property
    * {@link ProtectionGroupPlaceholdersNeedRepair#group}.
    * 
    * @return Property value.
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public ManagedObjectReference getGroup() {
      return this.group;
   }

   /**
    * Sets the value for the property
    * {@link ProtectionGroupPlaceholdersNeedRepair#group group}.
    * 
    * @param group
    *           New value for the property.
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setGroup(final ManagedObjectReference group) {
      this.group = group;
   }

   /**
    * Gets the value of the property
    * {@link ProtectionGroupPlaceholdersNeedRepair#protectionGroupName}.
    * 
    * @return Property value.
    */
   @versionClass(version0.class)
   public String getProtectionGroupName() {
      return this.protectionGroupName;
   }

   /**
    * Sets the value for the property
    * {@link ProtectionGroupPlaceholdersNeedRepair#protectionGroupName ProtectionGroupName}.
    * 
    * @param protectionGroupName
    *           New value for the property.
    */
   @versionClass(version0.class)
   public void setProtectionGroupName(final String protectionGroupName) {
      this.protectionGroupName = protectionGroupName;
   }

   /**
    * Gets the value of the property
    * {@link ProtectionGroupPlaceholdersNeedRepair#vmInfo}.
    * 
    * @return Property value.
    */
   @list
   @optional
   @versionClass(version0.class)
   public VmInfo[] getVmInfo() {
      // Returns the stored array itself, not a copy.
      return this.vmInfo;
   }

   /**
    * Sets the value for the property
    * {@link ProtectionGroupPlaceholdersNeedRepair#vmInfo VmInfo}.
    * 
    * @param vmInfo
    *           New value for the property.
    */
   @list
   @optional
   @versionClass(version0.class)
   public void setVmInfo(final VmInfo[] vmInfo) {
      // Stores the caller's array by reference, as the constructor does.
      this.vmInfo = vmInfo;
   }

   /**
    * Returns a string representation of this object
    * 
    * @return String representation of the object
    */
   @Override
   public String toString() {
      // Capacity is 40 per printed property: five properties × 40 = 200.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.replication.fault.ProtectionGroupPlaceholdersNeedRepair) {\n");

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
         // Commas go between elements, with none after the last.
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
      objString.append("group = ");
      if(getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getGroup(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("protectionGroupName = ");
      objString.append(getProtectionGroupName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmInfo = ");
      if(getVmInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.replication.fault.VmInfo) [\n");
         // Same layout as faultMessage: one indented entry per line, with a comma after all but
         // the last. A null element prints "null" because "" + null yields that string.
         for (int i = 0; i < getVmInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getVmInfo()[i], true));
            if(i < getVmInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // vmInfo is the last property, so it ends with "\n".
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

   // Nested data object naming one protected VM by reference and by name. Because it extends
   // DynamicDataImpl, toString also prints the inherited dynamicType and dynamicProperty.
   @versionClass(version0.class)
   @wsdlName("DrReplicationFaultProtectionGroupPlaceholdersNeedRepairVmInfo")
   @data
   @propertyOrder({"protectedVm", "protectedVmName"})
   public static class VmInfo extends DynamicDataImpl {

      /* To prevent compiler warning, and protection from changes in
       * serialization.
       */
      private static final long serialVersionUID = 1L;

      // These fields are public, so code can read and write them without the accessors. The
      // managedObjectType and versionClass annotations sit only on the accessors.
      public ManagedObjectReference protectedVm;
      public String protectedVmName;

      /**
       * default constructor
       */
      public VmInfo() {
         super();
      }

      /**
       * Overloaded constructor setting all properties.
       */
      public VmInfo(final ManagedObjectReference protectedVm, final String protectedVmName) {
         // Only the two own fields are assigned. dynamicType and dynamicProperty are not set here.
         this.protectedVm = protectedVm;
         this.protectedVmName = protectedVmName;
      }

      /**
       * Gets the value of the property
       * {@link VmInfo#protectedVm}.
       * 
       * @return Property value.
       */
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
      @versionClass(version0.class)
      public ManagedObjectReference getProtectedVm() {
         return this.protectedVm;
      }

      /**
       * Sets the value for the property
       * {@link VmInfo#protectedVm ProtectedVm}.
       * 
       * @param protectedVm
       *           New value for the property.
       */
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
      @versionClass(version0.class)
      public void setProtectedVm(final ManagedObjectReference protectedVm) {
         this.protectedVm = protectedVm;
      }

      /**
       * Gets the value of the property
       * {@link VmInfo#protectedVmName}.
       * 
       * @return Property value.
       */
      @versionClass(version0.class)
      public String getProtectedVmName() {
         return this.protectedVmName;
      }

      /**
       * Sets the value for the property
       * {@link VmInfo#protectedVmName ProtectedVmName}.
       * 
       * @param protectedVmName
       *           New value for the property.
       */
      @versionClass(version0.class)
      public void setProtectedVmName(final String protectedVmName) {
         this.protectedVmName = protectedVmName;
      }

      /**
       * Returns a string representation of this object
       * 
       * @return String representation of the object
       */
      @Override
      public String toString() {
         // Capacity is 40 per printed property: dynamicType, dynamicProperty, protectedVm and
         // protectedVmName give 4 × 40 = 160.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.replication.fault.VmInfo) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         // Appended without a check; a null value prints "null".
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Commas go between elements, with none after the last. Null prints "null", and an
            // empty array prints empty brackets.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length - 1) {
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
         if(getProtectedVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getProtectedVm(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("protectedVmName = ");
         objString.append(getProtectedVmName());
         // This is the last property, so it ends with "\n"; a property added after it needs ",\n"
         // here.
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }

}
