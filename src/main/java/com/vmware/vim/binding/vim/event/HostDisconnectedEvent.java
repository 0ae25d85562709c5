/*
 * Defines the event recorded when a host is disconnected, adding one text field, reason, to the
 * thirteen values HostEvent already holds. The nested ReasonCode enum lists the names reason is
 * meant to carry, but the field is a plain String, so any text or null can be stored in it. Three
 * constructors set up an instance: one empty, one with only the inherited values, and one that
 * also takes reason. toString prints the inherited values in the same layout HostEvent uses and
 * then adds reason as the last line.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records a host being disconnected from
 * VirtualCenter.
 */
@versionClass(version1.class)
@wsdlName("HostDisconnectedEvent")
@data
@propertyOrder("reason")
public class HostDisconnectedEvent extends HostEvent {
   /**
    * Fixed at 1 so Java serialization keeps accepting stored instances of this class for as long
    * as its fields stay compatible.
    */
   private static final long serialVersionUID = 1L;
   /**
    * This field is public, so callers can write it directly and bypass setReason. Both routes
    * change the same value that getReason and toString read.
    */
   public String reason;
   /**
    * This enumeration lists reasons for disconnection of a host from VirtualCenter.
    */
   @versionClass(version5.class)
   @wsdlName("HostDisconnectedEventReasonCode")
   public static enum ReasonCode {
   /**
    * reason holds one of these names as text. ReasonCode.valueOf(reason) returns a constant only
    * when the text matches a name exactly, including case; any other text throws
    * IllegalArgumentException, and null throws NullPointerException.
    */
   sslThumbprintVerifyFailed, licenseExpired, agentUpgrade,
      userRequest, insufficientLicenses, agentOutOfDate,
      passwordDecryptFailure, unknown,
      vcVRAMCapacityExceeded;
   }

   /**
    * Every field starts at its default, and reason starts as null.
    */
   public HostDisconnectedEvent() {
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public HostDisconnectedEvent(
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
      // reason is not touched here and stays null until setReason is called or the field is
      // assigned.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /**
    * Takes the same thirteen values as HostEvent's constructor, in the same order, plus reason as
    * the fourteenth argument.
    */
   public HostDisconnectedEvent(int key,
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
                                String reason) {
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
      // The assignment comes after super because Java requires the superclass constructor to run
      // first. The string reference is stored exactly as given.
      this.reason = reason;
   }

   /**
    * The reason for disconnection.
    * This should be a value from the enumeration ReasonCode.
    */
   @optional
   @versionClass(version5.class)
   public String getReason() {
      // Returns the field unchanged, which is null when it was never set.
      return this.reason;
   }
   /**
    * The reason for disconnection.
    * This should be a value from the enumeration ReasonCode.
    */
   @optional
   @versionClass(version5.class)
   public void setReason(String reason) {
      // Stores any string without checking it against ReasonCode, so values the enum does not list
      // are kept as they are.
      this.reason = reason;
   }

   public String toString() {
      // Starts 40 characters above the base event's 600 to allow for the extra reason line. The
      // builder grows past this if the text is longer.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.HostDisconnectedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Prints null when the array is null; otherwise each element goes on its own indented line,
      // with a comma after every element but the last.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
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
      // Ends with a comma, unlike in HostEvent, because reason is printed after it.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // reason is appended as raw text without quotes, so an empty string leaves nothing after the
      // equals sign, and null prints as the word null.
      objString.append("   ").append("reason = ").append(getReason()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
