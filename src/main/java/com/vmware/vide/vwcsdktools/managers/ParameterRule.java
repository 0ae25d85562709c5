package com.vmware.vide.vwcsdktools.managers;

import java.util.ArrayList;
import java.util.List;

/**
 * One ":parameter" entry of a rule: the parameter name and its checks, in file order.
 */
public class ParameterRule {

   String name;
   List<CheckTypeRule> checkTypes = new ArrayList<CheckTypeRule>();

   ParameterRule(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }

   public List<CheckTypeRule> getCheckTypes() {
      return checkTypes;
   }
}
