package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Entity access control metadata
 * 实体访问控制元数据
 */
@versionClass(version16.class)
@wsdlName("CnsAccessControlSpec")
@data
public interface AccessControlSpec extends DynamicData {

}
