package com.vmware.cis.data.api;

/**
 * Compares a property of a model with a value.
 */
public class PropertyPredicate {
   public enum ComparisonOperator {
      EQUAL, NOT_EQUAL, GREATER, GREATER_OR_EQUAL, LESS, LESS_OR_EQUAL, IN, NOT_IN, LIKE, UNSET
   }

   private final String _property;
   private final ComparisonOperator _operator;
   private final Object _comparableValue;

   public PropertyPredicate(String property, ComparisonOperator operator, Object comparableValue) {
      _property = property;
      _operator = operator;
      _comparableValue = comparableValue;
   }

   public String getProperty() {
      return _property;
   }

   public ComparisonOperator getOperator() {
      return _operator;
   }

   public Object getComparableValue() {
      return _comparableValue;
   }

   @Override
   public String toString() {
      return _property + " " + _operator + " " + _comparableValue;
   }
}
