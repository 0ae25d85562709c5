package com.vmware.vim.common.vlsi;

import com.vmware.vim.binding.evdatix.query.PropertyCollector;

/**
 * Listens property changes on filter
 */
public interface FilterChangeListener {

  /**
   * Notifies on update
   * 
   * @param filter the filter on which the update occurred
   * @param updates list of updates
   * @param missings list of missing objects
   */
  void onUpdate(PropertyFilter filter, PropertyCollector.ObjectUpdate[] updates,
      PropertyCollector.MissingObject[] missings);

  /**
   * Notifies on filter destroyed
   * 
   * @param filter the filter being destroyed
   */
  void onDestroyed(PropertyFilter filter);
}
