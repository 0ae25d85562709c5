/*
 * Represents a user event that carries an IP address in addition to the event values held by the
 * superclass, and renders the whole event as an indented text block. The full constructor passes
 * the shared values to the superclass and keeps ipAddress in this class's field, which the getter
 * and setter access directly. toString prints the inherited values in a fixed order, checking
 * nested objects for null, and ends with ipAddress.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.NoAccessUserEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class NoAccessUserEventImpl extends NoAccessUserEvent {

   private static final long serialVersionUID = 1L;
   /**
    * Held as a plain String with no parsing or validation, so any text, including null, is stored
    * and printed as given.
    */
   private String ipAddress;

   /**
    * ipAddress stays null here. The inherited values come from the superclass's no-argument
    * constructor.
    */
   public NoAccessUserEventImpl() {
   }

   public NoAccessUserEventImpl(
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
      String ipAddress
   ) {
      // The thirteen shared arguments must stay in the superclass's order. userName,
      // fullFormattedMessage and changeTag are all String and would compile if swapped.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag);
      this.ipAddress = ipAddress;
   }

   @Override
   public String getIpAddress() {
      return this.ipAddress;
   }

   @Override
   public void setIpAddress(String ipAddress) {
      // Overwrites without checks. A later toString shows the new value.
      this.ipAddress = ipAddress;
   }

   @Override
   public String toString() {
      // 640 is the initial capacity only. The builder expands for longer text.
      final StringBuilder sb = new StringBuilder(640);

      sb.append("(vim.event.NoAccessUserEvent) {\n");
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      // The null and empty cases differ: null prints the word null, and an empty array prints just
      // the bracket lines.
      if (getDynamicProperty() == null) {
          sb.append("null");
      } else {
          sb.append("(evdatix.DynamicProperty) [\n");
          for (int st = 0; st < getDynamicProperty().length; st++ ) {
              // Concatenation turns each element into text, so a null element prints as null, and
              // StringUtil.indent is called with true for array entries.
              sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[st], true));
              // A comma follows every element except the final one. For two elements, only index 0
              // gets one.
              if (st < getDynamicProperty().length - 1) sb.append(",");
              sb.append("\n");
          }
          sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("key = ").append(getKey()).append(",\n");
      sb.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      sb.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      sb.append("   ").append("userName = ").append(getUserName()).append(",\n");
      sb.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
          sb.append("null");
      } else {
          sb.append(StringUtil.indent("" + getDatacenter(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
          sb.append("null");
      } else {
          sb.append(StringUtil.indent("" + getComputeResource(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("host = ");
      if (getHost() == null) {
          sb.append("null");
      } else {
          sb.append(StringUtil.indent("" + getHost(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("vm = ");
      if (getVm() == null) {
          sb.append("null");
      } else {
          sb.append(StringUtil.indent("" + getVm(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("ds = ");
      if (getDs() == null) {
          sb.append("null");
      } else {
          sb.append(StringUtil.indent("" + getDs(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("net = ");
      if (getNet() == null) {
          sb.append("null");
      } else {
          sb.append(StringUtil.indent("" + getNet(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("dvs = ");
      if (getDvs() == null) {
          sb.append("null");
      } else {
          sb.append(StringUtil.indent("" + getDvs(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      sb.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // The final entry ends with a newline and no comma, and a null ipAddress prints as null. A
      // field printed after it would need a comma here.
      sb.append("   ").append("ipAddress = ").append(getIpAddress()).append("\n");

      sb.append("}");

      return sb.toString();
   }
}
