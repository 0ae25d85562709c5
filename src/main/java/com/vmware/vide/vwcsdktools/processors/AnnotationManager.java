/*
 * Routes an annotation processor's questions about one annotation use to per-project settings.
 * Each helper resolves the element's Eclipse project through JdtJre, then asks ProjectDataManager
 * using the annotation type's name, and for parameter-level questions also the parameter method's
 * simple name. getChecker picks a real Checker or a NullChecker, and Checker calls back into
 * isCheckParameters, getCheckTypes and getWhiteList while it runs.
 */
package com.vmware.vide.vwcsdktools.processors;

import com.vmware.vide.vwcsdktools.managers.CheckRuleManager;
import com.vmware.vide.vwcsdktools.managers.ProjectDataManager;
import com.vmware.vide.vwcsdktools.utils.JdtJre;

import java.util.List;
import java.util.Set;

import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;

import org.eclipse.core.resources.IProject;

/**
 * Static helpers that find the element's project and hand each lookup to ProjectDataManager. The
 * annotation key is the annotation type's qualified name (the mirror's printed form also holds the
 * values written, under javac).
 */
public class AnnotationManager {

   /**
    * The whitelist is per annotation and per parameter, keyed by the parameter method's simple
    * name, e.g. "value" for a parameter written as value = {...}.
    */
   public static Set<String> getWhiteList(AnnotationMirror am, Element e, ExecutableElement ee) {
      IProject project = JdtJre.getProject(e);
      return ProjectDataManager.INSTANCE.getWhiteList(
                                                      project, am.getAnnotationType().toString(),
                                                      ee.getSimpleName()
                                                        .toString());
   }

   /**
    * Takes no element, so it needs no project and reads the set from CheckRuleManager instead of
    * ProjectDataManager.
    */
   public static Set<String> getSupportedTypes() {
      return CheckRuleManager.ANNOTATION_INSTANCE.getSupportedAnnotationTypes();
   }

   /**
    * An annotation type the project does not support yields a NullChecker, whose run reports
    * nothing, so this never returns null.
    */
   public static IChecker getChecker(AnnotationMirror am, ProcessingEnvironment processingEnv,
                                         RoundEnvironment roundEnv, Element e) {
      IProject project = JdtJre.getProject(e);

      if (ProjectDataManager.INSTANCE.isSupportedType(project, am.getAnnotationType().toString())) {
         return new Checker(am, processingEnv, roundEnv);
      } else {
         return new NullChecker();
      }
   }

   public static boolean isCheckParameters(AnnotationMirror am, Element e) {
      IProject project = JdtJre.getProject(e);
      return ProjectDataManager.INSTANCE.isAnnotationForCheckingParameter(
                                                                          project, am.getAnnotationType().toString());
   }

   public static List<CheckType> getCheckTypes(AnnotationMirror am, ExecutableElement ee, Element e) {
      IProject project = JdtJre.getProject(e);

      return ProjectDataManager.INSTANCE.getCheckTypes(
                                                       project, am.getAnnotationType().toString(),
                                                       ee.getSimpleName()
                                                         .toString());
   }

}
