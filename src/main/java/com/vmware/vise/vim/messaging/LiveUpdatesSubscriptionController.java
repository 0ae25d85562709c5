package com.vmware.vise.vim.messaging;

import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.messaging.AbsoluteDataValuesProvider;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.cis.data.legacysvc.interop.http.CisDsHttpServletRequest;
import com.vmware.cis.data.legacysvc.interop.http.CisDsHttpSession;
import com.vmware.vise.vim.messaging.util.WebUtils;
import com.vmware.vise.vim.messaging.websocket.Controller;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * Implementation of the Controller interface to handle messages from client-side
 * Processes subscription requests makes the following steps:
 * Calls ChangeNotifierManager to configure and commit the given subscription.
 * Checks if there are provided AbsoluteDataValuesProvider services registered with sought destination and if
 * present executes them to return initial view
 * Returns Initial absolute values for the sought destination as entities properties
 */
public class LiveUpdatesSubscriptionController implements Controller {

   private final Map<String, List<AbsoluteDataValuesProvider<?>>> _absoluteDataValuesProvidersByDestination;
   private final Monitor _monitor;
   private final ChangeNotifierManager _changeNotifierManager;
   private static final Log _logger = LogFactory.getLog(LiveUpdatesSubscriptionController.class);

   public LiveUpdatesSubscriptionController(final Monitor monitor,
         Map<String, List<AbsoluteDataValuesProvider<?>>> absoluteDataValuesProvidersByDestination,
         final ChangeNotifierManager changeNotifierManager) {
      this._monitor = monitor;
      this._absoluteDataValuesProvidersByDestination = absoluteDataValuesProvidersByDestination;
      this._changeNotifierManager = changeNotifierManager;
   }

   // Process subscription requests:
   // check if there are provided AbsoluteDataValuesProvider services registered with sought destination and if present executes them to return initial view.
   @SuppressWarnings({ "rawtypes", "unchecked" })
   @Override
   public Object handleRequest(Object request) {
      // The request text must contain "destination:", or index 1 throws. Only the text between the
      // first marker and any second one is used.
      String destination = request.toString().split("destination:")[1];
      _logger.debug("Initializing Live Updates Pipeline ...");

      // Notifiers are configured before the monitor subscribes and committed only afterwards.
      // commitConfiguration does nothing again until the notifiers are closed.
      _changeNotifierManager.configure(destination);

      _monitor.monitorEvents(destination);

      _changeNotifierManager.commitConfiguration();

      _logger.debug("Live Updates Pipeline Ready!");
      // Initial values are read only after the pipeline has been committed.
      PartialUpdate availValues = getAvailableDataValuesByDestination(destination);
      availValues.destination = destination;
      _logger.debug("Available absolute values are retrieved!");
      return availValues;
   }

   private PartialUpdate<?> getAvailableDataValuesByDestination(String monitorRequest) {
      List<AbsoluteDataValuesProvider<?>> providers = _absoluteDataValuesProvidersByDestination
            .get(monitorRequest);

      AbsoluteDataValuesProvider<?> provider = null;

      // An unknown destination or an empty provider list yields an empty PartialUpdate instead of
      // null.
      if (providers == null || providers.isEmpty()) {
         provider = new AbsoluteDataValuesProvider<Object>() {
            @Override
            public PartialUpdate<Object> getAvailableDataValues() {
               return PartialUpdate.empty();
            }
         };
      } else {
         // only the first AbsoluteDataValuesProvider of the destination is used
         provider = providers.get(0);
      }

      try {
         // Each call binds a new fake session with a random id that carries the current client id.
         // The finally block unbinds it.
         SessionUtil.setHttpRequest(createFakeHttpRequest());
         PartialUpdate<?> update = provider.getAvailableDataValues();
         return update;
      } finally {
         SessionUtil.setHttpRequest(null);
      }

   }

   private HttpServletRequest createFakeHttpRequest() {
      // Code related to fake http request/session
      CisDsHttpSession fakeSession;
      HttpServletRequest fakeHttpRequest;
      fakeSession = new CisDsHttpSession(UUID.randomUUID().toString());
      // Providers reach the client id through the "#clientId#" session attribute.
      fakeSession.setAttribute("#clientId#", WebUtils.getCurrentClientId());
      fakeHttpRequest = new CisDsHttpServletRequest(fakeSession);
      return fakeHttpRequest;
   }
}
