/*
 * Gives code outside the Spring wiring static access to the SMS managers, a thread pool, an SSL
 * socket factory and an admin vpxd client manager held in the Spring context. Each accessor pairs
 * one bean id constant with an expected class and asks the SmsLocalService singleton for that
 * bean. The class keeps no state of its own and caches nothing, so every call does a fresh lookup
 * and returns whatever the context holds at that moment.
 */
package com.vmware.vim.sms.util;

import com.vmware.vim.sms.kvstore.KvStorePersistenceManager;
import com.vmware.vim.sms.provider.vasa.ProviderUpdateNotifier;
import com.vmware.vim.sms.provider.vasa.catalog.MessageCatalogArchiveManager;
import com.vmware.vim.sms.provider.vasa.cert.CertificateManager;
import com.vmware.vim.sms.provider.vasa.cert.CertificateManagerImpl;
import com.vmware.vim.sms.provider.vasa.persistence.QueryService;
import com.vmware.vim.sms.qs.ContainerUpdateManager;
import com.vmware.vim.sms.query.QueryManager;
import com.vmware.vim.sms.query.VcDataRetriever;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * This class contains accessor methods to some of the SMS managers.
 */
public final class SmsSpringUtil {

   /**
    * Bean ids in the SMS Spring context. Each one must match the name the context defines.
    */
   private static final String KVSTORE_PERSISTENCE_MANAGER = "kvStorePersistenceManager";
   private static final String QUERY_SERVICE = "queryService";
   private static final String QUERY_MANAGER = "queryManager";
   private static final String CONTAINER_UPDATE_MANAGER = "containerUpdateManager";
   private static final String PROVIDER_UPDATE_NOTIFIER = "providerUpdateNotifier";
   private static final String VC_DATA_RETRIEVER = "vcDataRetriever";
   private static final String CERTIFICATE_MANAGER = "certificateManager";
   /**
    * The constant name and the id string differ here, and only the string is matched against the
    * context, so the constant can be renamed freely but the string cannot.
    */
   private static final String VASA_VMOMI_THREAD_POOL = "evdatixVasaThreadPool";
   private static final String CUSTOM_SSL_SOCKET_FACTORY = "customSslSocketFactory";
   /**
    * As with the thread pool id, what the context must define is this short string, not the
    * constant name.
    */
   private static final String MESSAGE_CATALOG_ARCHIVE_MANAGER = "msgArchiveMgr";
   private static final String ADMIN_CONN_VPXD_CLIENT_MANAGER = "adminConnVpxdClientManager";

   /**
    * Every accessor requires SmsLocalService.initInstance to have run, because getInstance throws
    * otherwise. Each returns null if the bean is missing or has another type.
    */
   public static KvStorePersistenceManager getKVStorePersistenceManager() {
      // The id and class passed here must agree with the bean's definition, because passing the
      // wrong constant or class gives a silent null rather than an error at this call.
      return SmsLocalService.getInstance().getBean(KVSTORE_PERSISTENCE_MANAGER,
                                                   KvStorePersistenceManager.class);
   }

   public static QueryService getQueryService() {
      return SmsLocalService.getInstance().getBean(QUERY_SERVICE,
                                                   QueryService.class);
   }

   public static QueryManager getQueryManager() {
      return SmsLocalService.getInstance().getBean(QUERY_MANAGER,
                                                   QueryManager.class);
   }

   public static ContainerUpdateManager getContainerUpdateManager() {
      return SmsLocalService.getInstance().getBean(CONTAINER_UPDATE_MANAGER,
                                                   ContainerUpdateManager.class);
   }

   public static ProviderUpdateNotifier getProviderUpdateNotifier() {
      return SmsLocalService.getInstance().getBean(PROVIDER_UPDATE_NOTIFIER,
                                                   ProviderUpdateNotifier.class);
   }

   public static VcDataRetriever getVcDataRetriever() {
      return SmsLocalService.getInstance().getBean(VC_DATA_RETRIEVER,
                                                   VcDataRetriever.class);
   }

   public static CertificateManager getCertificateManager() {
      // The lookup uses the concrete CertificateManagerImpl type, so a bean of any other
      // CertificateManager implementation yields null.
      return SmsLocalService.getInstance().getBean(CERTIFICATE_MANAGER,
                                                   CertificateManagerImpl.class);
   }

   public static Executor getVasaVmomiClientThreadPool() {
      // Looked up as ThreadPoolExecutor but exposed only as Executor. A bean of a different
      // Executor type yields null.
      return SmsLocalService.getInstance().getBean(VASA_VMOMI_THREAD_POOL,
                                                   ThreadPoolExecutor.class);
   }

   public static MessageCatalogArchiveManager getMessageCatalogArchiveManager() {
      return SmsLocalService.getInstance().getBean(MESSAGE_CATALOG_ARCHIVE_MANAGER,
                                                   MessageCatalogArchiveManager.class);
   }


   /**
    * CustomSslSocketFactory has no import, so it resolves to the class of that name in this same
    * package.
    */
   public static CustomSslSocketFactory getCustomSslSocketFactory() {
      return SmsLocalService.getInstance().getBean(CUSTOM_SSL_SOCKET_FACTORY,
                                                   CustomSslSocketFactory.class);
   }

   /**
    * The lookup is by id as well as by type, so this returns only the bean registered under this
    * id and never another VpxdClientManager bean registered under a different id.
    */
   public static VpxdClientManager getAdminConnVpxdClientManager() {
      return SmsLocalService.getInstance().getBean(ADMIN_CONN_VPXD_CLIENT_MANAGER,
                                                   VpxdClientManager.class);
   }
}
