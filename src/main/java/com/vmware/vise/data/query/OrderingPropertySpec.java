package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.data.PropertySpec;

@data
public class OrderingPropertySpec extends PropertySpec {
   public SortType orderingType;
}
