/*
 * Carries a distributed virtual switch port event that adds a port key and a connectee to the
 * common event fields held by the superclass. An instance is made in one of two ways: empty and
 * then filled through the setters, or in one step through the full constructor. The full
 * constructor forwards the thirteen shared arguments to the superclass before storing its own two.
 * toString writes the two local fields first and then appends whatever the superclass toString
 * returns.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.PortConnectee;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortDisconnectedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public
class DvsPortDisconnectedEventImpl
   extends DvsPortDisconnectedEvent
{

   private static final long serialVersionUID =  1L;

   private String portKey;

   /**
    * Stored as the same reference that was passed in. toString shows only its class name and hash
    * code, never its contents.
    */
   private PortConnectee connectee;

   /**
    * Leaves portKey and connectee null until the setters are called.
    */
   public DvsPortDisconnectedEventImpl()
   {
   }

   public
   DvsPortDisconnectedEventImpl(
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
       PortConnectee connectee
   )
   {
       // Java requires this call to come first, so the shared event fields are set before the two
       // local ones.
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
       this.connectee = connectee;
   }

   public String getPortKey()
   {
     return this.portKey;
   }

   public void setPortKey(String portKey)
   {
     this.portKey = portKey;
   }

   public PortConnectee getConnectee()
   {
     return this.connectee;
   }

   public void setConnectee(PortConnectee connectee)
   {
     this.connectee = connectee;
   }

    /**
     *
     * This function returns a string representation of DvsPortDisconnectedEvent
     *
     */
    public String
    toString()
    {
        // 80 is only an initial capacity, and the builder grows as needed. For portKey "12" and no
        // connectee, the text is the class name, then ":\nportKey = 12,\nconnectee = null\n", then
        // "inherited from " and the superclass text.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.vim.event."
            + "DvsPortDisconnectedEventImpl");
        objString.append(":\n");
        objString.append("portKey = ");
        // A null portKey is written by StringBuilder as the four characters null, so this field
        // needs no null check.
        objString.append(this.portKey);
        objString.append(",\n");
        objString.append("connectee = ");
        if (null == this.connectee) {
            objString.append("null");
        } else {
            objString.append(this.connectee.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.connectee.hashCode()));
        }
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
