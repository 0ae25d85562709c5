/*
 * Compares two model objects attribute by attribute and collects the differences with the
 * commons-lang DiffBuilder. Attribute names come from a DAL entity definition and are evaluated as
 * SpEL expressions. The short overloads pass null for the handler and the field lists. The full
 * method first walks the definition names, then the extra field names, then lets an optional
 * handler append custom differences before building the result.
 */
package com.vmware.vdi.rest.common.utils;

import com.vmware.vdi.dal.DALEntityDefinition;

import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.builder.DiffBuilder;
import org.apache.commons.lang3.builder.DiffResult;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.springframework.expression.Expression;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.SpelParserConfiguration;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;

public class DiffUtils {

   /**
    * Both flags turn on SpEL auto-growth, so nested paths with null parents or short collections
    * are grown instead of failing.
    */
   private static ExpressionParser parser = new SpelExpressionParser(
       new SpelParserConfiguration(true, true));

   @FunctionalInterface
   public interface DiffHandler {
      /**
       * Receives the builder before build(), so callers can append differences that the attribute
       * loop skips.
       */
      public <T1, T2> void handle(DiffBuilder builder, T1 oldModel, T2 newModel);
   }

   private DiffUtils() {
      throw new IllegalStateException("Utility class");
   }
   public static <T1, T2> DiffResult diff(T1 oldModel, T2 newModel, DALEntityDefinition dfn) {
      return diff(oldModel, newModel, dfn, null);
   }

   public static <T1, T2> DiffResult diff(T1 oldModel, T2 newModel, DALEntityDefinition dfn,
      DiffHandler handler) {
      return diff(oldModel, newModel, dfn, handler, null, null);
   }

   public static <T1, T2> DiffResult diff(T1 oldModel, T2 newModel, DALEntityDefinition dfn,
      DiffHandler handler, List<String> fieldNames, List<String> ignoreFieldNames) {
      DiffBuilder builder = new DiffBuilder(oldModel, newModel, ToStringStyle.SHORT_PREFIX_STYLE);
      StandardEvaluationContext oldModelContext = new StandardEvaluationContext(oldModel);
      StandardEvaluationContext newModelContext = new StandardEvaluationContext(newModel);

      for (String cName : dfn.getAttrDefnNames()) {
         // Skips definition names starting with $, names in the ignore list, and attributes whose
         // type on the new model is a Collection; the type check reads only newModel.
         Expression parseExpression = parser.parseExpression(cName);
         if (!cName.startsWith("$")
             && (ignoreFieldNames == null
                 || !ignoreFieldNames.contains(cName))
             && !(Collection.class.isAssignableFrom(parseExpression
                 .getValueType(newModelContext)))) {
            Object oldValue = parseExpression.getValue(oldModelContext);
            Object newValue = parseExpression.getValue(newModelContext);
            // DiffBuilder records a field only when the two values are not equal.
            builder.append(cName, oldValue, newValue);
         }
      }

      if (fieldNames != null) {
         // Extra names bypass the $ and ignore-list filters; only the Collection check applies to
         // them.
         for (String cName : fieldNames) {
            Expression parseExpression = parser.parseExpression(cName);
            if (!(Collection.class.isAssignableFrom(parseExpression
                .getValueType(newModelContext)))) {
               Object oldValue = parseExpression.getValue(oldModelContext);
               Object newValue = parseExpression.getValue(newModelContext);
               builder.append(cName, oldValue, newValue);
            }
         }
      }

      if (handler != null) {
         handler.handle(builder, oldModel, newModel);
      }

      return builder.build();
   }
}
