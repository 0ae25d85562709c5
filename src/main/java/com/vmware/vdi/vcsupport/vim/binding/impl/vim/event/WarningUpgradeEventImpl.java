package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.WarningUpgradeEvent;

import java.util.Calendar;

/**
 * implementation class for WarningUpgradeEvent
 */
public class WarningUpgradeEventImpl extends WarningUpgradeEvent {
   /**
    * Java serialization compares this value, so changing it makes streams written with 1L fail to
    * load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * default constructor
    */
   public WarningUpgradeEventImpl()
   {
   }

   /**
    * constructor
    *
    * @param key
    * @param chainId
    * @param createdTime
    * @param userName
    * @param datacenter
    * @param computeResource
    * @param host
    * @param vm
    * @param ds
    * @param net
    * @param dvs
    * @param fullFormattedMessage
    * @param changeTag
    * @param upgradeMessage
    */
   public WarningUpgradeEventImpl(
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
      String upgradeMessage)
   {
      // All fourteen values go to UpgradeEventImpl, ending with upgradeMessage. This class adds no
      // fields of its own.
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
         upgradeMessage);
   }

   /**
    * return the string representation of the object.
    *
    * @return String
    */
   @Override
   public String toString()
   {
      // Capacity 0 makes the builder grow on the first append, which is the 75-character class
      // name.
      StringBuilder result = new StringBuilder(0);

      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.WarningUpgradeEventImpl");
      result.append(":\n");
      // With no fields of its own, nothing sits between ":\n" and this text, so the output shows
      // an empty line there.
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }
}
