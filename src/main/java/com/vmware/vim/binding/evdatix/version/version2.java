package com.vmware.vim.binding.evdatix.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;

//----------------------------------------------------------------------------
// Version 2 starts here.
//----------------------------------------------------------------------------
@displayName(value = "vSphere API 5.0")
@compatible(version1.class)
@versionId(value = "core2")
@service(name = "core", namespace = "vim25")
public interface version2 {}
