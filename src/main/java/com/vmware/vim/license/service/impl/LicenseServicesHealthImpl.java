/*
 * Rolls up health reports from a list of sub-providers under one fixed "License Services"
 * component. Each call builds a fresh health node, asks every provider for its health with the
 * caller's locale, attaches each returned Health as a subcomponent, and returns that single node
 * in a one-element list.
 */
package com.vmware.vim.license.service.impl;

import com.vmware.vim.common.healthReporting.Health;
import com.vmware.vim.common.impl.HealthImpl;
import com.vmware.vim.license.health.ComponentHealthProvider;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LicenseServicesHealthImpl implements ComponentHealthProvider {

   private final Health.Component _lsHealthComponent = new Health.Component() {

      @Override
      public String getName() {
         return "License Services";
      }

      @Override
      public String getId() {
         return "com.vmware.vim.ls";
      }
   };

   private List<ComponentHealthProvider> _healthProviders;

   public LicenseServicesHealthImpl(List<ComponentHealthProvider> subComponentsHealthProviders) {
      _healthProviders = subComponentsHealthProviders;
   }

   @Override
   public List<Health> getComponentsHealth(Locale messageLocale) {

      HealthImpl lsHealth = new HealthImpl(_lsHealthComponent);
      // A null provider list gives a node with no subcomponents rather than an error, and the
      // result still holds exactly one entry.
      if (_healthProviders != null) {
         for (ComponentHealthProvider healthProvider : _healthProviders) {
            for (Health healthComponent : healthProvider.getComponentsHealth(messageLocale)) {
               lsHealth.addSubcomponentHealth(healthComponent);
            }
         }
      }
      return Arrays.asList((Health) lsHealth);
   }
}
