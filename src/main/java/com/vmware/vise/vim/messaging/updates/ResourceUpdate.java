package com.vmware.vise.vim.messaging.updates;

import com.vmware.cdc.vcenter.ResourceChange;

import java.util.List;

/** A batch of inventory changes. */
public class ResourceUpdate extends ChangeLogUpdate {

   public final List<ResourceChange> changes;

   public ResourceUpdate(List<ResourceChange> changes) {
      this.changes = changes;
   }
}
