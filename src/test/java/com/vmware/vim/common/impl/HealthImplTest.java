package com.vmware.vim.common.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vim.common.healthReporting.Health;
import com.vmware.vim.common.healthReporting.Health.Status;

import org.junit.jupiter.api.Test;

/**
 * A component's status rolled up from the reports of its subcomponents.
 */
class HealthImplTest {

   private static Health.Component component(final String id) {
      return new Health.Component() {
         @Override
         public String getId() {
            return id;
         }

         @Override
         public String getName() {
            return id;
         }
      };
   }

   private static Health report(String id, Status status) {
      Health health = new HealthImpl(component(id));
      health.setStatus(status);
      return health;
   }

   @Test
   void recoveryOfTheWorstSubcomponentKeepsTheNextWorstStatus() {
      HealthImpl vc = new HealthImpl(component("vc"));
      vc.addSubcomponentHealth(report("ldap", Status.RED));
      vc.addSubcomponentHealth(report("license", Status.YELLOW));
      assertEquals(Status.RED, vc.getStatus());

      vc.addSubcomponentHealth(report("ldap", Status.GREEN));
      assertEquals(Status.YELLOW, vc.getStatus());
   }
}
