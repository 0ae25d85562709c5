/*
 * Pulls an Atom feed for one provider over HTTP and applies it to the store, tracking the
 * generation it last applied. init reads that generation back from the store and builds the
 * create-property map from the config; setConfig rebuilds the map. checkFeed needs a client from
 * setHttpClient and asks the feed for changes after the current generation. It then ignores the
 * result, applies it, or resets content, which drops the provider's data and restarts from
 * generation 0.
 */
package com.vmware.vim.query.server.provider;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.query.server.provider.exception.ResetRequiredException;
import com.vmware.vim.query.server.store.Store;
import com.vmware.vim.query.server.store.exception.AtomFeedException;
import com.vmware.vim.query.server.store.exception.ProviderNotFoundException;
import com.vmware.vim.query.server.store.exception.StoreException;
import com.vmware.vim.query.server.store.exception.UnauthorizedException;
import com.vmware.vim.query.server.store.exception.UnexpectedGenerationException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.client.HttpClient;

public abstract class AbstractAtomPullProviderBase extends AbstractProviderBase
      implements AtomProvider {

   private static Log _log = LogFactory.getLog(AbstractAtomPullProviderBase.class);

   /**
    * Generation of the last feed applied to the store; it is 0 after a reset, so the next pull
    * asks from the start.
    */
   protected long _generation;
   protected HttpClient _client;
   /**
    * Maps each document type to the properties the config lists for it. Every map assigned here is
    * unmodifiable and replaced as a whole, so a feed built in checkFeed sees one complete map.
    */
   protected volatile Map<QName, List<QName>> _createProperty;

   @Override
   public void init(Store store, ProviderConfiguration config) throws StoreException {
      super.init(store, config);

      _generation = _store.getLastSourceGeneration(config);
      setCreateProperty(config);
   }

   private void setCreateProperty(ProviderConfiguration config) {
      ProviderConfiguration.CreateProperty[] createProperty = config.getCreateProperty();
      if (createProperty != null) {
         Map<QName, List<QName>> createPropertyMap = new HashMap<QName, List<QName>>();

         // A document type listed twice keeps only the properties of its last entry, because put
         // overwrites.
         for (ProviderConfiguration.CreateProperty cp : createProperty) {
            QName documentType = fromEvdatix(cp.getDocumentType());
            List<QName> properties = new ArrayList<QName>();

            for (com.vmware.vim.binding.dataservice.QName evdatixProperty :
               cp.getProperties()) {
               properties.add(fromEvdatix(evdatixProperty));
            }

            createPropertyMap.put(documentType, properties);
         }

         _createProperty = Collections.unmodifiableMap(createPropertyMap);
      } else {
         // A config without create properties gives an empty map, never null.
         _createProperty = Collections.emptyMap();
      }
   }

   private QName fromEvdatix(com.vmware.vim.binding.dataservice.QName evdatixQName) {
      return new QName(evdatixQName.getNamespaceURI(), evdatixQName.getLocalPart());
   }

   public void setHttpClient(HttpClient client) {
      this._client = client;
   }

   @Override
   public void setConfig(ProviderConfiguration config) {
      super.setConfig(config);

      setCreateProperty(config);
   }

   public HttpClient getClient() {
      return this._client;
   }

   @Override
   public void checkFeed() throws AtomFeedException, StoreException,
         ProviderNotFoundException, UnexpectedGenerationException {
      // Checked before any request, so without setHttpClient the pull fails as
      // UnauthorizedException.
      if (this._client == null) {
         throw new UnauthorizedException("not connected");
      }

      if (_log.isTraceEnabled()) {
         _log.trace(String.format("Provider %1$s getting feed at generation: %2$d",
               this._config.getProviderUuid(), this._generation));
      }

      VmomiAtomPullFeedImpl feed = new VmomiAtomPullFeedImpl(this._client,
            this._config, _createProperty, false);

      try {
         feed.getFeed(this._generation);
      } catch (ResetRequiredException e) {
         if (_log.isWarnEnabled()) {
            _log.warn("server required client reset; qs request generation was:" + this._generation);
         }
         resetContent();
         return;
      }

      // Example with _generation 5: feed generation 5 with no entries does nothing, and 3 resets
      // content to generation 0. Generation 7, or 5 with entries, is applied to the store and
      // becomes the current generation.
      if (feed.getGeneration() == this._generation
            && (feed.getEntry() == null || feed.getEntry().isEmpty())) {
         if (_log.isTraceEnabled()) {
            _log.trace(String.format("Provider %1$s has no new data",
                  this._config.getProviderUuid()));
         }
         // no new data
         return;
      } else if (feed.getGeneration() < this._generation) {
         if (_log.isWarnEnabled()) {
            _log.warn(String.format("provider content reset: qs generation: %1$d, feed generation: %2$d",
                  _generation, feed.getGeneration()));
         }
         resetContent();
         return;
      } else {
         if (_log.isTraceEnabled()) {
            _log.trace(String.format("Provider %1$s processing update",
                  this._config.getProviderUuid()));
         }
         // new data
         this._store.update(feed);

         // Adopted only after store.update returns, so a failed update leaves the generation
         // unchanged and the same changes are requested next time.
         this._generation = feed.getGeneration();

         if (_log.isInfoEnabled()) {
            _log.info(String.format("Provider %1$s new generation: %2$d",
                  this._config.getProviderUuid(), this._generation));
         }
      }
   }

   private void resetContent() throws StoreException, ProviderNotFoundException {
      this._store.resetProviderContent(this._config);
      this._generation = 0;
   }
}
