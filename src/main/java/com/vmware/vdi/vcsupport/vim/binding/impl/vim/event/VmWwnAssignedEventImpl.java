package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmWwnAssignedEvent;

import java.util.Calendar;

/**
 * implementation class for VmWwnAssignedEvent
 */
public class VmWwnAssignedEventImpl extends VmWwnAssignedEvent {
   /**
    * Java serialization compares this value, so changing it makes streams written with 1L fail to
    * load.
    */
   private static final long      serialVersionUID = 1L;

   /**
    * Both arrays are stored by reference in the constructor and setters, and the getters return
    * that same array. Later changes to the caller's array show through this object.
    */
   private long[]                 nodeWwns;
   private long[]                 portWwns;

   /**
    * default constructor
    */
   public VmWwnAssignedEventImpl()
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
    * @param nodeWwns
    * @param portWwns
    */
   public VmWwnAssignedEventImpl(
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
      long[] nodeWwns,
      long[] portWwns)
   {
      // Subclass fields are set only after this call returns, so both arrays are still null while
      // the superclass constructor runs.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, _static, nodeWwns, portWwns);

      this.nodeWwns = nodeWwns;
      this.portWwns = portWwns;
   }

   @Override
   public long[] getNodeWwns()
   {
      return this.nodeWwns;
   }

   @Override
   public void setNodeWwns(long[] nodeWwns)
   {
      this.nodeWwns = nodeWwns;
   }

   @Override
   public long[] getPortWwns()
   {
      return this.portWwns;
   }

   @Override
   public void setPortWwns(long[] portWwns)
   {
      this.portWwns = portWwns;
   }

   /**
    * return the string representation of the object.
    *
    * @return String
    */
   @Override
   public String toString()
   {
      // Capacity 80 is a starting size. The 74-character class name plus labels already exceed it.
      StringBuilder result = new StringBuilder(80);

      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmWwnAssignedEventImpl");
      result.append(":\n");
      result.append("nodeWwns = ");
      // For a long[], append(Object) writes "[J@" followed by a hex hash, not the elements. A null
      // array writes "null".
      result.append(this.nodeWwns);
      result.append(",\n");
      result.append("portWwns = ");
      result.append(this.portWwns);
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }
}
