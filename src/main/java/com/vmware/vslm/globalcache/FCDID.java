/*
 * Holds an FCD identifier as the two 64-bit halves of a UUID, built from a UUID, its text form, or
 * a vim ID whose id string is parsed as a UUID. The text form is computed on first use and cached,
 * equality compares both halves, and ordering treats each half as an unsigned number, high half
 * first.
 */
package com.vmware.vslm.globalcache;

import com.vmware.vim.binding.impl.vim.vslm.IDImpl;
import com.vmware.vim.binding.vim.vslm.ID;

import java.util.UUID;

/**
 * Unique ID of a FCD.
 */
public class FCDID implements Comparable<FCDID> {

   private final long mostSigBits;
   private final long leastSigBits;

   /**
    * Filled by the first toString call; threads racing on that first call each compute the same
    * string, so the outcome does not depend on which write lands.
    */
   private transient String stringVer = null;

   public FCDID(UUID key) {
      this.mostSigBits = key.getMostSignificantBits();
      this.leastSigBits = key.getLeastSignificantBits();
   }

   public FCDID(String key) {
      // UUID.fromString throws IllegalArgumentException when the text is not a well-formed UUID.
      this(UUID.fromString(key));
   }

   public FCDID(ID id) {
      this(id.getId());
   }

   public ID getID() {
      return new IDImpl(toString());
   }

   @Override
   public String toString() {
      if (this.stringVer == null) {
         this.stringVer = new UUID(this.mostSigBits, this.leastSigBits).toString();
      }
      return this.stringVer;
   }

   @Override
   public int hashCode() {
      // Folds 128 bits into 32 by XORing the halves and then the upper and lower words of the
      // result, the same mix java.util.UUID uses.
      long hilo = this.mostSigBits ^ this.leastSigBits;
      return ((int) (hilo >> 32)) ^ (int) hilo;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
      {
         return true;
      }
      if (obj == null)
      {
         return false;
      }
      if (this.getClass() != obj.getClass())
      {
         return false;
      }
      FCDID other = (FCDID) obj;
      if (this.leastSigBits != other.leastSigBits)
      {
         return false;
      }
      if (this.mostSigBits != other.mostSigBits)
      {
         return false;
      }
      return true;
   }

   @Override
   public int compareTo(FCDID o) {
      // Unsigned comparison of the UUID bits
      int returnVal = 0;
      if (this.mostSigBits == o.mostSigBits) {
         if (this.leastSigBits == o.leastSigBits) {
            // Same UUID
            returnVal = 0;
         } else {
            // Compare to leastSigBits
            returnVal = this.leastSigBits < o.leastSigBits ? -1 : 1;
            // Signs differ: flip the signed result
            if ((this.leastSigBits < 0) != (o.leastSigBits < 0)) {
               // A signed compare is inverted when exactly one value has its top bit set, because
               // that value is negative signed but larger unsigned; for -1 against 1 the signed
               // result -1 is flipped to 1.
               returnVal = -returnVal;
            }
         }
      } else {
         // Compare to mostSigBits
         returnVal = this.mostSigBits < o.mostSigBits ? -1 : 1;
         // Signs differ: flip the signed result
         if ((this.mostSigBits < 0) != (o.mostSigBits < 0)) {
            returnVal = -returnVal;
         }
      }
      return returnVal;
   }
}
