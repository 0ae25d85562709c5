package com.vmware.vdi.common.saml;

import org.apache.log4j.Logger;
import org.opensaml.saml2.metadata.provider.AbstractObservableMetadataProvider;
import org.opensaml.xml.XMLObject;

/**
 * SAML metadata provider that serves metadata from the static metadata cache
 * in {@link SamlUtil}, looked up by a cache key.
 */
public class StaticMetadataProvider extends AbstractObservableMetadataProvider {

   private final String cacheKey;
   private static final Logger logger = Logger.getLogger(StaticMetadataProvider.class);

   /**
    * The key is stored without checking; an unknown key only shows up later as null metadata.
    */
   public StaticMetadataProvider(final String key) {
      super();
      cacheKey = key;
   }

    /** {@inheritDoc} */
   @Override
   protected XMLObject doGetMetadata() {
      logger.debug("Static doGetMetadata: " + cacheKey);
      // The shared cache is read on every call, so later cache updates are seen; a missing key
      // yields null.
      return SamlUtil.staticMetadataCache.get(cacheKey);
   }

}
