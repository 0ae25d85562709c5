package com.vmware.sps.qs;

import com.vmware.vim.clientutil.InventoryClientUtil;
import com.vmware.vim.storage.common.qs.QsToken;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.ProviderClientFactory;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;

import java.net.URI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides QS authentication by passing the ticket obtained for the data
 * service when connecting to the Query Service.
 */
public class QsAuthenticationProvider {
   /**
    * Each provider has its own InventoryClientUtil.
    */
   private InventoryClientUtil  _qsClientUtil = new InventoryClientUtil();

   private Log _logger = LogFactory.getLog(QsAuthenticationProvider.class);
   
   /** Used to retrieve the Service Url and Ticket associated with the Provider Service*/ 
   public InventoryClientUtil.ServiceData getServiceData(Client _client) throws Exception {
      return _qsClientUtil.getAuthDataForDataService(_client);
   }
   
   /**
    * Creates a provider client session connected to the Query Service,
    * logged in with the ticket of the service data.
    */
   public ProviderClient createQSClient(Client _client) throws Exception {
      ProviderClient _qsProviderClient = null;
      try
      {
         long t1 = System.currentTimeMillis();
         InventoryClientUtil.ServiceData serviceData = getServiceData(_client);
         _logger.debug("Get QS url spend time: " + (System.currentTimeMillis()-t1));
         
         // A malformed URL throws here and takes the same log-and-rethrow path.
         URI qsServiceUrl = new URI(serviceData.getUrl());
         HttpConfigurationImpl httpConfiguration = new HttpConfigurationImpl();
         // The pool is capped at 20 connections in total and 20 for the QS host and port, so that
         // one route can use the whole pool.
         httpConfiguration.setMaxConnections(20);
         httpConfiguration.setMaxConnectionsPerRoute(qsServiceUrl.getHost(), qsServiceUrl.getPort(), 20);
         httpConfiguration.setDefaultMaxConnectionsPerRoute(20);

         ProviderClientFactory pcf = new ProviderClientFactoryImpl();
         _qsProviderClient = pcf.createClient(qsServiceUrl, httpConfiguration, null);

         // The token must be set before loginByToken, which logs in with it.
         QsToken qsToken = new QsToken(serviceData.getTicket());
         _qsProviderClient.getAuthenticationManager().setToken(qsToken);

         _qsProviderClient.getAuthenticationManager().loginByToken();
      }
      catch (Exception e) {
         _logger.error("Exception thrown while creating query service SPS client", e);
         if (_qsProviderClient != null) {
            _qsProviderClient.close();
         }
         throw e;
      }
      _logger.debug("Create query service client : " + _qsProviderClient);
      return _qsProviderClient;
   }
}
