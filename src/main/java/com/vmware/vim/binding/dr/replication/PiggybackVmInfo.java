/*
 * Holds a name string and a reference whose accessors are annotated with the VirtualMachine
 * managed type, as a serializable data object with public fields plus matching getters and
 * setters. Its toString prints the inherited dynamic members first, then the two fields in the
 * declared property order.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version0.class)
@wsdlName("DrReplicationPiggybackVmInfo")
@data
@propertyOrder({
     "name",
     "vmRef",
})
public class
PiggybackVmInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public
   PiggybackVmInfo() {
   }

   // Stores both arguments as given, without checks, so either may be null; the no-argument form
   // leaves both null.
   public
   PiggybackVmInfo(
         String name,
         ManagedObjectReference vmRef) {
      super();
      this.name = name;
      this.vmRef = vmRef;
   }

   public String name;
   

   public ManagedObjectReference vmRef;
   
   @versionClass(version0.class)
   public String
   getName() {
      return this.name;
   }

   @versionClass(version0.class)
   public void
   setName(String name) {
      this.name = name;
   }

   
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference
   getVmRef() {
      return this.vmRef;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void
   setVmRef(ManagedObjectReference vmRef) {
      this.vmRef = vmRef;
   }

   
   @Override
   public String
   toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.replication.PiggybackVmInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element but the last. For three properties, indices 0 and 1 get
         // one and index 2 does not, and each element is prefixed by six spaces inside the
         // bracket.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // A null name is written as the text null by StringBuilder, so no branch is needed. vmRef
      // below does branch, so a null reference is written as plain null instead of going through
      // the indent helper.
      objString.append(this.getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmRef = ");
      if (this.getVmRef() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVmRef(), false));
      }
      

      objString.append("\n}");
      return objString.toString();
   }
}
