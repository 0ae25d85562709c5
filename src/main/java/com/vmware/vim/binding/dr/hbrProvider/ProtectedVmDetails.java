/*
 * Holds replication details for one virtual machine as a plain data object. It keeps two
 * managed-object references (group and VM), a ReplicationInfo record and a fault slot, on top of
 * the migration flag that the parent class stores. All four fields are public, so callers can use
 * them directly or through the getters and setters, which only return or assign the field and
 * check nothing. The constructor passes the migration flag to the parent, then fills the four
 * fields. toString prints the inherited dynamic data, the migration flag and then each field in
 * the order of the @propertyOrder list, writing "null" for any unset reference.
 */
package com.vmware.vim.binding.dr.hbrProvider;

import com.vmware.vim.binding.dr.replication.ProtectedVm;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version17;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName(value = "DrHbrProviderProtectedVmDetails")
@data
@propertyOrder({
    "hmsGroup",
    "hmsVm",
    "replicationInfoFault",
    "replicationInfo"
})
public class ProtectedVmDetails extends ProtectedVm.ReplicationProviderVmDetails {
   // Fixed serial version for Java serialization; changing it makes streams written with the old
   // value fail to deserialize.
   private static final long serialVersionUID = 1L;

   public ManagedObjectReference hmsGroup;

   public ManagedObjectReference hmsVm;

   // Nothing here links this field to replicationInfo: the constructor and setters accept both
   // set, both null, or either one alone.
   public Exception replicationInfoFault;

   public ReplicationInfo replicationInfo;

   // Leaves all four fields null; the migration flag keeps whatever the parent's no-arg
   // constructor gives it.
   public ProtectedVmDetails() {}

   public ProtectedVmDetails(final Boolean migrationSupported, final ManagedObjectReference hmsGroup, final ManagedObjectReference hmsVm, final Exception replicationInfoFault, final ReplicationInfo replicationInfo) {
      // Java requires the parent constructor call to come before the field assignments, so the
      // migration flag is stored first.
      super(migrationSupported);
      this.hmsGroup = hmsGroup;
      this.hmsVm = hmsVm;
      this.replicationInfoFault = replicationInfoFault;
      this.replicationInfo = replicationInfo;
   }

   @managedObjectType(value = "com.vmware.vim.binding.hms.Group")
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference getHmsGroup() {
      return this.hmsGroup;
   }

   @managedObjectType(value = "com.vmware.vim.binding.hms.Group")
   @optional
   @versionClass(version0.class)
   public void setHmsGroup(final ManagedObjectReference hmsGroup) {
      this.hmsGroup = hmsGroup;
   }

   @managedObjectType(value = "com.vmware.vim.binding.hms.VirtualMachine")
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference getHmsVm() {
      return this.hmsVm;
   }

   @managedObjectType(value = "com.vmware.vim.binding.hms.VirtualMachine")
   @optional
   @versionClass(version0.class)
   public void setHmsVm(final ManagedObjectReference hmsVm) {
      this.hmsVm = hmsVm;
   }

   // The fault accessors are the only ones in this class tagged version17; every other accessor
   // here carries version0.
   @optional
   @versionClass(version17.class)
   public Exception getReplicationInfoFault() {
      return this.replicationInfoFault;
   }

   @optional
   @versionClass(version17.class)
   public void setReplicationInfoFault(final Exception replicationInfoFault) {
      this.replicationInfoFault = replicationInfoFault;
   }

   @optional
   @versionClass(version0.class)
   public ReplicationInfo getReplicationInfo() {
      return this.replicationInfo;
   }

   @optional
   @versionClass(version0.class)
   public void setReplicationInfo(final ReplicationInfo replicationInfo) {
      this.replicationInfo = replicationInfo;
   }

   @Override
   public String toString() {
      // The capacity of 280 only presizes the buffer; longer output just makes the builder grow.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.hbrProvider.ProtectedVmDetails) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints "null". Otherwise each element goes on its own line
      // after six spaces, with a comma after every element but the last. For example, elements a
      // and b print as "[", "      a,", "      b", "   ]".
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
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
      objString.append("migrationSupported = ");
      // The flag is read through the parent's accessor because this class declares no field for
      // it.
      objString.append(isMigrationSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hmsGroup = ");
      // Each reference is null-checked first. When it is set, its own toString text goes through
      // StringUtil.indent with false, unlike array elements, which pass true.
      if(getHmsGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHmsGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hmsVm = ");
      if(getHmsVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHmsVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("replicationInfoFault = ");
      if(getReplicationInfoFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getReplicationInfoFault(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("replicationInfo = ");
      if(getReplicationInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getReplicationInfo(), false));
      }
      // The last property ends with a bare newline instead of ",\n" before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
