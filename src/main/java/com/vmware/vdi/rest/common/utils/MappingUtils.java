/*
 * Copies values between a model object and a DAL partial object, treating each attribute name of
 * the entity definition as a SpEL property path on the model. read fills the model and write fills
 * the partial object. Names that are null or start with $ are skipped in both directions.
 */
package com.vmware.vdi.rest.common.utils;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore;

import java.util.Map;

import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.SpelParserConfiguration;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;

public class MappingUtils {

   /**
    * Auto-growth lets setValue create null intermediate objects on nested paths during read.
    */
   private static ExpressionParser parser = new SpelExpressionParser(
       new SpelParserConfiguration(true, true));

   private MappingUtils() {
      throw new IllegalStateException("Utility class");
   }
   public static <T> void read(T model, DALEntityDefinition dfn, DALObjectStore.DALPartialObject po) {
      StandardEvaluationContext modelContext = new StandardEvaluationContext(model);

      // Only the entries that entrySet returns for this partial object are copied; other model
      // fields keep their current values.
      for (Map.Entry<String, Object> entry : dfn.entrySet(po)) {
         String cName = entry.getKey();
         if (cName == null || cName.startsWith("$")) {
            continue;
         }
         parser.parseExpression(cName).setValue(modelContext, entry.getValue());
      }
   }

   public static <T> void write(T model, DALEntityDefinition dfn, DALObjectStore.DALPartialObject po) {
      StandardEvaluationContext modelContext = new StandardEvaluationContext(model);

      for (String cName : dfn.getAttrDefnNames()) {
         if (cName == null || cName.startsWith("$")) {
            continue;
         }

         // Set only the needed fields.
         dfn.setInPartialObject(po, cName, parser.parseExpression(cName).getValue(modelContext));
      }
   }

   /**
    * Stores the LDAP attribute's default value directly on the partial object under this attribute
    * definition.
    */
   @SuppressWarnings("unchecked")
   public static <T> void setDefault(DALObjectStore.DALPartialObject po, AttrDefn<T> attrDefn) {
      T value = attrDefn.getLDAPAttrDefn().getDefaultValue();
      po.set(attrDefn, value);
   }
}
