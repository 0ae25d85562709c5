package com.vmware.srm.client.infrastructure.authentication.data;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * Whether the user is logged in to a site.
 */
public class SiteAuthenticatedData implements DrData {
   private static final long serialVersionUID = 1L;
   private final String _siteName;
   private final boolean _authenticated;

   public SiteAuthenticatedData(String siteName, boolean authenticated) {
      _siteName = siteName;
      _authenticated = authenticated;
   }

   public String getSiteName() {
      return _siteName;
   }

   public boolean isAuthenticated() {
      return _authenticated;
   }
}
