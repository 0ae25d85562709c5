/*
 * Converts an integer attribute between a finer stored time unit and a coarser exposed one, using
 * a divisor computed once in the constructor. A read divides by the divisor and a write multiplies
 * by it.
 */
package com.vmware.vdi.rest.common.transforms;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;

public class TimeUnitTransform extends AbstractSingleAttrTransform<Integer, Integer> {
   private final int divisor;

   public TimeUnitTransform(AttrDefn<Integer> storedAttr, TimeUnit storedUnit, TimeUnit transformedUnit) {
      super(storedAttr);
      // The stored unit must be at least as fine as the exposed one: stored MILLISECOND (1) with
      // exposed MINUTE (60000) gives a divisor of 60000, equal units give 1, and a null unit or a
      // reversed pair throws.
      if (storedUnit != null && transformedUnit != null && storedUnit.factor <= transformedUnit.factor) {
         this.divisor = transformedUnit.factor / storedUnit.factor;
      } else {
         throw new IllegalArgumentException("storedUnit and transformedUnit value must be more precise");
      }
   }

   protected Integer get(Integer storedValue) {
      // Integer division truncates, so with a divisor of 60000 a stored 90000 reads back as 1.
      return storedValue == null ? null : storedValue / this.divisor;
   }

   protected Integer update(Integer newValue, Integer oldValue) {
      // With a divisor of 60000, a write of 2 stores 120000, which reads back as exactly 2.
      return newValue == null ? null : newValue * this.divisor;
   }

   public static enum TimeUnit {
      MILLISECOND(1),
      /**
       * Each factor is built from the previous constant's factor, which already holds its value
       * because constants are set up in declaration order; this makes DAY equal to 86400000
       * milliseconds.
       */
      SECOND(1000 * TimeUnit.MILLISECOND.factor),
      MINUTE(60 * TimeUnit.SECOND.factor),
      HOUR(60 * TimeUnit.MINUTE.factor),
      DAY(24 * TimeUnit.HOUR.factor);

      private final int factor;

      private TimeUnit(int factor) {
         this.factor = factor;
      }
   }
}
