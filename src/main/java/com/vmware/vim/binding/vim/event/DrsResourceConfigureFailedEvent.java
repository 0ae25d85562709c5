/*
 * Describes a host event that adds one exception, reason, to the fields held by HostEvent, and
 * renders the event as indented, multi-line text. Construction follows the other events here: one
 * constructor forwards only the inherited values, the other also stores reason after the
 * superclass call. toString prints the inherited fields in the shared order and ends with reason.
 * Unlike the plain fields, reason is handled like the nested argument objects: it is checked for
 * null first, then passed through StringUtil.indent.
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
 * Extends HostEvent rather than ClusterEvent, yet the constructors take the same thirteen
 * inherited values as the cluster events.
 */
@versionClass(version1.class)
@wsdlName("DrsResourceConfigureFailedEvent")
@data
@propertyOrder( { "reason" } )
public class DrsResourceConfigureFailedEvent extends HostEvent { private static final long serialVersionUID = 1L;
   
   
   // The field is public, may be null, and is not copied by the constructor or the setter. The
   // caller's exception object is stored and shared as is.
   public Exception  reason;

   // reason stays null until set.
   public DrsResourceConfigureFailedEvent() {
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public DrsResourceConfigureFailedEvent(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }
   // The thirteen inherited values go to HostEvent in declared order. reason is stored only after
   // the superclass call returns, as Java requires.
   public DrsResourceConfigureFailedEvent(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final Exception reason
         ) {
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
         changeTag
         );
      this.reason = reason;
   }
   
   // The getter and setter only read and write the field, with no checks.
   @versionClass(version1.class)
   public Exception getReason() {
      return this.reason;
   }
   @versionClass(version1.class)
   public void setReason(final Exception val) {
      this.reason = val;
   }


   public String toString() {
      // Same 640 capacity hint as DrsEnabledEvent for one extra field. A longer exception text
      // just makes the builder grow.
      final StringBuilder objString = new StringBuilder(640);

      objString.append("(vim.event.DrsResourceConfigureFailedEvent) {\n");
      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A null element prints as null because of the concatenation. Only the last element's
         // line lacks a trailing comma; an empty array prints the bracket-opening line and then "
         // ]".
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ")
               .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                       objString.append(",");
                    }
                    objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      
      objString.append("   ").append("datacenter = ");
      // Each nested argument object prints as null when absent. Otherwise its text goes through
      // StringUtil.indent with the flag false.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      
      // Ends with a comma because reason is printed after it.
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      
      // When reason is non-null, its own toString text is what appears here, after passing through
      // StringUtil.indent. It is the last field, so the line closes with a bare newline.
      objString.append("   ").append("reason = ");
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReason(), false));
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
