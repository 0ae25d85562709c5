package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.OrderingCriteria;

/**
 * Shared values of the query layer.
 */
public final class Utils {

   /** The ordering a query gets when it asks for none: results stay in the order found. */
   public static final OrderingCriteria DEFAULT_ORDERING_CRITERIA = new OrderingCriteria();

   private Utils() {
   }
}
