/*
 * Stands for a customization failure with no further detail: the class adds no fields and only
 * forwards construction to, and extends the text form of, its parent event. The full constructor
 * passes all fifteen event arguments to the superclass unchanged, while the no-argument
 * constructor leaves every inherited field at its default.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationUnknownFailure;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

@SuppressWarnings("all")
public class CustomizationUnknownFailureImpl
   extends CustomizationUnknownFailure {
   /**
    * Fixed serialization version; altering it breaks deserialization of instances written with the
    * current value.
    */
   private static final long serialVersionUID = 1L;


   public CustomizationUnknownFailureImpl() {
   }

   public CustomizationUnknownFailureImpl(int key, int chainId, Calendar createdTime,
                                          String userName,
                                          DatacenterEventArgument datacenter,
                                          ComputeResourceEventArgument computeResource,
                                          HostEventArgument host, VmEventArgument vm,
                                          DatastoreEventArgument ds,
                                          NetworkEventArgument net,
                                          DvsEventArgument dvs,
                                          String fullFormattedMessage,
                                          String changeTag, boolean template,
                                          String logLocation) {
      // Arguments pass through in declaration order and nothing is stored in this class.
      super(key, chainId, createdTime, userName,
            datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage,
            changeTag, template, logLocation);
   }


   public String toString() {
      // A capacity of 0 only means the builder resizes on the first append; the resulting text is
      // the same.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.CustomizationUnknownFailureImpl");
      objString.append(":\n");

      // With no fields of its own, the ":\n" header and this leading "\n" leave an empty line
      // between the class name and the inherited text.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
