/*
 * Converts Binary values to and from JSON. They are written as a plain byte array and read either
 * from a bare array or from an object holding the array under _data.
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.vmware.vim.binding.impl.evdatix.BinaryImpl;
import com.vmware.vim.binding.evdatix.Binary;

import java.lang.reflect.Type;

public class BinaryAdapter implements JsonDeserializer<Binary>, JsonSerializer<Binary> {

   @Override
   public Binary deserialize(JsonElement json, Type type, JsonDeserializationContext context)
         throws JsonParseException {
       // Both a missing element and JSON null yield a null Binary instead of an error.
       if (json == null || json.isJsonNull()) {
           return null;
       }

       JsonElement bytes = null;
       if (json.isJsonArray()) {
           bytes = json;
       } else if (json.isJsonObject()) {
           bytes = json.getAsJsonObject().get("_data");
       }

       // Any other shape is rejected, such as a string, a number, or an object lacking _data.
       if (bytes == null) {
           throw new JsonSyntaxException("Invalid Json format for Binary");
       }

       return new BinaryImpl(context.deserialize(bytes, byte[].class));
   }

   @Override
   public JsonElement serialize(Binary binary, Type type, JsonSerializationContext context) {
      return context.serialize(binary.asArray());
   }

}
