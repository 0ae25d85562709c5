/*
 * Builds a QueryFilter.Contains from JSON holding memberName and value; BaseFilterAdapter resolves
 * the value's type from the member path.
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter;

import java.lang.reflect.Type;

public class ContainsAdapter extends BaseFilterAdapter implements JsonDeserializer<QueryFilter.Contains> {

   public ContainsAdapter(Class<?> queryEntityType) {
      super(queryEntityType);

   }
   public QueryFilter.Contains deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException
   {
      QueryFilter.Contains contains = new QueryFilter.Contains();
      contains.setMemberName(getMemberName(json, context));
      // getValueObject reads memberName again by itself, and an array value for a scalar member is
      // read as an array of that type.
      contains.setValue(getValueObject(json, context));
      return contains;
   }
}
