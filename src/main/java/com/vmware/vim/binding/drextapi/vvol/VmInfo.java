/*
 * Describes one virtual machine: its managed object reference (key), its name and the replication
 * groups it belongs to. It also inherits warnings and errors arrays from FaultInfo. The
 * constructor hands the two fault arrays to the superclass and keeps the rest locally. Lists of
 * these appear as UnprotectedVmInfo.unprotectedVms. toString prints, in order, dynamicType,
 * dynamicProperty, warnings, errors, key, name and replicationGroups, so the inherited state comes
 * before this class's own properties.
 */
package com.vmware.vim.binding.drextapi.vvol;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version10.class)
@wsdlName("SrmVvolVmInfo")
@data
@propertyOrder({
      "key",
      "name",
      "replicationGroups"
})
public class VmInfo
   extends com.vmware.vim.binding.drextapi.vvol.FaultInfo
{
   // Kept at 1L. A changed value makes Java deserialization of earlier streams throw
   // InvalidClassException.
   private static final long serialVersionUID = 1L;

   // Public, like the other two fields, so assigning a field directly and calling the setter have
   // the same effect.
   public com.vmware.vim.binding.evdatix.ManagedObjectReference key;
   public String name;
   // Unlike key and name, this array is marked @optional on its accessors and may be null.
   public com.vmware.vim.binding.drextapi.vvol.ReplicationGroupInfo[] replicationGroups;

   public VmInfo() {
   }

   // Fault arrays go first to match the superclass constructor. All five arguments are stored by
   // reference, without copying the arrays.
   public VmInfo(
      final java.lang.Exception[] warnings,
      final java.lang.Exception[] errors,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference key,
      final String name,
      final com.vmware.vim.binding.drextapi.vvol.ReplicationGroupInfo[] replicationGroups) {
      // Java requires the superclass constructor to run before the fields below are assigned, so
      // warnings and errors are set first.
      super(
         warnings,
         errors
      );
      this.key = key;
      this.name = name;
      this.replicationGroups = replicationGroups;
   }

   /**
    * @return the value of the key property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version10.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getKey() {
      return this.key;
   }

   // The annotation records that key is expected to refer to a VirtualMachine object. This setter
   // accepts any reference, including null.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version10.class)
   public void setKey(com.vmware.vim.binding.evdatix.ManagedObjectReference key) {
      this.key = key;
   }

   /**
    * @return the value of the name property.
    */
   @versionClass(version10.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version10.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * @return the value of the replicationGroups property.
    */
   @list
   @optional
   @versionClass(version10.class)
   public com.vmware.vim.binding.drextapi.vvol.ReplicationGroupInfo[] getReplicationGroups() {
      return this.replicationGroups;
   }

   @list
   @optional
   @versionClass(version10.class)
   public void setReplicationGroups(com.vmware.vim.binding.drextapi.vvol.ReplicationGroupInfo[] replicationGroups) {
      this.replicationGroups = replicationGroups;
   }

   @Override
   public String toString() {
      // 280 is an initial capacity hint and sets no limit. Nested warnings, errors and groups can
      // push the output past it.
      final StringBuilder objString = new StringBuilder( 280);
      objString.append("(drextapi.vvol.VmInfo) {\n");
      objString.append("   ").append("dynamicType = ").append( getDynamicType()).append( ",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append( ",\n");
      objString.append("   ").append("warnings = ");
      if (getWarnings() == null) {
         objString.append("null");
      } else {
         // The header text reads evdatix.MethodFault even though the getters return Exception
         // arrays. Only the printed label is chosen here.
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getWarnings().length; ++i) {
            objString.append("      ").append(
               StringUtil.indent("" + getWarnings()[i], true));
            // A comma goes after each element except the last. With two warnings, only index 0 is
            // followed by a comma.
            if (i < getWarnings().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append( ",\n");
      objString.append("   ").append("errors = ");
      if (getErrors() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getErrors().length; ++i) {
            objString.append("      ").append(
               StringUtil.indent("" + getErrors()[i], true));
            if (i < getErrors().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append( ",\n");
      objString.append("   ").append("key = ");
      if (getKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getKey() , false));
      }
      objString.append( ",\n");
      // Name is appended directly, without the null check used for key, so a null name prints as
      // the text null through StringBuilder.append.
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("replicationGroups = ");
      // Null prints null. An empty array prints an empty bracketed block, so the two cases can be
      // told apart in the output.
      if (getReplicationGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(drextapi.vvol.ReplicationGroupInfo) [\n");
         for (int i = 0; i < getReplicationGroups().length; ++i) {
            objString.append("      ").append(
               StringUtil.indent("" + getReplicationGroups()[i], true));
            if (i < getReplicationGroups().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // replicationGroups is last, so its line ends without a comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
