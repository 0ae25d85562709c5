package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostWwnChangedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Generated class implementation
 */
public class HostWwnChangedEventImpl extends HostWwnChangedEvent {
   /**
    * Generated serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Member variable backing read-write property oldNodeWwns;
    */
   private long[] oldNodeWwns;
   
   /**
    * Member variable backing read-write property oldPortWwns;
    */
   private long[] oldPortWwns;
   
   /**
    * Member variable backing read-write property newNodeWwns;
    */
   private long[] newNodeWwns;
   
   /**
    * Member variable backing read-write property newPortWwns;
    */
   private long[] newPortWwns;
   
   /**
    * Default constructor
    */
   public HostWwnChangedEventImpl()
   {
   }

   /**
    * Constructor
    */
   public HostWwnChangedEventImpl(int key,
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
                                  long[] oldNodeWwns,
                                  long[] oldPortWwns,
                                  long[] newNodeWwns,
                                  long[] newPortWwns)
   {
      // The base arguments go to the host event parent. The four WWN arrays are kept here.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, oldNodeWwns, oldPortWwns, newNodeWwns, newPortWwns);
      // Each array reference is stored without copying, so a caller that later changes an array
      // also changes this event. Any of the four may be null, and nothing requires them to have
      // equal lengths.
      this.oldNodeWwns = oldNodeWwns;
      this.oldPortWwns = oldPortWwns;
      this.newNodeWwns = newNodeWwns;
      this.newPortWwns = newPortWwns;
   }

   /**
    * Generated getter property method for oldNodeWwns property.
    */
   public long[] getOldNodeWwns()
   {
      // Returns the stored array itself, so writing into it changes this event.
      return this.oldNodeWwns;
   }
   
   /**
    * Generated setter property method for oldNodeWwns property.
    */
   public void setOldNodeWwns(long[] oldNodeWwns)
   {
      this.oldNodeWwns = oldNodeWwns;
   }
   
   /**
    * Generated getter property method for oldPortWwns property.
    */
   public long[] getOldPortWwns()
   {
      return this.oldPortWwns;
   }
   
   /**
    * Generated setter property method for oldPortWwns property.
    */
   public void setOldPortWwns(long[] oldPortWwns)
   {
      this.oldPortWwns = oldPortWwns;
   }
   
   /**
    * Generated getter property method for newNodeWwns property.
    */
   public long[] getNewNodeWwns()
   {
      return this.newNodeWwns;
   }
   
   /**
    * Generated setter property method for newNodeWwns property.
    */
   public void setNewNodeWwns(long[] newNodeWwns)
   {
      this.newNodeWwns = newNodeWwns;
   }
   
   /**
    * Generated getter property method for newPortWwns property.
    */
   public long[] getNewPortWwns()
   {
      return this.newPortWwns;
   }
   
   /**
    * Generated setter property method for newPortWwns property.
    */
   public void setNewPortWwns(long[] newPortWwns)
   {
      this.newPortWwns = newPortWwns;
   }
   
   /**
    * Generated conversion to string
    */
   public String toString()
   {
      // Capacity 160 is 40 for each of the four own fields. It is only a hint.
      StringBuilder builder = new StringBuilder(160);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostWwnChangedEventImpl");
      builder.append(":\n");
      builder.append("oldNodeWwns = ");
      // Appending an array prints its type and identity hash, such as [J@ followed by hex digits,
      // not the WWN values. A null array prints null.
      builder.append(this.oldNodeWwns);
      builder.append(",\n");
      builder.append("oldPortWwns = ");
      builder.append(this.oldPortWwns);
      builder.append(",\n");
      builder.append("newNodeWwns = ");
      builder.append(this.newNodeWwns);
      builder.append(",\n");
      builder.append("newPortWwns = ");
      builder.append(this.newPortWwns);

      // Own fields come first, then the host event fields under the inherited header.
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
