/*
 * Records a host name and a method name next to the common event fields. The full constructor
 * forwards the thirteen shared values to the superclass and stores the two strings unchecked.
 * toString lists both fields, separated by a comma and newline, ahead of the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.RollbackEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

@SuppressWarnings("all")
public class RollbackEventImpl extends RollbackEvent {
   private static final long serialVersionUID = 1L;
   
   /**
    * Neither string is validated. A null value stays null and prints as "null" in toString.
    */
   private String hostName;
   private String methodName;
   
   public RollbackEventImpl() {
   }
   
   public RollbackEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, String hostName, String methodName) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      
      this.hostName = hostName;
      this.methodName = methodName;
   }

   public String getHostName() {
      return hostName;
   }

   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   public String getMethodName() {
      return methodName;
   }

   public void setMethodName(String methodName) {
      this.methodName = methodName;
   }

   @Override
   public String toString() {
      // Only a starting capacity; longer output simply makes the builder grow.
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vim.binding.impl.vim.event.RollbackEventImpl");
      buf.append(":\n");
      buf.append("hostName = ");
      buf.append(hostName);
      // Separates the two fields, so hostName "h1" and methodName "m1" give "hostName =
      // h1,\nmethodName = m1\ninherited from " followed by the superclass text.
      buf.append(",\n");
      buf.append("methodName = ");
      buf.append(methodName);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
