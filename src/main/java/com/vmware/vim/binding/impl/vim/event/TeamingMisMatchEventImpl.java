/*
 * Carries a teaming-mismatch health event that holds no values of its own; everything is stored by
 * TeamingMisMatchEvent. The full constructor forwards its fifteen arguments in the same order the
 * parent takes them. toString labels the parent's output with this class's qualified name.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TeamingMisMatchEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class TeamingMisMatchEventImpl extends TeamingMisMatchEvent {
   /**
    * Kept at 1L so that serialized instances stay readable by this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Produces an event whose inherited values are all defaults until setters fill them.
    */
   public TeamingMisMatchEventImpl() {
   }

   public TeamingMisMatchEventImpl(                int key,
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
      // Nothing is validated or copied here, so each argument, null included, reaches the parent
      // exactly as given; its position in the list decides which field it lands in.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, switchUuid, healthResult);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // The initial capacity of 0 is just a sizing hint, and appends expand the buffer.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.TeamingMisMatchEventImpl");
      objString.append(":\n");
      // The parent's rendering follows an empty line, so nested output reads from the most
      // specific class down to the base.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
