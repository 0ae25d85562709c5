package com.vmware.vide.vlogbrowser.service.model;

/**
 * One condition of a filter as the client sends and gets it: the operator joining it to the
 * condition before it ("AND" or "OR"), the pattern, and whether it is negated or a regular
 * expression (null: not said).
 */
public class FilterConditionResult {
   private String operator;
   private String pattern;
   private Boolean not;
   private Boolean regEx;

   public String getOperator() {
      return operator;
   }

   public void setOperator(String operator) {
      this.operator = operator;
   }

   public String getPattern() {
      return pattern;
   }

   public void setPattern(String pattern) {
      this.pattern = pattern;
   }

   public Boolean isNot() {
      return not;
   }

   public void setNot(Boolean not) {
      this.not = not;
   }

   public Boolean isRegEx() {
      return regEx;
   }

   public void setRegEx(Boolean regEx) {
      this.regEx = regEx;
   }
}
