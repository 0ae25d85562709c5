package com.vmware.vim.storage.common.external.client;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixType;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * This is the base class to use when implementing Vlsi server client. It
 * abstracts the client and its session out at an appropriate level. Note: For
 * login and logout functionality, implement abstract methods in
 * {@link VmomiServiceClient#login(Session)} and
 * {@link VmomiServiceClient#logout()}, respectively. The client itself is
 * created by {@link VmomiServiceClient#createClient()}.
 *
 */
public abstract class VmomiServiceClient {

   private static final Logger _logger = LoggerFactory.getLogger(VmomiServiceClient.class);

   private Client client;

   /**
    * Creating stub for the mob objects
    */
   public <T extends ManagedObject> T createStub(Class<T> cls, String moId) {
      EvdatixContext context = EvdatixContext.getContext();
      EvdatixType type = context.getEvdatixTypeMap().getEvdatixType(cls);
      if (type == null) {
         throw new IllegalArgumentException(
               String.format(
                     "Unable to determine type of '%1$s' in the client EVDATIX context",
                     cls));
      }
      // The reference pairs moId with the WSDL name of the class. Classes not loaded in the EVDATIX
      // context fail above with IllegalArgumentException.
      return createStub(cls, new ManagedObjectReference(type.getWsdlName(), moId));
   }

   /**
    * Returns a stub for the mob object
    */
   public <T extends ManagedObject> T createStub(Class<T> clazz, ManagedObjectReference moRef) {
      _logger.debug(" Creating stub for {}", clazz.toString());
      T managedObject = getClient().createStub(clazz, moRef);
      // Plumb operation-id into request context
      RequestContext ctx = ((Stub) managedObject)._getRequestContext();
      if (ctx == null) {
         ctx = new RequestContextImpl();
      }
      // Precedence is an id already in the context, then a non-empty MDC "operationID" from the
      // calling thread, then a random UUID.
      String opId = getOpId(ctx);
      ctx.put("operationID", opId);
      _logger.debug("Added opId: {} to request context", opId);
      ((Stub) managedObject)._setRequestContext(ctx);

      return managedObject;
   }

   private String getOpId(RequestContext ctx) {
      String opId = (String)ctx.get("operationID");
      if (opId != null) {
         _logger.debug("OpId already present in Req cxt: {}", opId);
      } else {
         opId = MDC.get("operationID");
         // An empty MDC value counts as absent.
         if (opId != null && !opId.isEmpty()) {
            _logger.debug("OpId present in Invoker thread, re-using it.");
         } else {
            opId = UUID.randomUUID().toString();
         }
      }

      return opId;
   }

   /**
    * Logging out from client session and shutdown the client
    */
   public void close() {
      // A false result is only logged and shutdown still runs. If logout throws, shutdown is not
      // reached.
      if (!logout()) {
         _logger.debug("not logging out");
      }
      getClient().shutdown();
   }

   /**
    * Do the login and create new session.
    *
    * @param currentSession
    *           current session
    * @return Newly created session
    */
   public abstract Session login(Session currentSession);

   /**
    * Returns true if successfully logged out from vim-service
    */
   public abstract boolean logout();

   /**
    * Returns current client attached to this vim-server, creating it if needed
    */
   public Client getClient() {
      // The client is created lazily on first use. A client given to setClient first means
      // createClient is never called.
      if (client == null) {
         client = createClient();
      }
      return client;
   }

   /**
    * Create new VMOMI client.
    */
   protected abstract Client createClient();

   /**
    * Set VMOMI client to use with this vim-server
    *
    */
   public void setClient(Client client) {
      this.client = client;
   }

}
