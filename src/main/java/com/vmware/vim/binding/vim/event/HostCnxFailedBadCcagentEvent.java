/*
 * Defines a data type for a failed host connection that adds no fields to HostEvent. Its
 * constructors either build an empty event or forward all thirteen inherited values unchanged.
 * toString reads those values back through HostEvent's getters and lays them out one per line
 * under a header naming this type, in the same order as the constructor arguments after the
 * dynamic fields.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records a failure in creating a connection to a host because
 * an incorrect version of ccagent was installed in the host.
 */
@versionClass(version1.class)
@wsdlName("HostCnxFailedBadCcagentEvent")
@data
public class HostCnxFailedBadCcagentEvent extends HostEvent {
   /**
    * Fixed serialization id; altering it breaks reading of streams written with the current value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates an event whose fields are left to HostEvent's no-argument constructor.
    */
   public HostCnxFailedBadCcagentEvent() {
   }

   /**
    * Takes the thirteen values in the same order as the super call. Nothing here rejects null, and
    * toString copes with null in each slot.
    */
   public HostCnxFailedBadCcagentEvent(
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
      String changeTag)
   {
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


   @Override
   public String toString() {
      // The capacity is a starting size only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(600);

      objString.append("(vim.event.HostCnxFailedBadCcagentEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The array prints as null when absent, otherwise as a bracketed list with one element per
      // line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The comma test skips only the final element, so an array of one prints that element
         // with no comma. An empty array leaves just the brackets.
         for(int i=0; i<getDynamicProperty().length; ++i) {
            objString.append("      ");
            // The empty-string concatenation calls the element's toString, or yields null for a
            // null element, and StringUtil.indent is then given true.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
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
      // Calendar prints through its own toString; StringBuilder writes null for a missing value.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // The nested arguments use StringUtil.indent with false, and each is null-checked before it
      // is turned into text.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      // The final field gets no comma; the newline and brace close the block.
      objString.append("\n}");

      return objString.toString();
  }
}
