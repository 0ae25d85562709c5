package com.vmware.vdi.timingprofiler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A tree of timings keyed by name. For duration and unaccounted, -1 means not yet known.
 */
public class TimingProfiler {
   // Well known keys
   private final static String NAME = "name";
   private final static String DURATION_KEY = "duration";
   private final static String UNACCOUNTED_KEY = "unaccounted";
   private final static String START_POSIX_TIME_MS_KEY = "startPosixTimeMs";
   private final static String END_POSIX_TIME_MS_KEY = "endPosixTimeMs";
   private final static String UNADJUSTED_DURATION_KEY = "unadjustedDuration";
   private final static String UNADJUSTED_START_POSIX_TIME_MS_KEY = "unadjustedStartPosixTimeMs";
   private final static String UNADJUSTED_END_POSIX_TIME_MS_KEY = "unadjustedEndPosixTimeMs";
   private final static String BREAKDOWN_KEY = "breakdown";
   private final static String SESSION_GUID_KEY = "sessionGuid";
   private final static String ACTION_ID_KEY = "actionId";
   
   /**
    * Optional handle for a timing profile.
    */
   private String actionId = null;
   
   /**
    * Session GUID associated with this timing.
    */
   private String sessionGuid = null;
      
   /**
    * Flag marking this timing for removal when both 
    * {@link TimingProfiler#start} and {@link TimingProfiler#end} are 0.
    */
   private boolean removeWhenZero = false;

   /**
    * The POSIX millisecond starting time.
    */
   protected long start = 0;

   /**
    * The ending time.
    */
   protected long end = 0;

   /**
    * The duration in milliseconds.
    */
   protected long duration = -1;

   /**
    * The time not accounted for by the sub-level breakdown. This
    * represents the time spent directly in this timed call.
    */
   protected long unaccounted = -1;
   
   /**
    * The unadjusted POSIX millisecond starting time.
    */
   protected long unadjustedStart = 0;

   /**
    * The unadjusted POSIX millisecond ending time.
    */
   protected long unadjustedEnd = 0;
   
   /**
    * The unadjusted duration in milliseconds.
    */
   protected long unadjustedDuration = 0;
   
   /**
    * This is the accounting map of the name:TimingProfiler for this sub timing
    * breakdown.
    */
   protected ConcurrentHashMap<String, TimingProfiler> breakdown
               = new ConcurrentHashMap<String, TimingProfiler>();
   

   public String getActionId() {
      return actionId;
   }

   public void setActionId(String actionId) {
      this.actionId = actionId;
   }

   public String getSessionGuid() {
      return sessionGuid;
   }

   public void setSessionGuid(String sessionGuid) {
      this.sessionGuid = sessionGuid;
   }

   public long getStart() {
      return start;
   }

   public void setStart() {
      start = System.currentTimeMillis();
   }

   public void setStart(long start) {
      this.start = start;
   }

   public long getEnd() {
      return end;
   }

   public void setEnd() {
      end = System.currentTimeMillis();
   }

   public void setEnd(long end) {
      this.end = end;
   }

   public long getDuration() {
      return duration;
   }
   
   public void setDuration(long duration) {
      this.duration = duration;
   }
   
   public long getUnaccounted() {
      return unaccounted;
   }

   public void setUnaccounted(long unaccounted) {
      this.unaccounted = unaccounted;
   }

   public long getUnadjustedStart() {
      return unadjustedStart;
   }

   public void setUnadjustedStart(long unadjustedStart) {
      this.unadjustedStart = unadjustedStart;
   }

   public long getUnadjustedEnd() {
      return unadjustedEnd;
   }

   public void setUnadjustedEnd(long unadjustedEnd) {
      this.unadjustedEnd = unadjustedEnd;
   }
   
   public long getUnadjustedDuration() {
      return unadjustedDuration;
   }

