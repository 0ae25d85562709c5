/*
 * Records a network rollback event and prints it as a block wrapped in braces. It adds two plain
 * strings, methodName and transactionId, to the event values held by the superclass. The full
 * constructor forwards the shared values to the superclass and stores the two strings locally, and
 * the getters and setters read and write those fields directly. toString lists the inherited
 * values in a fixed order and then the two strings. Nested objects are checked for null, while the
 * strings are appended directly, so a null string appears as the text null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.NetworkRollbackEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class NetworkRollbackEventImpl extends NetworkRollbackEvent {

   private static final long serialVersionUID = 1L;
   /**
    * Null after the no-argument constructor until setMethodName is called. Printed without
    * indentation.
    */
   private String methodName;
   /**
    * Like methodName, it is a plain string with no format check, and the constructor or setter
    * stores it as passed.
    */
   private String transactionId;

   /**
    * Leaves methodName and transactionId null. The inherited values depend on the superclass's
    * no-argument constructor.
    */
   public NetworkRollbackEventImpl() {
   }

   public NetworkRollbackEventImpl(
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
      String methodName,
      String transactionId
   ) {
      // Shared values go to the superclass in its declared order. Several neighbouring parameters
      // are String, so a swapped pair compiles silently.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag);
      // Assigned after super returns. The superclass constructor cannot see these fields, which
      // are still null while it runs.
      this.methodName = methodName;
      this.transactionId = transactionId;
   }

   @Override
   public String getMethodName() {
      return this.methodName;
   }

   @Override
   public void setMethodName(String methodName) {
      this.methodName = methodName;
   }

   @Override
   public String getTransactionId() {
      return this.transactionId;
   }

   @Override
   public void setTransactionId(String transactionId) {
      this.transactionId = transactionId;
   }

   @Override
   public String toString() {
      // The initial capacity of 680 is a sizing hint. Output longer than that still appears in
      // full.
      final StringBuilder sb = new StringBuilder(680);

      sb.append("(vim.event.NetworkRollbackEvent) {\n");
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      // With no dynamic properties the entry reads null. With an empty array it shows only the two
      // bracket lines.
      if (getDynamicProperty() == null) {
          sb.append("null");
      } else {
          sb.append("(evdatix.DynamicProperty) [\n");
          for (int st = 0; st < getDynamicProperty().length; st++ ) {
              // The empty-string concatenation lets a null element print as null instead of
              // throwing.
              sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[st], true));
              // For four elements, indices 0 to 2 get a trailing comma and index 3 does not.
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
          // The indent call uses false for single nested values. Each of these blocks is skipped
          // when the getter returns null.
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
      // StringBuilder.append prints a null String as null, so no check is needed for the two
      // string fields.
      sb.append("   ").append("methodName = ").append(getMethodName()).append(",\n");
      // The last entry ends with a newline and no comma. Any field printed after transactionId
      // needs a comma added here.
      sb.append("   ").append("transactionId = ").append(getTransactionId()).append("\n");

      sb.append("}");

      return sb.toString();
   }
}
