/*
 * Describes a storage policy (name, stripe width, host failures to tolerate, SSD and capacity
 * reservation) and converts it to and from a name-value string, using helpers inherited from
 * NameValuePairAttribute. The string constructor reads each key on its own and keeps the field
 * default for any key that is missing, unparsable or out of range. getADAMStringRepresentation
 * writes all fields in a fixed order, and toString returns the same string. equals and hashCode
 * compare the name ignoring letter case and the four numbers exactly.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class VsanPolicySpec extends NameValuePairAttribute {
   /**
    * These defaults are used by the no-argument constructor and kept by the string constructor for
    * any key it cannot use.
    */
   private String name = "default";

   private int stripeWidth = 1;

   private int hostFailuresToTolerate = 0;

   private int rawSsdReservation = 0;

   private int capacityReservation = 0;

   public static final String STRIPE_WIDTH_KEY = "stripeWidth";

   public static final String HOST_FAILURES_KEY = "hostFailuresToTolerate";

   public static final String SSD_RESERVATION_KEY = "rawSsdReservation";

   public static final String CAPACITY_RESERVATION_KEY = "proportionalCapacity";

   public static final String PROFILE_NAME_KEY = "policyName";

   /**
    * These upper bounds are checked only by the string constructor; the setters and the
    * five-argument constructor accept any value.
    */
   private static final int MAX_NUM_STRIPES = 10;

   private static final int MAX_NUM_HOST_FAILURES = 10;

   private static final Logger log = Logger.getLogger(VsanPolicySpec.class);

   public int getStripeWidth() {
      return stripeWidth;
   }

   public void setStripeWidth(int stripeWidth) {
      this.stripeWidth = stripeWidth;
   }

   public int getHostFailuresToTolerate() {
      return hostFailuresToTolerate;
   }

   public void setHostFailuresToTolerate(int hostFailuresToTolerate) {
      this.hostFailuresToTolerate = hostFailuresToTolerate;
   }

   public int getRawSsdReservation() {
      return rawSsdReservation;
   }

   public void setRawSsdReservation(int rawSsdReservation) {
      this.rawSsdReservation = rawSsdReservation;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public int getCapacityReservation() {
      return capacityReservation;
   }

   public void setCapacityReservation(int capacityReservation) {
      this.capacityReservation = capacityReservation;
   }

   /**
    * Default constructor
    */
   public VsanPolicySpec() {
   }

   /**
    * Constructor based on the passed-in parameters
    */
   public VsanPolicySpec(String name, int stripeWidth, int hostFailuresToTolerate,
            int rawSsdReservation, int capacityReservation) {
      this.name = name;
      this.stripeWidth = stripeWidth;
      this.hostFailuresToTolerate = hostFailuresToTolerate;
      this.rawSsdReservation = rawSsdReservation;
      this.capacityReservation = capacityReservation;
   }

   /**
    * Constructor based on ADAM String representation
    */
   public VsanPolicySpec(String adamString) {
      // Each key is handled independently, so one bad value does not affect the others. A stripe
      // width of 12 is logged as out of range and a stripe width of abc fails to parse; either way
      // the stripe width stays 1, while valid host failure and reservation values are still
      // applied.
      HashMap<String, String> nameValueMap = parseAttributeValue(adamString);

      String policyName = nameValueMap.get(PROFILE_NAME_KEY);
      if (policyName != null) {
         // The name is unescaped here because getADAMStringRepresentation escapes it on the way
         // out.
         setName(unescapeSpecial(policyName));
      }

      String stripeWidthS = nameValueMap.get(STRIPE_WIDTH_KEY);
      if (stripeWidthS != null) {
         try {
            int stripe = Integer.parseInt(stripeWidthS);
            // Stripe width must be 1 to 10, host failures may be 0 to 10, and both reservations
            // are percentages from 0 to 100.
            if ((stripe > 0) && (stripe <= MAX_NUM_STRIPES)) {
               setStripeWidth(stripe);
            } else {
               log.debug("Stripe width value: " + stripe + " is not between 1 and " + MAX_NUM_STRIPES);
            }
         } catch (Exception e) {
            // Invalid stripe width is ignored; the default stays
         }
      }

      String hostFailuresS = nameValueMap.get(HOST_FAILURES_KEY);
      if (hostFailuresS != null) {
         try {
            int hostFailures = Integer.parseInt(hostFailuresS);
            if ((hostFailures >= 0) && (hostFailures <= MAX_NUM_HOST_FAILURES)) {
               setHostFailuresToTolerate(Integer.parseInt(hostFailuresS));
            } else {
               log.debug("Host failures to tolerate: " + hostFailures + " is not between 0 and "
                        + MAX_NUM_HOST_FAILURES);
            }
         } catch (Exception e) {
            // Invalid host failures to tolerate is ignored; the default stays
         }
      }

      String ssdReservationS = nameValueMap.get(SSD_RESERVATION_KEY);
      if (ssdReservationS != null) {
         try {
            int ssdReservation = Integer.parseInt(ssdReservationS);
            if ((ssdReservation >= 0) && (ssdReservation <= 100)) {
               setRawSsdReservation(Integer.parseInt(ssdReservationS));
            } else {
               log.debug("SSD reservation percentage: " + ssdReservation + " is not between 0 and 100");
            }
         } catch (Exception e) {
            // Invalid SSD reservation percentage is ignored; the default
            // stays
         }
      }

      String capacityReservationS = nameValueMap.get(CAPACITY_RESERVATION_KEY);
      if (capacityReservationS != null) {
         try {
            int capacityReservation = Integer.parseInt(capacityReservationS);
            if ((capacityReservation >= 0) && (capacityReservation <= 100)) {
               setCapacityReservation(Integer.parseInt(capacityReservationS));
            } else {
               log.debug("Capacity reservation percentage: " + capacityReservation
                        + " is not between 0 and 100");
            }
         } catch (Exception e) {
            // Invalid capacity reservation percentage is ignored; the default stays
         }
      }
   }

   /**
    * Writes the name only when it is non-null, then the four numbers in a fixed order, using the
    * same keys the string constructor reads. Values set through the setters are written without
    * range checks, so a stripe width of 0 is written as 0 but read back as the default 1.
    */
   public String getADAMStringRepresentation() {
      StringBuilder sb = new StringBuilder();

      if (name != null) {
         appendNVP(sb, PROFILE_NAME_KEY, escapeSpecial(name));
      }
      appendNVP(sb, STRIPE_WIDTH_KEY, stripeWidth);
      appendNVP(sb, HOST_FAILURES_KEY, hostFailuresToTolerate);
      appendNVP(sb, SSD_RESERVATION_KEY, rawSsdReservation);
      appendNVP(sb, CAPACITY_RESERVATION_KEY, capacityReservation);

      return sb.toString();
   }

   @Override
   public String toString() {
      return getADAMStringRepresentation();
   }

   @Override
   public int hashCode() {
      int result = 7;
      result = 31 * result + getStripeWidth();
      result = 31 * result + getHostFailuresToTolerate();
      result = 31 * result + getRawSsdReservation();
      result = 31 * result + getCapacityReservation();
      if (getName() != null) {
         String n = getName();
         int h = 0;
         for (int i = 0; i < n.length(); i += Character.charCount(n.codePointAt(i))) {
            // Each code point is folded to the lower case of its upper case, so names that differ
            // only in letter case hash alike, as equals requires since it uses equalsIgnoreCase; a
            // null name adds nothing.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(n.codePointAt(i)));
         }
         result += h;
      }
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      if (getClass() != obj.getClass()) {
         return false;
      }
      VsanPolicySpec other = (VsanPolicySpec) obj;
      // Unequal when only one of the names is null; two null names, or names equal ignoring case,
      // pass this check.
      if (other.getName() == null ? name != null : !other.getName().equalsIgnoreCase(name)) {
         return false;
      }
      if (other.getStripeWidth() != this.stripeWidth) {
         return false;
      }
      if (other.getHostFailuresToTolerate() != this.hostFailuresToTolerate) {
         return false;
      }
      if (other.getRawSsdReservation() != this.rawSsdReservation) {
         return false;
      }
      if (other.getCapacityReservation() != this.capacityReservation) {
         return false;
      }
      return true;
   }
}
