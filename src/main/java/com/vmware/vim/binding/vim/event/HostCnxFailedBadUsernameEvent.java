/*
 * Defines a data type for a failed host connection with no fields beyond those of HostEvent.
 * Construction either leaves everything to HostEvent's defaults or passes the thirteen inherited
 * values straight to HostEvent. Reading the object back as text goes through toString, which
 * prints each inherited field via its getter, one per line, in a fixed order.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records a failure in creating a connection to a host; which
 * would happen when incorrect user name is set in the host.
 */
@versionClass(version1.class)
@wsdlName("HostCnxFailedBadUsernameEvent")
@data
public class HostCnxFailedBadUsernameEvent extends HostEvent {
   /**
    * Fixed serialization id; a different value on the reading side makes streams written with this
    * one unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Builds an empty event; no field is set here.
    */
   public HostCnxFailedBadUsernameEvent() {
   }

   /**
    * Forwards the thirteen arguments to HostEvent in the order received, with no check. Null
    * object arguments are allowed as far as toString goes, since it prints null for them.
    */
   public HostCnxFailedBadUsernameEvent(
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
      // 600 is an initial capacity, not a limit; the builder expands as needed.
      StringBuilder objString = new StringBuilder(600);

      objString.append("(vim.event.HostCnxFailedBadUsernameEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A missing array prints as null. A present one opens with its type tag and lists one
      // element per line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Every element but the last is followed by a comma: with two elements, only index 0 gets
         // one. Zero elements print just the opening line and the closing bracket.
         for(int i=0; i<getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Each element goes through "" + element, so a null element prints as null, and then
            // through StringUtil.indent with true.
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
      // Appending the Calendar uses its toString; a null value appears as null.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Event arguments are null-checked first and otherwise indented with false, not the true
      // used for array elements.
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
      // Last field: no comma, then the closing brace on its own line.
      objString.append("\n}");

      return objString.toString();
  }
}
