/*
 * Pairs a resource name with a health value and an optional description. resource and health are
 * required Strings, while description may be null. health is a free String, so nothing in this
 * type limits its values.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanResourceHealth")
@data
@propertyOrder({
    "resource",
    "health",
    "description",
})
public interface VsanResourceHealth extends DynamicData {
    @versionClass(version9.class)
    String getResource();

    @versionClass(version9.class)
    void setResource(final String resource);

    @versionClass(version9.class)
    String getHealth();

    @versionClass(version9.class)
    void setHealth(final String health);

    // The only optional property; callers should allow for null when displaying it.
    @versionClass(version9.class)
    @optional
    String getDescription();

    @versionClass(version9.class)
    @optional
    void setDescription(final String description);
}
