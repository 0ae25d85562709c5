/*
 * Rebuilds a TypeName from JSON that is either a plain string naming the type or an object whose
 * "_wsdlName" entry names it, then creates the TypeName through Util.createTypeName.
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.vmomi.core.types.Util;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * This class is used by GSON to deserialize TypeName objects.
 *
 */
public class TypeNameAdapter implements JsonDeserializer<TypeName> {
    @Override
    public TypeName deserialize(final JsonElement json, final Type type,
                                final JsonDeserializationContext context) throws JsonParseException {
        String wsdlName;
        if (json.isJsonObject()) {
            // The whole object is read as a string map and only "_wsdlName" is used. An object
            // without that entry leaves wsdlName null, which is passed on to createTypeName as is.
            Map<String, String> map = context.deserialize(json, new TypeToken<Map<String, String>>() {
                }.getType());
            wsdlName = map.get("_wsdlName");
        } else {
            // Any non-object element is read as a string, for example a JSON string holding the
            // type name.
            wsdlName = context.deserialize(json, String.class);
        }
        return Util.createTypeName(wsdlName);
    }
}
