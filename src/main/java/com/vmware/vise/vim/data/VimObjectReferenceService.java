package com.vmware.vise.vim.data;

import com.vmware.vise.data.query.ObjectReferenceService;

/**
 * Object references of management-server objects: adds the managed object id.
 */
public interface VimObjectReferenceService extends ObjectReferenceService {
   String getValue(Object reference);
}
