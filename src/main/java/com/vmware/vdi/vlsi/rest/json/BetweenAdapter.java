/*
 * Builds a QueryFilter.Between from JSON holding memberName, fromValue and toValue, deserializing
 * both bounds as the member's type resolved against the entity class.
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter;

import java.lang.reflect.Type;

public class BetweenAdapter extends BaseFilterAdapter implements JsonDeserializer<QueryFilter.Between> {
   private static String FROM_VALUE_NAME = "fromValue";
   private static String TO_VALUE_NAME = "toValue";

   public BetweenAdapter(Class<?> queryEntityType) {
      super(queryEntityType);
   }

   public QueryFilter.Between deserialize(JsonElement json, java.lang.reflect.Type type,
         JsonDeserializationContext context) throws JsonParseException
   {
      QueryFilter.Between between = new QueryFilter.Between();

      String memberName = getMemberName(json, context);
      between.setMemberName(memberName);
      // The type is resolved once and used for both bounds; an unknown member fails here, before
      // any bound is read.
      Class<?> valueType = getValueType(memberName);

      JsonObject jsonObject = json.getAsJsonObject();
      between.setFromValue(deserializeElement(jsonObject.get(FROM_VALUE_NAME), valueType, context));
      // A missing bound reaches deserializeElement as null and raises Invalid filter value.
      between.setToValue(deserializeElement(jsonObject.get(TO_VALUE_NAME), valueType, context));
      return between;
   }
}
