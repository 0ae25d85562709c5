/*
 * Deserializes a QueryDefinition in two steps: it reads queryEntityType to find the entity class,
 * then builds a dedicated Gson whose filter adapters know that class and decodes the whole element
 * with it. Filters are polymorphic and are chosen by their "type" property through
 * FilterAdapterFactory.
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryDefinition;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter;
import com.vmware.vdi.vlsi.rest.HandleObjectsRetriever;

import java.lang.reflect.Type;

/**
 * <b> QueryDefinitionAdapter.java</b><br>
 * This is used to deserialize query.xxx json to {@link QueryDefinition}
 * */
public class QueryDefinitionAdapter implements JsonDeserializer<QueryDefinition> {

    @Override
    public QueryDefinition deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) throws JsonParseException {
        // Get QueryEntityType to determine the User defined class type
        JsonObject jsonObject = json.getAsJsonObject();
        // Accepts either a plain string or an object that carries the name in "_wsdlName"; a
        // missing value or any other form, including null or an array, throws.
        JsonElement queryEntityType = jsonObject.get("queryEntityType");
        String entityType;
        if (queryEntityType == null) {
            throw new JsonParseException("Invalid queryEntityType");
        } else if (queryEntityType.isJsonPrimitive()) {
            entityType = queryEntityType.getAsString();
        } else if (queryEntityType.isJsonObject()) {
            entityType = queryEntityType.getAsJsonObject().get("_wsdlName").getAsString();
        } else {
            throw new JsonParseException("Invalid queryEntityType.");
        }
        // An unknown entity name throws rather than falling back to a default class.
        Class<?> queryEntityClass = HandleObjectsRetriever.queryObjectClass(entityType);
        if (queryEntityClass == null) {
            throw new JsonParseException("Undefined queryEntityType.");
        }
        // Build customized GsonBuilder
        FilterAdapterFactory<QueryFilter.Filter> filterTypeFactory =  new FilterAdapterFactory<>(QueryFilter.Filter.class, "type");
        // Labels are the simple class names, so JSON filters carry "type" values such as "Equals",
        // "Or" or "Between".
        filterTypeFactory.registerSubFilter(QueryFilter.And.class)
                .registerSubFilter(QueryFilter.Equals.class)
                .registerSubFilter(QueryFilter.Not.class)
                .registerSubFilter(QueryFilter.NotEquals.class)
                .registerSubFilter(QueryFilter.Or.class)
                .registerSubFilter(QueryFilter.StartsWith.class)
                .registerSubFilter(QueryFilter.Between.class)
                .registerSubFilter(QueryFilter.Contains.class);

        GsonBuilder builder = GsonBuilderFactory.getCommonGsonBuilder();
        // Equals, NotEquals, Contains and Between get entity-aware adapters; Gson decodes the
        // other registered filters reflectively, and their nested Filter members go back through
        // the factory.
        builder.registerTypeAdapter(QueryFilter.Equals.class, new EqualsAdapter(queryEntityClass))
                .registerTypeAdapter(QueryFilter.NotEquals.class, new NotEqualsAdapter(queryEntityClass))
                .registerTypeAdapter(QueryFilter.Contains.class, new ContainsAdapter(queryEntityClass))
                .registerTypeAdapter(QueryFilter.Between.class, new BetweenAdapter(queryEntityClass))
                .registerTypeAdapterFactory(filterTypeFactory);

        // A new Gson is built on each call because the adapters depend on this query's entity
        // class. It does not include QueryDefinitionAdapter, so fromJson below uses Gson's own
        // object mapping instead of recursing here.
        Gson gson = builder.create();
        return gson.fromJson(json, QueryDefinition.class);
    }

}
