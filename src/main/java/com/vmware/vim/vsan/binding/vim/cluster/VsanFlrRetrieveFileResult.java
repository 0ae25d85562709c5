package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Result of file retrieval operation.
 *
 *
 */
@internal
@versionClass(version20.class)
@wsdlName("VsanFlrRetrieveFileResult")
@data
@propertyOrder( { "url", "thumbprint" })
public interface VsanFlrRetrieveFileResult extends DynamicData {

    /**
     * URL to retrieve the file from.
     *
     */
    @versionClass(version20.class)
    public String getUrl();

    /**
     * URL to retrieve the file from.
     *
     */
    @versionClass(version20.class)
    public void setUrl(String url);

    /**
     * Server certificate thumbprint.
     *
     */
    @optional
    @versionClass(version20.class)
    public String getThumbprint();

    /**
     * Server certificate thumbprint.
     *
     */
    @optional
    @versionClass(version20.class)
    public void setThumbprint(String thumbprint);

}
