/*
 * Deserializes a polymorphic base type by reading a discriminator property from the JSON object
 * and handing the rest to the adapter of the registered subclass whose simple name matches.
 * Subclasses are registered first through registerSubFilter; create then builds a label-to-adapter
 * table for each Gson instance, along with a read-only adapter. For example, with discriminator
 * "type", {"type":"Equals",...} is decoded as the class registered under "Equals".
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class FilterAdapterFactory<T>  implements TypeAdapterFactory {

    /**
     * Keyed by getSimpleName, so two registered classes sharing a simple name keep only the later
     * one.
     */
    private Map<String, Class<?>> labelToFilterType = new HashMap<>();
    private Map<Class<?>, String> filterTypeToLabel = new HashMap<>();

    private Class<?>  filterBase;
    private String filterType;

    public FilterAdapterFactory(Class<?> baseClass, String filterType) {
        if (filterType == null || baseClass == null) {
            throw new NullPointerException();
        }
        this.filterBase = baseClass;
        this.filterType = filterType;
    }

    public FilterAdapterFactory<T> registerSubFilter(Class<? extends T> filterType) {

        if (filterType == null) {
            throw new NullPointerException();
        }
        labelToFilterType.put(filterType.getSimpleName(), filterType);
        filterTypeToLabel.put(filterType, filterType.getSimpleName());
        return this;
    }
    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Exact raw-type match: subclasses of the base are not handled here, which lets their own
        // adapters serve the delegate lookups below.
        if (type.getRawType() != filterBase) {
            return null;
        }

        final Map<String, TypeAdapter<?>> label2Adapter = new HashMap<>();
        labelToFilterType.forEach((k, v) -> {
            // getDelegateAdapter skips this factory, so each subtype adapter comes from the
            // remaining factories and never loops back here.
            label2Adapter.put(k, gson.getDelegateAdapter(this, TypeToken.get(v)));
        });

        TypeAdapter<R> ret = new TypeAdapter<R>() {

            @SuppressWarnings("unchecked")
            @Override
            public R read(JsonReader in) throws IOException {
                JsonElement filterJsonElement = Streams.parse(in);
                if (filterJsonElement.isJsonNull()) {
                    return null;
                }
                JsonObject jsonObj = filterJsonElement.isJsonObject() ? filterJsonElement.getAsJsonObject() : null;
                JsonElement typeJsonElement = null;
                if (jsonObj != null) {
                    // remove strips the discriminator before delegating, so the subtype adapter
                    // does not see it as a member; a non-object element has no discriminator and
                    // fails below.
                    typeJsonElement = jsonObj.remove(filterType);
                }

                if (typeJsonElement == null) {
                    throw new JsonParseException("Can't deserialize " + filterBase + ", a field named " +
                             filterType   + "is not defined");
                }
                String type =  typeJsonElement.getAsString();
                TypeAdapter<R> delegate = (TypeAdapter<R>) label2Adapter.get(type);
                if (delegate == null) {
                    throw new JsonParseException("can't deserialize " + filterBase +
                             "," +type + "is not registered");
                }
                return delegate.fromJsonTree(filterJsonElement);
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                // Only reading is supported; serializing the base type through this factory
                // throws.
                throw new UnsupportedOperationException("FilterAdapterFactory.write");
            }
        };
        return ret;
    }
}
