package com.vmware.vdi.rest.monitor.utils;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrTransform;
import com.vmware.vdi.dal.tracker.TrackerAttrTransform;

/**
 * Builds the attribute definitions of the monitor entities, read from the health trackers that
 * the connection server's monitors and caches keep. An attribute named with a leading '$' is held
 * back from the API models (MappingUtils skips it); the forms that name only the tracker
 * attribute give such a hidden attribute, for a transform to read.
 */
public final class MonitorUtil {

   private MonitorUtil() {
      throw new IllegalStateException("Utility class");
   }

   /** The model attribute name (a path into the model, e.g. "details.version") read from a tracker attribute. */
   public static <T> AttrDefn<T> createHealthAttrDefn(String name, String trackerAttrName,
                                                      TrackerAttrTransform<T> transform) {
      return new AttrDefn<>(name, trackerAttrName, transform);
   }

   /** As above, the tracker attribute named by a monitor's tracker-attribute constant. */
   public static <T> AttrDefn<T> createHealthAttrDefn(String name, Enum<?> trackerAttr,
                                                      TrackerAttrTransform<T> transform) {
      return createHealthAttrDefn(name, trackerAttr.toString(), transform);
   }

   /** A hidden attribute ("$" + the tracker attribute's name) read from the tracker attribute. */
   public static <T> AttrDefn<T> createHealthAttrDefn(String trackerAttrName, TrackerAttrTransform<T> transform) {
      return createHealthAttrDefn("$" + trackerAttrName, trackerAttrName, transform);
   }

   /** As above, the tracker attribute named by a monitor's tracker-attribute constant. */
   public static <T> AttrDefn<T> createHealthAttrDefn(Enum<?> trackerAttr, TrackerAttrTransform<T> transform) {
      return createHealthAttrDefn(trackerAttr.toString(), transform);
   }

   /** A model attribute derived from other attributes by a transform. */
   public static <T> AttrDefn<T> createHealthAttrDefn(String name, AttrTransform<T> transform) {
      return new AttrDefn<>(name, transform);
   }
}
