package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TemplateBeingUpgradedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds nothing to TemplateUpgradeEventImpl. legacyTemplate and the common event fields are all
 * inherited, so the type alone marks this kind of upgrade event.
 */
public class TemplateBeingUpgradedEventImpl extends TemplateBeingUpgradedEvent {
   /**
    * Kept at 1 so that serialized instances remain compatible across rebuilds; changing it rejects
    * earlier serialized data.
    */
   private static final long serialVersionUID = 1L;

   /**
    * legacyTemplate and the other inherited fields stay null or zero until set.
    */
   public TemplateBeingUpgradedEventImpl() {
   }

   public TemplateBeingUpgradedEventImpl(                int key,
                                                         int chainId,
                                         /* @Nullable */ Calendar createdTime,
                                         /* @Nullable */ String userName,
                                         /* @Nullable */ DatacenterEventArgument datacenter,
                                         /* @Nullable */ ComputeResourceEventArgument computeResource,
                                         /* @Nullable */ HostEventArgument host,
                                         /* @Nullable */ VmEventArgument vm,
                                         /* @Nullable */ DatastoreEventArgument ds,
                                         /* @Nullable */ NetworkEventArgument net,
                                         /* @Nullable */ DvsEventArgument dvs,
                                         /* @Nullable */ String fullFormattedMessage,
                                         /* @Nullable */ String changeTag,
                                         /* @Nullable */ String legacyTemplate) {
      // legacyTemplate is passed last, matching the superclass constructor, which stores it after
      // the common event arguments.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, legacyTemplate);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.TemplateBeingUpgradedEventImpl");
      objString.append(":\n");
      // The parent's toString already prints legacyTemplate, so it is not repeated here.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
