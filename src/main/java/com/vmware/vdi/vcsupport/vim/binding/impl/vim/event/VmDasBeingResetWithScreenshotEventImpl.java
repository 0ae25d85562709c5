package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDasBeingResetWithScreenshotEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Extends VmDasBeingResetEventImpl, so it carries reason as well as the screenshot path it adds.
 */
public class VmDasBeingResetWithScreenshotEventImpl extends VmDasBeingResetWithScreenshotEvent {
   private static final long serialVersionUID = 1L;

   private String              screenshotFilePath;

   /**
    * Both reason and screenshotFilePath stay null until they are set.
    */
   public VmDasBeingResetWithScreenshotEventImpl() {
      super();
   }

   public VmDasBeingResetWithScreenshotEventImpl(final int                       key,
                                                 final int                       chainId,
                                                 final Calendar                  createdTime,
                                                 final String                    userName,
                                                 final DatacenterEventArgument   datacenter,
                                                 final ComputeResourceEventArgument computeResource,
                                                 final HostEventArgument         host,
                                                 final VmEventArgument           vm,
                                                 final DatastoreEventArgument    datastore,
                                                 final NetworkEventArgument      network,
                                                 final DvsEventArgument          dvs,
                                                 final String                    fullFormattedMessage,
                                                 final String                    changeTag,
                                                 final boolean                   transportedVm,
                                                 final String                    reason,
                                                 final String                    screenshotFilePath) {
      // reason is forwarded as the fifteenth argument. It and screenshotFilePath are adjacent
      // Strings, so swapping them compiles silently.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, transportedVm, reason, screenshotFilePath);

      // The path is stored as given. Nothing checks that it exists or is well-formed.
      this.screenshotFilePath = screenshotFilePath;
   }

   @Override
   public String getScreenshotFilePath() {
      return screenshotFilePath;
   }

   @Override
   public void setScreenshotFilePath(String screenshotFilePath) {
      this.screenshotFilePath = screenshotFilePath;
   }

   @Override
   public String toString() {
      // 40 is a starting size only. The class name already exceeds it.
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmDasBeingResetWithScreenshotEventImpl");
      builder.append(":\n");
      builder.append("screenshotFilePath = ");
      // A null path prints as "null".
      builder.append(screenshotFilePath);
      builder.append("\ninherited from ");
      // The parent appends reason and then its own parent chain, so the output nests three levels.
      builder.append(super.toString());
      return builder.toString();
   }

}
