/*
 * Wraps a Spring ApplicationContext for bean lookups by name or by type, and offers a static
 * factory that builds a context from one classpath XML file, optionally chained to a parent.
 * Instances only read from the context given to the constructor, and getFeatures uses the same
 * lookup by type.
 */
package com.vmware.vim.storage.common.app;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.util.Features;

import org.slf4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class CommonSpringService {
   private static final Logger logger = SPSLoggerFactory.getLogger(CommonSpringService.class);
   protected final ApplicationContext context;

   public CommonSpringService(final ApplicationContext applicationContext) {
      this.context = applicationContext;
   }

   /**
    * @param spec The Spring context file to load.
    * @param parent The parent context, or null for none.
    * @return The corresponding newly-created ApplicationContext.
    */
   public static ApplicationContext createSpringAppContext(final String spec,
         final ApplicationContext parent) {
      logger.info("Initializing Spring from {}", spec);
      // With a parent, beans missing from the new context are looked up in the parent. Either
      // constructor refreshes the context at once, so the XML is loaded and its singletons are
      // created here.
      if (parent != null) {
         return new ClassPathXmlApplicationContext(new String[] { spec }, parent);
      }
      return new ClassPathXmlApplicationContext(new String[] { spec });
   }

   public Object getBean(final String beanName) {
      return this.context.getBean(beanName);
   }

   public <T> T getBean(final Class<T> beanClazz) {
      // Spring throws if no bean, or more than one bean, matches this type.
      return this.context.getBean(beanClazz);
   }

   public Features getFeatures() {
      return getBean(Features.class);
   }
}
