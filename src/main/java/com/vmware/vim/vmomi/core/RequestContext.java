package com.vmware.vim.vmomi.core;

import com.vmware.vim.vmomi.core.security.SignInfo;

import java.util.Map;

/**
 * Represents the begining of request stack frame.
 *
 */
public interface RequestContext extends Map<String, Object> {
   /**
    * @return signing information corresponding to current message
    */
   public SignInfo getSignInfo();

   /**
    * Redeclared so callers get a RequestContext back without casting.
    */
   public RequestContext clone();
}
