/*
 * Lets a volume query name which volume fields to return, as strings in names; the @see link ties
 * those strings to QuerySelectionNameType.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * 控制query时 query结果包含volume的哪些信息
 * */
@data
@wsdlName("CnsQuerySelection")
@versionClass(version11.class)
@propertyOrder({ "names" })
public interface QuerySelection extends DynamicData {

    /**
     * query结果包含volume的哪些信息
     * @see QuerySelectionNameType
     * */
    @map
    @optional
    @versionClass(version11.class)
    String[] getNames();

    // Takes plain strings, so nothing here checks them against the enum's constants.
    @map
    @optional
    @versionClass(version11.class)
    void setNames(String[] names);

}
