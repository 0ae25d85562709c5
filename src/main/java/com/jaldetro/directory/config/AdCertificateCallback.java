/*
 * Returns a certificate group for a group name and a modified-since value, possibly throwing any
 * exception.
 */
package com.jaldetro.directory.config;

import com.jaldetro.directory.model.AdCertificateGroup;

public interface AdCertificateCallback 
{
        public AdCertificateGroup getIfModifiedSince(String certificateGroup, String modifiedSince) throws Exception;
}
