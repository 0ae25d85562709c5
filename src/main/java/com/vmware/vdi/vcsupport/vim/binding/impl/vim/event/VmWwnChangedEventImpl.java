package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmWwnChangedEvent;

import java.util.Calendar;

/**
 * implementation class for VmWwnChangedEvent
 */
public class VmWwnChangedEventImpl extends VmWwnChangedEvent {
   /**
    * Java serialization compares this value, so changing it makes streams written with 1L fail to
    * load.
    */
   private static final long      serialVersionUID = 1L;

   /**
    * The four arrays are set independently. Nothing checks that node and port arrays have equal
    * lengths, or that old and new differ.
    */
   private long[]                 oldNodeWwns;
   private long[]                 oldPortWwns;
   private long[]                 newNodeWwns;
   private long[]                 newPortWwns;

   /**
    * default constructor
    */
   public VmWwnChangedEventImpl()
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
    * @param oldNodeWwns
    * @param oldPortWwns
    * @param newNodeWwns
    * @param newPortWwns
    */
   public VmWwnChangedEventImpl(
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
      long[] oldNodeWwns,
      long[] oldPortWwns,
      long[] newNodeWwns,
      long[] newPortWwns)
   {
      // Subclass fields are set only after this call returns, so all four arrays are still null
      // while the superclass constructor runs.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, _static, oldNodeWwns, oldPortWwns, newNodeWwns, newPortWwns);

      // These assignments keep the caller's arrays by reference and make no copies.
      this.oldNodeWwns = oldNodeWwns;
      this.oldPortWwns = oldPortWwns;
      this.newNodeWwns = newNodeWwns;
      this.newPortWwns = newPortWwns;
   }

   @Override
   public long[] getOldNodeWwns()
   {
      return this.oldNodeWwns;
   }

   @Override
   public void setOldNodeWwns(long[] oldNodeWwns)
   {
      this.oldNodeWwns = oldNodeWwns;
   }

   @Override
   public long[] getOldPortWwns()
   {
      return this.oldPortWwns;
   }

   @Override
   public void setOldPortWwns(long[] oldPortWwns)
   {
      this.oldPortWwns = oldPortWwns;
   }

   @Override
   public long[] getNewNodeWwns()
   {
      return this.newNodeWwns;
   }

   @Override
   public void setNewNodeWwns(long[] newNodeWwns)
   {
      this.newNodeWwns = newNodeWwns;
   }

   @Override
   public long[] getNewPortWwns()
   {
      return this.newPortWwns;
   }

   @Override
   public void setNewPortWwns(long[] newPortWwns)
   {
      this.newPortWwns = newPortWwns;
   }

   /**
    * return the string representation of the object.
    *
    * @return String
    */
   @Override
   public String toString()
   {
      // Capacity 160 is a starting size. The 73-character class name, ":\n", four 14-character
      // labels, three ",\n" and "\ninherited from " take 153 characters before any values are
      // added.
      StringBuilder result = new StringBuilder(160);

      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmWwnChangedEventImpl");
      result.append(":\n");
      result.append("oldNodeWwns = ");
      // Each long[] prints as "[J@" followed by a hex hash, not its elements. A null array prints
      // as "null".
      result.append(this.oldNodeWwns);
      result.append(",\n");
      result.append("oldPortWwns = ");
      result.append(this.oldPortWwns);
      result.append(",\n");
      result.append("newNodeWwns = ");
      result.append(this.newNodeWwns);
      result.append(",\n");
      result.append("newPortWwns = ");
      result.append(this.newPortWwns);
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }
}
