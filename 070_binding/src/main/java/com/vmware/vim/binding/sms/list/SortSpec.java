package com.vmware.vim.binding.sms.list;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A single sort key. QuerySpec.sortSpec holds a list of these, most significant first.
 */
@versionClass(version1.class)
@wsdlName("SortSpec")
@Deprecated
@data
@propertyOrder({"propertyName", "ascending"})
public interface SortSpec extends DynamicData {

    /**
     * Name of the data element for which sorting is to be performed.
     */
    @versionClass(version1.class)
    public String getPropertyName();

    @versionClass(version1.class)
    public void setPropertyName(String propertyName);

    /**
     * True if sorting is to be performed in ascending order.
     */
    @versionClass(version1.class)
    public boolean isAscending();

    // This is a primitive, so it cannot be left unset. false means descending order.
    @versionClass(version1.class)
    public void setAscending(boolean ascending);
}
