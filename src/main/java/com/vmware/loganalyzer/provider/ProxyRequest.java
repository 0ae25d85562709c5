package com.vmware.loganalyzer.provider;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Request passed from the client to be forwarded to the log browser service
 */
@data
public class ProxyRequest extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public String method;
   public String objectName;
   public String baseUrl;
   public String url;
   public String body;
}
