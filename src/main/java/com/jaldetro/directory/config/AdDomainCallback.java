/*
 * Lists domain names and looks up one domain either by name or by DNS name; every method may
 * throw.
 */
package com.jaldetro.directory.config;

import com.jaldetro.directory.model.AdDomain;

import java.util.List;

public interface AdDomainCallback 
{
        public List<String> getDomainNames() throws Exception;
        public AdDomain getDomain(String domainName) throws Exception;
        public AdDomain getDomainByDnsName(String domainDnsName) throws Exception;
}
