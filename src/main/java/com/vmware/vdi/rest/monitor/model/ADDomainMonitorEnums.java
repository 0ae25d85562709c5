package com.vmware.vdi.rest.monitor.model;

import com.vmware.vdi.coreadmin.monitor.DomainInfo.DomainTrust;
import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * Enums related to the AD domain monitoring API
 */
public class ADDomainMonitorEnums {

   /**
    * The trust relationship of a domain with the connection server (the kinds of
    * {@link DomainTrust}).
    */
   public enum TrustRelationShip {
      @ApiEnum("The domain of the connection server.")
      PRIMARY_DOMAIN,

      @ApiEnum("One-way trust: the domain trusts the connection server's domain.")
      FROM_BROKER,

      @ApiEnum("One-way trust: the connection server's domain trusts the domain.")
      TO_BROKER,

      @ApiEnum("Two-way trust.")
      TWO_WAY,

      @ApiEnum("Two-way forest trust.")
      TWO_WAY_FOREST,

      @ApiEnum("Manually configured trust.")
      MANUAL,

      @ApiEnum("No trust.")
      NO_TRUST,

      @ApiEnum("The trust relationship is not known.")
      UNKNOWN
   }
}
