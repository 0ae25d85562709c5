/*
 * Collects the Problems found by one checker run; Checker adds to it through the package-private
 * add, and the processor hands the whole object to ReportManager.
 */
package com.vmware.vide.vwcsdktools.processors;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.processing.Messager;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;

public class Results {
   List<Problem> problems = new ArrayList<Problem>();

   public void report() {
   }

   void add(Messager m, String msg, CheckType t, AnnotationMirror am, ExecutableElement ee, AnnotationValue av, Element el) {
      problems.add(new Problem(m, msg, t, am, ee, av, el));
   }

   /**
    * Returns the live list, not a copy, so changes made by callers show here.
    */
   public List<Problem> getProblems() {
      return problems;
   }
}
