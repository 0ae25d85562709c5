/*
 * Converts SecureString values to and from JSON for Gson. Serializing writes the UTF-8 content as
 * a JSON array, or JSON null when the value or its content is absent. Deserializing accepts either
 * that bare array or an object whose "utf8String" member holds it, and leaves rebuilding the bytes
 * to Gson's handling of Binary.
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.vmware.vdi.vlsi.binding.vdi.util.SecureString;
import com.vmware.vim.binding.evdatix.Binary;

import java.lang.reflect.Type;

/**
 * This class is used by Gson to serialize and deserialize SecureString.
 *
 */
public class SecureStringAdapter implements JsonDeserializer<SecureString>, JsonSerializer<SecureString> {

   @Override
   public JsonElement serialize(SecureString sstring, Type type, JsonSerializationContext context) {
      // A SecureString whose UTF-8 content is null is written the same way as a missing
      // SecureString.
      if (sstring == null || sstring.getUtf8String() == null) {
         return JsonNull.INSTANCE;
      }
      // The array is handed back to the context, so Gson's handling of that array type decides the
      // output. The object form with "utf8String" is only read and never written.
      return context.serialize(sstring.getUtf8String().asArray());
   }

   @Override
   public SecureString deserialize(JsonElement json, Type type, JsonDeserializationContext context)
                                           throws JsonParseException {
      if (json == null) {
         return null;
      }

      JsonElement binary = null;
      // Only two input shapes are accepted, the bare array or an object carrying it. Any other
      // element, including an explicit JSON null or a string, raises JsonSyntaxException.
      if (json.isJsonArray()) {
         binary = json;
      } else if (json.isJsonObject()) {
         JsonObject str = json.getAsJsonObject();
         binary = str.get("utf8String");
      } else {
         throw new JsonSyntaxException("Invalid Json format for SecureString");
      }

      // An object without a "utf8String" member, or with that member set to null, yields null
      // instead of an error.
      if (binary == null || binary.isJsonNull()) {
         return null;
      }

      // Decoding the bytes is left to whatever Gson is configured to do for Binary.
      return new SecureString((Binary) context.deserialize(binary, Binary.class));
   }
}
