package com.vmware.vdi.rest.monitor.model;

import com.vmware.vdi.coreadmin.monitor.DomainInfo.DomainTrust;
import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * Enums related to the AD domain monitoring API
 */
public class ADDomainMonitorEnums {

   /**
    * The trust relationship of a domain with the connection server, as the domain monitor's
    * tracker stores it (the names of {@link DomainTrust}).
    */
   public enum TrustRelationShip {
      @ApiEnum("The domain of the connection server.")
      PRIMARY_DOMAIN(DomainTrust.PRIMARYDOMAIN),

      @ApiEnum("One-way trust: the domain trusts the connection server's domain.")
      FROM_BROKER(DomainTrust.FROMBROKER),

      @ApiEnum("One-way trust: the connection server's domain trusts the domain.")
      TO_BROKER(DomainTrust.TOBROKER),

      @ApiEnum("Two-way trust.")
      TWO_WAY(DomainTrust.TWOWAY),

      @ApiEnum("Two-way forest trust.")
      TWO_WAY_FOREST(DomainTrust.TWOWAYFOREST),

      @ApiEnum("Manually configured trust.")
      MANUAL(DomainTrust.MANUAL),

      @ApiEnum("No trust.")
      NO_TRUST(DomainTrust.NOTRUST),

      @ApiEnum("The trust relationship is not known.")
      UNKNOWN(DomainTrust.UNKNOWN);

      private final DomainTrust value;

      TrustRelationShip(DomainTrust value) {
         this.value = value;
      }

      /**
       * The constant for a stored trust value (a {@link DomainTrust} name); null for null,
       * UNKNOWN for a value that is no trust type.
       */
      public static TrustRelationShip getValueOf(String storedValue) {
         if (storedValue == null) {
            return null;
         }
         for (TrustRelationShip trust : values()) {
            if (trust.value.name().equals(storedValue)) {
               return trust;
            }
         }
         return UNKNOWN;
      }
   }
}
