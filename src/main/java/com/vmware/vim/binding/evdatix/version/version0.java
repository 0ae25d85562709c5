package com.vmware.vim.binding.evdatix.version;

import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;

// Root of all versions.
@versionId(value = "core0")
@service(name = "core", namespace = "vim25")
public interface version0 {}
