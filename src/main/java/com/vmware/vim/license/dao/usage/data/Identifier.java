package com.vmware.vim.license.dao.usage.data;

/**
 * Marker interface for objects that identify the subject of a snapshot.
 */
public interface Identifier {}
