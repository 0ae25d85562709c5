package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The {@code SiteInfoManager} managed object provides
 * {@link com.vmware.vim.binding.vim.SiteInfoManager#GetSiteInfo}.
 */
@versionClass(v7_0.class)
@managed
@fullyQualifiedEvdatixName("vim.SiteInfoManager")
@wsdlName("SiteInfoManager")
public interface SiteInfoManager extends ManagedObject {
    /**
     * <p>
     * Gets SiteInfo.
     * </p>
     *
     * @param _returnValue Future receiving the result of the operation
     */
    @versionClass(v7_0.class)
    @wsdlName("GetSiteInfo")
    @privilege("System.View")
    void GetSiteInfo(
        Future<com.vmware.vim.binding.vim.SiteInfo> _returnValue
    );

    /**
     * <p>
     * Gets SiteInfo.
     * </p>
     *
     * @return the site info
     */
    @wsdlName("GetSiteInfo")
    com.vmware.vim.binding.vim.SiteInfo GetSiteInfo();

}
