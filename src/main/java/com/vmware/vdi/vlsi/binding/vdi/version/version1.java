package com.vmware.vdi.vlsi.binding.vdi.version;

import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;

// The first version of the desktop API; each later version is declared compatible with the one before.
@versionId(value = "vdi1")
@service(name = "vdi", namespace = "vdi")
public interface version1 {}
