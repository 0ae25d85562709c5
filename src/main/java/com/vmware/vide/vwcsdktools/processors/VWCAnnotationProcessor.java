/*
 * Compiler annotation processor that checks each supported annotation use. For every annotation
 * type in the round, it visits each annotated element, finds that annotation's mirror on the
 * element, gets a checker for the element's project, runs it and hands the results to
 * ReportManager. The supported types come from AnnotationManager rather than from an annotation on
 * the class.
 */
package com.vmware.vide.vwcsdktools.processors;

import com.vmware.vide.vwcsdktools.managers.ReportManager;

import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeMirror;

@SupportedSourceVersion(value = SourceVersion.RELEASE_6)
public class VWCAnnotationProcessor extends AbstractProcessor {

   @Override
   public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
      for (TypeElement te : annotations) {
         for (Element e : roundEnv.getElementsAnnotatedWith(te)) {
            AnnotationMirror am = this.getAnnotationMirrorOnElement(te,
                                                                    e);
            if (am != null) {
               IChecker checker = AnnotationManager.getChecker(am, processingEnv, roundEnv,e);
               Results results = checker.run(e);
               ReportManager.INSTANCE.report(results);
            }
         }
      }
      // Returning false leaves the annotations unclaimed, so other processors may still process
      // them.
      return false;
   }

   /**
    * Returns the first mirror whose type matches, or null, which process treats as nothing to
    * check.
    */
   private AnnotationMirror getAnnotationMirrorOnElement(TypeElement te, Element e) {
      for (AnnotationMirror am : e.getAnnotationMirrors()) {
         if (isSameType(te, am))
            return am;
      }

      return null;
   }

   private boolean isSameType(TypeElement te, AnnotationMirror am) {
      TypeMirror tm1 = te.asType();
      TypeMirror tm2 = am.getAnnotationType();
      return processingEnv.getTypeUtils()
                          .isSameType(tm1, tm2);
   }

   @Override
   public Set<String> getSupportedAnnotationTypes() {
      return AnnotationManager.getSupportedTypes();
   }
}
