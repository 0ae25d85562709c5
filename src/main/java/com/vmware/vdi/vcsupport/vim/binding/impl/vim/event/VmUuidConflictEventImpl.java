package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUuidConflictEvent;

import java.util.Calendar;

/**
 * implementation class for VmUuidConflictEvent
 */
public class VmUuidConflictEventImpl extends VmUuidConflictEvent {
   /**
    * Java serialization compares this value, so changing it makes streams written with 1L fail to
    * load.
    */
   private static final long      serialVersionUID = 1L;

   /**
    * The constructor and setter store this reference without copying it.
    */
   private VmEventArgument        conflictedVm;
   private String                 uuid;

   /**
    * default constructor
    */
   public VmUuidConflictEventImpl()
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
    * @param conflictedVm
    * @param uuid
    */
   public VmUuidConflictEventImpl(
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
      VmEventArgument conflictedVm,
      String uuid)
   {
      // Subclass fields are set only after this call returns, so conflictedVm and uuid are still
      // null while the superclass constructor runs.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, _static, conflictedVm, uuid);

      this.conflictedVm = conflictedVm;
      this.uuid = uuid;
   }

   @Override
   public VmEventArgument getConflictedVm()
   {
      return this.conflictedVm;
   }

   @Override
   public void setConflictedVm(VmEventArgument conflictedVm)
   {
      this.conflictedVm = conflictedVm;
   }

   @Override
   public String getUuid()
   {
      return this.uuid;
   }

   @Override
   public void setUuid(String uuid)
   {
      this.uuid = uuid;
   }

   /**
    * return the string representation of the object.
    *
    * @return String
    */
   @Override
   public String toString()
   {
      // Capacity 80 is a starting size. The 75-character class name plus labels already exceed it,
      // so the builder grows.
      StringBuilder result = new StringBuilder(80);

      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmUuidConflictEventImpl");
      result.append(":\n");
      result.append("conflictedVm = ");
      // Only the class name and hex hash code of conflictedVm are printed, never its fields. A
      // null value prints as "null".
      if (this.conflictedVm == null)
      {
         result.append("null");
      }
      else
      {
         result.append(this.conflictedVm.getClass().getName());
         result.append("@");
         // This uses whatever hashCode the argument's class defines, so the hex value need not be
         // an identity hash.
         result.append(Integer.toHexString(this.conflictedVm.hashCode()));
      }
      result.append(",\n");
      result.append("uuid = ");
      result.append(this.uuid);
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }
}
