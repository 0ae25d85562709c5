package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Parameters to query and list directory contents.
 *
 *
 */
@internal
@versionClass(version20.class)
@wsdlName("VsanFlrSearchFileSpec")
@data
@propertyOrder( { "nameRegEx" })
public interface VsanFlrSearchFileSpec extends VsanFlrQueryFileSpec {

    /**
     * Optional regular expression to filter file entries based on their names.
     *
     */
    @optional
    @versionClass(version20.class)
    public String getNameRegEx();

    /**
     * Optional regular expression to filter file entries based on their names.
     *
     */
    @optional
    @versionClass(version20.class)
    public void setNameRegEx(String nameRegEx);

}
