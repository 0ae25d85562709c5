package com.vmware.vide.vwcsdktools.managers;

import com.vmware.vide.vwcsdktools.processors.CheckType;

import java.util.ArrayList;
import java.util.List;

/**
 * One check of a parameter, as "white[Warning]=list" in a rule file: the check type, its level and
 * its options (for a white-list check, the first option names the list).
 */
public class CheckTypeRule implements Cloneable {

   CheckType type;
   DiagnosticLevel level;
   List<String> options;

   public CheckTypeRule(CheckType type, DiagnosticLevel level, List<String> options) {
      this.type = type;
      this.level = level;
      this.options = options;
   }

   public CheckType getType() {
      return type;
   }

   public DiagnosticLevel getLevel() {
      return level;
   }

   public void setLevel(DiagnosticLevel level) {
      this.level = level;
   }

   public List<String> getOptions() {
      return options;
   }

   /**
    * The copy has its own options list, so a change to the copy stays out of the original.
    */
   @Override
   public CheckTypeRule clone() {
      return new CheckTypeRule(type, level, new ArrayList<String>(options));
   }
}
