package com.vmware.vdi.vlsi.binding.vdi.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;

@compatible(version5.class)
@versionId(value = "vdi9")
@service(name = "vdi", namespace = "vdi")
public interface version9 {}
