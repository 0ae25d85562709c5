package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUuidAssignedEvent;

import java.util.Calendar;

/**
 * implementation class for VmUuidAssignedEvent
 */
public class VmUuidAssignedEventImpl extends VmUuidAssignedEvent {
   /**
    * Java serialization compares this value, so changing it makes streams written with 1L fail to
    * load.
    */
   private static final long      serialVersionUID = 1L;

   /**
    * The value is kept exactly as given: no format check is made, and null is allowed.
    */
   private String                 uuid;

   /**
    * default constructor
    */
   public VmUuidAssignedEventImpl()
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
    * @param uuid
    */
   public VmUuidAssignedEventImpl(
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
      String uuid)
   {
      // Subclass fields are set only after this call returns, so uuid is still null while the
      // superclass constructor runs.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, _static, uuid);

      this.uuid = uuid;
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
      // Capacity 40 is only a starting size. The class name alone is 75 characters, so the builder
      // grows on the first append.
      StringBuilder result = new StringBuilder(40);

      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmUuidAssignedEventImpl");
      result.append(":\n");
      result.append("uuid = ");
      // A null uuid appends the text "null".
      result.append(this.uuid);
      result.append("\ninherited from ");
      // The superclass text always comes last, after this class's own fields.
      result.append(super.toString());

      return result.toString();
   }
}
