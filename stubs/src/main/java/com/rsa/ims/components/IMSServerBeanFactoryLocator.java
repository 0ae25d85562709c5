/*
 * Stand-in for the identity engine's locator of the server's bean factory: "ims" holds the
 * administration services, which answer from local.stubs.rsa.IdentityStore (no registry serves the engine).
 */
package com.rsa.ims.components;

import com.rsa.ims.admin.PrincipalAdministration;
import com.rsa.ims.ldapslotmgt.SlotAdministration;
import com.rsa.riat.authn.STSConfigurationAdministration;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.access.BeanFactoryReference;
import org.springframework.beans.factory.support.StaticListableBeanFactory;

public final class IMSServerBeanFactoryLocator {

   private IMSServerBeanFactoryLocator() {
   }

   public static BeanFactoryReference getBeanFactory(String name) {
      if (!"ims".equals(name)) {
         throw new IllegalArgumentException("No bean factory " + name);
      }
      final StaticListableBeanFactory factory = new StaticListableBeanFactory();
      factory.addBean("principalAdministration", new PrincipalAdministration());
      factory.addBean("stsConfigurationAdministration", new STSConfigurationAdministration());
      factory.addBean("slotAdministration", new SlotAdministration());
      return new BeanFactoryReference() {
         @Override
         public BeanFactory getFactory() {
            return factory;
         }

         @Override
         public void release() {
         }
      };
   }
}
