/*
 * Supplies license files to upload and entities to license, plus a licensesUpdated hook, to the
 * license facade.
 */
package com.vmware.openstack.licensing;

import com.vmware.openstack.licensing.model.LicensingAsset;
import com.vmware.vim.binding.vim.LicenseAssignmentManager;

import java.util.Collection;

public interface ILicenseObjectManager {
   Collection<LicenseAssignmentManager.LicenseFileDescriptor> getDLFs();
   Collection<LicensingAsset> getEntities();
   void licensesUpdated();
}
