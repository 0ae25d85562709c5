/*
 * Holds a storage policy spec (name, stripe width, host failures to tolerate, SSD and capacity
 * reservations) and converts it to and from a name-value string using helpers inherited from
 * NameValuePairAttribute. The string constructor reads each key and keeps the field's default when
 * the key is absent, cannot be parsed or is out of range. getADAMStringRepresentation writes the
 * same keys back. equals and hashCode compare the name without regard to case and the four numbers
 * exactly.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.logger.Logger;

import java.util.HashMap;

public class VsanPolicySpec extends NameValuePairAttribute {
   /**
    * Defaults apply to the no-argument constructor and to any key the string constructor skips.
    */
   private String name = "default";
   private int stripeWidth = 1;
   private int hostFailuresToTolerate = 0;
   private int rawSsdReservation = 0;
   private int capacityReservation = 0;
   public static final String STRIPE_WIDTH_KEY = "stripeWidth";
   public static final String HOST_FAILURES_KEY = "hostFailuresToTolerate";
   public static final String SSD_RESERVATION_KEY = "rawSsdReservation";
   /**
    * The capacity field is stored under the key "proportionalCapacity", not under its field name.
    */
   public static final String CAPACITY_RESERVATION_KEY = "proportionalCapacity";
   public static final String PROFILE_NAME_KEY = "policyName";
   /**
    * Upper bounds checked only by the string constructor; setters and the five-argument
    * constructor accept any value.
    */
   private static final int MAX_NUM_STRIPES = 10;
   private static final int MAX_NUM_HOST_FAILURES = 10;

   private static final Logger log = Logger.getLogger(VsanPolicySpec.class);

   /**
    * @return the stripeWidth
    */
   public int getStripeWidth() {
      return stripeWidth;
   }

   /**
    * @param stripeWidth the stripeWidth to set
    */
   public void setStripeWidth(int stripeWidth) {
      this.stripeWidth = stripeWidth;
   }

   /**
    * @return the hostFailuresToTolerate
    */
   public int getHostFailuresToTolerate() {
      return hostFailuresToTolerate;
   }

   /**
    * @param hostFailuresToTolerate the hostFailuresToTolerate to set
    */
   public void setHostFailuresToTolerate(int hostFailuresToTolerate) {
      this.hostFailuresToTolerate = hostFailuresToTolerate;
   }

   /**
    * @return the rawSsdReservation
    */
   public int getRawSsdReservation() {
      return rawSsdReservation;
   }

   /**
    * @param rawSsdReservation the rawSsdReservation to set
    */
   public void setRawSsdReservation(int rawSsdReservation) {
      this.rawSsdReservation = rawSsdReservation;
   }

   /**
    * @return the profile name
    */
   public String getName() {
      return name;
   }

   /**
    * @param name the profile name to set
    */
   public void setName(String name) {
      this.name = name;
   }

   /**
    * @return the capacity reservation percentage
    */
   public int getCapacityReservation() {
      return capacityReservation;
   }

   /**
    * @param capacityReservation the capacityReservation to set
    */
   public void setCapacityReservation(int capacityReservation) {
      this.capacityReservation = capacityReservation;
   }

   public VsanPolicySpec() {

   }

   public VsanPolicySpec(String name,
                         int stripeWidth,
                         int hostFailuresToTolerate,
                         int rawSsdReservation,
                         int capacityReservation) {
      this.name = name;
      this.stripeWidth = stripeWidth;
      this.hostFailuresToTolerate = hostFailuresToTolerate;
      this.rawSsdReservation = rawSsdReservation;
      this.capacityReservation = capacityReservation;
   }

   /**
    * Each value must parse as an int and fall in range: stripe width 1 to 10, host failures 0 to
    * 10, both reservations 0 to 100. For example, "stripeWidth" of "12" is logged at debug and
    * leaves the width at 1, while "abc" throws NumberFormatException, which is swallowed with no
    * log and also leaves the default.
    */
   public VsanPolicySpec(String adamString) {
      HashMap<String, String> nameValueMap = parseAttributeValue(adamString);
      String policyName = nameValueMap.get(PROFILE_NAME_KEY);
      if (policyName != null) {
         // The stored name is unescaped here and escaped again on output, so the two steps must
         // stay in pairs.
         this.setName(unescapeSpecial(policyName));
      }

      String stripeWidthS = nameValueMap.get(STRIPE_WIDTH_KEY);
      if (stripeWidthS != null) {
         try {
            int stripe = Integer.parseInt(stripeWidthS);
            if ((stripe > 0) && (stripe <= MAX_NUM_STRIPES)) {
               this.setStripeWidth(stripe);
            } else {
               log.debug("Stripe width value: " + stripe + " is not between 1 and " + MAX_NUM_STRIPES);
            }
         } catch (Exception e) {
         }
      }

      String hostFailuresS = nameValueMap.get(HOST_FAILURES_KEY);
      if (hostFailuresS != null) {
         try {
            int hostFailures = Integer.parseInt(hostFailuresS);
            if ((hostFailures >= 0) && (hostFailures <= MAX_NUM_HOST_FAILURES)) {
               this.setHostFailuresToTolerate(Integer.parseInt(hostFailuresS));
            } else {
               log.debug("Host failures to tolerate: " + hostFailures + " is not between 0 and " + MAX_NUM_HOST_FAILURES);
            }
         } catch (Exception e) {
         }
      }

      String ssdReservationS = nameValueMap.get(SSD_RESERVATION_KEY);
      if (ssdReservationS != null) {
         try {
            int ssdReservation = Integer.parseInt(ssdReservationS);
            if ((ssdReservation >= 0) && (ssdReservation <= 100)) {
               this.setRawSsdReservation(Integer.parseInt(ssdReservationS));
            } else {
               log.debug("SSD reservation percentage: " + ssdReservation + " is not between 0 and 100");
            }
         } catch (Exception e) {

         }
      }
      String capacityReservationS = nameValueMap.get(CAPACITY_RESERVATION_KEY);
      if (capacityReservationS != null) {
         try {
            int capacityReservation = Integer.parseInt(capacityReservationS);
            if ((capacityReservation >= 0) && (capacityReservation <= 100)) {
               this.setCapacityReservation(Integer.parseInt(capacityReservationS));
            } else {
               log.debug("Capacity reservation percentage: " + capacityReservation + " is not between 0 and 100");
            }
         } catch (Exception e) {

         }
      }
   }
   /**
    * Writes the name first (only when non-null), then the four numbers in a fixed order. A value
    * set through a setter outside the parse ranges, such as stripe width 20, is written out but
    * dropped when this string is read back.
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
      // With the defaults (1, 0, 0, 0), the numeric part is 7, then 218, 6758, 209498, 6494438;
      // the name hash is then added.
      final int prime = 31;
      int result = 7;
      result = prime * result + getStripeWidth();
      result = prime * result + getHostFailuresToTolerate();
      result = prime * result + getRawSsdReservation();
      result = prime * result + getCapacityReservation();
      if (getName() != null) {
         String n = getName();
         int h = 0;
         for (int i = 0; i < n.length(); i += Character.charCount(n.codePointAt(i))) {
            // Each code point is upper-cased, then lower-cased, so names differing only in case
            // hash the same, matching the case-insensitive name check in equals.
            h = prime * h + Character.toLowerCase(Character.toUpperCase(n.codePointAt(i)));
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
      final VsanPolicySpec other = (VsanPolicySpec) obj;
      // Two null names match; a null name never matches a non-null one, and non-null names compare
      // ignoring case.
      if (other.getName() == null ? this.name != null : !other.getName().equalsIgnoreCase(this.name)) {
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
