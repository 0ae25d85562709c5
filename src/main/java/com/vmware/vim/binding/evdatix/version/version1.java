/*
 * Marker type for the core1 API version; it declares no members and carries only annotations.
 */
package com.vmware.vim.binding.evdatix.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;

/**
 * Names version0 as the version this one is declared compatible with.
 */
@compatible(version0.class)
@versionId(value = "core1")
@displayName(value = "vSphere API 4.0")
@service(name = "core", namespace = "vim25")
public interface version1 {}
