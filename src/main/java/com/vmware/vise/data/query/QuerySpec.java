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
}
