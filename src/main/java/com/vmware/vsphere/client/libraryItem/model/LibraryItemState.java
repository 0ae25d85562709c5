package com.vmware.vsphere.client.libraryItem.model;

import com.vmware.vise.core.model.data;

/**
 * Model data object holding state of library item
 */
@data
public enum LibraryItemState
{
  /**
   * Declaration order fixes ordinal values, so new states belong after UNKNOWN.
   */
  INITIALIZING,
  READY,
  MANIFEST_READY,
  COMPLETED,
  ERROR,
  UNKNOWN
}
