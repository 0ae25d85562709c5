/*
 * Exposes one managed operation, GetSiteInfo, in two forms under one wsdlName: one delivers a
 * SiteInfo through a Future, the other returns it directly.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.m5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@wsdlName("SiteInfoManager")
@versionClass(m5.class)
@managed
public interface SiteInfoManager extends ManagedObject {

    /**
     * Only the Future form carries the System.View privilege and version annotations.
     */
    @wsdlName("GetSiteInfo")
    @versionClass(m5.class)
    @privilege(value = "System.View")
    void GetSiteInfo(Future<SiteInfo> _returnFuture);

    @wsdlName("GetSiteInfo")
    SiteInfo GetSiteInfo();
}
