/*
 * Shared helpers for the query-filter deserializers. They read memberName and the value fields
 * from a filter's JSON object. The Java type for a value is found by following the dotted member
 * path through declared fields, starting from the entity class given at construction. Subclasses
 * either call getValueObject, which runs the name, type and value steps in turn, or call the steps
 * separately as BetweenAdapter does.
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public class BaseFilterAdapter {

   private Class<?> queryEntityType;

   public BaseFilterAdapter(Class<?> queryEntityType) {
      this.queryEntityType = queryEntityType;
   }

   protected Class<?> getValueType(String memberName) {
      try {
         // For memberName a.b, the loop takes the type of queryEntityType's declared field a, then
         // that type's declared field b, and returns b's type; getDeclaredField ignores inherited
         // fields, so a member declared in a superclass fails with Undefined filter member.
         String[] memberArray = memberName.split("[.]");
         Class<?> memberType = queryEntityType;
         for (String member: memberArray) {
            memberType = memberType.getDeclaredField(member).getType();
         }

         return memberType;
      } catch(NoSuchFieldException | SecurityException e) {
         throw new JsonParseException("Undefined filter member");
      }
   }

   protected Object deserializeElement(JsonElement json, Class<?> valueType, JsonDeserializationContext context) {
      if (json == null) {
         throw new JsonParseException("Invalid filter value");
      }

      try {
          if (json.isJsonArray()) {
              if (!valueType.isArray()) {
                  // An array value for a scalar member is read as an array of that type, so String
                  // becomes [Ljava.lang.String;. For a primitive member the built name is not a
                  // class, and forName's failure becomes a JsonParseException.
                  valueType = Class.forName("[L" + valueType.getName() + ";");
              }
          } else if (valueType.isArray()) {
              // A single value for an array member is read as one element of the component type.
              valueType = valueType.getComponentType();
          }
      } catch (ClassNotFoundException e) {
          throw new JsonParseException(e.getMessage());
      }

      return context.deserialize(json, valueType);
   }

   protected Object getValueObject(JsonElement json, JsonDeserializationContext context) {
      String memberName = getMemberName(json, context);
      JsonObject jsonObject = json.getAsJsonObject();
      JsonElement valueElement = jsonObject.get("value");
      Class<?> valueType = getValueType(memberName);

      return deserializeElement(valueElement, valueType, context);
   }

   protected String getMemberName(JsonElement json, JsonDeserializationContext context){
      JsonObject jsonObject = json.getAsJsonObject();
      JsonElement memberName = jsonObject.get("memberName");
      // A missing memberName is rejected here; a json that is not an object has already failed in
      // getAsJsonObject.
      if (memberName == null) {
         throw new JsonParseException("Invalid memberName");
      }
      return memberName.getAsString();
   }

}
