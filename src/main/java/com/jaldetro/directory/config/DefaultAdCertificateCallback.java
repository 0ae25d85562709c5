/*
 * Answers every certificate-group lookup with a group that holds no certificates, echoing back the
 * requested name and modified-since value.
 */
package com.jaldetro.directory.config;

import com.jaldetro.directory.model.AdCertificateGroup;

import java.util.Collections;

public class DefaultAdCertificateCallback implements AdCertificateCallback {

        @Override
        public AdCertificateGroup getIfModifiedSince(String certificateGroup, String modifiedSince) throws Exception 
        {
        	AdCertificateGroup  certGroup = new AdCertificateGroup();
        	certGroup.setGroupName(certificateGroup);
        	// The modified-since value becomes the version, so the caller gets back the version it
        	// sent.
        	certGroup.setVersion(modifiedSince);
        	certGroup.setCertificates(Collections.emptyList()); 
        	
        	return certGroup;
        }

}
