package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TemplateUpgradedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Has no own fields. legacyTemplate and the common event data come from TemplateUpgradeEventImpl,
 * and only the type marks this variant.
 */
public class TemplateUpgradedEventImpl extends TemplateUpgradedEvent {
   /**
    * Stays 1 so that serialized instances keep deserializing across rebuilds; changing it breaks
    * older serialized data.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All inherited fields remain null or zero until set.
    */
   public TemplateUpgradedEventImpl() {
   }

   public TemplateUpgradedEventImpl(                int key,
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
      // Forwards every argument unchanged, with legacyTemplate last as the superclass expects; the
      // order must track that constructor.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, legacyTemplate);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.TemplateUpgradedEventImpl");
      objString.append(":\n");
      // The inherited text includes legacyTemplate, so nothing is printed for this class beyond
      // its name.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
