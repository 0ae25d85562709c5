/*
 * Carries a teaming-match health event that has no fields of its own; all its data lives in the
 * TeamingMatchEvent parent. The constructor hands its fifteen arguments straight to that parent.
 * toString wraps the parent's text with this class's fully qualified name.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TeamingMatchEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class TeamingMatchEventImpl extends TeamingMatchEvent {
   /**
    * Fixed serial version, so serialized forms stay compatible while this value is kept.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All inherited state starts at its defaults and has to be set afterwards through the parent's
    * setters.
    */
   public TeamingMatchEventImpl() {
   }

   public TeamingMatchEventImpl(                int key,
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
      // Pure delegation with no checks: a null in any nullable argument is passed on as is, and
      // key and chainId may be any int, including zero or a negative number.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, switchUuid, healthResult);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // Starts with capacity 0 and grows as needed.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.TeamingMatchEventImpl");
      objString.append(":\n");
      // Comes right after ":\n", which leaves an empty line between the class-name header and the
      // parent's text.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
