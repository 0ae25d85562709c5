package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.data.ResourceSpec;

import java.util.Map;

/**
 * One query: the objects and properties, and how the result is shaped.
 */
@data
public class QuerySpec {
   public String name;
   public ResourceSpec resourceSpec;
   public ResultSpec resultSpec;
   public Map<String, Object> options;

   public QuerySpec() {
   }

   /**
    * A copy of the spec with a resource spec of its own (the same constraint and properties), so
    * that the copy's constraint may be replaced.
    */
   public QuerySpec(QuerySpec other) {
      name = other.name;
      if (other.resourceSpec != null) {
         resourceSpec = new ResourceSpec();
         resourceSpec.constraint = other.resourceSpec.constraint;
         resourceSpec.propertySpecs = other.resourceSpec.propertySpecs;
      }
      resultSpec = other.resultSpec;
      options = other.options;
   }
}
