/*
 * Checks the explicitly written values of one annotation on an element against that project's
 * rules. run first asks AnnotationManager whether parameters of this annotation are checked at
 * all, then fetches each parameter's check types and dispatches whitelist or class-existence
 * checks. Both checks turn the value into a string array through getValues. Each failing value
 * becomes a Problem added to the one Results instance that run returns.
 */
package com.vmware.vide.vwcsdktools.processors;

import com.vmware.vide.vwcsdktools.utils.JdtJre;
import com.vmware.vide.vwcsdktools.utils.LangUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.type.TypeKind;

import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;

public class Checker implements IChecker {

   /**
    * Suffix stripped repeatedly by parseType, so every array dimension is removed.
    */
   private static final String ARRAY_QUALIFIER = "[]";
   private static final String JAVA_LANG_PACKAGE = "java.lang";
   private final AnnotationMirror am;
   private final ProcessingEnvironment processingEnv;
   private final RoundEnvironment roundEnv;
   /**
    * A comma with any whitespace around it, used to split a single non-array value into several
    * names.
    */
   private static final String STRING_SPLITTER = "\\s*,\\s*";

   /**
    * Package-private: instances come from AnnotationManager.getChecker, which first checks that
    * the annotation type is supported for the project.
    */
   Checker(AnnotationMirror am, ProcessingEnvironment processingEnv, RoundEnvironment roundEnv) {
      this.am = am;
      this.processingEnv = processingEnv;
      this.roundEnv = roundEnv;
   }

   @Override
   public Results run(Element e) {
      Results results = new Results();
      if (AnnotationManager.isCheckParameters(am, e)) {
         // getElementValues holds only values written in the source, so parameters left at their
         // defaults are not checked.
         for (Map.Entry<? extends ExecutableElement, ? extends AnnotationValue> ent : am.getElementValues()
                                                                                    .entrySet()) {
            ExecutableElement ee = ent.getKey();
            AnnotationValue av = ent.getValue();
            List<CheckType> checkTypes = AnnotationManager.getCheckTypes(am, ee, e);
            // Only WHITE_LIST and EXIST_CLASSES lead to a check here; any other type in the list
            // is passed over.
            for (CheckType t : checkTypes) {
               if (t == CheckType.WHITE_LIST) {
                  doCheckParameterWhiteList(am, e, ee, av, results);
               } else if (t == CheckType.EXIST_CLASSES) {
                  doCheckParameterExistClasses(am, e, ee, av, results);
               }
            }
         }
         return results;
      } else
         return results;
   }

   /*
    * Reports every value that cannot be resolved to a type in the element's java project.
    */
   private void doCheckParameterExistClasses(AnnotationMirror am, Element e, ExecutableElement ee,
                                             AnnotationValue av, Results results) {
      IJavaProject javaProject = JdtJre.getJavaProject(e);

      if (javaProject != null) {
         String[] values = getValues(ee, av);
         for (String value : values) {
            try {
               final String className = parseType(value);
               // findType takes a fully qualified name, so a simple name outside java.lang is
               // reported as not found unless the type is in the default package.
               IType type = javaProject.findType(className);
               if (type == null) {
                  String msg = String.format(
                                             "Class [%s] not found on parameter [%s] of annotation [%s].",
                                             value, e.getSimpleName()
                                                     .toString(),
                                             am.toString());
                  results.add(processingEnv.getMessager(), msg, CheckType.EXIST_CLASSES, am, ee, av,
                              e);
               }
            } catch (JavaModelException ex) {
               ex.printStackTrace();
            }
         }
      }
   }

   /**
    * Strips every trailing "[]" and qualifies names that LangUtil reports as java.lang types; e.g.
    * "String[][]" becomes "String", then "java.lang.String" if LangUtil accepts it.
    */
   private String parseType(String typeName) {
      while (typeName.endsWith(ARRAY_QUALIFIER)) {
         typeName = typeName.substring(0, typeName.length()
                                          - ARRAY_QUALIFIER.length());
      }
      if (isJavaLangType(typeName))
         return JAVA_LANG_PACKAGE + "." + typeName;
      return typeName;
   }

   private boolean isJavaLangType(String typeName) {
      return LangUtil.isJavaLangType(typeName);
   }

   private void doCheckParameterWhiteList(AnnotationMirror am, Element e, ExecutableElement ee,
                                          AnnotationValue av, Results results) {
      Set<String> whitelist = AnnotationManager.getWhiteList(am, e, ee);
      String[] values = getValues(ee, av);

      for (String v : values) {
         // The match is exact string equality, so case differences or spaces inside an array
         // element make the value fail; each failing value is reported on its own, so a value
         // listed twice gives two problems.
         if (!whitelist.contains(v)) {
            String msg = String.format(
                                       "Bad parameter value [%s] on parameter [%s] of annotation [%s].",
                                       v, e.getSimpleName()
                                           .toString(), am.toString());
            results.add(processingEnv.getMessager(), msg, CheckType.WHITE_LIST, am, ee, av, e);
         }
      }
   }

   /**
    * Array parameters give one string per element, and each element value is cast to String. Other
    * parameters are split on commas in their value (a string without its quotes), trimming the
    * whitespace around them, so "a , b" gives ["a", "b"].
    */
   private String[] getValues(ExecutableElement ee, AnnotationValue av) {
      String[] values;
      if (ee.getReturnType()
            .getKind() == TypeKind.ARRAY) {
         // Element values must be strings; any other constant, such as a class literal, makes the
         // cast below throw ClassCastException.
         @SuppressWarnings("unchecked")
         List<AnnotationValue> annotationValues = (List<AnnotationValue>) av.getValue();
         List<String> results = new ArrayList<String>();
         for (AnnotationValue v : annotationValues) {
            results.add((String) v.getValue());
         }
         values = results.toArray(new String[results.size()]);
      } else {
         // Only the separators are trimmed: " a, b " gives [" a", "b "], and an empty string gives
         // one empty value.
         values = String.valueOf(av.getValue())
                    .split(STRING_SPLITTER);
      }
      return values;
   }
}
