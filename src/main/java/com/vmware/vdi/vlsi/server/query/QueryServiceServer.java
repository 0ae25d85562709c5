package com.vmware.vdi.vlsi.server.query;

import com.vmware.vdi.vlsi.binding.vdi.query.QueryDefinition;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryService;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.util.List;

/**
 * The QueryService object of the vlsi API: hands a logged-in caller's query to the handler of its
 * entity type (the handlers are the server's QueryHandler beans). A type no handler answers is an
 * InvalidArgument fault; a call with no login is refused. Each call reports through its future.
 */
public class QueryServiceServer extends ManagedObjectBase implements QueryService {
   private final List<QueryHandler<?>> handlers;

   public QueryServiceServer(String moId, AdapterServer server, List<QueryHandler<?>> handlers) {
      super(moId, server);
      this.handlers = handlers;
   }

   @Override
   public void query(QueryDefinition queryDefinition, Future<DataObject[]> f) {
      try {
         ViewAPIContext ctx = loggedIn();
         Query.Definition definition = definition(queryDefinition);
         f.set(handler(definition).query(ctx, definition).toArray(new DataObject[0]));
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void getCount(QueryDefinition queryDefinition, Future<Integer> f) {
      try {
         ViewAPIContext ctx = loggedIn();
         Query.Definition definition = definition(queryDefinition);
         f.set(handler(definition).count(ctx, definition));
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   private static ViewAPIContext loggedIn() {
      ViewAPIContext ctx = ViewAPIContext.get();
      if (ctx == null || ctx.getVDIContext() == null || ctx.getVDIContext().getUserContext() == null) {
         throw FaultUtil.createInsufficientPermission("Querying needs a login");
      }
      return ctx;
   }

   private static Query.Definition definition(QueryDefinition queryDefinition) {
      if (queryDefinition == null) {
         throw FaultUtil.createInvalidArgument("queryDefinition", "A query needs a definition");
      }
      return new Query.Definition(queryDefinition);
   }

   private QueryHandler<?> handler(Query.Definition definition) {
      for (QueryHandler<?> handler : handlers) {
         if (handler.answers(definition.entityType)) {
            return handler;
         }
      }
      throw FaultUtil.createInvalidArgument("queryEntityType", "No query serves the type %s", definition.entityType);
   }
}
