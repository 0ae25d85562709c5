package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUpgradingEvent;

import java.util.Calendar;

/**
 * <p>VM upgrade running</p>
 *
 */
public class VmUpgradingEventImpl extends VmUpgradingEvent {
	
   /**
    * <p>serialVersionUID</p>
    */
   private static final long serialVersionUID = 1L;

   /**
    * The text is kept as supplied; neither the constructor nor the setter checks it, and null is
    * allowed.
    */
   private String version;
	
   
   /**
    * <p>VmUpgradingEventImpl</p>
    */
	public VmUpgradingEventImpl() {
	}

   /**
    * <p>VmUpgradingEventImpl</p>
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
   public VmUpgradingEventImpl(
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
         String version) {
      // The base values go unchanged to VmEventImpl. version is the only extra argument and is
      // assigned after the super call.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, newSeverity, version);
      this.version = version;
   }

   @Override
   public String getVersion()
   {
      // May be null when it was never set.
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
    * @return the String containing the values for all the fields of <b><tt>VmUpgradingEventImpl</tt></b>
    */
   @Override
   public String toString() {
      // 40 is an initial capacity. The class name exceeds it, so growth happens on the first
      // append.
      StringBuilder out = new StringBuilder(40);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmUpgradingEventImpl");
      out.append(":\n");
      out.append("version = ");
      // Null prints as "null". This class's field comes before the inherited VmEventImpl text.
      out.append(version);
      out.append("\ninherited from ");
      out.append(super.toString());
      return out.toString();
   }
}
