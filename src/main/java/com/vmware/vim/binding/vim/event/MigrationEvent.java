/*
 * Forms the migration level of the event hierarchy: VmEvent's values plus one fault, an Exception
 * recorded for the migration. The short constructor fills only the VmEvent part and leaves fault
 * null, and the full one stores fault after the superclass call. MigrationErrorEvent and
 * MigrationHostErrorEvent both extend this class and pass their values through it. toString prints
 * the inherited values in order and ends with fault.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

/**
 * The <code>MigrationEvent</code> data object is the base data object for all
 * virtual machine migration related events.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("MigrationEvent")
@data
@propertyOrder("fault")
public class MigrationEvent
   extends VmEvent
{
   private static final long serialVersionUID = 1L;

   /**
    * Fault happened during migration
    */
   public Exception fault;

   /**
    * Leaves fault null and hands the rest to VmEvent's empty constructor.
    */
   public MigrationEvent()
   {
      super();
   }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public MigrationEvent(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         boolean template) {
      // fault is not set here and stays null until setFault is called or the field is assigned.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, template);
   }

   /**
    * template is passed up to VmEvent, while fault, the final parameter, is kept here; subclasses
    * such as MigrationHostErrorEvent call this form with their own values.
    */
   public MigrationEvent(
      int key,
      int chainId,
      java.util.Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      boolean template,
      Exception fault
   ) {
      super(
         key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         ds,
         net,
         dvs,
         fullFormattedMessage,
         changeTag,
         template
      );
      // Assigned after super returns; the Exception reference is stored as is, so later changes to
      // that object show through getFault.
      this.fault = fault;
   }

   /**
    * The getter and setter share the public fault field, so a write through either one is seen by
    * the other.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public Exception getFault() {
      return this.fault;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      // 680 is the initial capacity; a long fault message or large nested arguments grow the
      // builder beyond it.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.MigrationEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The loop calls getDynamicProperty() again on each test; a two-element array prints the
         // first entry with a trailing comma and the second without one.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      // The inherited argument fields print as null or through StringUtil.indent with false, in
      // the same order as the constructor parameters.
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // template comes from isTemplate and prints true or false.
      objString.append("   ").append("template = ").append(isTemplate()).append(",\n");
      objString.append("   ").append("fault = ");
      // fault is last, so a newline and a closing brace follow it instead of a comma.
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
