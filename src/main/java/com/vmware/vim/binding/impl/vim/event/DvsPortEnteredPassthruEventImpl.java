/*
 * Represents a switch port event that carries a port key and a DistributedVirtualPort.RuntimeInfo
 * object on top of the common event fields kept by the superclass. The full constructor forwards
 * thirteen shared arguments to the superclass and then stores the two local ones. The no-argument
 * constructor leaves both local fields null for the setters to fill. toString prints the local
 * fields before the inherited text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortEnteredPassthruEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public
class DvsPortEnteredPassthruEventImpl
   extends DvsPortEnteredPassthruEvent
{

   private static final long serialVersionUID =  1L;

   private String portKey;

   /**
    * Held as the same reference given to the constructor or setter; no copy is made here.
    */
   private DistributedVirtualPort.RuntimeInfo runtimeInfo;

   /**
    * Both local fields stay null until setPortKey and setRuntimeInfo are called.
    */
   public DvsPortEnteredPassthruEventImpl()
   {
   }

   public
   DvsPortEnteredPassthruEventImpl(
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
       String portKey,
       DistributedVirtualPort.RuntimeInfo runtimeInfo
   )
   {
       // The superclass call must come first in Java, so inherited fields are populated before
       // portKey and runtimeInfo.
       super(
          key,
          chainId,
          createdTime,
          userName,
          datacenter,
          computeResource,
          host,
          vm,
          ds,
          net,
          dvs,
          fullFormattedMessage,
          changeTag
       );
       this.portKey = portKey;
       this.runtimeInfo = runtimeInfo;
   }

   public String getPortKey()
   {
     return this.portKey;
   }

   public void setPortKey(String portKey)
   {
     this.portKey = portKey;
   }

   public DistributedVirtualPort.RuntimeInfo getRuntimeInfo()
   {
     return this.runtimeInfo;
   }

   public void setRuntimeInfo(DistributedVirtualPort.RuntimeInfo runtimeInfo)
   {
     this.runtimeInfo = runtimeInfo;
   }

    /**
     *
     * This function returns a string representation of DvsPortEnteredPassthruEvent
     *
     */
    public String
    toString()
    {
        // A starting capacity of 80 is a hint only; longer output simply grows the builder.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.vim.event."
            + "DvsPortEnteredPassthruEventImpl");
        objString.append(":\n");
        objString.append("portKey = ");
        objString.append(this.portKey);
        objString.append(",\n");
        objString.append("runtimeInfo = ");
        // A null runtimeInfo prints as null. Otherwise only its class name, "@" and its hash code
        // in hexadecimal are written: a hash of 255 gives "@ff", and its own fields never appear.
        if (null == this.runtimeInfo) {
            objString.append("null");
        } else {
            objString.append(this.runtimeInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.runtimeInfo.hashCode()));
        }
        objString.append("\n");
        objString.append("inherited from ");
        // The superclass text follows "inherited from ", so the local fields always come first in
        // the output.
        objString.append(super.toString());
        return objString.toString();
    }

}
