/*
 * Describes a template-upgrade event by adding one string, legacyTemplate, to the thirteen values
 * held by TemplateUpgradeEvent. The full constructor sends the shared values up and keeps
 * legacyTemplate locally. The getter and setter read and replace that single field, and toString
 * prints it before the parent's rendering.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TemplateUpgradeEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class TemplateUpgradeEventImpl extends TemplateUpgradeEvent {
   private static final long serialVersionUID = 1L;

   /**
    * The only state this class adds; it may be null, and nothing checks its content.
    */
   private String legacyTemplate;


   /**
    * Leaves legacyTemplate null until setLegacyTemplate is called.
    */
   public TemplateUpgradeEventImpl() {
   }

   public TemplateUpgradeEventImpl(                int key,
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
      // Java requires the parent to be built first; legacyTemplate is assigned only after that.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.legacyTemplate = legacyTemplate;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getLegacyTemplate() {
      return this.legacyTemplate;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setLegacyTemplate(String legacyTemplate) {
      // Overwrites the value without any check; passing null clears it.
      this.legacyTemplate = legacyTemplate;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // A capacity of 40 is an initial hint, and longer text simply grows the buffer.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.TemplateUpgradeEventImpl");
      objString.append(":\n");
      objString.append("legacyTemplate = ");
      // StringBuilder writes "null" for a null String, so an unset value prints as "legacyTemplate
      // = null".
      objString.append(this.legacyTemplate);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
