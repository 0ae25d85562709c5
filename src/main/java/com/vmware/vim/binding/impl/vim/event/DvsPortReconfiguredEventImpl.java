/*
 * Describes a switch port reconfiguration event that names a whole array of port keys, layered
 * over the common event fields handled by the superclass. The full constructor forwards the
 * thirteen shared arguments to the superclass and then stores the array. The no-argument
 * constructor leaves the array null for setPortKey. toString writes the array line and then the
 * inherited text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortReconfiguredEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public
class DvsPortReconfiguredEventImpl
   extends DvsPortReconfiguredEvent
{

   private static final long serialVersionUID =  1L;

   /**
    * The array is stored and returned as the same reference. Changing an element through the
    * getter's result therefore changes this event.
    */
   private String[] portKey;

   /**
    * portKey stays null until setPortKey is called.
    */
   public DvsPortReconfiguredEventImpl()
   {
   }

   public
   DvsPortReconfiguredEventImpl(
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
       String[] portKey
   )
   {
       // Must come first under Java rules, so the inherited fields are set before the array is
       // stored.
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
   }

   public String[] getPortKey()
   {
     return this.portKey;
   }

   public void setPortKey(String[] portKey)
   {
     this.portKey = portKey;
   }

    /**
     *
     * This function returns a string representation of DvsPortReconfiguredEvent
     *
     */
    public String
    toString()
    {
        // 40 is only a starting capacity; the builder grows as text is added.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.impl.vim.event."
            + "DvsPortReconfiguredEventImpl");
        objString.append(":\n");
        objString.append("portKey = ");
        // Appending an array goes through String.valueOf. That yields the array's type-and-hash
        // label rather than the individual keys, or null when the array is null.
        objString.append(this.portKey);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
