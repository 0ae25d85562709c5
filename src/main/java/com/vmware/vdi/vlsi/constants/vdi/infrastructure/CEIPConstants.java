/*
 * Groups the allowed string values for three categorical fields: industry vertical, geolocation
 * and company size. Each group is a nested static class of public static final String constants.
 * Every value is the exact text of its field name. The values are plain strings rather than an
 * enum, so nothing here limits what a caller passes, and comparisons must use equals, not ==.
 */
package com.vmware.vdi.vlsi.constants.vdi.infrastructure;

public class CEIPConstants {
   /**
    * The values are in alphabetical order, OTHER included. OTHER is the only value that names no
    * specific sector.
    */
   public static class CEIPVertical {
      public static final String AGRICULTURE = "AGRICULTURE";
      public static final String BANKING_FINANCE = "BANKING_FINANCE";
      public static final String BUSINESS_SERVICES = "BUSINESS_SERVICES";
      public static final String COMMUNICATIONS = "COMMUNICATIONS";
      public static final String CONSTRUCTION = "CONSTRUCTION";
      public static final String EDUCATION = "EDUCATION";
      public static final String ENERGY_MINING = "ENERGY_MINING";
      public static final String GOV_FEDERAL_NATIONAL = "GOV_FEDERAL_NATIONAL";
      public static final String GOV_STATE_LOCAL = "GOV_STATE_LOCAL";
      public static final String HEALTH_CARE = "HEALTH_CARE";
      public static final String HIGH_TECH = "HIGH_TECH";
      public static final String LIFE_SCIENCES = "LIFE_SCIENCES";
      public static final String MANUFACTURE_DISCRETE = "MANUFACTURE_DISCRETE";
      public static final String MANUFACTURE_PROCESS = "MANUFACTURE_PROCESS";
      public static final String MEDIA_ENTERTAINMENT = "MEDIA_ENTERTAINMENT";
      public static final String OTHER = "OTHER";
      public static final String PHARMACEUTICAL = "PHARMACEUTICAL";
      public static final String RETAIL_WHOLESALE = "RETAIL_WHOLESALE";
      public static final String SERVICES = "SERVICES";
      public static final String TRANSPORTATION = "TRANSPORTATION";
      public static final String UTILITIES = "UTILITIES";
   }

   /**
    * AUSTRALIA and ASIA_PACIFIC are distinct strings, so any code that groups regions has to
    * handle them as two separate values.
    */
   public static class CEIPGeolocation {
      public static final String AFRICA = "AFRICA";
      public static final String AMERICA_NORTH = "AMERICA_NORTH";
      public static final String AMERICA_SOUTH_CENTRAL = "AMERICA_SOUTH_CENTRAL";
      public static final String ASIA_PACIFIC = "ASIA_PACIFIC";
      public static final String AUSTRALIA = "AUSTRALIA";
      public static final String EUROPE = "EUROPE";
      public static final String MIDDLE_EAST = "MIDDLE_EAST";
   }

   /**
    * As the names read, each band holds its bounds, e.g. SIZE_101_500 for 101 to 500, and the
    * bands follow on from 1 with no gaps. SIZE_10001 gives only a lower bound.
    */
   public static class CEIPCompanySize {
      public static final String SIZE_1_100 = "SIZE_1_100";
      public static final String SIZE_101_500 = "SIZE_101_500";
      public static final String SIZE_501_1000 = "SIZE_501_1000";
      public static final String SIZE_1001_5000 = "SIZE_1001_5000";
      public static final String SIZE_5001_10000 = "SIZE_5001_10000";
      public static final String SIZE_10001 = "SIZE_10001";
   }
}
