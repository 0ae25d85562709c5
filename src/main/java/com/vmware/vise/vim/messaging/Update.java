package com.vmware.vise.vim.messaging;

import com.vmware.vim.binding.evdatix.query.PropertyCollector;

/**
 * One update set of a property collector, with the time it was received.
 */
public class Update {

   private final PropertyCollector.UpdateSet _updateSet;
   private final long _createdOn;

   public Update(PropertyCollector.UpdateSet updateSet, long createdOn) {
      _updateSet = updateSet;
      _createdOn = createdOn;
   }

   public PropertyCollector.UpdateSet getUpdateSet() {
      return _updateSet;
   }

   public long getCreatedOn() {
      return _createdOn;
   }
}
