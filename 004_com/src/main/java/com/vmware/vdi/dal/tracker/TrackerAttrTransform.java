/*
 * Converts attribute values between Java types and a TrackerObject. get reads a value under a
 * tracker key, and update writes one through an Updater. Each nested private class covers one
 * type: its get and update simply delegate to typedGet and typedUpdate, which call the matching
 * TrackerObject getter or Updater setter. The private constructor keeps the set of transforms
 * closed to the eight public constants, which hold no state and can be shared. The set-based
 * transforms store their values as string lists and copy between the two forms, and the
 * change-tracking one writes only recorded additions and removals instead of the whole list.
 */
package com.vmware.vdi.dal.tracker;

import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.dal.util.HashChangeTrackingSet;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.TrackerObject.NVP;
import com.vmware.vdi.tracker.TrackerObject.Updater;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Functionality to convert between Tracker and Java attribute values.
 */
public abstract class TrackerAttrTransform<T> {

   /**
    * Passes Integer values straight through getInteger and setInteger; a null value is handed to
    * the setter unchanged.
    */
   private static class IntTransform extends TrackerAttrTransform<Integer> {

      public Integer typedGet(final TrackerObject trackerObject, final String trackerKey) {
         return trackerObject.getInteger(trackerKey);
      }

      public void typedUpdate(final Updater updater, final String trackerKey,
                              final Integer value) {
         updater.setInteger(trackerKey, value);
      }

      @Override
      public void update(final Updater updater, final String trackerKey,
                         final Integer value) {
         typedUpdate(updater, trackerKey, value);
      }

      @Override
      public Integer get(final TrackerObject trackerObject, final String trackerKey) {
         return typedGet(trackerObject, trackerKey);
      }

   }

   /**
    * Same pattern as IntTransform, for Long values through getLong and setLong.
    */
   private static class LongTransform extends TrackerAttrTransform<Long> {

      public Long typedGet(final TrackerObject trackerObject, final String trackerKey) {
         return trackerObject.getLong(trackerKey);
      }

      public void typedUpdate(final Updater updater, final String trackerKey,
                              final Long value) {
         updater.setLong(trackerKey, value);
      }

      @Override
      public void update(final Updater updater, final String trackerKey,
                         final Long value) {
         typedUpdate(updater, trackerKey, value);
      }

      @Override
      public Long get(final TrackerObject trackerObject, final String trackerKey) {
         return typedGet(trackerObject, trackerKey);
      }

   }

   /**
    * Same pattern, for String values through getString and setString.
    */
   private static class StringTransform extends TrackerAttrTransform<String> {

      public String typedGet(final TrackerObject trackerObject, final String trackerKey) {
         return trackerObject.getString(trackerKey);
      }

      public void typedUpdate(final Updater updater, final String trackerKey,
                              final String value) {
         updater.setString(trackerKey, value);
      }

      @Override
      public void update(final Updater updater, final String trackerKey,
                         final String value) {
         typedUpdate(updater, trackerKey, value);
      }

      @Override
      public String get(final TrackerObject trackerObject, final String trackerKey) {
         return typedGet(trackerObject, trackerKey);
      }

   }

   /**
    * Passes a list of strings through getStringList and setStringList without converting it.
    */
   private static class StringListTransform extends TrackerAttrTransform<List<String>> {

      public List<String> typedGet(final TrackerObject trackerObject, final String trackerKey) {
         return trackerObject.getStringList(trackerKey);
      }

      public void typedUpdate(final Updater updater, final String trackerKey,
                              final List<String> value) {
         updater.setStringList(trackerKey, value);
      }

      @Override
      public void update(final Updater updater, final String trackerKey,
                         final List<String> value) {
         typedUpdate(updater, trackerKey, value);
      }

      @Override
      public List<String> get(final TrackerObject trackerObject, final String trackerKey) {
         return typedGet(trackerObject, trackerKey);
      }

   }

   /**
    * Keeps a Set of strings in the tracker as a string list, copying in each direction.
    */
   private static class StringSetTransform extends TrackerAttrTransform<Set<String>> {

      public Set<String> typedGet(final TrackerObject trackerObject, final String trackerKey) {
         final List<String> list = trackerObject.getStringList(trackerKey);
         // A key with no list reads as null, not as an empty set.
         if (list == null) {
            return null;
         }
         // Copying into a HashSet drops duplicates and order: a stored list [a, b, a] reads back
         // as {a, b}.
         return new HashSet<String>(list);
      }

      public void typedUpdate(final Updater updater, final String trackerKey,
                              final Set<String> value) {
         // A null set clears the key by setting a null list.
         if (value == null) {
            updater.setStringList(trackerKey, null);
         } else {
            // The list follows the set's iteration order, which for a HashSet is not fixed.
            updater.setStringList(trackerKey, new ArrayList<String>(value));
         }
      }

