package com.vmware.vide.vwcsdktools.as.managers;

import com.vmware.vide.vwcsdktools.as.checkers.MetadataTagChecker;
import com.vmware.vide.vwcsdktools.as.model.MetadataTag;
import com.vmware.vide.vwcsdktools.as.model.MetadataTagParameter;
import com.vmware.vide.vwcsdktools.managers.CheckTypeRule;
import com.vmware.vide.vwcsdktools.managers.MetadataTagProjectDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;

/**
 * Hands out the checkers for a metadata tag: one for each rule on each of its parameters, from the
 * rules in force for the file (its project's, or the workspace's).
 */
public enum MetadataTagManager {
   INSTANCE;

   public List<MetadataTagChecker> getCheckers(IFile file, MetadataTag tag) {
      List<MetadataTagChecker> checkers = new ArrayList<MetadataTagChecker>();
      Map<String, List<CheckTypeRule>> parameterRules = MetadataTagProjectDataManager.INSTANCE
            .getCheckRuleTable(file).get(tag.getName());
      if (parameterRules == null) {
         return checkers;
      }
      for (MetadataTagParameter parameter : tag.getParameters()) {
         List<CheckTypeRule> rules = parameterRules.get(parameter.getParameterName());
         if (rules == null) {
            continue;
         }
         for (CheckTypeRule rule : rules) {
            checkers.add(new MetadataTagChecker(file, tag, parameter, rule));
         }
      }
      return checkers;
   }
}
