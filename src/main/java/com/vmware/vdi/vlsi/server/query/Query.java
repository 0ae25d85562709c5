package com.vmware.vdi.vlsi.server.query;

import com.vmware.vdi.vlsi.binding.vdi.query.QueryDefinition;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;

/**
 * A query as the server's handlers take it.
 */
public final class Query {

   private Query() {
   }

   /**
    * What a caller asked for: the entity type by its name (the wsdl name the client sends), the
    * filter the entities must pass (null: all) and the most to answer (null: all).
    */
   public static class Definition {
      public final String entityType;
      public final QueryFilter.Filter filter;
      public final Integer limit;

      public Definition(QueryDefinition definition) {
         TypeName type = definition.queryEntityType;
         this.entityType = type == null ? null
               : type instanceof TypeNameImpl ? ((TypeNameImpl) type).getWsdlName() : type.getName();
         this.filter = definition.filter;
         this.limit = definition.limit;
      }
   }
}
