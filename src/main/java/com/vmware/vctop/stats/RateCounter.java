/*
 * Stores up to three precomputed rate values, indexed by the period names "5MIN", "HOUR" and
 * "DAY".
 */
package com.vmware.vctop.stats;

import java.util.HashMap;
import java.util.Map;

public class RateCounter
{
   private static Map<String, Integer> nameMap = new HashMap<String, Integer>();

   static
   {
      nameMap.put("5MIN", 0);
      nameMap.put("HOUR", 1);
      nameMap.put("DAY", 2);
   }

   private static int getIndex(String key)
   {
      Integer value = nameMap.get(key);
      if (null == value)
      {
         return -1;
      }

      return value.intValue();
   }

   /**
    * The slots follow nameMap: index 0 is 5MIN, 1 is HOUR and 2 is DAY.
    */
   public double rate[] = { 0f, 0f, 0f };

   /**
    * Example: "HOUR" writes rate[1]. An unknown period changes nothing and returns false.
    */
   public boolean setRate(String period, double value)
   {
      int idx = getIndex(period);
      if (idx >= 0)
      {
         rate[idx] = value;
         return true;
      }
      return false;
   }

}
