package com.vmware.vide.vwcsdktools.managers;

import com.vmware.vide.vwcsdktools.Activator;

import java.io.FileNotFoundException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The check rules shipped with the plug-in, one instance for annotations and one for metadata
 * tags, and the loader for a project's own rule file.
 */
public enum CheckRuleManager {
   ANNOTATION_INSTANCE("/resources/annotations.rule"),
   METADATA_TAG_INSTANCE("/resources/metadata-tags.rule");

   private final String ruleResourcePath;
   private List<CheckRule> rules;

   CheckRuleManager(String ruleResourcePath) {
      this.ruleResourcePath = ruleResourcePath;
   }

   /**
    * The shipped rules, read once. Entries that fail to parse are logged and left out.
    */
   public synchronized List<CheckRule> getRules() {
      if (rules == null) {
         rules = new CheckRuleFileLoader(ruleResourcePath,
               Activator.getDefault().getResourceAsStream(ruleResourcePath)).parse();
      }
      return rules;
   }

   public List<CheckRule> load(String fileName) throws FileNotFoundException {
      return new CheckRuleFileLoader(fileName).parse();
   }

   /**
    * The annotation names the shipped rules check, in file order.
    */
   public Set<String> getSupportedAnnotationTypes() {
      Set<String> names = new LinkedHashSet<String>();
      for (CheckRule rule : getRules()) {
         names.add(rule.getName());
      }
      return names;
   }
}
