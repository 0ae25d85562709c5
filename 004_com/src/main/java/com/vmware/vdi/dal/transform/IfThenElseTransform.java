/*
 * Provides a read-only attribute whose value is copied from one of two other attributes. A Boolean
 * condition attribute on the same partial object decides which one is used.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;

public class IfThenElseTransform<T> extends AbstractReadOnlyMultiAttrTransform<T> {

   private final AttrDefn<Boolean> condition;
   private final AttrDefn<T> ifTrue;
   private final AttrDefn<T> ifFalse;

   public IfThenElseTransform(AttrDefn<Boolean> condition, AttrDefn<T> ifTrue, AttrDefn<T> ifFalse) {
      // All three attributes are handed to the superclass, because reading the result can touch
      // any of them.
      super(condition, ifTrue, ifFalse);
      this.condition = condition;
      this.ifTrue = ifTrue;
      this.ifFalse = ifFalse;
   }

   @Override
   public T get(DALObjectStore.DALPartialObject object) {
      Boolean conditionValue = object.get(condition);
      // A missing condition counts as false, so the ifFalse attribute is read.
      conditionValue = (conditionValue == null ? false : conditionValue);
      T result;
      if (conditionValue) {
         result = object.get(ifTrue);
      } else {
         result = object.get(ifFalse);
      }
      return result;
   }
}
