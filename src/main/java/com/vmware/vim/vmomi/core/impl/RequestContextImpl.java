/*
 * Request context stored as a hash map of named values, plus a separately held signing record.
 */
package com.vmware.vim.vmomi.core.impl;

import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;

import java.util.HashMap;

public class RequestContextImpl extends HashMap<String, Object> implements RequestContext {
   private SignInfo _signInfo;

   public RequestContextImpl() {}

   /**
    * @return signing information corresponding to current message
    */
   public SignInfo getSignInfo() {
      return _signInfo;
   }

   public void setSignInfo(SignInfo signInfo) {
      _signInfo = signInfo;
   }

   @Override
   public RequestContext clone() {
      // super.clone copies the map entries shallowly; the signing record is then rebuilt as a new
      // SignInfoImpl from the same key, token and validity, so the clone holds its own SignInfo
      // instance.
      RequestContextImpl result = (RequestContextImpl) super.clone();
      if (_signInfo != null) {
         result._signInfo = new SignInfoImpl(
            _signInfo.getSignerPrivateKey(),
            _signInfo.getSamlToken(),
            _signInfo.getMessageValidity());
      }
      return result;
   }
}
