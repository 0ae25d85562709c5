/*
 * Stores a Boolean attribute as an Integer: reading maps 0 to false and any other number to true,
 * and writing maps true to 1 and false to 0. A missing value on either side falls back to the
 * optional default.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

/**
 * Interprets integer 0 as false and non-zero as true
 */
public class BooleanToIntegerTransform extends AbstractSingleAttrTransform<Boolean, Integer> {

   private final Boolean defaultValue;

   public BooleanToIntegerTransform(AttrDefn<Integer> storedAttr) {
      this(storedAttr, null);
   }

   public BooleanToIntegerTransform(AttrDefn<Integer> storedAttr, Boolean defaultValue) {
      super(storedAttr);
      this.defaultValue = defaultValue;
   }

   @Override
   protected Boolean get(Integer intValue) {
      // A stored value of -5 reads as true. A null reads as defaultValue, which may itself be
      // null.
      return intValue == null ? defaultValue : Boolean.valueOf(intValue != 0);
   }

   @Override
   protected Integer update(Boolean attrValue, Integer storedValue) {
      /* Handle null attr values by mapping them to 'defaultValue' */
      Integer mappedDefaultValue = defaultValue == null ? null : (defaultValue ? 1 : 0);
      // A null attribute writes the default as 1 or 0, or null when there is no default.
      return (attrValue == null) ? (mappedDefaultValue) : Integer.valueOf(attrValue ? 1 : 0);
   }

}
