/*
 * Builds the REST service table from a Spring application context. Each bean that is a
 * ManagedObject with a non-empty reference value is registered under that value in lower case,
 * wrapped together with its bean name and the context. Entity id types are loaded first. Beans
 * that lack a reference or a reference value are logged as errors and skipped.
 */
package com.vmware.vdi.vlsi.rest.reflect.impl;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.rest.reflect.ReflectEngine;
import com.vmware.vdi.vlsi.rest.service.impl.VlsiServiceWrapper;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import org.springframework.context.ApplicationContext;

/**
 * This class extends ReflectEngine and implements buildServices.
 *
 */
public class VlsiReflectEngine extends ReflectEngine {

   private static final Logger log = Logger.getLogger(VlsiReflectEngine.class);
   private ApplicationContext ctx = null;

   public VlsiReflectEngine(ApplicationContext ctx) {
      this.ctx = ctx;
   }

   @Override
   protected void buildServices() {
      // load entity id sub class here
      EntityIdTypeMap.init();

      // Every bean definition is fetched with getBean, so the context creates each bean to test
      // its type.
      String[] beanDefinitionNames = ctx.getBeanDefinitionNames();

      for (String beanName : beanDefinitionNames) {

         Object bean  = ctx.getBean(beanName);

         if (bean instanceof ManagedObject) {

            ManagedObjectReference ref = ((ManagedObject)bean)._getRef();

            if (ref == null) {
               log.error("The vlsi bean " + beanName + " has no ManagedObjectReference.");
               continue;
            }

            String mobId = ref.getValue();

            if (mobId == null || mobId.isEmpty()) {
               log.error("The vlsi bean " + beanName + " has no mob id.");
               continue;
            }

            // Lowercasing matches ReflectEngine's lookup, which lowercases the requested service
            // name. For example, the reference "Desktop" is stored as "desktop".
            mobId = mobId.toLowerCase();

            // A duplicate only logs a warning; the later bean replaces the earlier entry when put
            // runs.
            if (servicesMap.containsKey(mobId)) {
               log.warn("Duplicate name in servicesMap" + mobId.toLowerCase());
            }

            // The wrapper receives the bean name and the context rather than the bean instance
            // itself.
            VlsiServiceWrapper serviceWrapper = new VlsiServiceWrapper(beanName, ctx);
            servicesMap.put(mobId, serviceWrapper);
            log.info("Add service map " + mobId + "->" + beanName);
         }
      }
   }
}
