/*
 * Names one replication group by its ReplicationGroupId and an optional configured name, and
 * through FaultInfo also carries the warnings and errors raised for that group. The full
 * constructor passes the two exception arrays up to FaultInfo and stores the id and name itself.
 * DomainInfo and GroupDetails hold arrays of these objects and embed each one's toString text
 * inside their own output.
 */
package com.vmware.vim.binding.drextapi.vvol;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describe a data type which is used for fault domain querying details of
 * replication group.
 */
@versionClass(version10.class)
@wsdlName("SrmVvolReplicationGroupInfo")
@data
@propertyOrder({
   "replicationGroup", "name" })
public class ReplicationGroupInfo
      extends FaultInfo
{
   private static final long serialVersionUID = 1L;

   /**
    * Unique replication group identifier.
    * 唯一的复制组标识符
    */
   public ReplicationGroupId replicationGroup;

   /**
    * Replication group name configured.
    * 配置的复制组名称
    */
   public String name;

   // Leaves the id, the name and both inherited arrays null.
   public ReplicationGroupInfo()
   {
   }

   public ReplicationGroupInfo(
         Exception[] warnings,
         Exception[] errors,
         ReplicationGroupId replicationGroup,
         String name)
   {
      // The superclass constructor must run first, so warnings and errors are stored before the id
      // and name, all by reference.
      super(warnings,
            errors);
      this.replicationGroup = replicationGroup;
      this.name = name;
   }

   /**
    * @return the value of the replicationGroup property
    */
   @versionClass(
      version10.class)
   public ReplicationGroupId getReplicationGroup()
   {
      return this.replicationGroup;
   }

   /**
    * @param replicationGroup The value of the replicationGroup property to set
    */
   @versionClass(
      version10.class)
   public void setReplicationGroup(ReplicationGroupId replicationGroup)
   {
      this.replicationGroup = replicationGroup;
   }

   /**
    * @return the value of the name property
    */
   @optional
   @versionClass(
      version10.class)
   public String getName()
   {
      // The name is marked optional while replicationGroup is not, and a null name is returned as
      // is.
      return this.name;
   }

   /**
    * @param name The value of the name property to set
    */
   @optional
   @versionClass(
      version10.class)
   public void setName(String name)
   {
      this.name = name;
   }

   // Rather than calling FaultInfo.toString, this repeats its dynamic field, warnings and errors
   // blocks, so the header names ReplicationGroupInfo and the group fields follow inside the same
   // brace block. A change to the FaultInfo layout has to be made here too.
   @Override
   public String toString()
   {
      // 240 is the starting capacity only; the builder grows past it as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(drextapi.vvol.ReplicationGroupInfo) {\n");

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
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("warnings = ");
      if (this.getWarnings() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         // Each warning sits on its own line, with a comma after all but the last. An empty array
         // prints "[" and "]" on two lines with nothing between them.
         for (int i = 0; i < this.getWarnings().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getWarnings()[i], true));
            if (i < this.getWarnings().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("errors = ");
      if (this.getErrors() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < this.getErrors().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getErrors()[i], true));
            if (i < this.getErrors().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("replicationGroup = ");
      // The id is a single nested object, printed inline with indent called with false rather than
      // as a list.
      if (this.getReplicationGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReplicationGroup(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      // StringBuilder.append with a null String writes the text "null", so an unset name prints
      // "name = null". As the last property it has no trailing comma.
      objString.append(this.getName());
      objString.append("\n}");

      return objString.toString();
   }
}
