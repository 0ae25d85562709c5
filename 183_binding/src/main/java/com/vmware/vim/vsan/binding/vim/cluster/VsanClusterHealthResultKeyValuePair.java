/*
 * A data interface holding one string key and one string value, both optional.
 * VsanClusterHealthConfigs uses an array of these for its configs.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VsanClusterHealthResultKeyValuePair is structure used to store key/value
 * pair of generic cluster health result.
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthResultKeyValuePair")
@data
@propertyOrder({
    "key",
    "value"
})
public interface VsanClusterHealthResultKeyValuePair extends DynamicData {

    // Since key is optional it may be null, so code reading these pairs must not assume every
    // entry has a key; the same applies to value.
    @optional
    @versionClass(version9.class)
    String getKey();

    @optional
    @versionClass(version9.class)
    void setKey(String key);

    @optional
    @versionClass(version9.class)
    String getValue();

    @optional
    @versionClass(version9.class)
    void setValue(String value);

}
