/*
 * Defines an event type that adds no fields of its own to VmEvent and only fixes its version and
 * WSDL name through annotations. Both constructors hand all state to the superclass. toString
 * reads every inherited property back through its getter and lays them out as a brace-delimited,
 * indented text block with one property per line.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records that a virtual machine is now violating a DRS soft rule.
 */
@versionClass(
      version10.class
)
@wsdlName(
      "DrsSoftRuleViolationEvent"
)
@data
public class DrsSoftRuleViolationEvent extends VmEvent {
   /**
    * Kept fixed at 1 so that serialized instances stay readable; changing it makes earlier
    * serialized forms fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited property as the superclass's no-argument constructor sets it.
    */
   public DrsSoftRuleViolationEvent()
   {
   }

   public DrsSoftRuleViolationEvent(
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
      TgwEventArgument tgw,
      String fullFormattedMessage,
      String changeTag,
      String auditId,
      boolean template
    )
   {
      // Arguments go through in the superclass's parameter order; several share a type (two ints,
      // four Strings), so a swap would still compile but store values in the wrong properties.
      super(key,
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
         tgw,
         fullFormattedMessage,
         changeTag,
         auditId,
         template);
   }

   /**
    * @return String
    */
   @Override
   public String toString() {
      // 720 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.DrsSoftRuleViolationEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the bare word null, while an empty array prints an opening and
      // closing bracket with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with String.valueOf turns a null element into the text null instead of
            // throwing.
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // A comma follows every element but the last, so three elements get commas after
            // indices 0 and 1 only.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         // String concatenation calls the argument's own toString, so its nested block is indented
         // under this field.
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }objString.append(",\n");
      objString.append("   ").append("tgw = ");
      if (getTgw() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTgw(), false));
      }objString.append(",\n");
      // Plain values are appended directly, and a null String shows as null.
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("auditId = ").append(getAuditId()).append(",\n");
      // template is the last property, so it ends with a newline but no comma before the closing
      // brace.
      objString.append("   ").append("template = ").append(isTemplate()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
