package com.vmware.vsphere.client.spbm.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * Compatibility outcome for one storage container; errors and warnings are kept apart, because a
 * container with only warnings is still compatible.
 */
@data
public class SpbmCompatibilityResult extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /**
    * The ManagedObject reference of the storage placeholder for which the
    * compatibility results are given.
    */
   public ManagedObjectReference storageContainer;

   /**
    * Compatibility errors related to a given placehholder (related to all
    * objects on all hosts/backings)
    */
   public Exception[] compatibilityErrors;

   /**
    * Compatibility warnings related to a given placehholder (related to all
    * objects on all hosts/backings). Warnings are generated if a given
    * placeholder is compatible BUT it has specific characteristics that
    * should be communicated to the user (resynchronizing - rebuilding state
    * etc.).
    */
   public Exception[] compatibilityWarnings;
}
