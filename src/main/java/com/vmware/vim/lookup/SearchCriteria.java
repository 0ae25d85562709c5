package com.vmware.vim.lookup;

import java.net.URI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A set of arguments used to search the Lookup Service for
 * services matching the specified criteria. Creating a
 * SearchCriteria instance requires to specify at least one
 * filter parameter.
 */
public final class SearchCriteria {
   /**
    * A criteria with no filter at all is rejected here, so every instance narrows the search by at
    * least one of service type, VI site or protocol.
    */
   private static final String AT_LEAST_ONE_NOT_NULL_MSG = "At least one parameter should be not null";

   private final URI _serviceType;

   private final String _viSite;

   private final EndpointProtocol _protocol;

   private static final Log _log = LogFactory.getLog(SearchCriteria.class);

   /**
    * Creates a new instance of SearchCriteria using the specified
    * filter parameters.
    * 
    * All arguments are optional, it is enough to have at
    * least one argument specified in order to provide a valid
    * filter.
    * 
    * @param serviceType
    *           Specifies the service type the search would take
    *           into account. If null, the specified service type
    *           will not be taken into account.
    * @param viSite
    *           The VI site to search for. If null, all VI sites
    *           will be searched.
    * @param protocol
    *           The specific protocol to search for. Optional.
    * @throws IllegalArgumentException
    *            If all parameters are null.
    */
   public SearchCriteria(URI serviceType, String viSite,
         EndpointProtocol protocol) {
      if (serviceType == null && viSite == null && protocol == null) {
         _log.error(AT_LEAST_ONE_NOT_NULL_MSG);
         throw new IllegalArgumentException(AT_LEAST_ONE_NOT_NULL_MSG);
      }

      // Any one or two of these may still be null; readers of the getters must take null as "not
      // filtered on".
      _serviceType = serviceType;
      _viSite = viSite;
      _protocol = protocol;
   }

   public URI getServiceType() {
      return _serviceType;
   }

   public String getViSite() {
      return _viSite;
   }

   public EndpointProtocol getProtocol() {
      return _protocol;
   }
}
