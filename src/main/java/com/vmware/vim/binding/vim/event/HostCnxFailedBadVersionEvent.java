/*
 * Defines a data type for a failed host connection that holds nothing beyond HostEvent's fields.
 * Its two constructors either build an empty event or pass thirteen values unchanged to HostEvent.
 * toString renders those inherited fields by calling their getters, one line each, after a header
 * naming this type, with changeTag as the last line.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records a failure in creating a connection to a host.
 * This event would occur when the ESX host version is out of date 
 * w.r.t. the version of VirtualCenter.
 */
@versionClass(version1.class)
@wsdlName("HostCnxFailedBadVersionEvent")
@data
public class HostCnxFailedBadVersionEvent extends HostEvent {
   /**
    * Fixed serialization id; changing it makes previously written streams fail to read into this
    * class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every field to HostEvent's no-argument constructor.
    */
   public HostCnxFailedBadVersionEvent() {
   }

   /**
    * Takes the same thirteen values HostEvent's constructor takes, in the same order, and checks
    * none. toString prints null for any object argument left null.
    */
   public HostCnxFailedBadVersionEvent(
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
      // The starting capacity of 600 is only a hint; longer text makes the builder grow.
      StringBuilder objString = new StringBuilder(600);

      objString.append("(vim.event.HostCnxFailedBadVersionEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The array prints as null when absent, otherwise as a bracketed block, one element per
      // line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The comma goes after each element except the one at length - 1, so three elements yield
         // two commas. An empty array yields only the brackets.
         for(int i=0; i<getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with the empty string makes a null element print as null; the text
            // then goes to StringUtil.indent with true.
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
      // Calendar's own toString supplies the text, and null prints as null.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Each nested argument is null-checked and otherwise indented with false.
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
      // changeTag ends the block with no comma; the brace follows on a new line.
      objString.append("\n}");

      return objString.toString();
  }
}
