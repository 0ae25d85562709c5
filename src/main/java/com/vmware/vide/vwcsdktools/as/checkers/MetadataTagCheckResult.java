package com.vmware.vide.vwcsdktools.as.checkers;

import java.util.ArrayList;
import java.util.List;

/**
 * The problems one checker found, in the order found; none when the check passed.
 */
public class MetadataTagCheckResult {

   private final List<MetadataTagProblem> problems = new ArrayList<MetadataTagProblem>();

   void add(MetadataTagProblem problem) {
      problems.add(problem);
   }

   public List<MetadataTagProblem> getProblems() {
      return problems;
   }
}
