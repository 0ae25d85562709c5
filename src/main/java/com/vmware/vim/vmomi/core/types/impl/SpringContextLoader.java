/*
 * Loads a package's EvdatixContextLoader from a Spring XML file found under the package's resource
 * path. It prefers context_v2.xml when the class loader finds it and otherwise uses context.xml.
 * The bean reader runs with XML validation switched off. The bean named "context" is fetched and
 * then returned after the application context is closed.
 */
package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.vmomi.core.util.ClassUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.support.AbstractApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class SpringContextLoader {

   private static final Log _logger = LogFactory.getLog(SpringContextLoader.class);

   private static final String CONTEXT_FILE = "/context.xml";
   private static final String CONTEXT_FILE_V2 = "/context_v2.xml";
   private static final String CONTEXT_BEAN_NAME = "context";

   /**
    * Loads the evdatix context of the given package from its Spring context
    * file, preferring the v2 file when present.
    */
   static EvdatixContextLoader load(String evdatixPackage) {
      String contextPath = getContextFileNameForPackage(evdatixPackage);
      // The resource lookup is done only when debug is enabled. If neither file exists, the logged
      // location is null.
      if (_logger.isDebugEnabled()) {
         _logger.debug(String.format("Loading evdatix context %s from %s",
                                     evdatixPackage,
                                     ClassUtil.getCurrentClassLoader().getResource(contextPath)));
      }

      // Closed in every case, including when getBean throws or the bean is not a
      // EvdatixContextLoader; the bean is returned after the context is closed.
      AbstractApplicationContext ctx =
         new NonValidatingClassPathXmlApplicationContext(contextPath);
      try {
         return (EvdatixContextLoader) ctx.getBean(CONTEXT_BEAN_NAME);
      } finally {
         ctx.close();
      }
   }

   private static class NonValidatingClassPathXmlApplicationContext
         extends ClassPathXmlApplicationContext {
      NonValidatingClassPathXmlApplicationContext(String contextPath) {
         super(contextPath);
      }

      @Override
      protected void initBeanDefinitionReader(XmlBeanDefinitionReader beanDefinitionReader) {
         super.initBeanDefinitionReader(beanDefinitionReader);
         // Set after the superclass initialisation so that VALIDATION_NONE replaces the reader's
         // default mode.
         beanDefinitionReader.setValidationMode(XmlBeanDefinitionReader.VALIDATION_NONE);
      }
   }

   /**
    * For example, package "a.b" is checked as "a/b/context_v2.xml" first. If that resource is
    * absent, "a/b/context.xml" is used without checking that it exists.
    */
   private static String getContextFileNameForPackage(String packageName) {
      String contextPath = getContextFileNameForPackage(packageName, CONTEXT_FILE_V2);
      if (ClassUtil.getCurrentClassLoader().getResource(contextPath) == null) {
         contextPath = getContextFileNameForPackage(packageName, CONTEXT_FILE);
      }
      return contextPath;
   }

   private static String getContextFileNameForPackage(String packageName, String contextFile) {
      // Only dots are rewritten. The file constant supplies the separating slash.
      return packageName.replace('.', '/') + contextFile;
   }
}
