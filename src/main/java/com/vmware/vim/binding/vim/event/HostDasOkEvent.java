/*
 * Defines a deprecated host event that declares no fields of its own; only its type and the label
 * its text form starts with set it apart from HostEvent. Both constructors simply hand off to
 * HostEvent: one passes nothing, the other passes all thirteen common event values through
 * unchanged. toString reads every value back through inherited getters and prints one per line,
 * starting with dynamicType and dynamicProperty and then following the order the full constructor
 * takes its arguments.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records that the DAS (vSphere HA) state of a host is OK.
 */
@versionClass(version1.class)
@wsdlName("HostDasOkEvent")
@Deprecated
@data
public class HostDasOkEvent extends HostEvent {
   /**
    * Fixed at 1 so Java serialization keeps accepting stored instances of this class for as long
    * as its fields stay compatible.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Builds an empty event and leaves every inherited field to the no-argument constructors higher
    * up the chain.
    */
   public HostDasOkEvent() {
   }

   /**
    * The arguments are passed on by position, so their order must match HostEvent's constructor.
    * Swapping key and chainId, both int, or any two of the String arguments still compiles and
    * silently stores the values in the wrong fields.
    */
   public HostDasOkEvent(int key,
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
                         String changeTag) {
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
            fullFormattedMessage,
            changeTag);
   }

   public String toString() {
      // 600 is only the starting capacity, and StringBuilder grows past it when the nested
      // arguments print longer.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.HostDasOkEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null; an empty array prints the type label with an empty
      // bracket pair.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element except the last. With two elements the output reads the
         // label, then "      <first>,", then "      <second>", then "   ]".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Separate elements with commas
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // The Calendar is appended as an Object, so its own toString is printed in full rather than
      // a formatted date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument is null-checked first and printed as the literal null; otherwise its
      // text goes through StringUtil.indent with false, unlike the array elements above, which
      // pass true.
      if(getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if(getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if(getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if(getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if(getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if(getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if(getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // The last field ends with a plain newline and no comma, so a subclass that adds a field
      // after it has to print a comma here instead.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
