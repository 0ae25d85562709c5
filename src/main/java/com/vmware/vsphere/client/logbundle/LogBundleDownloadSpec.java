package com.vmware.vsphere.client.logbundle;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

/**
 * This is the data object representing the spec for the Log Bundle Download
 * operation.
 *
 */
@data
public class LogBundleDownloadSpec extends DataObjectImpl {

   /* SERIAL VERSION UID */
   private static final long serialVersionUID = 1L;

   /* Constructor */
   public LogBundleDownloadSpec() {
      super();
   }

   /* ATTRIBUTES */

   /**
    * The VC where to check or the VC to which the host reported to (in case of
    * a host being a target entity)
    */
   public ManagedObjectReference vcReference;

   /**
    * The URL of the exported log bundle. Depending on the case the URL might
    * point to the host/VC or to a file on the client.
    */
   public String bundleUrl;

   /**
    * Password to encrypt the log bundle with.
    */
   public String encryptPassword;

   /**
    * The VC service UUID.
    */
   public String serviceUuid;

   @optional
   /**
    * The thumbprint of the endpoint serving the logs.
    */
   public String thumbprint;
}
