/*
 * Supplies a CurrentLicenseUsageDao, reporting any failure to obtain one as
 * LicenseUsageDaoException.
 */
package com.vmware.vim.license.dao.usage;

import com.vmware.vim.license.dao.usage.fault.LicenseUsageDaoException;

public interface CurrentLicenseUsageDaoFactory {
	
	public CurrentLicenseUsageDao getCurrentLicenseUsageDao() throws LicenseUsageDaoException;

}
