package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostWwnConflictEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Generated class implementation
 */
public class HostWwnConflictEventImpl extends HostWwnConflictEvent {
   /**
    * Generated serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Member variable backing read-write property conflictedVms;
    */
   private VmEventArgument[] conflictedVms;
   
   /**
    * Member variable backing read-write property conflictedHosts;
    */
   private HostEventArgument[] conflictedHosts;
   
   /**
    * Member variable backing read-write property wwn;
    */
   private long wwn;
   
   /**
    * Default constructor
    */
   public HostWwnConflictEventImpl()
   {
   }

   /**
    * Constructor
    */
   public HostWwnConflictEventImpl(int key,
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
                                   VmEventArgument[] conflictedVms,
                                   HostEventArgument[] conflictedHosts,
                                   long wwn)
   {
      // The base arguments go to the host event parent. The conflicting VMs, the conflicting hosts
      // and the single WWN are kept here.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, conflictedVms, conflictedHosts, wwn);
      // Both arrays are stored by reference without copying, and either may be null or empty.
      this.conflictedVms = conflictedVms;
      this.conflictedHosts = conflictedHosts;
      // wwn is a primitive long, so it is never null. An event built with the default constructor
      // holds 0.
      this.wwn = wwn;
   }

   /**
    * Generated getter property method for conflictedVms property.
    */
   public VmEventArgument[] getConflictedVms()
   {
      // Returns the stored array itself, so changes made by the caller show in this event.
      return this.conflictedVms;
   }
   
   /**
    * Generated setter property method for conflictedVms property.
    */
   public void setConflictedVms(VmEventArgument[] conflictedVms)
   {
      this.conflictedVms = conflictedVms;
   }
   
   /**
    * Generated getter property method for conflictedHosts property.
    */
   public HostEventArgument[] getConflictedHosts()
   {
      return this.conflictedHosts;
   }
   
   /**
    * Generated setter property method for conflictedHosts property.
    */
   public void setConflictedHosts(HostEventArgument[] conflictedHosts)
   {
      this.conflictedHosts = conflictedHosts;
   }
   
   /**
    * Generated getter property method for wwn property.
    */
   public long getWwn()
   {
      return this.wwn;
   }
   
   /**
    * Generated setter property method for wwn property.
    */
   public void setWwn(long wwn)
   {
      this.wwn = wwn;
   }
   
   /**
    * Generated conversion to string
    */
   public String toString()
   {
      // Capacity 120 is 40 for each of the three own fields, and only a hint.
      StringBuilder builder = new StringBuilder(120);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostWwnConflictEventImpl");
      builder.append(":\n");
      builder.append("conflictedVms = ");
      // Arrays print as their type name and identity hash, not their elements, so the conflicting
      // VMs and hosts are not listed. A null array prints as null.
      builder.append(this.conflictedVms);
      builder.append(",\n");
      builder.append("conflictedHosts = ");
      builder.append(this.conflictedHosts);
      builder.append(",\n");
      builder.append("wwn = ");
      // The WWN prints in signed decimal, so a value with the top bit set appears negative.
      builder.append(this.wwn);

      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
