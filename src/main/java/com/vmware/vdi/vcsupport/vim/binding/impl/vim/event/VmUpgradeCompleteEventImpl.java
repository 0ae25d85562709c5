package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUpgradeCompleteEvent;

import java.util.Calendar;

/**
 * <p>VM upgrade complete</p>
 *
 */
public class VmUpgradeCompleteEventImpl extends VmUpgradeCompleteEvent {
	
   /**
    * <p>serialVersionUID</p>
    */
   private static final long serialVersionUID = 1L;

   /**
    * The text is kept as supplied, with no parsing or format check, and null is allowed.
    */
   private String version;
   
   /**
    * <p>VmUpgradeCompleteEventImpl</p>
    */
	public VmUpgradeCompleteEventImpl() {
	}

   /**
    * <p>VmUpgradeCompleteEventImpl</p>
    *
    * @param key
    * @param chainId
    * @param createdTime
    * @param userName
    * @param datacenter
    * @param computeResource
    * @param host
    * @param vm
    * @param changeTag
    * @param version
    */
   public VmUpgradeCompleteEventImpl(
         int key, 
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter, 
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument datastore,
         NetworkEventArgument network,
         DvsEventArgument dvs,
         String fullFormattedMessage, 
         String changeTag,
         boolean newSeverity,
         String version)
   {
      // The fourteen base values pass unchanged to VmEventImpl. version is the one extra argument,
      // and it is kept last in the list.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, newSeverity, version);
      this.version = version;
   }

   @Override
   public String getVersion()
   {
      // Returns the stored reference, which is null if it was never set.
      return version;
   }

   @Override
   public void setVersion(String version)
   {
      this.version = version;
   }

   
   /**
    * <p>toString</p>
    *
    * @return the String containing the values for all the fields of <b><tt>VmUpgradeCompleteEventImpl</tt></b>
    */
   @Override
   public String toString() {
      // Capacity 40 is a hint. The class name alone is longer, so the buffer grows on the first
      // append.
      StringBuilder out = new StringBuilder(40);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmUpgradeCompleteEventImpl");
      out.append(":\n");
      out.append("version = ");
      // A null version prints as "null", which reads the same as the literal text "null".
      out.append(version);
      out.append("\ninherited from ");
      out.append(super.toString());
      return out.toString();
   }
}
