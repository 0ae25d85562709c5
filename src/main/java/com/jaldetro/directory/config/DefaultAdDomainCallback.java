/*
 * Reports no domains: the name list is empty and both lookups return null, whatever name is given.
 */
package com.jaldetro.directory.config;

import com.jaldetro.directory.model.AdDomain;

import java.util.Collections;
import java.util.List;

public class DefaultAdDomainCallback implements AdDomainCallback {

        @Override
        public List<String> getDomainNames() throws Exception 
        {
                return Collections.emptyList();
        }

        @Override
        public AdDomain getDomain(String domainName) throws Exception 
        {
                // Returns null for any name, and the same holds for the DNS lookup below, so
                // callers must handle a null domain.
                return null;
        }

        @Override
        public AdDomain getDomainByDnsName(String domainDnsName) throws Exception 
        {
                return null;
        }

}
