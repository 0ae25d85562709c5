package com.vmware.vim.binding.evdatix.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;

// Internal counterpart of the public version0.
@versionId(value = "core0")
@service(name = "core", namespace = "vim25")
@internal
@compatible(com.vmware.vim.binding.evdatix.version.version0.class)
public interface version0 {}
