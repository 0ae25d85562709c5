/*
 * Holds one parsed rule entry: an annotation name with its parameter rules and metadata rules.
 * Both lists start empty; the package-private fields let the loader fill them directly, and the
 * getters return those same lists.
 */
package com.vmware.vide.vwcsdktools.managers;

import java.util.ArrayList;
import java.util.List;

public class CheckRule {

   String name;
   List<ParameterRule> parameterRules;
   List<MetadataRule> metadataRules;

   CheckRule(String name) {
      this.name = name;
      this.parameterRules = new ArrayList<ParameterRule>();
      metadataRules = new ArrayList<MetadataRule>();
   }

   public String getName() {
      return this.name;
   }

   public List<ParameterRule> getParameterRules() {
      return this.parameterRules;
   }

   public List<MetadataRule> getMetadataRules() {
      return this.metadataRules;
   }
}
