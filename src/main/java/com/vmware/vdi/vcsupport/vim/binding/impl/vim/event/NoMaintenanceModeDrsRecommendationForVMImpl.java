package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.NoMaintenanceModeDrsRecommendationForVM;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * <code>NoMaintenanceModeDrsRecommendationForVM</code> is a VM event
 * for a VM without a maintenance mode DRS recommendation.
 */
public class NoMaintenanceModeDrsRecommendationForVMImpl extends NoMaintenanceModeDrsRecommendationForVM {
   /**
    * Fixed serialization identifier. This class adds no fields, so its serialized state is that of
    * VmEventImpl.
    */
   private static final long serialVersionUID = 1L;

   /**
    * <code>NoMaintenanceModeDrsRecommendationForVM</code> default constructor
    */
   public NoMaintenanceModeDrsRecommendationForVMImpl() {
   }

   /**
    * <code>NoMaintenanceModeDrsRecommendationForVM</code> constructor.
    *
    * @param key         Key of an <code>vim.event.Event</code> unique to a
    *                    <code>vim.ManagedEntity</code>
    * @param chainId     Globally unique identifier to group related events
    *                    triggered through the same API call
    * @param createdTime Timestamp of an <code>vim.event.Event</code>
    * @param userName    Login name of the user who initiated the action
    *                    resulting in the event. Empty if caused by the system
    * @param datacenter  Datacenter information for the <code>vim.event.Event</code>
    * @param computeResource
    *                    <code>vim.ComputeResource</code> information for the
    *                    <code>vim.event.Event</code>
    * @param host        <code>vim.HostSystem</code> information for the
    *                    <code>vim.event.Event</code>
    * @param vm          <code>vim.VirtualMachine</code> information for the
    *                    <code>vim.event.Event</code>
    * @param ds          <code>vim.Datastore</code> information for the
    *                    <code>vim.event.Event</code>
    * @param net         <code>vim.Network</code> information for the
    *                    <code>vim.event.Event</code>
    * @param dvs         <code>vim.DistributedVirtualSwitch</code> information
    *                    for the <code>vim.event.Event</code>
    * @param fullFormattedMessage
    *                    Fully-Formatted system-generated message describing
    *                    the <code>vim.event.Event</code>
    * @param changeTag   Provider-specific opaque value that is guaranteed
    *                    be different when data relevant to the solution
    *                    changes in the event.
    * @param template    Whether the VM is a template
    */
   public NoMaintenanceModeDrsRecommendationForVMImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template)
   {
      // All arguments, including the trailing template flag, go to VmEventImpl unchanged. key and
      // chainId are both int, and fullFormattedMessage and changeTag are both String, so a swapped
      // pair still compiles.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }

   /**
    * There are no fields of its own, so the output is just the class name, a colon, a blank line
    * and VmEventImpl's text after "inherited from ".
    */
   @Override
   public String toString()
   {
      // Capacity 0 is a starting size only; appends grow the builder as needed.
      StringBuilder buffer = new StringBuilder(0);
      buffer.append(NoMaintenanceModeDrsRecommendationForVMImpl.class.getName());
      buffer.append(':');
      buffer.append('\n');
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
