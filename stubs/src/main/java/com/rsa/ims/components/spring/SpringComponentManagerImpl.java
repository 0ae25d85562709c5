/*
 * Stand-in for the identity engine's component manager over a bean factory (no registry serves the engine).
 */
package com.rsa.ims.components.spring;

import com.rsa.ims.components.ComponentInitializationException;
import com.rsa.ims.components.ComponentUtils;

import org.springframework.beans.factory.access.BeanFactoryReference;

public class SpringComponentManagerImpl {
   private BeanFactoryReference beanFactory;
   private boolean register;

   public void setBeanFactory(BeanFactoryReference beanFactory) {
      this.beanFactory = beanFactory;
   }

   public void setRegister(boolean register) {
      this.register = register;
   }

   /** Checks the bean factory and, when asked to, registers this manager as the provider. */
   public void initialize() throws ComponentInitializationException {
      if (beanFactory == null || beanFactory.getFactory() == null) {
         throw new ComponentInitializationException("No bean factory");
      }
      if (register) {
         ComponentUtils.register(this);
      }
   }
}
