package com.vmware.vide.vlogbrowser.core.model;

/**
 * One condition of a filter: a keyword (plain text, found ignoring case, or a regular expression),
 * maybe negated, joined to the condition before it in its row by "AND" or "OR".
 */
public class FilterItem {
   private String keyword;
   private String boolConnector = "AND";
   private boolean negateFlag;
   private boolean regexFlag;

   public String getKeyword() {
      return keyword;
   }

   public void setKeyword(String keyword) {
      this.keyword = keyword;
   }

   public String getBoolConnector() {
      return boolConnector;
   }

   public void setBoolConnector(String boolConnector) {
      this.boolConnector = boolConnector;
   }

   public boolean isNegateFlag() {
      return negateFlag;
   }

   public void setNegateFlag(boolean negateFlag) {
      this.negateFlag = negateFlag;
   }

   public boolean isRegexFlag() {
      return regexFlag;
   }

   public void setRegexFlag(boolean regexFlag) {
      this.regexFlag = regexFlag;
   }
}
