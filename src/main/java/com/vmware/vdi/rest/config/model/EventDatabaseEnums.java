/*
 * Defines how long events are shown in the admin console. The constants are declared from shortest
 * to longest, so their ordinal order follows duration.
 */
package com.vmware.vdi.rest.config.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

public interface EventDatabaseEnums {
   enum EventLongevity {
      @ApiEnum(value = "One week.")
      ONE_WEEK,
      @ApiEnum(value = "Two weeks.")
      TWO_WEEKS,
      @ApiEnum(value = "Three weeks.")
      THREE_WEEKS,
      @ApiEnum(value = "One month.")
      ONE_MONTH,
      @ApiEnum(value = "Two months.")
      TWO_MONTHS,
      @ApiEnum(value = "Three months.")
      THREE_MONTHS,
      @ApiEnum(value = "Six months.")
      SIX_MONTHS;
   };
}
