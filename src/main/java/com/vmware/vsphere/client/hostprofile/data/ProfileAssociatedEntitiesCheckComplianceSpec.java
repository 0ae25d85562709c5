/*
 * Declares no fields of its own, so an instance carries only what the data object base class
 * provides.
 */
package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Plugin wrapper for Profile.AssociatedEntities.umCheckCompliance operation.
 *
 */
@data
public class ProfileAssociatedEntitiesCheckComplianceSpec extends DataObjectImpl  {

   private static final long serialVersionUID = 1L;

}
