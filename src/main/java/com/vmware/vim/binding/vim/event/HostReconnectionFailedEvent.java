/*
 * Holds an event recording a host reconnect failure; it adds no fields of its own and takes all
 * its state from HostEvent. The full constructor hands each value straight to the parent, and the
 * default constructor leaves everything for later setting. toString reads every inherited value
 * through getters and prints them one per line in a fixed order, ending with changeTag.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records a reconnect failure.
 */
@versionClass(version1.class)
@wsdlName("HostReconnectionFailedEvent")
@data
public class HostReconnectionFailedEvent extends HostEvent {
   /**
    * If instances are serialized, the fixed value of 1 stops Java from detecting changes to the
    * field set, so compatibility has to be kept by hand.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public HostReconnectionFailedEvent() {
   }

   /**
    * Full constructor.
    */
   public HostReconnectionFailedEvent(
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
      // All thirteen arguments pass through unchanged; null object arguments are accepted here and
      // later printed as null by toString.
      super(key, chainId, createdTime, userName, datacenter, computeResource, 
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   @Override
   public String toString() {
      // The capacity of 600 is only a starting size and is smaller than the 640 used by subclasses
      // that print one more field; longer text simply grows the buffer.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.HostReconnectionFailedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // With no dynamic properties the output shows null instead of an empty bracket list, so an
      // empty array and a null array print differently.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element except the last: with three elements, the first two lines
         // end in commas and the third does not. A null element prints as null through
         // concatenation.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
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
      // Object-valued fields are nested by printing their own toString through StringUtil.indent;
      // a null one prints the literal null, and the six fields below follow the same rule.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // changeTag is the last field here, so it ends the body without a comma before the closing
      // brace.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
