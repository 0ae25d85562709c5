/*
 * Classpath scanner whose candidate check accepts every bean definition that passes its filters.
 * Abstract classes and interfaces are therefore not excluded, as they would be by Spring's default
 * check.
 */
package com.vmware.vdi.vlsi.rest.reflect.impl;

import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;

class ClassComponentProvider extends ClassPathScanningCandidateComponentProvider {

   public ClassComponentProvider(final boolean useDefaultFilters) {
      super(useDefaultFilters);
   }

   @Override
   protected boolean isCandidateComponent(final AnnotatedBeanDefinition beanDefinition) {
      return true;
   }
}
