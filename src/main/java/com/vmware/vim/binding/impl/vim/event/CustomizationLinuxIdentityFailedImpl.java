/*
 * Keeps no fields of its own. Every value given to the full constructor, the thirteen common ones
 * plus template and logLocation, is handed to the parent unchanged. toString names this class and
 * then appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationLinuxIdentityFailed;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event for a failed Linux identity customization.
 */
public class CustomizationLinuxIdentityFailedImpl extends CustomizationLinuxIdentityFailed {
   @Override
   public String toString() {
      // Initial capacity 0 is allowed. The builder enlarges itself as the appends below add text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.CustomizationLinuxIdentityFailedImpl");
      objString.append(":\n");
      // No own fields sit between the header and this line, so the output shows a blank line after
      // "CustomizationLinuxIdentityFailedImpl:".
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
   
   private static final long serialVersionUID = 1L;
   
   public CustomizationLinuxIdentityFailedImpl() {
   }
   
   public CustomizationLinuxIdentityFailedImpl(int key, int chainId, Calendar createdTime,
         	String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         	boolean template, String logLocation) {
      // The fifteen arguments go up in exactly the received order. Any swap among the int or
      // String parameters would still compile but store values in the wrong places.
      super(key, chainId, createdTime,
         	userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag,
         	template, logLocation);
   }
   
}
