package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;

@data
public class OrderingCriteria {
   public OrderingPropertySpec[] orderingProperties;
}
