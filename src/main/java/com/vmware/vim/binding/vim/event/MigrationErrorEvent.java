/*
 * Marks a migration event that reports an error and adds no fields of its own to MigrationEvent.
 * Its full constructor passes every value, including template and fault, straight up to
 * MigrationEvent, so all state lives in the superclasses and is reached through inherited getters.
 * toString repeats MigrationEvent's layout under its own type name, so the dump shows which of the
 * two classes an instance is.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event specifies error for a virtual machine.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("MigrationErrorEvent")
@data
public class MigrationErrorEvent
   extends MigrationEvent
{
   private static final long serialVersionUID = 1L;

   /**
    * With no own fields, this leaves all state to MigrationEvent's empty constructor.
    */
   public MigrationErrorEvent()
   {
      super();
   }

   /**
    * The fifteen parameters follow the order MigrationEvent's full constructor expects; the last
    * two are template, which MigrationEvent passes on to VmEvent, and fault, which MigrationEvent
    * keeps.
    */
   public MigrationErrorEvent(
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
         template,
         fault
      );
   }

   @Override
   public String toString() {
      // Starts at 680 characters, the same as MigrationEvent, since the printed fields are the
      // same.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.MigrationErrorEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      // An empty but non-null array prints the opening bracket line followed directly by the
      // closing bracket, with no entries between them.
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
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
      // key and chainId are ints and print as plain numbers, while createdTime and userName print
      // as null when unset.
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      // Each inherited argument prints as null or, when set, through StringUtil.indent with false;
      // the check means indent never receives a null-derived string.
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
      // template is a boolean read through isTemplate, so it prints true or false and never null.
      objString.append("   ").append("template = ").append(isTemplate()).append(",\n");
      objString.append("   ").append("fault = ");
      // fault is the last field, so it closes with a newline and a brace; a non-null Exception
      // prints through its own toString, which for Throwable gives the class name followed by the
      // message when there is one.
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
