package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

/**
 * This transform converts between a boolean object seen by the application and
 * an integer value stored in LDAP. If the value of the integer is zero, the
 * transform will be false, otherwise it will be true.
 * 
 * @see BitMaskTransform
 */
public class BooleanToIntegerTransform extends AbstractSingleAttrTransform<Boolean, Integer> {
   /**
    * Returned when nothing is stored, and written when a null value is set.
    */
   private final Boolean defaultValue;

   public BooleanToIntegerTransform(AttrDefn<Integer> defn) {
      this(defn, null);
   }

   public BooleanToIntegerTransform(AttrDefn<Integer> defn, Boolean defaultValue) {
      super(defn);
      this.defaultValue = defaultValue;
   }

   @Override
   protected Boolean get(Integer value) {
      // Any non-zero value reads as true; for example -1 gives true.
      return (value == null) ? defaultValue : Boolean.valueOf(value != 0);
   }

   @Override
   protected Integer update(Boolean val, Integer orig) {
      // The previous stored value is not used; the result depends only on the new value and the
      // default.
      Integer updatedVal = null;
      if (val != null) {
         updatedVal = val ? 1 : 0;
      } else if (defaultValue != null) {
         updatedVal = defaultValue ? 1 : 0;
      }
      // Null when both the new value and the default are null.
      return updatedVal;
   }
}
