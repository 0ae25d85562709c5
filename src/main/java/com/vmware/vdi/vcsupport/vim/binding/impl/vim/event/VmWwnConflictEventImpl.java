package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmWwnConflictEvent;

import java.util.Calendar;

/**
 * implementation class for VmWwnConflictEvent
 */
public class VmWwnConflictEventImpl extends VmWwnConflictEvent {
   /**
    * Java serialization compares this value, so changing it makes streams written with 1L fail to
    * load.
    */
   private static final long      serialVersionUID = 1L;

   /**
    * Both arrays are stored and returned by reference, without copying. Nothing ties their lengths
    * to each other.
    */
   private VmEventArgument[]      conflictedVms;
   private HostEventArgument[]    conflictedHosts;
   /**
    * wwn is a primitive, so the default constructor leaves it 0 rather than null.
    */
   private long                   wwn;

   /**
    * default constructor
    */
   public VmWwnConflictEventImpl()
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
    * @param _static
    * @param conflictedVms
    * @param conflictedHosts
    * @param wwn
    */
   public VmWwnConflictEventImpl(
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
      boolean _static,
      VmEventArgument[] conflictedVms,
      HostEventArgument[] conflictedHosts,
      long wwn)
   {
      // Subclass fields are set only after this call returns, so they keep their defaults while
      // the superclass constructor runs.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, _static, conflictedVms, conflictedHosts, wwn);

      this.conflictedVms = conflictedVms;
      this.conflictedHosts = conflictedHosts;
      this.wwn = wwn;
   }

   @Override
   public VmEventArgument[] getConflictedVms()
   {
      return this.conflictedVms;
   }

   @Override
   public void setConflictedVms(VmEventArgument[] conflictedVms)
   {
      this.conflictedVms = conflictedVms;
   }

   @Override
   public HostEventArgument[] getConflictedHosts()
   {
      return this.conflictedHosts;
   }

   @Override
   public void setConflictedHosts(HostEventArgument[] conflictedHosts)
   {
      this.conflictedHosts = conflictedHosts;
   }

   @Override
   public long getWwn()
   {
      return this.wwn;
   }

   @Override
   public void setWwn(long wwn)
   {
      this.wwn = wwn;
   }

   /**
    * return the string representation of the object.
    *
    * @return String
    */
   @Override
   public String toString()
   {
      // Capacity 120 is a starting size. The 74-character class name and labels fill most of it
      // before any values are added.
      StringBuilder result = new StringBuilder(120);

      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmWwnConflictEventImpl");
      result.append(":\n");
      result.append("conflictedVms = ");
      // Object arrays print as "[L" followed by the element class name and a hex hash, not their
      // elements. A null array prints as "null".
      result.append(this.conflictedVms);
      result.append(",\n");
      result.append("conflictedHosts = ");
      result.append(this.conflictedHosts);
      result.append(",\n");
      result.append("wwn = ");
      // append(long) writes wwn in signed decimal, so a value with the top bit set prints as
      // negative.
      result.append(this.wwn);
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }
}
