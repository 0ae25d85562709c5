/*
 * Builds a QueryFilter.Equals from JSON holding memberName and value; BaseFilterAdapter resolves
 * the value's type from the member path.
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter;

import java.lang.reflect.Type;

public class EqualsAdapter extends BaseFilterAdapter implements JsonDeserializer<QueryFilter.Equals> {

   public EqualsAdapter(Class<?> queryEntityType) {
      super(queryEntityType);
   }

   public QueryFilter.Equals deserialize(JsonElement json, java.lang.reflect.Type type,
            JsonDeserializationContext context) throws JsonParseException
   {
      QueryFilter.Equals equals = new QueryFilter.Equals();
      equals.setMemberName(getMemberName(json, context));
      // An unknown member raises Undefined filter member before a missing value field can raise
      // Invalid filter value.
      equals.setValue(getValueObject(json, context));
      return equals;
   }

}
