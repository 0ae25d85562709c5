package com.vmware.opsmgmt.client.srs;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Where the client finds an object's performance charts (the stats report service): the entry
 * URL of the object's charts, the service's context and base URLs, and the protocol version
 * ("1.0": the service logs in with the session id the entry URL carries; "1.1": requests are
 * signed with the user's token).
 */
@data
public class SrsProperties extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   public String srsVersion;
   public String srsEntryUrl;
   public String srsContextUrl;
   public String srsBaseUrl;
}
