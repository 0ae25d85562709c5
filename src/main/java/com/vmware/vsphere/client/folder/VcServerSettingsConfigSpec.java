package com.vmware.vsphere.client.folder;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.HistoricalInterval;
import com.vmware.vise.core.model.data;

import java.util.Map;

/**
 * Holds the configuration setting values for a vCenter Server
 * and some additional data used for validation before applying the configuration changes.
 */
@data
public class VcServerSettingsConfigSpec extends DataObjectImpl {

   /**
    * Changing this value makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Gets/sets the configuration changeset.
    */
   public Map<String, Object> vcServerSettingsChangeset;

   /**
    * Gets/sets the host verification data (used for detecting mismatches
    * between known (trusted) thumbprints and the one currently reported by the host).
    */
   public HostVerificationData[] hostVerificationData;

   /**
    * Gets/sets the new historical intervals (time period and sampling)
    * that should be used for collection of performance statistics.
    */
   public HistoricalInterval[] historicalIntervals;
}
