/*
 * Contract for one-time license setup, NFV flag settings, and license status per asset id.
 */
package com.vmware.openstack.licensing;

import com.vmware.openstack.apitypes.LicenseStatusRead;

import java.util.Map;

public interface ILicenseAssignmentHelper {
   public void initialize();
   public Map<String,String> getNFVSetting();
   public LicenseStatusRead getLicenseStatus(String id, boolean reload);

}
