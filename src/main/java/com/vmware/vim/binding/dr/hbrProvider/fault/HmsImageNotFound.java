/*
 * Defines a fault, derived from HbrProviderFault, that holds an hms.Group reference and the
 * group's name. The class, both fields and all four accessors carry version17 rather than the
 * version0 used by the other classes here, so a new member needs the same tag to match them.
 * Values come from the constructor or the setters. toString prints the inherited fault fields and
 * then hmsGroup and hmsGroupName.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version17;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value=version17.class)
@wsdlName(value="DrHbrProviderFaultHmsImageNotFound")
@propertyOrder(value={"hmsGroup", "hmsGroupName"})
@fullyQualifiedEvdatixName(value="dr.hbrProvider.fault.HmsImageNotFound")
public class HmsImageNotFound
extends HbrProviderFault {
   private static final long serialVersionUID = 1;
   // Carries the same hms.Group type tag as the group reference in EmptyReplicationGroupImage, but
   // this class has no image id field.
   @managedObjectType(value="com.vmware.vim.binding.hms.Group")
   @versionClass(value=version17.class)
   private ManagedObjectReference hmsGroup;
   @versionClass(value=version17.class)
   private String hmsGroupName;

   public HmsImageNotFound() {
   }

   // Stores both arguments as given; either may be null.
   public HmsImageNotFound(ManagedObjectReference hmsGroup, String hmsGroupName) {
      this.hmsGroup = hmsGroup;
      this.hmsGroupName = hmsGroupName;
   }

   @managedObjectType(value="com.vmware.vim.binding.hms.Group")
   @versionClass(value=version17.class)
   public ManagedObjectReference getHmsGroup() {
      return this.hmsGroup;
   }

   @managedObjectType(value="com.vmware.vim.binding.hms.Group")
   @versionClass(value=version17.class)
   public void setHmsGroup(ManagedObjectReference hmsGroup) {
      this.hmsGroup = hmsGroup;
   }

   @versionClass(value=version17.class)
   public String getHmsGroupName() {
      return this.hmsGroupName;
   }

   @versionClass(value=version17.class)
   public void setHmsGroupName(String hmsGroupName) {
      this.hmsGroupName = hmsGroupName;
   }

   @Override
   public String toString() {
      // The capacity is only an initial size and does not limit the output.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.hbrProvider.fault.HmsImageNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      // faultMessage is an array. A null array prints as null, while an empty one prints an open
      // and a close bracket with nothing between them.
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hmsGroup = ");
      // The reference needs an explicit null branch because its non-null text goes through
      // StringUtil.indent.
      if (this.getHmsGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHmsGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hmsGroupName = ");
      // A null name still prints, as the text null, because StringBuilder.append accepts a null
      // String.
      objString.append(this.getHmsGroupName());
      objString.append("\n}");
      return objString.toString();
   }
}
