/*
 * Holds two managed object references, a host profile manager and a compliance manager, on top of
 * the dynamic type and dynamic properties inherited from DynamicDataImpl. Each reference is a
 * public field and is also reachable through a getter and setter pair annotated with the managed
 * object type it should point to. The propertyOrder annotation fixes the serialized order as
 * hostProfileManager, then hostComplianceManager. toString prints the inherited dynamic fields
 * first, then both references, in one brace-delimited block.
 */
package com.vmware.vim.binding.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object holding the managers of the host profile engine.
 */
@internal
@versionClass
(
   value =                                      version7.class
)
@wsdlName
(
   value =                                      "ProfileHostProfileEngineHostProfileEngine"
)
@data
@propertyOrder
(
   value =                                      {
                                                   "hostProfileManager",
                                                   "hostComplianceManager",
                                                }
)
public class HostProfileEngine
    extends  DynamicDataImpl
{
   // Kept at 1 so serialized instances stay compatible as long as the field layout is unchanged.
   private static final long serialVersionUID = 1L;

   // Either reference may be null; toString prints "null" for it rather than failing.
   public ManagedObjectReference hostProfileManager;
   public ManagedObjectReference hostComplianceManager;

   // No-op default constructor for data objects.
   public HostProfileEngine ()
   {
   }

   // Parameterized constructor for data objects.
   public HostProfileEngine (
      ManagedObjectReference                    hostProfileManager,
      ManagedObjectReference                    hostComplianceManager
   )
   {
      // Runs the empty no-arg constructor first, so both constructors share any setup placed there
      // before the fields are assigned.
      this();

      this.hostProfileManager =                 hostProfileManager;
      this.hostComplianceManager =              hostComplianceManager;
   }

   // The getter and setter for a reference carry the same managedObjectType and versionClass, so
   // the annotations must be changed as a pair.
   @managedObjectType
   (
      value =                                   "com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager"
   )
   @versionClass
   (
      value =                                   version7.class
   )
   public ManagedObjectReference getHostProfileManager ()
   {
      return this.hostProfileManager;
   }

   @managedObjectType
   (
      value =                                   "com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager"
   )
   @versionClass
   (
      value =                                   version7.class
   )
   public void setHostProfileManager (ManagedObjectReference hostProfileManager)
   {
      this.hostProfileManager = hostProfileManager;
   }

   // The declared type here is ComplianceManager, not a host-specific compliance type, despite the
   // property name.
   @managedObjectType
   (
      value =                                   "com.vmware.vim.binding.vim.profile.host.profileEngine.ComplianceManager"
   )
   @versionClass
   (
      value =                                   version7.class
   )
   public ManagedObjectReference getHostComplianceManager ()
   {
      return this.hostComplianceManager;
   }

   @managedObjectType
   (
      value =                                   "com.vmware.vim.binding.vim.profile.host.profileEngine.ComplianceManager"
   )
   @versionClass
   (
      value =                                   version7.class
   )
   public void setHostComplianceManager (ManagedObjectReference hostComplianceManager)
   {
      this.hostComplianceManager = hostComplianceManager;
   }

   @Override
   public String toString ()
   {
      // 160 is only the starting capacity; the builder grows when the dynamic properties make the
      // text longer.
      StringBuilder objString =                 new StringBuilder(160);

      objString.append("(vim.profile.host.profileEngine.HostProfileEngine) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as "null", while a non-null array is listed entry by entry inside
      // square brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns each entry into text through its toString
            // before it is indented.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));

            // Only the last entry gets no comma, so with three entries, indexes 0 and 1 end in ","
            // and index 2 does not.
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
      objString.append("hostProfileManager = ");
      if (getHostProfileManager() == null) {
         objString.append("null");
      } else {
         // Passes false where dynamic property entries pass true, so references are indented
         // differently from list entries.
         objString.append(StringUtil.indent("" + getHostProfileManager(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostComplianceManager = ");
      if (getHostComplianceManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHostComplianceManager(), false));
      }

      // With no dynamic properties and both references null, the output ends "dynamicProperty =
      // null,\n   hostProfileManager = null,\n   hostComplianceManager = null\n}".
      objString.append("\n}");

      return objString.toString();
   }
}
