/*
 * Records a source version keyed by provider id and query-service URI. It round-trips through a
 * comma-separated string: toString writes the id, version and provider, and the string constructor
 * reads them back in that order.
 */
package com.vmware.vim.query.core;

import java.net.URI;

public class SourceVersion {
	private final String _providerID;
	private final URI _qsId;
	private final long _sourceVersion;
	
    public SourceVersion(String providerId, URI qsId, long sourceVersion) {
    	// Only this constructor rejects null ids. The string form performs no null checks.
    	if (providerId == null) {
    		throw new IllegalArgumentException("providerID unspecified");
    	}
    	if (qsId == null) {
    		throw new IllegalArgumentException("qsId unspecified");
    	}
    	_providerID = providerId;
    	_qsId = qsId;
    	_sourceVersion = sourceVersion;
    }
    
    public SourceVersion(String versionString) {
        // Exactly three parts are required. For example, "urn:x,42,p1" gives id urn:x, version 42
        // and provider p1. A comma inside the URI or provider changes the count and throws.
        String[] ver = versionString.split(",");
        if (ver.length != 3) {
            throw new IllegalArgumentException("SourceVersion string:" + versionString + " unsupported");
        }
        
        _qsId = URI.create(ver[0]);
        // Throws NumberFormatException if the middle part is not a long.
        _sourceVersion = Long.parseLong(ver[1]);
        _providerID = ver[2];
    }
    
    public String getProviderID() {
        return _providerID;
    }
    
    public URI getId() {
    	return _qsId;
    }

    public long getSourceVersion() {
        return _sourceVersion;
    }

    public String toString() {
        return _qsId + "," + _sourceVersion + "," + _providerID;
    }
}
