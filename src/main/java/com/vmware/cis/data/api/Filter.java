package com.vmware.cis.data.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Predicates joined by one logical operator (AND when none is given).
 */
public class Filter {
   private final List<PropertyPredicate> _criteria;
   private final LogicalOperator _operator;

   public Filter(List<PropertyPredicate> criteria) {
      this(criteria, LogicalOperator.AND);
   }

   public Filter(List<PropertyPredicate> criteria, LogicalOperator operator) {
      _criteria = Collections.unmodifiableList(new ArrayList<PropertyPredicate>(criteria));
      _operator = operator;
   }

   public List<PropertyPredicate> getCriteria() {
      return _criteria;
   }

   public LogicalOperator getOperator() {
      return _operator;
   }

   @Override
   public String toString() {
      return "Filter" + _criteria + " " + _operator;
   }
}
