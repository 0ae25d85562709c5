package com.vmware.opsmgmt.client.alarms.util;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.AlarmState;

import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * The class that defines comparison logic for comparator sorting of AlarmState
 * objects 
 */
public class AlarmStateComparator implements Comparator<AlarmState> {

   /**
    * Returned by compareNulls when both sides are non-null. It must differ from -1, 0 and 1, which
    * that method returns for the null cases.
    */
   private static final int NOT_NULL = -2;
   
   // Map used for alarm status priority. (i.e.: red, yellow,
   // green, then gray; null is treated as gray)
   private final static Map<ManagedEntity.Status, Integer> _statusMap = 
      new HashMap<ManagedEntity.Status, Integer>();

   static {
      // A lower rank sorts first, so red alarms lead and gray, which a null status also maps to,
      // comes last.
      _statusMap.put(ManagedEntity.Status.gray, 3);
      _statusMap.put(ManagedEntity.Status.green, 2);   
      _statusMap.put(ManagedEntity.Status.yellow, 1); 
      _statusMap.put(ManagedEntity.Status.red, 0);   
   }

   public AlarmStateComparator() {

   }

   /**
    * Compares two AlarmState objects based on three different comparison 
    * criteria: acknowledged, overallStatus, and time.
    * 
    * The criteria is applied in order and a difference dictates the order value
    * for the comparison. Thus, if acknowledged is different, we will use that
    * value to compare. For the acknowledged property, false comes before true
    * and null is treated as false. For overallStatus, it uses a priority order
    * shown in _statusMap object. In order if overallStatus are equal, then the
    * priority order for sorting by the time property is descending order
    * (latest first).
    * 
    * @return The value 0 if the argument is a AlarmState object numerically
    *          equals this AlarmState,
    *          a value less than 0 if this AlarmState is numerically less than the AlarmState 
    *          in the argument,
    *          and a value greater than 0 if this AlarmState is numerically greater
    *          than the AlarmState in the argument.
    *         
    */
   @Override
   public int compare(AlarmState alarm1, AlarmState alarm2) {
      // Null states sort after every non-null state, and two nulls compare equal.
      int result = compareNulls(alarm1, alarm2);      
      if (result != NOT_NULL) {
         return result;
      }  
      
      // Keys are applied in order: acknowledged, then status, then time. Each later key only
      // breaks ties left by the earlier ones.
      result = compareAcknowledged(alarm1, alarm2);      
      if (result != 0) {
         return result;
      }
      
      result = compareStatus(alarm1, alarm2);
      if (result != 0) {
         return result;
      }

      return compareTime(alarm1, alarm2);
   }

   /**
    * Used to compare objects for null values. If either object is null, the
    * null object is placed after the non-null object.
    * 
    * @param object1
    * @param object2
    * @return 1 if object1 is null and object 2 is not, -1 if object1 is not
    *         null and object2 is null, 0 if bother objects are null, else
    *         returns the NOT_NULL flag to indicate that there is no null object.
    */
   private int compareNulls(Object object1, Object object2) {
      if (object1 == null) {
         return object2 == null ? 0 : 1;
      } else if (object2 == null) {
         return -1;
      }
      
      // Compare results indicate a non-null object
      return NOT_NULL;
   }

   /**
    * Compares acknowledged properties of two AlarmState objects. Uses priority 
    * order of false then true, with null treated as false.
    * 
    * @param alarm1
    * @param alarm2
    * @return Returns the value 0 if alarm1 numerically equals alarm2 with 
    *          respect to the acknowledged property. If alarm1 is less than alarm2,
    *          returns a value less than 0. If alarm1 is greater than alarm2, returns
    *          a value greater than 0.
    */
   private int compareAcknowledged(AlarmState alarm1, AlarmState alarm2) {
      Boolean acknowledged1 =
         alarm1.acknowledged != null ? alarm1.acknowledged : false;
      Boolean acknowledged2 =
         alarm2.acknowledged != null ? alarm2.acknowledged : false;

      // Boolean ordering puts false before true, so unacknowledged alarms come first.
      return acknowledged1.compareTo(acknowledged2);
   }

   /**
    * Compares overallStatus properties of two AlarmState objects by the priority
    * order shown in _statusMap.
    * 
    * @param alarm1
    * @param alarm2
    * @return Returns the value 0 if alarm1 numerically equals alarm2 with 
    *          respect to the overallStatus property. If alarm1 is less than alarm2,
    *          returns a value less than 0. If alarm1 is greater than alarm2, returns
    *          a value greater than 0.
    */
   private int compareStatus(AlarmState alarm1, AlarmState alarm2) {
      ManagedEntity.Status status1 =
         alarm1.overallStatus != null ? alarm1.overallStatus
            : ManagedEntity.Status.gray;
      ManagedEntity.Status status2 =
         alarm2.overallStatus != null ? alarm2.overallStatus
            : ManagedEntity.Status.gray;

      // A null status was replaced with gray above, so both lookups hit a key of _statusMap.
      return (_statusMap.get(status1).compareTo(_statusMap.get(status2)));

   }

   /**
    * Compares nullable time properties of two AlarmState objects by descending
    * order, (i.e.: most recent to least recent).
    * 
    * @param alarm1
    * @param alarm2
    * @return Returns 1 if alarm1 is earlier than alarm2, or 0 if the times are
    *         equal, or -1 if alarm1 is later than alarm2.
    */
   private int compareTime(AlarmState alarm1, AlarmState alarm2) {
      Calendar time1;
      Calendar time2;
      
      if (alarm1.time != null) {
         time1 = alarm1.time;
      } else {
         // A missing time becomes a cleared Calendar, i.e. the epoch. After the negation below,
         // undated alarms sort after any alarm dated later than that.
         time1 = Calendar.getInstance();
         time1.clear();
      }

      if (alarm2.time != null) {
         time2 = alarm2.time;
      } else {
         time2 = Calendar.getInstance();
         time2.clear();
      }

      // return time1 compared to time2, if time1 is less than
      // time2 then, multiply -1 so descending order is achieved
      return time1.compareTo(time2) * -1;
   }
}
