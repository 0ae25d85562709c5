package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmClonedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event for a successful clone. Adds only a reference to the source VM.
 */
public class VmClonedEventImpl extends VmClonedEvent {
   private static final long serialVersionUID = 1L;

   private VmEventArgument sourceVm;

   /**
    * sourceVm stays null until setSourceVm is called.
    */
   public VmClonedEventImpl() {
      super();
   }

   public VmClonedEventImpl(final int                       key,
                            final int                       chainId,
                            final Calendar                  createdTime,
                            final String                    userName,
                            final DatacenterEventArgument   datacenter,
                            final ComputeResourceEventArgument computeResource,
                            final HostEventArgument         host,
                            final VmEventArgument           vm,
                            final DatastoreEventArgument    datastore,
                            final NetworkEventArgument      network,
                            final DvsEventArgument          dvs,
                            final String                    fullFormattedMessage,
                            final String                    changeTag,
                            final boolean                   transportedVm,
                            final VmEventArgument           sourceVm) {
      // vm and sourceVm are both VmEventArgument, so swapping them here compiles silently.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, transportedVm, sourceVm);

      // The reference is kept as given, with no null check or copy.
      this.sourceVm = sourceVm;
   }

   @Override
   public VmEventArgument getSourceVm() {
      return sourceVm;
   }

   @Override
   public void setSourceVm(VmEventArgument sourceVm) {
      this.sourceVm = sourceVm;
   }

   @Override
   public String toString() {
      // 40 is only a starting capacity. The class name alone is longer, so the builder grows.
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmClonedEventImpl");
      builder.append(":\n");
      builder.append("sourceVm = ");
      // Printed as class name and hex hash only, not through the argument's own toString.
      if (null == sourceVm) {
         builder.append("null");
      } else {
         builder.append(sourceVm.getClass().getName());
         builder.append('@');
         builder.append(Integer.toHexString(sourceVm.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

}
