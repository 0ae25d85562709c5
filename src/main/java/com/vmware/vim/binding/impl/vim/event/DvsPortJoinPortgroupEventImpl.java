/*
 * Records a switch port event that names a port by key together with a portgroup key and portgroup
 * name, stacked on the common event fields managed by the superclass. The full constructor
 * forwards thirteen shared arguments to the superclass and then stores the three strings. The
 * empty constructor leaves them null for the setters. toString lists the three strings, one per
 * line, ahead of the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortJoinPortgroupEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public
class DvsPortJoinPortgroupEventImpl
   extends DvsPortJoinPortgroupEvent
{

   private static final long serialVersionUID =  1L;

   private String portKey;

   /**
    * The key and name of the portgroup are kept as separate strings; nothing here checks that they
    * agree.
    */
   private String portgroupKey;

   private String portgroupName;

   /**
    * All three strings start null and are filled only through the setters.
    */
   public DvsPortJoinPortgroupEventImpl()
   {
   }

   public
   DvsPortJoinPortgroupEventImpl(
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
       String portgroupKey,
       String portgroupName
   )
   {
       // Runs first as Java requires, so the inherited fields are set before the three local
       // strings.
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
       this.portgroupKey = portgroupKey;
       this.portgroupName = portgroupName;
   }

   public String getPortKey()
   {
     return this.portKey;
   }

   public void setPortKey(String portKey)
   {
     this.portKey = portKey;
   }

   public String getPortgroupKey()
   {
     return this.portgroupKey;
   }

   public void setPortgroupKey(String portgroupKey)
   {
     this.portgroupKey = portgroupKey;
   }

   public String getPortgroupName()
   {
     return this.portgroupName;
   }

   public void setPortgroupName(String portgroupName)
   {
     this.portgroupName = portgroupName;
   }

    /**
     *
     * This function returns a string representation of DvsPortJoinPortgroupEvent
     *
     */
    public String
    toString()
    {
        // With portKey "7", portgroupKey "pg-1" and portgroupName "Web", the body reads "portKey =
        // 7,\nportgroupKey = pg-1,\nportgroupName = Web\n" before the inherited text. 120 is only
        // an initial capacity.
        StringBuilder objString = new StringBuilder(120);
        objString.append("com.vmware.vim.binding.impl.vim.event."
            + "DvsPortJoinPortgroupEventImpl");
        objString.append(":\n");
        objString.append("portKey = ");
        // StringBuilder writes a null String as null, so none of these three fields needs a null
        // check.
        objString.append(this.portKey);
        objString.append(",\n");
        objString.append("portgroupKey = ");
        objString.append(this.portgroupKey);
        objString.append(",\n");
        objString.append("portgroupName = ");
        objString.append(this.portgroupName);
        objString.append("\n");
        objString.append("inherited from ");
        // The superclass string is added after "inherited from ", so the local fields always lead
        // the output.
        objString.append(super.toString());
        return objString.toString();
    }

}
