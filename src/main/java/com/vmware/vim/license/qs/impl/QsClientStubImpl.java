/*
 * Wraps a query client, handing out its query dispatcher and ending its session and connection on
 * disconnect.
 */
package com.vmware.vim.license.qs.impl;

import com.vmware.vim.license.qs.QsClientStub;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.exception.ClientException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implemented Query Service client stub interface.
 */
public class QsClientStubImpl implements QsClientStub {

   private static Log _log = 
      LogFactory.getLog(QsClientStubImpl.class.getName());
   
   private Client _client;
   
   public QsClientStubImpl(Client client) {
      _client = client;
   }
   
   @Override
   public void disconnect() {
      // A failed logout is only logged as a warning, so close still runs and the client is
      // released even when the session cannot be ended cleanly.
      try {
         _client.getAuthenticationManager().logout();
      } catch (ClientException e) {
         if (_log.isWarnEnabled()) {
            _log.warn("Unable to logout qs: ", e);
         }
      }
      _client.close();
   }

   @Override
   public QueryDispatcher getQueryDispatcher() {
      return _client.getQueryDispatcher();
   }

}
