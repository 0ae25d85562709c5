package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUuidChangedEvent;

import java.util.Calendar;

/**
 * implementation class for VmUuidChangedEvent
 */
public class VmUuidChangedEventImpl extends VmUuidChangedEvent {
   /**
    * Java serialization compares this value, so changing it makes streams written with 1L fail to
    * load.
    */
   private static final long      serialVersionUID = 1L;

   /**
    * The old and new values are set independently. Nothing checks that they differ or that either
    * is non-null.
    */
   private String                 oldUuid;
   private String                 newUuid;

   /**
    * default constructor
    */
   public VmUuidChangedEventImpl()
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
    * @param oldUuid
    * @param newUuid
    */
   public VmUuidChangedEventImpl(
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
      String oldUuid,
      String newUuid)
   {
      // Subclass fields are set only after this call returns, so both uuids are still null while
      // the superclass constructor runs.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, _static, oldUuid, newUuid);

      this.oldUuid = oldUuid;
      this.newUuid = newUuid;
   }

   @Override
   public String getOldUuid()
   {
      return this.oldUuid;
   }

   @Override
   public void setOldUuid(String oldUuid)
   {
      this.oldUuid = oldUuid;
   }

   @Override
   public String getNewUuid()
   {
      return this.newUuid;
   }

   @Override
   public void setNewUuid(String newUuid)
   {
      this.newUuid = newUuid;
   }

   /**
    * return the string representation of the object.
    *
    * @return String
    */
   @Override
   public String toString()
   {
      // Capacity 80 barely covers the 74-character class name and its ":\n". The labels, values
      // and superclass text make the builder grow.
      StringBuilder result = new StringBuilder(80);

      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmUuidChangedEventImpl");
      result.append(":\n");
      result.append("oldUuid = ");
      result.append(this.oldUuid);
      // Every field but the last ends with ",\n". The last field is followed by "\ninherited from
      // " instead.
      result.append(",\n");
      result.append("newUuid = ");
      result.append(this.newUuid);
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }
}
