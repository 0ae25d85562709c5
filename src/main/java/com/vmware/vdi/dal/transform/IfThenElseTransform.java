package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;

/**
 * Transform an attribute using IfThenElse logic
 */
public class IfThenElseTransform<T, S> extends AbstractReadOnlyMultiAttrTransform<T> {
   /**
    * Set only by the constructors that take a Boolean condition; when it is set it takes
    * precedence over any comparison.
    */
   private AttrDefn<Boolean> condition;
   /**
    * Set only by the comparison constructors, which leave condition null.
    */
   private AttrDefn<S> compareAttr;
   /**
    * When null, compareAttr is compared with compareValue instead.
    */
   private AttrDefn<S> compareOtherAttr;
   /**
    * When null, thenValue is returned instead, so the value constructors leave both branch
    * attributes unset.
    */
   private AttrDefn<T> thenAttr;
   private AttrDefn<T> elseAttr;
   private S compareValue;
   private T thenValue;
   private T elseValue;

   /**
    * Construct a new IfThenElseTransform that uses {@code condition} to select between
    * {@code thenAttr} and {@code elseAttr}
    * 
    * @param condition the {@link AttrDefn} used as the IF condition
    * @param thenAttr the {@link AttrDefn} that should be returned if the condition is true
    * @param elseAttr the {@link AttrDefn} that should be returned if the condition is false
    */
   public IfThenElseTransform(AttrDefn<Boolean> condition,
         AttrDefn<T> thenAttr,
         AttrDefn<T> elseAttr) {
      // The branch attributes are declared as dependencies as well, because get reads them.
      super(condition, thenAttr, elseAttr);

      this.condition = condition;
      this.thenAttr = thenAttr;
      this.elseAttr = elseAttr;
   }

   /**
    * Construct a new IfThenElseTransform using a comparison on {@code compareAttr} and
    * {@code compareValue} to determine if {@code thenAttr} or {@code elseAttr} should be returned.
    * This comparison is done using {@link Object#equals}.
    * 
    * @param compareAttr the {@link AttrDefn} used in the equality comparison with
    * {@code compareValue}
    * @param compareValue the value to compare with the value in {@code compareAttr}
    * @param thenAttr the {@link AttrDefn} that should be returned if the condition is true
    * @param elseAttr the {@link AttrDefn} that should be returned if the condition is false
    */
   public IfThenElseTransform(AttrDefn<S> compareAttr,
         S compareValue,
         AttrDefn<T> thenAttr,
         AttrDefn<T> elseAttr) {
      super(compareAttr, thenAttr, elseAttr);

      this.compareAttr = compareAttr;
      this.compareValue = compareValue;
      this.thenAttr = thenAttr;
      this.elseAttr = elseAttr;
   }

   /**
    * Construct a new IfThenElseTransform using a comparison of {@code compareAttr} and
    * {@code compareOtherAttr} to determine if {@code thenAttr} or {@code elseAttr} should be
    * returned. This comparison is done using {@link Object#equals}.
    * 
    * @param compareAttr the {@link AttrDefn} used in the equality comparison with
    * {@code compareOtherAttr}
    * @param compareOtherAttr the {@link AttrDefn} used in the equality comparison with
    * {@code compareAttr}
    * @param thenAttr the {@link AttrDefn} that should be returned if the condition is true
    * @param elseAttr the {@link AttrDefn} that should be returned if the condition is false
    */
   public IfThenElseTransform(AttrDefn<S> compareAttr,
         AttrDefn<S> compareOtherAttr,
         AttrDefn<T> thenAttr,
         AttrDefn<T> elseAttr) {
      super(compareAttr, compareOtherAttr, thenAttr, elseAttr);

      this.compareAttr = compareAttr;
      this.compareOtherAttr = compareOtherAttr;
      this.thenAttr = thenAttr;
      this.elseAttr = elseAttr;
   }

