package com.vmware.vdi.vlsi.server.query;

import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Answers the queries of one entity type (the type argument, a binding data type such as an info
 * or a summary view) for QueryService; the JSON facade finds the handlers among the server's beans
 * and asks each for its type (getQueryObjectClass).
 */
public abstract class QueryHandler<T extends DataObject> {

   /** Thrown by a handler's setup when the caller can see none of the entities. */
   public static class NoPossibleResults extends Exception {
      private static final long serialVersionUID = 1L;
   }

   /** The entities that pass the definition's filter, at most its limit of them. */
   public abstract List<T> query(ViewAPIContext ctx, Query.Definition definition);

   /** How many entities pass the definition's filter. */
   public abstract int count(ViewAPIContext ctx, Query.Definition definition);

   /** The type this handler answers: the type argument its class gives. */
   @SuppressWarnings("unchecked")
   public Class<T> getQueryObjectClass() {
      for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
         Type type = c.getGenericSuperclass();
         if (type instanceof ParameterizedType
               && ((ParameterizedType) type).getActualTypeArguments()[0] instanceof Class) {
            return (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
         }
      }
      throw new IllegalStateException(getClass().getName() + " names no query type");
   }

   /** Whether the type name a query gives (its wsdl name, simple or class name) is this handler's. */
   boolean answers(String entityType) {
      Class<T> type = getQueryObjectClass();
      wsdlName name = type.getAnnotation(wsdlName.class);
      return entityType != null && (entityType.equals(type.getName()) || entityType.equals(type.getSimpleName())
            || (name != null && entityType.equals(name.value())));
   }
}
