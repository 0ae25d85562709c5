/*
 * Carries the filter passed to LookupService.find: a service type URI, a site name and an endpoint
 * protocol, each marked @optional. The constructors and accessors only store and return these
 * public fields. toString lists the fields and then the superclass text.
 */
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.net.URI;

/**
 * The {@code SearchCriteria} object defines search criteria based on which
 * services are searched.
 */
@data
@propertyOrder({ "serviceType", "viSite", "endpointProtocol", })
@wsdlName("LookupSearchCriteria")
@versionClass(version1.class)
public class SearchCriteria extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Service type
    */
   public URI serviceType;
   /**
    * Service site
    */
   public String viSite;
   /**
    * Endpoint protocol
    */
   public String endpointProtocol;

   // Leaves every criterion null.
   public SearchCriteria() {
   }

   // Argument order matches propertyOrder: type, then site, then protocol.
   public SearchCriteria(URI serviceType, String viSite, String endpointProtocol) {
      this.serviceType = serviceType;
      this.viSite = viSite;
      this.endpointProtocol = endpointProtocol;
   }

   @optional
   @versionClass(version1.class)
   public URI getServiceType() {
      return this.serviceType;
   }

   @optional
   @versionClass(version1.class)
   public void setServiceType(URI serviceType) {
      this.serviceType=serviceType;
   }

   @optional
   @versionClass(version1.class)
   public String getViSite() {
      return this.viSite;
   }

   @optional
   @versionClass(version1.class)
   public void setViSite(String viSite) {
      this.viSite=viSite;
   }

   @optional
   @versionClass(version1.class)
   public String getEndpointProtocol() {
      // The protocol is a plain String. ServiceEndpoint.EndpointProtocol lists names such as rest
      // or http, but nothing here checks the value against them.
      return this.endpointProtocol;
   }

   @optional
   @versionClass(version1.class)
   public void setEndpointProtocol(String endpointProtocol) {
      this.endpointProtocol=endpointProtocol;
   }

   @Override
   public String toString() {
      // 120 is only a size hint; StringBuilder grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.lookup.SearchCriteria");
      objString.append(":\n");
      objString.append("serviceType = ");
      // A null serviceType prints as "null" through StringBuilder.append(Object), so no explicit
      // null check is needed here.
      objString.append(this.serviceType);
      objString.append(",\n");
      objString.append("viSite = ");
      objString.append(this.viSite);
      objString.append(",\n");
      objString.append("endpointProtocol = ");
      objString.append(this.endpointProtocol);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
