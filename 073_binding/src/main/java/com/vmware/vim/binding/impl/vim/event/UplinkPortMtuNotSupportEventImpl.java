/*
 * Represents a distributed-switch health event about uplink port MTU that adds no state of its own
 * to DvsHealthStatusChangeEventImpl. The full constructor passes all fifteen arguments unchanged
 * to the parent, which holds every value. toString puts this class's qualified name ahead of the
 * parent's text, so the output names the concrete type first.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UplinkPortMtuNotSupportEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class UplinkPortMtuNotSupportEventImpl extends DvsHealthStatusChangeEventImpl implements UplinkPortMtuNotSupportEvent {
   /**
    * Fixed at 1L, so serialized instances keep matching this class for as long as the value stays
    * the same.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited value at its default, for callers that fill the event through the
    * parent's setters.
    */
   public UplinkPortMtuNotSupportEventImpl() {
   }

   public UplinkPortMtuNotSupportEventImpl(                int key,
                                                           int chainId,
                                           /* @Nullable */ Calendar createdTime,
                                           /* @Nullable */ String userName,
                                           /* @Nullable */ DatacenterEventArgument datacenter,
                                           /* @Nullable */ ComputeResourceEventArgument computeResource,
                                           /* @Nullable */ HostEventArgument host,
                                           /* @Nullable */ VmEventArgument vm,
                                           /* @Nullable */ DatastoreEventArgument ds,
                                           /* @Nullable */ NetworkEventArgument net,
                                           /* @Nullable */ DvsEventArgument dvs,
                                           /* @Nullable */ String fullFormattedMessage,
                                           /* @Nullable */ String changeTag,
                                           /* @Nullable */ String switchUuid,
                                           /* @Nullable */ HostMember.HealthCheckResult healthResult) {
      // The argument order must match the parent exactly: swapping two nullable values of the same
      // type, such as userName and fullFormattedMessage, still compiles but stores them in the
      // wrong fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, switchUuid, healthResult);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // A capacity of 0 is only a starting hint; the builder grows as the name and the parent's
      // text are appended.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.UplinkPortMtuNotSupportEventImpl");
      objString.append(":\n");
      // With no own fields, the header is followed directly by an empty line and the parent's
      // rendering.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
