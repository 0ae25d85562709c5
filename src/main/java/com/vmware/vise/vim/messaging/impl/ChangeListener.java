/*
 * Holds the state shared by the change listeners: the Monitor that delivers updates, the
 * configuration, and a client id plus fake HTTP request captured by startup. Subclasses bind that
 * request around their processing. onError binds it as well while asking the ChangeNotifierManager
 * to reconfigure and commit the failing notifier.
 */
package com.vmware.vise.vim.messaging.impl;

import com.vmware.cdc.vcenter.listener.ChangeNotifier;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.messaging.ChangeNotifierManager;
import com.vmware.vise.vim.messaging.Monitor;
import com.vmware.vise.vim.messaging.Session;
import com.vmware.vise.vim.messaging.util.WebUtils;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Basic class for CDC listener classes that deals with common methods and fields for
 * them
 */
public abstract class ChangeListener {

   private static final Log _logger = LogFactory.getLog(ChangeListener.class);

   private final ChangeNotifierManager _changeNotifierManager;

   /**
    * Null until startup runs; subclasses bind it through SessionUtil during processing.
    */
   protected HttpServletRequest _fakeHttpRequest;

   protected final Monitor _monitor;

   protected final ConfigurationService _configurationService;
   protected String _clientId;

   public ChangeListener(Monitor monitor, ChangeNotifierManager cnManager,
         ConfigurationService configurationService) {
      _changeNotifierManager = cnManager;
      _monitor = monitor;
      _configurationService = configurationService;
   }

   /**
    * Captures the client id from the calling context; later change callbacks reuse it and the
    * request built from it.
    */
   public synchronized void startup() throws Exception {
      _clientId = WebUtils.getCurrentClientId();
      _fakeHttpRequest = Session.createFakeHttpRequest(_clientId);
   }

   /**
    * The request is unbound in finally even if reconfiguration throws; that exception still
    * propagates to the caller.
    */
   public void onError(ChangeNotifier changeNotifier, IllegalStateException exception) {
      _logger.error("Error processing alarm updates.", exception);

      try {
         SessionUtil.setHttpRequest(_fakeHttpRequest);
         _changeNotifierManager.reconfigureAndCommit(changeNotifier);
      } finally {
         SessionUtil.setHttpRequest(null);
      }
   }

}
