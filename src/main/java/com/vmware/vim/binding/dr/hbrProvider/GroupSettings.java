/*
 * Holds the replication-provider settings of a protection group as a subclass of
 * ProtectionGroup.ReplicationProviderGroupSettings, and those settings are only the list of
 * associated virtual machine references. The array can be reached as a public field and also
 * through the annotated getter and setter over that same field. toString prints the inherited
 * dynamic data first and then each reference.
 */
package com.vmware.vim.binding.dr.hbrProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("DrHbrProviderGroupSettings")
@data
@propertyOrder({"associatedVm",})
public class GroupSettings extends com.vmware.vim.binding.dr.replication.ProtectionGroup.ReplicationProviderGroupSettings
{
   private static final long serialVersionUID = 1L;

   // The field is public and stored by reference, so the constructor and setter keep the caller's
   // array as it is, and writes to it after the call are visible through the getter.
   public ManagedObjectReference[] associatedVm;
   
   /** Constructor for reflection */
   public GroupSettings()
   {
      super();
   }
   
   /**
    * Initialize all the fields of dr.hbrProvider.GroupSettings
    */
   public GroupSettings(ManagedObjectReference[] associatedVm)
   {
      super(
      );
      this.associatedVm = associatedVm;
   }
   
   // The annotations mark each element as a VirtualMachine reference and the property as optional.
   // Nothing here checks either, so null, empty or other references are stored unchanged.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference[] getAssociatedVm()
   {
      return this.associatedVm;
   }
   
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version0.class)
   public void setAssociatedVm(ManagedObjectReference[] associatedVm)
   {
      this.associatedVm = associatedVm;
   }
   
   /** Generate a String representation of this instance */
   public String toString()
   {
      // The 120 is just the initial capacity of the builder.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.hbrProvider.GroupSettings) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; i++)
         {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("associatedVm = ");
      if (this.getAssociatedVm() == null)
      {
         objString.append("null");
      }
      else
      {
         // The header uses the referenced type name vim.VirtualMachine rather than
         // ManagedObjectReference. Each reference is indented onto its own line with commas
         // between entries, so an empty array prints only the two bracket lines.
         objString.append("(vim.VirtualMachine) [\n");
         for (int i=0; i < this.getAssociatedVm().length; i++)
         {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getAssociatedVm()[i] + "", true));
            if (i < this.getAssociatedVm().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
