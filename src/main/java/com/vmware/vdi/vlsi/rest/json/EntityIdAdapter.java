/*
 * Deserializes EntityId values by mapping the requested interface type in the entity package to
 * its implementation class. The JSON is then parsed with a separate Gson that has
 * EntityIdImplAdapter registered. When the requested type is the generic EntityId, the id string,
 * taken from a primitive or from an object's id field, is first passed to EntityIdTypeMap to find
 * the concrete type name.
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.rest.reflect.impl.EntityIdTypeMap;

import java.lang.reflect.Type;

public class EntityIdAdapter implements JsonDeserializer<EntityId>{
   private static final String EntityIdPackageName = "com.vmware.vdi.vlsi.binding.vdi.entity";
   private static final String EntityIdImplPackageName = "com.vmware.vdi.vlsi.binding.impl.vdi.entity";
   private static final String EntityIdClassName = EntityId.class.getName();
   private static final String EntityIdImplSuffix = "Impl";

   @Override
   public EntityId deserialize(JsonElement paramJsonElement, Type paramType, JsonDeserializationContext context) throws JsonParseException {
      EntityId id = null;
      try {
         String name = paramType.getTypeName();

         if(name.equals(EntityIdClassName)){
            String idStr = null;
            if(paramJsonElement.isJsonPrimitive()){
               idStr = paramJsonElement.getAsString();
            }else
            if(paramJsonElement.isJsonObject()){
               idStr = paramJsonElement.getAsJsonObject().get("id").getAsString();
            }
            if(idStr != null){
               // If EntityIdTypeMap finds nothing, name stays EntityId's own class name, which
               // lies outside the entity package, so the method returns null.
               String tempStr = EntityIdTypeMap.getSubEntityIdName(idStr);
               if(tempStr != null){
                  name = tempStr;
               }
            }
         }

         if(name.indexOf(EntityIdPackageName) >= 0){    // Take all entity ids into consideration
            // For example, com.vmware.vdi.vlsi.binding.vdi.entity.ADDomainId becomes
            // com.vmware.vdi.vlsi.binding.impl.vdi.entity.ADDomainIdImpl.
            name = name.replace(EntityIdPackageName, EntityIdImplPackageName);
            name = name + EntityIdImplSuffix;
            Class<?> implClass = null;
            implClass = Class.forName(name);
            // A fresh Gson with only EntityIdImplAdapter registered parses the implementation
            // class, leaving the caller's context and this adapter out of that step.
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeHierarchyAdapter(EntityIdImpl.class, new EntityIdImplAdapter());
            Gson gson = builder.create();
            id = (EntityId) gson.fromJson(paramJsonElement, implClass);
         }
        return id;
      } catch (Exception e) {
         // Every failure is reported as one JsonParseException naming the JSON and the requested
         // type. This includes an unknown implementation class and an object without an id field.
         throw new JsonParseException("Error for parsing json =" + paramJsonElement.toString() + "for " + paramType.getTypeName());
      }
   }
}
