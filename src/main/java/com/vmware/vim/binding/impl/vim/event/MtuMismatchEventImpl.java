/*
 * Holds the data of an MTU mismatch event and renders it as a multi-line text block wrapped in
 * braces. The class declares no data fields of its own, so every value, including switchUuid and
 * healthResult, goes to the superclass and is read back through getters. The full constructor
 * forwards its fifteen arguments unchanged. toString visits them in a fixed order, so an override
 * of any getter also changes the printed text. Nested objects get a null check and pass through
 * StringUtil.indent; numbers and strings go straight to the builder.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MtuMismatchEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class MtuMismatchEventImpl extends MtuMismatchEvent {

   /**
    * Fixed serialization version. If it changes, streams written with the old value fail to
    * deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Relies on the superclass's no-argument constructor and sets nothing itself.
    */
   public MtuMismatchEventImpl() {
   }

   public MtuMismatchEventImpl(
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
      String switchUuid,
      HostMember.HealthCheckResult healthResult
   ) {
      // The argument order must match the superclass constructor exactly. key and chainId are both
      // int, and userName, fullFormattedMessage, changeTag and switchUuid are all String, so
      // swapping two of the same type still compiles but stores values in the wrong places.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag, switchUuid, healthResult);
   }

   @Override
   public String toString() {
      // 680 is only the starting capacity. The builder grows when the text runs longer, so the
      // number affects allocation and not output.
      final StringBuilder sb = new StringBuilder(680);

      sb.append("(vim.event.MtuMismatchEvent) {\n");
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints the opening bracket line and
      // then the indented closing bracket, with no elements between them.
      if (getDynamicProperty() == null) {
          sb.append("null");
      } else {
          sb.append("(evdatix.DynamicProperty) [\n");
          for (int st = 0; st < getDynamicProperty().length; st++ ) {
              // Concatenating with the empty string turns each element into text before
              // StringUtil.indent receives it, and a null element becomes "null" without failing.
              // This call passes true, while the single nested values below pass false.
              sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[st], true));
              // A comma follows every element except the last. With three elements, indices 0 and
              // 1 get one and index 2 does not.
              if (st < getDynamicProperty().length - 1) sb.append(",");
              sb.append("\n");
          }
          sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("key = ").append(getKey()).append(",\n");
      sb.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // The Calendar is appended through its own toString. A null value prints as null, so no
      // check is needed here.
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
      sb.append("   ").append("switchUuid = ").append(getSwitchUuid()).append(",\n");
      sb.append("   ").append("healthResult = ");
      if (getHealthResult() == null) {
          sb.append("null");
      } else {
          sb.append(StringUtil.indent("" + getHealthResult(), false));
      }
      // The final entry ends with a bare newline and no comma. Any field printed after
      // healthResult needs this line turned into a comma line and its own line ending without one.
      sb.append("\n");

      sb.append("}");

      return sb.toString();
   }
}
