/*
 * Response context that is simply a serializable hash map of named values, with no extra state.
 */
package com.vmware.vim.vmomi.core.impl;

import com.vmware.vim.vmomi.core.ResponseContext;

import java.util.HashMap;

public class ResponseContextImpl extends HashMap<String, Object> implements ResponseContext {
   private static final long serialVersionUID = 1L;

   public ResponseContextImpl() {}
}
