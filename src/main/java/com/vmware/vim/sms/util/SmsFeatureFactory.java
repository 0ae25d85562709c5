package com.vmware.vim.sms.util;

import com.vmware.vim.sms.kvstore.KvStorePersistenceManager;
import com.vmware.vim.sms.provider.ProviderCache;
import com.vmware.vim.sms.provider.vasa.IsPersistenceManager;
import com.vmware.vim.sms.provider.vasa.LegacyProviderSyncHelper;
import com.vmware.vim.sms.provider.vasa.ProviderSyncHelper;
import com.vmware.vim.sms.provider.vasa.ProviderSyncHelperImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.persistence.ProviderPersistenceManager;
import com.vmware.vim.sms.provider.vasa.persistence.QueryService;
import com.vmware.vim.sms.provider.vasa.persistence.kv.KvProviderPersistenceManager;
import com.vmware.vim.sms.provider.vasa.persistence.kv.KvQueryService;
import com.vmware.vim.sms.qs.provider.QsProviderManager;
import com.vmware.vim.sms.qs.provider.QsProviderManagerImpl;
import com.vmware.vim.sms.query.IsQueryManagerImpl;
import com.vmware.vim.sms.query.QueryManager;
import com.vmware.vim.sms.query.QueryManagerImpl;
import com.vmware.vim.sms.query.VasaDataRetriever;
import com.vmware.vim.sms.query.VcDataRetriever;
import com.vmware.vim.storage.common.util.Features;

/**
 * Factory that creates SMS dependencies based on feature flag
 * i.e. QueryManager, QueryService, ProviderPersistenceManager and ProviderSyncHelper.
 */
public class SmsFeatureFactory {

   /**
    * Creates a {@link QueryManager} based on feature flag
    */
   public static QueryManager createQueryManager(ProviderCache providerCache, QueryService queryService) {
      // Every method here checks the RISE flag on each call, so objects wired together must all be
      // created while the flag has the same value.
      QueryManager queryManager;
      // If RISE feature flag is enabled, a QueryManagerImpl is created, else an IsQueryManagerImpl.
      if (Features.isEnabled("RISE")) {
         VcDataRetriever vcDataRetriever = SmsSpringUtil.getVcDataRetriever();
         queryManager = new QueryManagerImpl(providerCache, vcDataRetriever, new VasaDataRetriever(providerCache),
                                                queryService);
      } else {
         // This branch ignores queryService, so the null that createQueryService returns when RISE
         // is off is acceptable here.
         queryManager = new IsQueryManagerImpl(providerCache);
      }
      return queryManager;
   }

   /**
    * Creates a {@link QueryService} based on feature flag
    */
   public static QueryService createQueryService(KvStorePersistenceManager kvStorePersistenceManager) {
      // Returns null when RISE is off.
      return (!Features.isEnabled("RISE")) ? null : new KvQueryService(kvStorePersistenceManager);
   }

   /**
    * Creates a {@link ProviderPersistenceManager} based on feature flag
    */
   public static ProviderPersistenceManager createProviderPersistenceManager(VasaProviderImpl provider) {
      ProviderPersistenceManager providerPersistenceManager;
      // If RISE feature flag is enabled, a KvProviderPersistenceManager is created, else an IsPersistenceManager.
      if (!Features.isEnabled("RISE")) {
         QsProviderManager qsProvider = QsProviderManagerImpl.getInstance();
         providerPersistenceManager = new IsPersistenceManager(qsProvider, provider);
      } else {
         KvStorePersistenceManager kvStorePersistenceManager = SmsSpringUtil.getKVStorePersistenceManager();
         // The cast expects the shared query service to be the KvQueryService that
         // createQueryService builds under RISE. Any other implementation throws
         // ClassCastException.
         final KvQueryService queryService = (KvQueryService) SmsSpringUtil.getQueryService();
         providerPersistenceManager = new KvProviderPersistenceManager(provider, kvStorePersistenceManager, queryService);
      }
      return providerPersistenceManager;
   }

   /**
    * Creates a {@link ProviderSyncHelper} based on feature flag
    */
   public static ProviderSyncHelper getProviderSyncHelperInstance(VasaProviderImpl provider, ProviderPersistenceManager persistenceManager) {
      if (!Features.isEnabled("RISE")) {
         // The cast holds only for a manager that createProviderPersistenceManager made with RISE
         // off. Passing a KvProviderPersistenceManager here throws ClassCastException.
         return new LegacyProviderSyncHelper(provider, (IsPersistenceManager) persistenceManager);
      } else {
         QueryService queryService = SmsSpringUtil.getQueryService();
         return new ProviderSyncHelperImpl(provider, queryService, persistenceManager);
      }
   }
}
