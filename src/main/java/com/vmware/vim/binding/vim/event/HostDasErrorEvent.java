/*
 * Event data type that extends HostEvent with two string fields, message and reason, and a nested
 * enum naming the reason values. Three constructors exist: an empty one, one carrying only the
 * thirteen HostEvent values, and one that also sets both extra fields after the superclass call.
 * message and reason are public and also reachable through deprecated, optional accessors tagged
 * with different version classes. toString prints the fifteen inherited values in the same layout
 * as the sibling HostDas events and then appends message and reason, following the propertyOrder
 * annotation.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The vim.event.HostDasErrorEvent event records when VMware HA
 * encounters an error using a host.
 */
@versionClass(
      version1.class)
@wsdlName(
   "HostDasErrorEvent")
@Deprecated
@data
@propertyOrder(
   {
      "message",
      "reason"
   })
public class HostDasErrorEvent extends HostEvent {
   // Serialization version fixed at 1; changing it makes earlier serialized instances fail to
   // load.
   private static final long serialVersionUID = 1L;

   // Names the allowed reason values, but reason is a plain String, so nothing checks it against
   // these constants; name() on a constant, for example timeout, gives the text to store. The
   // comma after other is legal Java and adds no constant.
   @wsdlName("HostDasErrorEventHostDasErrorReason")
   @versionClass(
           version5.class)
   public enum HostDasErrorReason {
      /**
       * VMware HA was unable to configure the host.
       */
      configFailed,
      /**
       * An operation performed on the host timed out.
       */
      timeout,
      /**
       * VMware HA could not initialize communication on the host.
       */
      communicationInitFailed,
      /**
       * A health check script failed.
       */
      healthCheckScriptFailed,
      /**
       * The VMware HA agent failed on the host.
       */
      agentFailed,
      /**
       * VMware HA has shutdown on the host.
       */
      agentShutdown,
      /**
       * An isolation address is unpingable.
       */
      isolationAddressUnpingable,
      /**
       * Any other reason.
       */
      other,
   }

   /**
    * The error message.
    */
   public String message;
   /**
    * The reason for the error. For a list of possible reasons,
    * see HostDasErrorReason.
    */
   public String reason;

   // Empty construction: inherited ints are zero, and every reference, message and reason
   // included, is null.
   public HostDasErrorEvent() {}

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public HostDasErrorEvent(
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
      // message and reason are not touched here and stay null until set through the fields or
      // setters.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   // Full form: the first thirteen arguments go positionally to HostEvent, and the last two, both
   // Strings like changeTag, must not be swapped.
   public HostDasErrorEvent(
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
      String message,
      String reason) {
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
      // Assigned only after super returns, as Java requires the superclass call first; the values
      // are kept as given, null included.
      this.message = message;
      this.reason = reason;
   }

   // The message accessors are optional and tagged version2, the reason pair version5, matching
   // the enum; all four are deprecated, and the public fields bypass them entirely.
   @optional
   @versionClass(
         version2.class)
   @Deprecated
   public String getMessage() {
       return this.message;
   }

   @optional
   @versionClass(
         version2.class)
   @Deprecated
   public void setMessage(String message) {
       this.message = message;
   }

   // Returns the stored string as is; it may be null or a value not listed in HostDasErrorReason.
   @optional
   @versionClass(
         version5.class)
   @Deprecated
   public String getReason() {
       return this.reason;
   }

   @optional
   @versionClass(
         version5.class)
   @Deprecated
   public void setReason(String reason) {
       this.reason = reason;
   }

    @Override
    public String toString() {
        // Capacity 680 leaves room for the two extra lines; the fifteen inherited values keep the
        // layout of the other HostDas event types.
        StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.event.HostDasErrorEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType");
        objString.append(" = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty");
        objString.append(" = ");
        // dynamicProperty prints null when absent and an empty bracket pair when the array has no
        // entries.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent( "" + getDynamicProperty()[i],true));
                if (i < getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("key");
        objString.append(" = ");
        objString.append(getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("chainId");
        objString.append(" = ");
        objString.append(getChainId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("createdTime");
        objString.append(" = ");
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName");
        objString.append(" = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter");
        objString.append(" = ");
        if (getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent( "" + getDatacenter(),false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("computeResource");
        objString.append(" = ");
        if (getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent( "" + getComputeResource(),false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("host");
        objString.append(" = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent( "" + getHost(),false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vm");
        objString.append(" = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent( "" + getVm(),false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ds");
        objString.append(" = ");
        if (getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent( "" + getDs(),false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("net");
        objString.append(" = ");
        if (getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent( "" + getNet(),false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dvs");
        objString.append(" = ");
        if (getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent( "" + getDvs(),false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("fullFormattedMessage");
        objString.append(" = ");
        objString.append(getFullFormattedMessage());
        objString.append(",\n");
        objString.append("   ");
        objString.append("changeTag");
        objString.append(" = ");
        objString.append(getChangeTag());
        // changeTag is not last here, so its line ends with a comma and newline, and message and
        // reason follow in the propertyOrder sequence.
        objString.append(",\n");
        objString.append("   ");
        objString.append("message");
        objString.append(" = ");
        objString.append(getMessage());
        objString.append(",\n");
        objString.append("   ");
        objString.append("reason");
        objString.append(" = ");
        // reason is printed raw: an unset value shows null, and any string, listed in the enum or
        // not, appears verbatim before the closing brace.
        objString.append(getReason());
        objString.append("\n}");
        return objString.toString();
    }
}
