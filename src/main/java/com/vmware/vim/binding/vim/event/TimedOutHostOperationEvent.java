/*
 * Holds an event of its own type under HostEvent and adds no field. An instance carries only the
 * thirteen values its constructor passes to HostEvent, plus the inherited dynamicType and
 * dynamicProperty. The no-argument constructor sets nothing. toString reads each value back
 * through the inherited getters and lays them out as indented name = value lines, ending at
 * changeTag.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * With no declared property, the annotations carry no propertyOrder, only the version1 binding and
 * the name TimedOutHostOperationEvent.
 */
@versionClass(version1.class)
@wsdlName("TimedOutHostOperationEvent")
@data
public class TimedOutHostOperationEvent extends HostEvent {
   /**
    * Must stay fixed for instances already serialized under this value to keep deserializing.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited value at its default until set.
    */
   public TimedOutHostOperationEvent() {
   }

   /**
    * Passes every argument unchanged to HostEvent in declared order. key and chainId are both int,
    * so swapping them compiles silently, and the same holds for the String arguments.
    */
   public TimedOutHostOperationEvent(
      int key,
      int chainId,
      java.util.Calendar createdTime,
      java.lang.String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      java.lang.String fullFormattedMessage,
      java.lang.String changeTag) {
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
         changeTag);

   }

   public java.lang.String toString() {
      // 600 is a starting capacity, smaller than in the subclasses that print one more line; the
      // builder grows if the text is longer.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(600);
      objString.append("(vim.event.TimedOutHostOperationEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null prints as null, while an empty array still prints its header and a closing bracket on
      // the next line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // One element per line, six spaces in, through StringUtil.indent with true. A comma
         // follows every element but the last, so three elements give commas after indices 0 and 1
         // only.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // Appended through Calendar's own toString, and null when unset.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Null is tested first, so StringUtil.indent receives only the text of an existing object;
      // this repeats for each argument object below.
      if (getDatacenter() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDvs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      // changeTag is the last entry here, so it ends with a plain newline before the closing brace
      // instead of a comma.
      objString.append(getChangeTag());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
