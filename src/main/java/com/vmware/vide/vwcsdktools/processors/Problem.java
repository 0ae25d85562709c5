/*
 * Record of one failed check: the message text, the check type, the annotation, the parameter
 * method, the parameter value and the element involved, plus the Messager to report through.
 * Results creates one per failure and exposes them through getProblems for a reporter to read. The
 * last two fields are final; the others are package-visible and set only by the constructor here.
 */
package com.vmware.vide.vwcsdktools.processors;

import javax.annotation.processing.Messager;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;

public class Problem {
   AnnotationMirror annotationMirror;
   Element element;
   Messager messager;
   String message;
   CheckType checkType;
   private final ExecutableElement executableElement;
   private final AnnotationValue annotationValue;
   
   /**
    * Arguments are stored as given; none is checked for null.
    */
   public Problem(Messager m, String msg, CheckType t, AnnotationMirror am, ExecutableElement ee, AnnotationValue av, Element el) {
      messager = m;
      message = msg;
      checkType = t;
      annotationMirror = am;
      executableElement = ee;
      annotationValue = av;
      element = el;
   }

   public AnnotationMirror getAnnotationMirror() {
      return this.annotationMirror;
   }

   public Element getElement() {
      return this.element;
   }

   public Messager getMessager() {
      return this.messager;
   }

   public String getMessage() {
      return this.message;
   }

   public ExecutableElement getExecutableElement() {
      return this.executableElement;
   }

   public CheckType getCheckType() {
      return this.checkType;
   }

   public AnnotationValue getAnnotationValue() {

      return this.annotationValue;
   }
   
}
