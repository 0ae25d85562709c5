/*
 * Holds the list of virtual machines that are not protected for one replication group, together
 * with that group and an optional protection group reference. Its fields are public, and the
 * getters and setters read and write those same fields. The annotations give its WSDL name,
 * SrmVvolUnprotectedVmInfo, and fix the property order as replicationGroup, protectionGroup,
 * unprotectedVms. VvolReplication.getUnprotectedVms returns arrays of these. toString prints the
 * inherited dynamicType and dynamicProperty first, then the three properties in that same order.
 */
package com.vmware.vim.binding.drextapi.vvol;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version10.class)
@wsdlName("SrmVvolUnprotectedVmInfo")
@data
@propertyOrder({
      "replicationGroup",
      "protectionGroup",
      "unprotectedVms"
})
public class UnprotectedVmInfo
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
{
   // Fixed at 1L. Java serialization checks this value, so changing it makes streams written
   // before the change fail to read back with InvalidClassException.
   private static final long serialVersionUID = 1L;

   // Public fields and the accessors share one state, so a direct field write is seen by the
   // getters, and the reverse.
   public com.vmware.vim.binding.drextapi.vvol.ReplicationGroupInfo replicationGroup;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup;
   // May be null, since the accessors mark it @optional. toString treats null differently from an
   // empty array.
   public com.vmware.vim.binding.drextapi.vvol.VmInfo[] unprotectedVms;

   // Leaves all three fields null, so each must be filled through its setter or by direct
   // assignment.
   public UnprotectedVmInfo() {
   }

   // Stores each argument reference as given, so the caller's unprotectedVms array stays shared
   // with this object.
   public UnprotectedVmInfo(
      final com.vmware.vim.binding.drextapi.vvol.ReplicationGroupInfo replicationGroup,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup,
      final com.vmware.vim.binding.drextapi.vvol.VmInfo[] unprotectedVms) {
      this.replicationGroup = replicationGroup;
      this.protectionGroup = protectionGroup;
      this.unprotectedVms = unprotectedVms;
   }

   /**
    * @return the value of the replicationGroup property.
    */
   @versionClass(version10.class)
   public com.vmware.vim.binding.drextapi.vvol.ReplicationGroupInfo getReplicationGroup() {
      return this.replicationGroup;
   }

   @versionClass(version10.class)
   public void setReplicationGroup(com.vmware.vim.binding.drextapi.vvol.ReplicationGroupInfo replicationGroup) {
      this.replicationGroup = replicationGroup;
   }

   /**
    * @return the value of the protectionGroup property.
    */
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @optional
   @versionClass(version10.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getProtectionGroup() {
      return this.protectionGroup;
   }

   // The annotations record that the reference is expected to name a ProtectionGroup object, and
   // @optional lets it be null.
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @optional
   @versionClass(version10.class)
   public void setProtectionGroup(com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup) {
      this.protectionGroup = protectionGroup;
   }

   /**
    * @return the value of the unprotectedVms property.
    */
   @map
   @optional
   @versionClass(version10.class)
   public com.vmware.vim.binding.drextapi.vvol.VmInfo[] getUnprotectedVms() {
      return this.unprotectedVms;
   }

   @map
   @optional
   @versionClass(version10.class)
   public void setUnprotectedVms(com.vmware.vim.binding.drextapi.vvol.VmInfo[] unprotectedVms) {
      this.unprotectedVms = unprotectedVms;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity, and the builder grows as needed. Nested VmInfo text can
      // exceed it.
      final StringBuilder objString = new StringBuilder( 200);
      objString.append("(drextapi.vvol.UnprotectedVmInfo) {\n");
      objString.append("   ").append("dynamicType = ").append( getDynamicType()).append( ",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last. For a length of 3, indexes 0 and 1
            // get a comma and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append( ",\n");
      objString.append("   ").append("replicationGroup = ");
      if (getReplicationGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getReplicationGroup() , false));
      }
      objString.append( ",\n");
      objString.append("   ").append("protectionGroup = ");
      if (getProtectionGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProtectionGroup() , false));
      }
      objString.append( ",\n");
      objString.append("   ").append("unprotectedVms = ");
      // A null array prints the word null. An empty array prints the "(drextapi.vvol.VmInfo) ["
      // header and a closing "   ]" with nothing between them.
      if (getUnprotectedVms() == null) {
         objString.append("null");
      } else {
         objString.append("(drextapi.vvol.VmInfo) [\n");
         for (int i = 0; i < getUnprotectedVms().length; ++i) {
            objString.append("      ").append(
               StringUtil.indent("" + getUnprotectedVms()[i], true));
            if (i < getUnprotectedVms().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property gets no trailing comma. The closing brace goes on its own line.
      objString.append("\n}");
      return objString.toString();
   }

}
