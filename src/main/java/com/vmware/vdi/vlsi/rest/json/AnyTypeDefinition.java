/*
 * Picks which of a fixed set of data classes a JSON object describes by comparing its top-level
 * keys with each class's public field names. The static block registers the field-name sets of
 * SAMLAuthenticator.ServerData and Certificate.ServerSpec once. getAnyTypeClass then returns the
 * first registered class whose fields cover every key in the input, or null.
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SAMLAuthenticator;
import com.vmware.vdi.vlsi.binding.vdi.utils.Certificate;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class AnyTypeDefinition {
    /**
     * Keyed by the set of public field names, so two classes with identical public field names
     * would share one entry and the later registration would replace the earlier.
     */
    private static Map<Set<String>, Class<?>> anyTypeDefinitionMap; 

    static {
        anyTypeDefinitionMap = new HashMap<Set<String>, Class<?>> ();
        initDataType(SAMLAuthenticator.ServerData.class);
        initDataType(Certificate.ServerSpec.class);
    }

    private static void initDataType(Class<?> typeClass) {
        // getFields returns public fields, inherited ones included, and never private ones.
        Field[] fields = typeClass.getFields();
        Set<String> params = new HashSet<String> ();
        for (int i = 0; i < fields.length; i++) {
            params.add(fields[i].getName());
        }
        registerType(params, typeClass);
    }

    private static void registerType(Set<String> params, Class<?> type) {
        anyTypeDefinitionMap.put(params, type);
    }

    public static Class<?> getAnyTypeClass(String json) {
        JsonParser parser = new JsonParser();
        Set<String> keys = new HashSet<String>();
        Set<Map.Entry<String, JsonElement>> entries = parser.parse(json).getAsJsonObject().entrySet();
        Iterator<Entry<String, JsonElement>> iter = entries.iterator();     
        while(iter.hasNext()){
            Entry<String, JsonElement> entry = iter.next();
            keys.add(entry.getKey());
        }
        // HashMap iteration order is unspecified, so when the keys fit both classes either may be
        // returned, and an empty object matches whichever set comes first; JSON that is not an
        // object fails earlier in getAsJsonObject.
        for (Set<String> params: anyTypeDefinitionMap.keySet()) {
            if (params.containsAll(keys)) {
                return anyTypeDefinitionMap.get(params);
            }
        }
        return null; 
         
    }
}
