package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;

/**
 * One property of one object.
 */
@data
public class PropertyValue {
   public Object resourceObject;
   public String propertyName;
   public Object value;
}