      @Override
      public void update(final Updater updater, final String trackerKey,
                         final Set<String> value) {
         typedUpdate(updater, trackerKey, value);
      }

      @Override
      public Set<String> get(final TrackerObject trackerObject, final String trackerKey) {
         return typedGet(trackerObject, trackerKey);
      }

   }

   /**
    * Reads a string list into a change-tracking set, and on update sends only the additions and
    * removals recorded on that set, so the stored list is edited rather than replaced.
    */
   private static class ChangeTrackingSetTransform extends TrackerAttrTransform<ChangeTrackingSet<String>> {

      public ChangeTrackingSet<String> typedGet(final TrackerObject trackerObject, final String trackerKey) {
         final List<String> list = trackerObject.getStringList(trackerKey);
         // As for plain sets, a missing list reads as null.
         if (list == null) {
            return null;
         }
         // Hmm - maybe need a ChangeTrackingList as well
         return new HashChangeTrackingSet<String>(list);
      }

      public void typedUpdate(final Updater updater, final String trackerKey,
                              final ChangeTrackingSet<String> value) {
         if (value == null) {
            // Null replaces the whole list with null instead of sending edits.
            updater.setStringList(trackerKey, null);
         } else {
            // Again, a different updater implementation might usefully have
            // an alternate implementation for these
            for (final String add : value.getAdds()) {
               // Additions are sent before removals: if getAdds holds c and getRemoves holds a,
               // the updater gets addStringToList for c and then removeStringFromList for a.
               updater.addStringToList(trackerKey, add, true);
            }
            for (final String remove : value.getRemoves()) {
               updater.removeStringFromList(trackerKey, remove, true);
            }
         }
      }

      @Override
      public void update(final Updater updater, final String trackerKey,
                         final ChangeTrackingSet<String> value) {
         typedUpdate(updater, trackerKey, value);
      }

      @Override
      public ChangeTrackingSet<String> get(final TrackerObject trackerObject, final String trackerKey) {
         return typedGet(trackerObject, trackerKey);
      }

   }

   /**
    * Passes a string-to-string map through getMap and setMap unchanged.
    */
   private static class MapTransform extends TrackerAttrTransform<Map<String, String>> {

      public Map<String, String> typedGet(final TrackerObject trackerObject, final String trackerKey) {
         return trackerObject.getMap(trackerKey);
      }

      public void typedUpdate(final Updater updater, final String trackerKey,
                              final Map<String, String> value) {
         updater.setMap(trackerKey, value);
      }

      @Override
      public void update(final Updater updater, final String trackerKey,
                         final Map<String, String> value) {
         typedUpdate(updater, trackerKey, value);
      }

      @Override
      public Map<String, String> get(final TrackerObject trackerObject, final String trackerKey) {
         return typedGet(trackerObject, trackerKey);
      }

   }

   /**
    * Passes a TrackerObject NVP value through getNVP and setNVP unchanged.
    */
   private static class NvpTransform extends TrackerAttrTransform<NVP> {

      public NVP typedGet(final TrackerObject trackerObject, final String trackerKey) {
         return trackerObject.getNVP(trackerKey);
      }

      public void typedUpdate(final Updater updater, final String trackerKey,
                              final NVP value) {
         updater.setNVP(trackerKey, value);
      }

      @Override
      public void update(final Updater updater, final String trackerKey,
                         final NVP value) {
         typedUpdate(updater, trackerKey, value);
      }

      @Override
      public NVP get(final TrackerObject trackerObject, final String trackerKey) {
         return typedGet(trackerObject, trackerKey);
      }

   }

   /**
    * Being private, only the nested classes in this file can extend the type.
    */
   private TrackerAttrTransform() {
      // Nothing to do, just enforce private constructor
   }

   /**
    * One stateless instance per supported type; tracker attribute definitions hand these out
    * through getTransform.
    */
   public static final TrackerAttrTransform<Integer> INT = new IntTransform();
   public static final TrackerAttrTransform<Long> LONG = new LongTransform();
   public static final TrackerAttrTransform<String> STRING = new StringTransform();
   public static final TrackerAttrTransform<List<String>> STRING_LIST = new StringListTransform();
   public static final TrackerAttrTransform<Set<String>> STRING_SET = new StringSetTransform();
   public static final TrackerAttrTransform<ChangeTrackingSet<String>> STRING_CHANGE_TRACKING_SET = new ChangeTrackingSetTransform();
   public static final TrackerAttrTransform<Map<String, String>> MAP = new MapTransform();
   public static final TrackerAttrTransform<NVP> NVP = new NvpTransform();

   /**
    * Records value under trackerKey on the updater; TrackerObjectStore calls this once per
    * attribute and then pushes the updater once.
    */
   public abstract void update(final Updater updater, final String trackerKey,
                               final T value);

   /**
    * Reads the value under trackerKey as T; the set-based transforms return null when no list is
    * stored.
    */
   public abstract T get(final TrackerObject trackerObject, final String trackerKey);

}