   /**
    * Construct a new IfThenElseTransform that uses {@code condition} to select between
    * {@code thenValue} and {@code elseValue}
    * 
    * @param condition the {@link AttrDefn} used as the IF condition
    * @param thenValue the value that should be returned if the condition is true
    * @param elseValue the value that should be returned if the condition is false
    */
   public IfThenElseTransform(AttrDefn<Boolean> condition,
         T thenValue,
         T elseValue) {
      // Only the condition is a dependency here, because the results are fixed values.
      super(condition);

      this.condition = condition;
      this.thenValue = thenValue;
      this.elseValue = elseValue;
   }

   /**
    * Construct a new IfThenElseTransform using a comparison on {@code compareAttr} and
    * {@code compareValue} to determine if {@code thenValue} or {@code elseValue} should be
    * returned.
    * This comparison is done using {@link Object#equals}.
    * 
    * @param compareAttr the {@link AttrDefn} used in the equality comparison with
    * {@code compareValue}
    * @param compareValue the value to compare with the value in {@code compareAttr}
    * @param thenValue the value that should be returned if the condition is true
    * @param elseValue the value that should be returned if the condition is false
    */
   public IfThenElseTransform(AttrDefn<S> compareAttr,
         S compareValue,
         T thenValue,
         T elseValue) {
      // Only the compared attribute is a dependency here, because the results are fixed values.
      super(compareAttr);

      this.compareAttr = compareAttr;
      this.compareValue = compareValue;
      this.thenValue = thenValue;
      this.elseValue = elseValue;
   }

   /**
    * Construct a new IfThenElseTransform using a comparison of {@code compareAttr} and
    * {@code compareOtherAttr} to determine if {@code thenValue} or {@code elseValue} should be
    * returned. This comparison is done using {@link Object#equals}.
    * 
    * @param compareAttr the {@link AttrDefn} used in the equality comparison with
    * {@code compareOtherAttr}
    * @param compareOtherAttr the {@link AttrDefn} used in the equality comparison with
    * {@code compareAttr}
    * @param thenValue the value that should be returned if the condition is true
    * @param elseValue the value that should be returned if the condition is false
    */
   public IfThenElseTransform(AttrDefn<S> compareAttr,
         AttrDefn<S> compareOtherAttr,
         T thenValue,
         T elseValue) {
      // Both compared attributes are dependencies; the results are fixed values.
      super(compareAttr, compareOtherAttr);

      this.compareAttr = compareAttr;
      this.compareOtherAttr = compareOtherAttr;
      this.thenValue = thenValue;
      this.elseValue = elseValue;
   }

   @Override
   public T get(DALPartialObject obj) {
      Boolean ret = evaluateCondition(obj);

      // A null condition, for example when the condition attribute is unset, selects the else
      // branch.
      if (Boolean.TRUE.equals(ret)) {
         // When a branch attribute was given, its stored value is returned, even if it is null.
         return this.thenAttr != null ? obj.get(this.thenAttr) : this.thenValue;
      } else {
         return this.elseAttr != null ? obj.get(this.elseAttr) : this.elseValue;
      }
   }

   /**
    * Returns null when neither a condition nor a comparison was configured, which selects the else
    * branch.
    */
   private Boolean evaluateCondition(DALPartialObject obj) {
      Boolean ret = null;

      if (this.condition != null) {
         ret = obj.get(this.condition);
      } else if (this.compareAttr != null) {
         S compareAttr = obj.get(this.compareAttr);
         S compareOther = null;

         if (this.compareOtherAttr != null) {
            compareOther = obj.get(this.compareOtherAttr);
         } else {
            compareOther = this.compareValue;
         }

         // The identity check also makes two nulls count as equal; a null on one side only gives
         // false.
         ret = (compareAttr == compareOther)
               || ((compareAttr != null) && compareAttr.equals(compareOther));
      }

      return ret;
   }
}
