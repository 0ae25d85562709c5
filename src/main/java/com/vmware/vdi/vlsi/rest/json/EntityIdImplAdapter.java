/*
 * Reads and writes entity id implementations in a compact form. Serialization emits only the id
 * string, and deserialization accepts a bare string, a full object, an empty object or null. The
 * requested type's name is loaded by reflection, so for the string form it must be a concrete
 * class with an accessible no-argument constructor.
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;

import java.lang.reflect.Type;

public class EntityIdImplAdapter implements JsonDeserializer<EntityIdImpl>, JsonSerializer<EntityIdImpl>{
   @Override
   public EntityIdImpl deserialize(JsonElement paramJsonElement, Type paramType, JsonDeserializationContext context) throws JsonParseException {
      try{
         EntityIdImpl entityId;
         if(paramJsonElement.isJsonPrimitive()){
            String id = paramJsonElement.getAsString();
            // A string becomes a new instance of the requested class with that string as its id.
            entityId = (EntityIdImpl) Class.forName(paramType.getTypeName()).newInstance();
            entityId.setId(id);
            return entityId;
         }else
         if(paramJsonElement.isJsonObject()){
            JsonObject jsonObject = paramJsonElement.getAsJsonObject();
            // An empty object carries no id and yields null.
            if(jsonObject.entrySet().size()  == 0)
               return null;
            // A plain Gson with no adapters fills the fields reflectively from the object.
            Gson gson = new Gson();
            entityId = (EntityIdImpl) gson.fromJson(jsonObject, Class.forName(paramType.getTypeName()));
            return entityId;
         }else
         if(paramJsonElement.isJsonNull()){
            return null;
         }else{
            throw new JsonSyntaxException("Invalid json format");
         }
      } catch(JsonSyntaxException e) {
         throw e;
      } catch (Exception e) {
        throw new JsonParseException("Error for parsing json =" + paramJsonElement.toString() + "for " + paramType.getTypeName());
      }
   }

   @Override
   public JsonElement serialize(EntityIdImpl id, Type paramType, JsonSerializationContext context) {
      // Only the id is written, so any other field of the implementation is not serialized.
      return new JsonPrimitive(id.getId());
   }
}
