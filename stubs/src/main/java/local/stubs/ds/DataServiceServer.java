package local.stubs.ds;

import com.vmware.cis.SessionApiInterface;
import com.vmware.cis.SessionProvider;
import com.vmware.cis.SessionTypes;
import com.vmware.cis.data.provider.vapi.ResourceModelApiInterface;
import com.vmware.cis.data.provider.vapi.ResourceModelProvider;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.internal.protocol.server.rpc.http.JsonRpcServlet;
import com.vmware.vapi.provider.local.LocalProvider;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.cis.CisIdConverter;

import java.io.Closeable;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import local.stubs.vim.Inventory;

/**
 * Stand-in: the data service's Automation API endpoint (JSON-RPC over HTTP on 127.0.0.1 and an
 * ephemeral port, path {@code /ds/vapi}). {@code com.vmware.cis.session} creates a session for a
 * caller that presents a SAML token, and deletes or describes it; {@code ResourceModel.query},
 * within a session, answers from the management-server stand-in's {@link Inventory}: a resource
 * model is a managed-object type, a property an inventory path ({@code @modelKey}: the object's
 * global id, its id and the server's {@code about.instanceUuid}), a filter's predicates compare a property's text for equality.
 */
public final class DataServiceServer implements Closeable {
   public static final String PATH = "/ds/vapi";

   private final Server _jetty;
   private final Inventory _inventory;
   private final Map<String, SessionTypes.Info> _sessions = new ConcurrentHashMap<String, SessionTypes.Info>();

   private DataServiceServer(Inventory inventory) throws Exception {
      _inventory = inventory;
      _jetty = new Server(new InetSocketAddress("127.0.0.1", 0));
      ServletContextHandler context = new ServletContextHandler();
      context.addServlet(new ServletHolder(new JsonRpcServlet(new LocalProvider("ds", Arrays.asList(
            new SessionApiInterface(new Sessions()), new ResourceModelApiInterface(new Queries()))))), PATH);
      _jetty.setHandler(context);
      _jetty.start();
   }

   public static DataServiceServer start(Inventory inventory) throws Exception {
      return new DataServiceServer(inventory);
   }

   public URI uri() {
      return URI.create("http://127.0.0.1:" + ((ServerConnector) _jetty.getConnectors()[0]).getLocalPort() + PATH);
   }

   /** The caller's session, or null. */
   private SessionTypes.Info session(AsyncContext<?> ctx) {
      SessionSecurityContext session = SecurityContextFactory.parseSessionSecurityContext(
            ctx.getInvocationContext().getExecutionContext().retrieveSecurityContext());
      return session == null ? null : _sessions.get(new String(session.getSessionId()));
   }

   private final class Sessions implements SessionProvider {
      @Override
      public void create(AsyncContext<char[]> ctx) {
         ExecutionContext.SecurityContext security = ctx.getInvocationContext().getExecutionContext()
               .retrieveSecurityContext();
         if (security == null || !SecurityContextFactory.SAML_HOK_SCHEME_ID.equals(
               security.getProperty(SessionSecurityContext.SCHEME_ID_KEY))
               || security.getProperty(SecurityContextFactory.SAML_TOKEN_KEY) == null) {
            ctx.setError(new Unauthenticated());
            return;
         }
         String id = UUID.randomUUID().toString();
         SessionTypes.Info info = new SessionTypes.Info();
         info.setUser(String.valueOf(security.getProperty(SecurityContextFactory.SAML_TOKEN_KEY)));
         info.setCreatedTime(Calendar.getInstance());
         info.setLastAccessedTime(Calendar.getInstance());
         _sessions.put(id, info);
         ctx.setResult(id.toCharArray());
      }

      @Override
      public void delete(AsyncContext<Void> ctx) {
         SessionSecurityContext session = SecurityContextFactory.parseSessionSecurityContext(
               ctx.getInvocationContext().getExecutionContext().retrieveSecurityContext());
         if (session == null || _sessions.remove(new String(session.getSessionId())) == null) {
            ctx.setError(new Unauthenticated());
            return;
         }
         ctx.setResult(null);
      }

      @Override
      public void get(AsyncContext<SessionTypes.Info> ctx) {
         SessionTypes.Info info = session(ctx);
         if (info == null) {
            ctx.setError(new Unauthenticated());
            return;
         }
         ctx.setResult(info);
      }
   }

   private final class Queries implements ResourceModelProvider {
      @Override
      public void query(ResourceModelTypes.QuerySpec spec, AsyncContext<ResourceModelTypes.ResultSet> ctx) {
         if (session(ctx) == null) {
            ctx.setError(new Unauthenticated());
            return;
         }
         List<ResourceModelTypes.ResourceItem> items = new ArrayList<ResourceModelTypes.ResourceItem>();
         for (String model : spec.getResourceModels()) {
            for (ManagedObjectReference ref : _inventory.objects(model)) {
               if (!matches(ref, spec.getFilter())) {
                  continue;
               }
               List<DataValue> values = new ArrayList<DataValue>();
               for (String property : spec.getProperties()) {
                  values.add(value(ref, property));
               }
               items.add(new ResourceModelTypes.ResourceItem.Builder(values).build());
            }
         }
         ctx.setResult(new ResourceModelTypes.ResultSet.Builder(spec.getProperties(), items)
               .setTotalCount((long) items.size()).build());
      }
   }

   private DataValue value(ManagedObjectReference ref, String property) {
      if (ResourceModelTypes.PROPERTY_MODEL_KEY.equals(property)) {
         return new StringValue(CisIdConverter.toGlobalCisId(ref, _inventory.about().get("instanceUuid")));
      }
      Object v;
      try {
         v = _inventory.get(ref, property);
      } catch (Exception e) {
         v = null;
      }
      return v == null ? new OptionalValue() : new StringValue(v instanceof ManagedObjectReference
            ? ((ManagedObjectReference) v).getType() + ":" + ((ManagedObjectReference) v).getValue()
            : String.valueOf(v));
   }

   private boolean matches(ManagedObjectReference ref, ResourceModelTypes.Filter filter) {
      if (filter == null || filter.getCriteria() == null) {
         return true;
      }
      boolean any = false;
      boolean all = true;
      for (ResourceModelTypes.PropertyPredicate p : filter.getCriteria()) {
         DataValue has = value(ref, p.getProperty());
         boolean hit = p.getComparableValue() != null && text(has).equals(text(p.getComparableValue()));
         any |= hit;
         all &= hit;
      }
      return filter.getOperator() != null && "OR".equals(filter.getOperator().name()) ? any : all;
   }

   private static String text(DataValue v) {
      return v instanceof StringValue ? ((StringValue) v).getValue() : String.valueOf(v);
   }

   @Override
   public void close() {
      try {
         _jetty.stop();
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }
}
