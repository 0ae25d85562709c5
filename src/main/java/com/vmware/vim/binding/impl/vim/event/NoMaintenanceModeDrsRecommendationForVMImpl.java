package com.vmware.vim.binding.impl.vim.event;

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
 * This event records that DRS has no maintenance mode recommendation for the
 * virtual machine.
 */
public class NoMaintenanceModeDrsRecommendationForVMImpl
      extends NoMaintenanceModeDrsRecommendationForVM
{

   /**
    * Fixed at 1. Changing it breaks reading earlier serialized instances.
    */
   private static final long
         serialVersionUID = 1L;

   /**
    * All inherited fields keep their Java defaults, template included, which is false.
    */
   public NoMaintenanceModeDrsRecommendationForVMImpl() {
   }

   public NoMaintenanceModeDrsRecommendationForVMImpl(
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
         boolean template) {
      // template and the thirteen common arguments pass unchanged to the superclass. This class
      // adds no state.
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
         changeTag,
         template);
   }

   public String toString() {
      // The builder starts at capacity 0 because only the class name and inherited text are added.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.NoMaintenanceModeDrsRecommendationForVMImpl");
      objString.append(":\n");

      // The inherited text follows after an empty line.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
