package com.vmware.ph.sharedcfg.ceip.provider;

import java.net.URI;
import java.util.List;

/**
 * Client for VMware Lookup Service endpoint.
 */
public interface LookupServiceClient {

   /**
    * Returns list of Lookup service Phone Home endpoint uris.
    *
    * @return list of Lookup service PhoneHome endpoint uris.
    */
   List<URI> getPhServiceUris();

}
