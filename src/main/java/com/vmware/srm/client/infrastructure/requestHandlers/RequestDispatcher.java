package com.vmware.srm.client.infrastructure.requestHandlers;

import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.topology.client.view.ServersView;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs the plug-in's request handlers: each is registered under an id; a request names the
 * handler, its input, and (for a handler of a replication server) the server and the paired
 * server it is about. The handler runs with a context over the topology's view, through which it
 * may hand work on to other handlers.
 */
public class RequestDispatcher {
   private final HmsServersView _view;
   private final Map<String, Object> _handlers = new ConcurrentHashMap<>();

   public RequestDispatcher(HmsServersView view) {
      _view = view;
   }

   public RequestDispatcher register(String handlerId, Object handler) {
      if (!(handler instanceof HmsRequestHandler) && !(handler instanceof FreeRequestHandler)) {
         throw new IllegalArgumentException("Not a request handler: " + handler);
      }
      _handlers.put(handlerId, handler);
      return this;
   }

   /**
    * Runs the handler. serverGuid and pairGuid name the replication server and its paired server
    * for a handler of a replication server; a free handler takes neither.
    */
   public <T extends DrData> Promise<T> handle(String handlerId, DrData input, String serverGuid,
         String pairGuid) {
      Object handler = _handlers.get(handlerId);
      if (handler == null) {
         return Promises.reject(new IllegalArgumentException("No request handler " + handlerId));
      }
      Class<? extends DrData> inputType = inputType(handler);
      if (input != null && inputType != DrData.class && !inputType.isInstance(input)) {
         return Promises.reject(new IllegalArgumentException("Handler " + handlerId + " takes "
               + inputType.getSimpleName() + ", not " + input.getClass().getSimpleName()));
      }
      try {
         if (handler instanceof HmsRequestHandler) {
            return _view.getHmsBy(serverGuid)
                  .thenCompose(server -> TopologyPair.of(server, pairGuid)
                        .thenCompose(pair -> run((HmsRequestHandler<?>) handler, input,
                              new HmsContext(server, pair))));
         }
         return run((FreeRequestHandler<?>) handler, input, new FreeContext(serverGuid, pairGuid));
      } catch (RuntimeException e) {
         return Promises.reject(e);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends DrData> Promise<T> run(HmsRequestHandler<?> handler, DrData input,
         HmsRequestContext context) {
      return (Promise<T>) handler.handle(input, context);
   }

   @SuppressWarnings("unchecked")
   private static <T extends DrData> Promise<T> run(FreeRequestHandler<?> handler, DrData input,
         FreeRequestContext context) {
      return (Promise<T>) handler.handle(input, context);
   }

   private static Class<? extends DrData> inputType(Object handler) {
      for (Class<?> c = handler.getClass(); c != null; c = c.getSuperclass()) {
         DrInputType type = c.getAnnotation(DrInputType.class);
         if (type != null) {
            return type.value();
         }
      }
      return DrData.class;
   }

   /** The pairing of the server that a request names (none named: none). */
   private static final class TopologyPair {
      static Promise<HmsPairSetup> of(HmsServer server, String pairGuid) {
         if (pairGuid == null) {
            return Promises.resolve(null);
         }
         return server.getPairByGuid(pairGuid).thenCompose(pair -> pair != null ? Promises.resolve(pair)
               : Promises.<HmsPairSetup>reject(new IllegalArgumentException(
                     "Server " + server.guid() + " is not paired with " + pairGuid)));
      }
   }

   private final class HmsContext implements HmsRequestContext {
      private final HmsServer _server;
      private final HmsPairSetup _pair;

      HmsContext(HmsServer server, HmsPairSetup pair) {
         _server = server;
         _pair = pair;
      }

      @Override
      public HmsServersView view() {
         return _view;
      }

      @Override
      public HmsServer extServer() {
         return _server;
      }

      @Override
      public HmsPairSetup pairSetup() {
         return _pair;
      }

      @Override
      public <T extends DrData> Promise<T> dispatch(String handlerId, DrData input) {
         return handle(handlerId, input, _server.guid(), _pair == null ? null : _pair.pairServerGuid());
      }
   }

   private final class FreeContext implements FreeRequestContext {
      private final String _serverGuid;
      private final String _pairGuid;

      FreeContext(String serverGuid, String pairGuid) {
         _serverGuid = serverGuid;
         _pairGuid = pairGuid;
      }

      @Override
      public ServersView view() {
         return _view;
      }

      @Override
      public <T extends DrData> Promise<T> dispatch(String handlerId, DrData input) {
         return handle(handlerId, input, _serverGuid, _pairGuid);
      }
   }
}
