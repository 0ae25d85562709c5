/*
 * Defines a data type for a failed host connection that adds one public string, serverName, to
 * what HostEvent holds. One constructor fills only the inherited fields and leaves serverName
 * null. The other sets serverName after the super call. The getter and setter work on the same
 * public field that callers can also reach directly. toString prints the inherited fields first
 * and serverName last.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records a failure in creating a connection a host because
 * another server already manages it
 */
@versionClass(version1.class)
@wsdlName("HostCnxFailedAlreadyManagedEvent")
@data
@propertyOrder({
    "serverName",
})
public class HostCnxFailedAlreadyManagedEvent extends HostEvent {
   // Fixed serialization id; changing it stops streams written under the old value from reading
   // back into this class.
   private static final long serialVersionUID = 1L;
   // Public and unchecked: it can be set directly, through setServerName or through the longer
   // constructor, and it may stay null. It is the only name listed in @propertyOrder.
   public String serverName;

   // Leaves serverName null and the inherited fields at HostEvent's defaults.
   public HostCnxFailedAlreadyManagedEvent() {
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public HostCnxFailedAlreadyManagedEvent(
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
         String changeTag) {
      // serverName stays null after this constructor until a caller sets it.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   // Takes the same thirteen values as the shorter constructor, plus serverName as the fourteenth.
   // Java requires the super call first, so serverName is stored only after HostEvent has been
   // built.
   public HostCnxFailedAlreadyManagedEvent(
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
      String serverName)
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
      this.serverName = serverName;
   }


   // Returns the field as stored, null included.
   @versionClass(version1.class)
   public String getServerName() {
      return this.serverName;
   };

   // Overwrites the field with no check, so null is accepted.
   @versionClass(version1.class)
   public void setServerName(String arg) {
      this.serverName = arg;
   };


   @Override
   public String toString() {
      // Starts at 640 rather than 600 to leave room for the serverName line; the builder still
      // grows if the text runs longer.
      StringBuilder objString = new StringBuilder(640);

      objString.append("(vim.event.HostCnxFailedAlreadyManagedEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Only the element at index length - 1 skips the comma: with three elements, indexes 0
         // and 1 get one and index 2 does not.
         for(int i=0; i<getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Adding to the empty string makes a null element print as null instead of failing.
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
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Null arguments print as null. Others are turned into text and passed to StringUtil.indent
      // with false.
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
      // changeTag is not the last line here, so unlike in the classes without serverName it is
      // followed by a comma.
      objString.append(",\n");

      objString.append("   ");
      // serverName closes the block and so takes no comma; a null value prints as null.
      objString.append("serverName = ");
      objString.append(getServerName());
      objString.append("\n}");

      return objString.toString();
  }
}
