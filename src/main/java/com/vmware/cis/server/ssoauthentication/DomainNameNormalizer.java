/*
 * Declares conversion of a domain name between its VC form and its SSO form, in both directions;
 * either call may throw InvalidUserException or the layer's service-not-found, communication and
 * fault exceptions.
 */
package com.vmware.cis.server.ssoauthentication;

import com.vmware.cis.server.ssoauthentication.exception.InvalidUserException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceCommunicationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceFaultException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;

public interface DomainNameNormalizer
{
   public String toVcDomain(String domainName) throws InvalidUserException, ServiceNotFoundException, ServiceCommunicationException, ServiceFaultException;
   public String toSsoDomain(String domainName) throws InvalidUserException, ServiceNotFoundException, ServiceCommunicationException, ServiceFaultException;
}
