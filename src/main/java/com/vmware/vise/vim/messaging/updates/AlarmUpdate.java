package com.vmware.vise.vim.messaging.updates;

import com.vmware.cdc.vcenter.AlarmChange;

import java.util.Collection;

/** A batch of alarm changes. */
public class AlarmUpdate extends ChangeLogUpdate {

   public final Collection<AlarmChange> changes;

   public AlarmUpdate(Collection<AlarmChange> changes) {
      this.changes = changes;
   }
}
