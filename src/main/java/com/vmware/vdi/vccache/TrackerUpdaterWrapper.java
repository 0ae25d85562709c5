package com.vmware.vdi.vccache;

import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.UpdateException;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Wraps a tracker object's updater and forwards a write only when the value differs from the one
 * the object holds. The comparison uses null-safe ObjectUtils.equals.
 */
public class TrackerUpdaterWrapper {

   private TrackerObject.Updater updater;
   /**
    * Package-private so MockingTrackerUpdaterWrapper can read the object id.
    */
   TrackerObject parent_to;

   public TrackerUpdaterWrapper(TrackerObject ob) {
      if (ob == null) {
         throw new NullPointerException();
      }
      this.parent_to = ob;
      this.updater = ob.getUpdater();
   }

   public TrackerUpdaterWrapper(TrackerObject ob, boolean validated) {
      if (ob == null) {
         throw new NullPointerException();
      }
      this.parent_to = ob;
      this.updater = ob.getUpdater(validated);
   }

   /**
    * setLong only if something is changed only.
    */
   public void setLong(String name, Long value) {
      Long originalValue = parent_to.getLong(name);
      // Watchout for null values in value=null, parent_to=x
      if (!ObjectUtils.equals(originalValue, value)) {
         updater.setLong(name, value);
      }
   }

   /**
    * setString only if something is changed only.
    */
   public void setString(String name, String value) {
      String originalValue = parent_to.getString(name);
      // Watchout for null values in value=null, parent_to=x
      if (!ObjectUtils.equals(originalValue, value)) {
         updater.setString(name, value);
      }
   }

   /**
    * setStringList only if something is changed only.
    */
   public void setStringList(String name, List<String> values) {
      List<String> originalValues = parent_to.getStringList(name);
      // Watchout for null values in value=null, parent_to=x
      if (!ObjectUtils.equals(originalValues, values)) {
         updater.setStringList(name, values);
      }
   }

   /**
    * setInteger only if something is changed only.
    */
   public void setInteger(String name, Integer value) {
      Integer originalValue = parent_to.getInteger(name);
      // Watchout for null values in value=null, parent_to=x
      if (!ObjectUtils.equals(originalValue, value)) {
         updater.setInteger(name, value);
      }
   }

   /**
    * addStringToList only if something is changed only.
    */
   public void addStringToList(String name, String value, boolean uniq) {
      List<String> originalValue = parent_to.getStringList(name);
      // With uniq, the add is skipped when the value is already present. Without uniq, it is
      // always forwarded.
      if (uniq) {
         if (originalValue != null) {
            if (originalValue.contains(value)) {
               return;
            }
         }
      }
      updater.addStringToList(name, value, uniq);
   }

   /**
    * removeStringFromList only if something is changed only.
    */
   public void removeStringFromList(String name, String value, boolean allCopies) {
      List<String> originalValue = parent_to.getStringList(name);
      // Forwarded only when the value is present. A missing list or value does nothing.
      if (originalValue != null) {
         if (originalValue.contains(value)) {
            updater.removeStringFromList(name, value, allCopies);
         }
      }
   }

   /**
    * setNVP only if something is changed only.
    */
   public void setNVP(String name, TrackerObject.NVP value) {
      TrackerObject.NVP originalValue = parent_to.getNVP(name);
      // Watchout for null values in value=null, parent_to=x
      if (!ObjectUtils.equals(originalValue, value)) {
         updater.setNVP(name, value);
      }
   }

   public void pushUpdates() throws UpdateException {
      updater.pushUpdates();
   }
}
