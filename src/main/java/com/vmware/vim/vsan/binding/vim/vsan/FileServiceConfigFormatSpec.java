/*
 * Internal data type, tagged version16 and marked @internal, with one optional property,
 * operationList. The getter's doc describes it as object id keyed to operation type, yet the
 * accessors expose a plain String array.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Spec of file service config operations
 */
@versionClass(version16.class)
@wsdlName("VsanFileServiceConfigFormatSpec")
@data
@propertyOrder("operationList")
@internal
public interface FileServiceConfigFormatSpec extends DynamicData {
    /**
     * Obj id as key and operation type as value
     */
    @optional
    @versionClass(version16.class)
    @map
    String[] getOperationList();
    @optional
    @versionClass(version16.class)
    @map
    void setOperationList(String[] operationList);
}
