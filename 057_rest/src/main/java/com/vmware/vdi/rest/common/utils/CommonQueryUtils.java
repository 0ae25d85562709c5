/*
 * Helpers for query code. One maps the Java property names of a response class to their snake_case
 * JSON names through Jackson introspection; the other looks up a DAL attribute definition by field
 * name, with a $-prefixed fallback.
 */
package com.vmware.vdi.rest.common.utils;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class CommonQueryUtils {

   private CommonQueryUtils() {
      throw new IllegalStateException("CommonQueryUtils is utility class");
   }

   /**
    * A fresh ObjectMapper is built on each call to introspect the serialization properties; for
    * example, a property poolName maps to pool_name. Collectors.toMap throws IllegalStateException
    * if two properties share an internal name.
    */
   public static Map<String, String> getFieldNameToJsonPropertyNameMap(final Class<?> returnClass) {
      ObjectMapper objectMapper = new ObjectMapper();
      objectMapper.setPropertyNamingStrategy(
              PropertyNamingStrategy.SNAKE_CASE);
      JavaType javaType = objectMapper.getTypeFactory().constructType(returnClass);
      BeanDescription beanDescription = objectMapper.getSerializationConfig().introspect(javaType);
      List<BeanPropertyDefinition> properties = beanDescription.findProperties();
      return properties.stream().collect(Collectors.toMap(BeanPropertyDefinition::getInternalName, BeanPropertyDefinition::getName));
   }

   public static <T> AttrDefn<T> getAttrDef(String fieldName, DALEntityDefinition dfn) {
      try {
         AttrDefn<T> attrDef = dfn.getAttrDefn(fieldName);

         if (attrDef != null) {
            return attrDef;
         }
         // The plain name was not found, so the $-prefixed name is tried (name, then $name). An
         // IllegalArgumentException raised in this block becomes an UnexpectedServerException
         // carrying the field name.
         return dfn.getAttrDefnOrThrow("$" + fieldName);
      } catch (IllegalArgumentException e) {
         throw new UnexpectedServerException(CommonErrorKeys.ATTRIBUTE_DEFINITION_NOT_FOUND_ERROR, new Object[]{fieldName});
      }
   }
}
