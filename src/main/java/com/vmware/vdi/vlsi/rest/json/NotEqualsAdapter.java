/*
 * Deserializes a NotEquals query filter, taking its member name and value from the JSON through
 * the BaseFilterAdapter helpers, which are built with the queried entity's class.
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter;

import java.lang.reflect.Type;

public class NotEqualsAdapter extends BaseFilterAdapter implements JsonDeserializer<QueryFilter.NotEquals> {

    public NotEqualsAdapter(Class<?> queryEntityType) {
        super(queryEntityType);
    }

    @Override
    public QueryFilter.NotEquals deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A new filter is built for each element, and only its member name and value are set.
        QueryFilter.NotEquals notEquals = new QueryFilter.NotEquals();
        notEquals.setMemberName(getMemberName(json, context));
        notEquals.setValue(getValueObject(json, context));
        return notEquals;
    }
}
