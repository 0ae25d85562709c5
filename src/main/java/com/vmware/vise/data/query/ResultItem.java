package com.vmware.vise.data.query;

import com.vmware.vise.core.model.IdentifiableGenerationNumber;
import com.vmware.vise.core.model.data;

/**
 * One object of a query result with its properties.
 */
@data
public class ResultItem {
   public Object resourceObject;
   public PropertyValue[] properties;
   public IdentifiableGenerationNumber[] currentGenerations;
}
