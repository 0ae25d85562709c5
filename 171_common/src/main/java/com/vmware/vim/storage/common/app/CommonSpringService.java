/*
 * Wraps a Spring ApplicationContext so callers can look up beans by name or by type, with typed
 * shortcuts for the CommonProperties and Features beans. The static factory builds a classpath XML
 * context, optionally chained to a parent, which can then be handed to the constructor.
 */
package com.vmware.vim.storage.common.app;

import com.vmware.vim.storage.common.util.CommonProperties;
import com.vmware.vim.storage.common.util.Features;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class CommonSpringService {
   private final static Logger logger = LoggerFactory.getLogger(
         CommonSpringService.class);
   protected final ApplicationContext context;


   public CommonSpringService(final ApplicationContext appContext) {
      this.context = appContext;
   }


   /**
    * Create application context from given XML context file.
    */
   public static ApplicationContext createSpringAppContext(
         String xmlFilename, ApplicationContext parentAppCtx) {

      logger.info("Initializing Spring from {}", xmlFilename);

      // With a parent, bean lookups not satisfied by the new context fall back to the parent
      // context.
      if (parentAppCtx != null) {
         return new ClassPathXmlApplicationContext(new String[]{xmlFilename},
            parentAppCtx);
      } else {
         return new ClassPathXmlApplicationContext(new String[]{xmlFilename});
      }
   }


   public Object getBean(final String name) {
      return context.getBean(name);
   }


   /**
    * Lookup by type; Spring throws if no bean, or more than one bean, of that type is defined.
    */
   public <T> T getBean(Class<T> beanClazz) {
      return context.getBean(beanClazz);
   }


   public CommonProperties getCommonProperties() {
      return getBean(CommonProperties.class);
   }


   public Features getFeatures() {
      return getBean(Features.class);
   }
}
