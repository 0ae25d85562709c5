/*
 * Defines a deprecated event that records a host's extra networks as a single string, ips, added
 * to what HostDasEvent holds. It has three constructors: one empty, one that passes only the
 * thirteen common event values to HostDasEvent, and one that also sets ips. Both ips accessors are
 * deprecated as well. toString prints the common values in the shared event layout and ends with
 * ips, shown as raw text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This DAS event records extra networks of a host, given by their
 * IP addresses.
 */
@versionClass(version5.class)
@wsdlName("HostExtraNetworksEvent")
@Deprecated
@data
@propertyOrder("ips")
public class HostExtraNetworksEvent extends HostDasEvent {
   /**
    * Fixed at 1 so Java serialization keeps accepting stored instances of this class for as long
    * as its fields stay compatible.
    */
   private static final long serialVersionUID = 1L;
   /**
    * ips is a single public String, not an array, so any split into separate addresses is left to
    * the caller. Writing the field directly has the same effect as calling setIps.
    */
   public String ips;

   /**
    * ips starts as null, and the inherited fields are left to the superclass's no-argument
    * constructor.
    */
   public HostExtraNetworksEvent() {
   }

   // Takes only the fields that HostDasEvent holds: the form the Impl subclasses pass on.
   public HostExtraNetworksEvent(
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
      // ips is not touched here and stays null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /**
    * Takes the thirteen common values in the same positional order HostDasEvent expects, with ips
    * added as the last argument.
    */
   public HostExtraNetworksEvent(int key,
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
                                 String ips) {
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
      // Stored after super because Java requires the superclass constructor to run first. The
      // reference is kept as given.
      this.ips = ips;
   }

   /**
    * The IP addresses.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public String getIps() {
      // Returns the stored string unchanged, or null when it was never set.
      return this.ips;
   }
   /**
    * The IP addresses.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public void setIps(String ips) {
      // Accepts any string, including null or an empty one, without parsing or checking it.
      this.ips = ips;
   }

   public String toString() {
      // Starts 40 characters above a plain host event's 600 to allow for the ips line. The builder
      // grows past this if the text is longer.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.HostExtraNetworksEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element except the last. For a single element there is no comma,
         // only the element line and then the closing bracket.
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
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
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
      // changeTag ends with a comma here because ips is printed after it.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // ips is printed exactly as stored, with no quoting or splitting, and null prints as the
      // word null.
      objString.append("   ").append("ips = ").append(getIps()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