   /**
    * Copy the adjusted timing into the unadjusted timing values.
    */
   public void setUnadjusted() {
      // Copies the current duration too, so it should run after processTimings if the derived
      // duration is wanted.
      setUnadjustedStart(getStart());
      setUnadjustedEnd(getEnd());
      setUnadjustedDuration(getDuration());
   }

   public void setUnadjustedDuration(long unadjustedDuration) {
      this.unadjustedDuration = unadjustedDuration;
   }

   public void setRemoveWhenZero(boolean removeWhenZero) {
      this.removeWhenZero = removeWhenZero;
   }
   
   public boolean getRemoveWhenZero() {
      return removeWhenZero;
   }
   
   /**
    * Add a breakdown entry to the profiler with the specified name.
    * 
    * @param name the breakdown entry name
    * @return TimingProfiler constructed for this entry
    */
   public TimingProfiler addBreakdown(String name) {
      // Returns the existing entry for the name if there is one, so earlier timings under that
      // name are kept.
      TimingProfiler timing = getBreakdown(name);
      if (timing == null) {
         timing = new TimingProfiler();
         breakdown.put(name, timing);
      }
      return timing;
   }

   /**
    * Explicitly set a breakdown entry
    * @param name the breakdown entry name
    * @param timingToSet the profiler to store under the name
    * @return the stored profiler
    */
   public TimingProfiler addBreakdown(String name, TimingProfiler timingToSet) {
      // Whatever was stored under the name before is replaced by the given profiler.
      TimingProfiler timing = getBreakdown(name);
      if (timing != null)
         breakdown.remove(name, timing);
      
      breakdown.put(name, timingToSet);
      
      return timingToSet;      
   }
   
   /**
    * Return a breakdown entry or null if nothing exists
    * @param name the breakdown entry name
    * @return the entry, or null
    */
   public TimingProfiler getBreakdown(String name) {
      return breakdown.get(name);
   }
   
   public TimingProfiler removeBreakdown(String name) {
      return breakdown.remove(name);
   }
   
   /**
    * Returns the live map, so changes made through it change this profiler.
    */
   public Map<String, TimingProfiler> getBreakdown() {
      return breakdown;
   }
     
   /**
    * Set the {@link TimingProfiler#duration} and 
    * {@link TimingProfiler#unaccounted} times based on other values
    * contained in the breakdown.
    *
    * @return true if values produced, number of breakdowns w/ no time != the
    *              number breakdown items
    *         false if not enough data exists to form a value for 
    *              {@link TimingProfiler#duration}
    */
   public boolean processTimings() {
      boolean result = true;
      // Need to push up the breakdowns first
      long breakdownSum = 0;
      // Children are processed first, recursively, so their durations exist before they are
      // summed. Only positive durations count toward the sum.
      Iterator<TimingProfiler> elements = breakdown.values().iterator();
      while (elements.hasNext()) {
         TimingProfiler el = elements.next();

         // Process any incomplete timings
         result |= el.processTimings();
         
        // Don't include elements w/ 0 duration when translating into a total
        // time.
        if (el.duration > 0) breakdownSum += el.duration;
      }

      // If we don't have a computed from the start and end. Compute a duration.
      if (duration < 0) {
         // A duration is derived only when none is set, so an explicit duration is kept. Both
         // times must be positive: start 1000 and end 1500 give 500.
         if ((start > 0) && (end > 0)) {
            duration = end - start;
         }
         else {
            duration = -1;
            result = false;
         }
      }

      // Roll the breakdown times into the result.
      unaccounted = duration - breakdownSum;
      // Unaccounted time is this node's duration minus the positive child durations. For example,
      // 500 - (200 + 100) gives 200. A negative result, such as when children overlap or the
      // duration is -1, is stored as -1.
      if (unaccounted < 0) {
         unaccounted = -1;
      }
      return result;
   }

