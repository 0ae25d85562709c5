package com.vmware.vdi.vlsi.server.query;

import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.vlsi.server.ServerUtil;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vim.binding.evdatix.DataObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A query handler over the objects of one DAL entity: the query's filter becomes a DAL filter
 * through the type's ServerUtil, a subclass's setup may narrow it (or find that nothing can pass),
 * and each object that passes is built into a result by the subclass.
 */
public abstract class DALQueryHandler<T extends DataObject> extends QueryHandler<T> {
   private static final int PAGE = 100;

   private final ServerUtil util;
   private final DALEntityDefinition entity;

   protected DALQueryHandler(ServerUtil util, DALEntityDefinition entity) {
      this.util = util;
      this.entity = entity;
   }

   /** One run of a query: what it asked and the DAL filter the objects must pass. */
   public static class QueryContext {
      private final Query.Definition definition;
      private AttrFilter filter;

      QueryContext(Query.Definition definition, AttrFilter filter) {
         this.definition = definition;
         this.filter = filter;
      }

      public Query.Definition getDefinition() {
         return definition;
      }

      /** The DAL filter; null lets every object pass. */
      public AttrFilter getFilter() {
         return filter;
      }

      public void setFilter(AttrFilter filter) {
         this.filter = filter;
      }
   }

   /** Narrows the context's filter to what the caller may see; by default it is left as asked. */
   protected void setup(QueryContext ctx) throws NoPossibleResults {
   }

   protected abstract T buildResult(QueryContext ctx, DALObjectStore.DALPartialObject po);

   @Override
   public List<T> query(ViewAPIContext viewAPIContext, Query.Definition definition) {
      QueryContext ctx = context(viewAPIContext, definition);
      try {
         setup(ctx);
      } catch (NoPossibleResults e) {
         return Collections.emptyList();
      }
      DALPagedResultControls controls = new DALPagedResultControls();
      if (definition.limit != null) {
         controls.setLimit(definition.limit);
      }
      List<T> results = new ArrayList<T>();
      try (DALObjectStore.DALPagedResult found = store(viewAPIContext).filter(ctx.getFilter(), controls)) {
         while (found.hasMore()) {
            for (DALObjectStore.DALPartialObject po : found.next(PAGE)) {
               results.add(buildResult(ctx, po));
            }
         }
      }
      return results;
   }

   @Override
   public int count(ViewAPIContext viewAPIContext, Query.Definition definition) {
      QueryContext ctx = context(viewAPIContext, definition);
      try {
         setup(ctx);
      } catch (NoPossibleResults e) {
         return 0;
      }
      return store(viewAPIContext).countWithFilter(ctx.getFilter());
   }

   private QueryContext context(ViewAPIContext viewAPIContext, Query.Definition definition) {
      return new QueryContext(definition, util.toAttrFilter(entity, definition.filter));
   }

   private DALObjectStore store(ViewAPIContext viewAPIContext) {
      DALContext dal = viewAPIContext == null ? null : viewAPIContext.getDALContext();
      return entity.getObjectStore(dal);
   }
}
