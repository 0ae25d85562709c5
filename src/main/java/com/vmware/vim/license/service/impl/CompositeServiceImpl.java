package com.vmware.vim.license.service.impl;

import com.vmware.vim.license.service.Service;

import java.util.List;

/**
 * Common super class for all composite Services i.e. Services whose life cycle is dependent on the life cycle of some
 * other Services (referred to as sub-Services).
 * <p>
 * Extending this base class allows a Service to rely on the initialization/destruction and the starting/stopping of
 * other Services.
 */
public class CompositeServiceImpl extends ServiceImpl implements Service {

   /**
    * The list of Service(s) managed by this composite Service.
    */
   protected List<Service> _subServices;

   /**
    * Constructs this CompositeServiceImpl.
    * 
    * @param id
    *           ID of this CompositeServiceImpl.
    * @param subServices
    *           The sub-Services of this CompositeServiceImpl i.e. The Services whose life cycle depends on the life
    *           cycle of this CompositeServiceImpl.
    */
   public CompositeServiceImpl(String id, List<Service> subServices) {
      super(id);

      _subServices = subServices;
   }

   /**
    * Sub-Services are initialized in list order before this Service becomes INITIALIZED. The hooks
    * are final, so subclasses cannot change this ordering.
    */
   @Override
   protected final void beforeInit() {
      // A null list or null entries are skipped, so a composite with no sub-Services still moves
      // through its own states.
      if (_subServices != null) {
         for (Service service : _subServices) {
            if (service != null) {
               service.init();
            }
         }
      }
   }

   @Override
   protected final void beforeDestroy() {
      // Teardown walks the list in the same forward order as setup, not in reverse.
      if (_subServices != null) {
         for (Service service : _subServices) {
            if (service != null) {
               service.destroy();
            }
         }
      }
   }

   @Override
   protected final void beforeStart() {
      if (_subServices != null) {
         for (Service service : _subServices) {
            if (service != null) {
               service.start();
            }
         }
      }
   }

   @Override
   protected final void beforeStop() {
      if (_subServices != null) {
         for (Service service : _subServices) {
            if (service != null) {
               service.stop();
            }
         }
      }
   }
}
