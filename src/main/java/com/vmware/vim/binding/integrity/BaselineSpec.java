package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
* Describe a baseline
*/
@versionClass(version1.class)
@wsdlName("BaselineSpec")
@data
@propertyOrder({"name", "description", "attribute"})
public interface BaselineSpec extends DynamicData {

    /**
     * The name of the baseline
     */
    @versionClass(version1.class)
    String getName();

    /**
     * The name of the baseline
     */
    @versionClass(version1.class)
    void setName(String name);

    /**
     * The description of the baseline
     */
    @optional
    @versionClass(version1.class)
    String getDescription();

    /**
     * The description of the baseline
     */
    @optional
    @versionClass(version1.class)
    void setDescription(String description);

    /**
     * Contain attribute specific information for the baseline according
     * to its type
     */
    @versionClass(version1.class)
    BaselineAttribute getAttribute();

    /**
     * Contain attribute specific information for the baseline according
     * to its type
     */
    @versionClass(version1.class)
    void setAttribute(BaselineAttribute attribute);
}
