package com.vmware.vsphere.client.logbundle;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * This is the data object representing the spec for collecting export
 * selectedLogs from the VC or the host.
 *
 */
@data
public class SelectedLogsSpec extends DataObjectImpl {

   /* SERIAL VERSION UID */
   private static final long serialVersionUID = 1L;

   /* Empty Constructor */
   public SelectedLogsSpec() {
      super();
   }

   /* ATTRIBUTES */

   /**
    * Target object to which the selectedLogs string should sent to.
    */
   public ManagedObjectReference targetObjectReference;

   /**
    * The JSON representation of the logs the user has selected.
    */
   public String selectedManifestString;

   /**
    * Password to encrypt the log bundle with.
    */
   public String encryptPassword;

   /**
    * VC host MORs for which log have been selected.
    */
   public ManagedObjectReference[] selectedHosts;

   /**
    * Boolean determining if VC logs are also to be included.
    */
   public boolean vCenterLogsIncluded;
}