   /**
    * This function recursively acquires the values of the running timers.
    *   {
    *      "name" : timing-name,
    *      "duration" : 0,
    *      startPosixTimeMs : 0,
    *      endPosixTimeMs : 0,
    *      ...
    *   }
    * @return the map of values for this timing and its breakdown
    */
   private Map<String, Object> buildMap(String name) {
       // Children are written as a list of maps, each carrying its name under "name". This is the
       // shape fromMap reads back.
       HashMap<String, Object> mapping = new HashMap<String, Object>();
       mapping.put(NAME, name);
       mapping.put(DURATION_KEY, getDuration());
       mapping.put(UNACCOUNTED_KEY, getUnaccounted());
       mapping.put(START_POSIX_TIME_MS_KEY, getStart());
       mapping.put(END_POSIX_TIME_MS_KEY, getEnd());
       mapping.put(UNADJUSTED_DURATION_KEY, getUnadjustedDuration());
       mapping.put(UNADJUSTED_START_POSIX_TIME_MS_KEY, getUnadjustedStart());
       mapping.put(UNADJUSTED_END_POSIX_TIME_MS_KEY, getUnadjustedEnd());
       
       mapping.put(SESSION_GUID_KEY, getSessionGuid());
       mapping.put(ACTION_ID_KEY, getActionId());
       
       ArrayList<Object> breakdownList = new ArrayList<Object>(); 
       for (String timingName : breakdown.keySet()) {
         TimingProfiler timing = breakdown.get(timingName);
         
         breakdownList.add(timing.buildMap(timingName));
       }
       mapping.put(BREAKDOWN_KEY, breakdownList);
       
       Map<String, Map<String, Object>> retval = new HashMap<String, Map<String, Object>>();       
       return mapping;
   }
   
   public Map<String, Object> toMap() {
      return buildMap("root");
   }
   
   public void fromMap(Map<String, Object> mapping) {
      // All seven numeric keys must be present, or toString throws NullPointerException. Values
      // are read through toString, so Long and numeric String values both parse.
      setDuration(Long.parseLong(mapping.get(DURATION_KEY).toString()));
      setUnaccounted(Long.parseLong(mapping.get(UNACCOUNTED_KEY).toString()));
      setStart(Long.parseLong(mapping.get(START_POSIX_TIME_MS_KEY).toString()));
      setEnd(Long.parseLong(mapping.get(END_POSIX_TIME_MS_KEY).toString()));
      setUnadjustedDuration(Long.parseLong(mapping.get(UNADJUSTED_DURATION_KEY).toString()));
      setUnadjustedStart(Long.parseLong(mapping.get(UNADJUSTED_START_POSIX_TIME_MS_KEY).toString()));
      setUnadjustedEnd(Long.parseLong(mapping.get(UNADJUSTED_END_POSIX_TIME_MS_KEY).toString()));
      
      Object objValue = mapping.get(SESSION_GUID_KEY);
      if (objValue != null) {
         setSessionGuid(objValue.toString());
      }

      objValue = mapping.get(ACTION_ID_KEY);
      if (objValue != null) {
         setActionId(objValue.toString());
      }
      
      List<Map<String, Object>> breakdownList
         = (List<Map<String, Object>>)mapping.get(BREAKDOWN_KEY);
      // The breakdown key must hold a list. Each child is rebuilt recursively and stored under its
      // own "name" value, replacing any entry with that name.
      for (Map<String, Object> breakdownRecord : breakdownList) {
         TimingProfiler newTimer = new TimingProfiler();
         newTimer.fromMap(breakdownRecord);
         addBreakdown((String)breakdownRecord.get(NAME), newTimer);
      }
   }
   
   /**
    * Copy the breakdown entries of the provided profiler into this one.
    * The entry objects are shared, not duplicated.
    * @param timing the profiler whose breakdown is copied
    */
   public void copyBreakdown(TimingProfiler timing) {
      // The source already has each name, so addBreakdown(name) returns its existing entry. The
      // same objects end up in both trees.
      for (String breakdownName : timing.breakdown.keySet()) {
         addBreakdown(breakdownName, timing.addBreakdown(breakdownName));
      }
   }
}
