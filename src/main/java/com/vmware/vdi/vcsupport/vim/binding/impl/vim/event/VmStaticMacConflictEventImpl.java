package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmStaticMacConflictEvent;

import java.util.Calendar;

/**
 * <p>VM static MAC conflicts with another VM</p>
 * 
 */
public class VmStaticMacConflictEventImpl extends VmStaticMacConflictEvent {
   
   /**
    * <p>serialVersionUID</p>
    */
   private static final long serialVersionUID = 1L;
   /**
    * The other VM in the conflict. It may be null, because neither the constructor nor the setter
    * checks it.
    */
   private VmEventArgument conflictedVm;
   /**
    * Kept as the text passed in; no format check is made.
    */
   private String mac;
   
   /**
    * <p>VmStaticMacConflictEventImpl</p>
    */
   public VmStaticMacConflictEventImpl() {
   }

   /**
    * <p>VmStaticMacConflictEventImpl</p>
    *
    * @param key
    * @param chainId
    * @param createdTime
    * @param userName
    * @param datacenter
    * @param computeResource
    * @param host
    * @param vm
    * @param datastore
    * @param network
    * @param dvs
    * @param fullFormattedMessage
    * @param changeTag
    * @param newSeverity
    * @param conflictedVm
    * @param mac
    */
   public VmStaticMacConflictEventImpl(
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
         VmEventArgument conflictedVm,
         String mac)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, newSeverity, conflictedVm, mac);
      // The reference is kept as passed, not copied.
      this.conflictedVm = conflictedVm;
      this.mac = mac;
   }

   @Override
   public VmEventArgument getConflictedVm() {
      return conflictedVm;
   }
   
   @Override
   public void setConflictedVm(VmEventArgument conflictedVm) {
      this.conflictedVm = conflictedVm;
   }

   @Override
   public String getMac() {
      return mac;
   }
   
   @Override
   public void setMac(String mac) {
      this.mac = mac;
   }

   @Override
   public String toString() {
      // 80 is an initial capacity hint only; the class name plus field text goes past it, and the
      // buffer simply grows.
      StringBuilder out = new StringBuilder(80);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmStaticMacConflictEventImpl");
      out.append(":\n");
      out.append("conflictedVm = ");
      if (conflictedVm == null) {
         out.append("null");
      } else {
         // Prints the class name and the hex hash code, the same shape as Object's default
         // toString, without calling the argument's own toString.
         out.append(conflictedVm.getClass().getName());
         out.append("@");
         out.append(Integer.toHexString(conflictedVm.hashCode()));
      }
      out.append(",\n");
      out.append("mac = ");
      // A null mac prints as the text "null".
      out.append(mac);
      out.append("\ninherited from ");
      // This class's fields print first, then the inherited VmEventImpl text.
      out.append(super.toString());
      return out.toString();
   }
}
