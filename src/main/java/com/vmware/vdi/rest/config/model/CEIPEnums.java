/*
 * Defines the fixed choices for customer experience improvement program settings: company size
 * bands, regions, industry verticals and the login type. The region and vertical enums add
 * null-tolerant helpers that return a constant's name. The login type maps each constant to a
 * lowercase string and throws BadPayloadException for any constant it has no case for.
 */
package com.vmware.vdi.rest.config.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;
import com.vmware.vdi.rest.common.exception.BadPayloadException;

public interface CEIPEnums {
   /**
    * The bands are contiguous from 1 upward, and each constant name spells the range its label
    * gives; for example, SIZE_501_1000 covers 501 to 1000.
    */
   enum CompanySize {
      @ApiEnum("Company size between 1 and 100.")
      SIZE_1_100,

      @ApiEnum("Company size between 101 and 500.")
      SIZE_101_500,

      @ApiEnum("Company size between 501 and 1000.")
      SIZE_501_1000,

      @ApiEnum("Company size between 1001 and 5000.")
      SIZE_1001_5000,

      @ApiEnum("Company size between 5001 and 10000.")
      SIZE_5001_10000,

      /**
       * The only open-ended band, covering any size above 10000.
       */
      @ApiEnum("Company size greater than 10000.")
      SIZE_10001
   }

   enum GeoLocation {
      @ApiEnum("Africa")
      AFRICA,

      @ApiEnum("North America")
      AMERICA_NORTH,

      @ApiEnum("Central or South America")
      AMERICA_SOUTH_CENTRAL,

      @ApiEnum("Asia Pacific")
      ASIA_PACIFIC,

      @ApiEnum("Australia")
      AUSTRALIA,

      @ApiEnum("Europe")
      EUROPE,

      @ApiEnum("Middle East")
      MIDDLE_EAST;

      /**
       * Returns null for a null argument instead of failing; otherwise it returns the constant
       * name. For example, ASIA_PACIFIC gives "ASIA_PACIFIC", not its label "Asia Pacific".
       */
      public static String getName(GeoLocation geoLocation) {
         if (geoLocation == null) {
            return null;
         }
         return geoLocation.name();
      }
   }

   enum Vertical {
      @ApiEnum("Agriculture")
      AGRICULTURE,

      @ApiEnum("Banking and Finance")
      BANKING_FINANCE,

      @ApiEnum("Business Services")
      BUSINESS_SERVICES,

      @ApiEnum("Communications")
      COMMUNICATIONS,

      @ApiEnum("Construction")
      CONSTRUCTION,

      @ApiEnum("Education")
      EDUCATION,

      @ApiEnum("Energy and Mining")
      ENERGY_MINING,

      @ApiEnum("Federal or National Government")
      GOV_FEDERAL_NATIONAL,

      @ApiEnum("State or Local Government")
      GOV_STATE_LOCAL,

      @ApiEnum("Health Care")
      HEALTH_CARE,

      @ApiEnum("High Tech")
      HIGH_TECH,

      @ApiEnum("Life Sciences")
      LIFE_SCIENCES,

      @ApiEnum("Discrete Manufacturing")
      MANUFACTURING_DISCRETE,

      @ApiEnum("Manufacturing Processes")
      MANUFACTURING_PROCESS,

      @ApiEnum("Media and Entertainment")
      MEDIA_ENTERTAINMENT,

      @ApiEnum("Other")
      OTHER,

      @ApiEnum("Pharmaceutical")
      PHARMACEUTICAL,

      @ApiEnum("Retail and Wholesale")
      RETAIL_WHOLESALE,

      @ApiEnum("Services")
      SERVICES,

      @ApiEnum("Transportation")
      TRANSPORTATION,

      @ApiEnum("Utilities")
      UTILITIES;

      /**
       * Uses the same null-tolerant mapping as GeoLocation.getName, so BANKING_FINANCE gives
       * "BANKING_FINANCE".
       */
      public static String getName(Vertical vertical) {
         if (vertical == null) {
            return null;
         }
         return vertical.name();
      }
   }

   enum LoginTypeEnum {
      LEO,
      HELPDESK;

      /**
       * A null argument throws NullPointerException at the switch, before any case or the default
       * runs.
       */
      public static String convertToCEIPLoginType (LoginTypeEnum type) {
         switch (type) {
            // LEO maps to "leo" and HELPDESK to "helpdesk".
            case LEO:
               return "leo";
            case HELPDESK:
               return "helpdesk";
            // Not reached by the two present constants. A constant added without its own case
            // lands here and is reported by name under the given message key.
            default:
               throw new BadPayloadException("config.invalid.ceip.login-type.error",
                       new Object[] {type.name()});
         }
      }
   }
}
