package com.vmware.vsphere.client.spbm.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * Base data object containing the status information that should be
 * displayed to the user for the SPBM license information.
 */
@data
public class SpbmLicenseBaseData extends DataObjectImpl {

   /**
    * Shared by host and cluster license data. spbmEnabled is boxed so null means neither enabled
    * nor disabled; availableAction starts at NONE, so no action is offered until one is set.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Underline compute resource of this host or cluster
    */
   public ManagedObjectReference computeResource;

   /**
    * Compute resource name
    */
   public String name;

   /**
    * Name of the datacenter, relative to this compute resource.
    */
   public String datacenterName;

   /**
    * Current state of SPBM enablement. Can either be true (enabled),
    * false (disabled) or null (not enabled/disabled).
    */
   public Boolean spbmEnabled;

   /**
    * Used by host to determine if it is using an unlicensed version of
    * SPBM.
    */
   public boolean isUnlicensedUse;

   /**
    * Action that is allowed against this object based on it's current SPBM
    * enablement settings and requirements.
    */
   public SpbmEnableAction availableAction = SpbmEnableAction.NONE;

}
