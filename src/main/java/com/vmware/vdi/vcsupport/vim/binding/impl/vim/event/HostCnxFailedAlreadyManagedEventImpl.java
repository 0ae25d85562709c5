package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedAlreadyManagedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds serverName to the values kept by HostEventImpl.
 */
public class HostCnxFailedAlreadyManagedEventImpl extends HostCnxFailedAlreadyManagedEvent {


   /**
    * Changing this value breaks deserialization of instances written before the change.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Neither the constructor nor the setter checks this, so null and empty values are stored and
    * printed unchanged.
    */
   private String serverName;


   /**
    * Constructor
    */
   public HostCnxFailedAlreadyManagedEventImpl() {
   }

   /**
    * Constructor
    */
   public HostCnxFailedAlreadyManagedEventImpl(int key,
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
                                               String serverName)
   {
      // The superclass takes the first thirteen arguments in its declared order; serverName is
      // also a String, so a misordered call still compiles.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, serverName);

      this.serverName = serverName;
   }


   /**
    * @return serverName
    */
   public String getServerName() {
      return serverName;
   }

   /**
    * @param serverName
    */
   public void setServerName(String serverName) {
      this.serverName = serverName;
   }


   /**
    * @return object in string format
    */
   public String toString()
   {

      // 40 is shorter than the class name literal alone, so the builder grows on the first append;
      // the value only sizes the buffer.
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostCnxFailedAlreadyManagedEventImpl");
      buf.append(":\n");
      buf.append("serverName = ");
      // A null serverName prints as the text "null".
      buf.append(this.serverName);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
