/*
 * Serves SAML metadata for one identity provider from SamlUtil.staticMetadataCache instead of
 * fetching it, keyed by the id given at construction.
 */
package com.vmware.vdi.common.saml;

import com.vmware.vdi.logger.Logger;

import org.opensaml.core.xml.XMLObject;
import org.opensaml.saml.metadata.resolver.filter.FilterException;
import org.opensaml.saml.metadata.resolver.impl.AbstractBatchMetadataResolver;

public class StaticMetadataProvider extends AbstractBatchMetadataResolver {
    private final String metadataKey;
    private static final Logger LOG = Logger.getLogger(StaticMetadataProvider.class);

    public StaticMetadataProvider(String idpId){
        metadataKey = idpId;
    }

    /**
     * Returns whatever the cache holds for the key at call time.
     */
    protected XMLObject doGetMetadata() {
        LOG.debug("Static doGetMetadata: " + metadataKey);
        return SamlUtil.staticMetadataCache.get(metadataKey);
    }

    protected void initMetadatResolver() throws SamlException {
        try{
            // Runs the resolver's preprocessing on the cached document and installs the result as
            // the backing store; a filter failure becomes a SamlException.
            setBackingStore(this.preProcessNewMetadata(SamlUtil.staticMetadataCache.get(metadataKey)));
        } catch (FilterException e) {
            LOG.debug("Error processing the metadata document" + e.getLocalizedMessage());
            throw new SamlException("Error processing the metadata document", e);
        }
    }
}
