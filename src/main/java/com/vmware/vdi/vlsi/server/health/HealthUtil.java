package com.vmware.vdi.vlsi.server.health;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrTransform;
import com.vmware.vdi.dal.tracker.TrackerAttrTransform;
import com.vmware.vdi.vlsi.cname.CName;

/**
 * Builds the attributes of the health entities, which the connection servers' health monitors keep
 * in the desktop tracker: an attribute read from a tracker field, under the path of the API member
 * it fills, or under "$" and the field's name where it only feeds another attribute's transform.
 */
public final class HealthUtil {

   private HealthUtil() {
   }

   /** The tracker field, kept for a transform or a filter; it fills no API member. */
   public static <T> AttrDefn<T> createHealthAttrDefn(Object trackerAttr, TrackerAttrTransform<T> transform) {
      String field = trackerAttr.toString();
      return new AttrDefn<T>("$" + field, field, transform);
   }

   /** The tracker field that fills the API member. */
   public static <T> AttrDefn<T> createHealthAttrDefn(CName<?> member, Object trackerAttr,
         TrackerAttrTransform<T> transform) {
      return new AttrDefn<T>(member.cname(), trackerAttr.toString(), transform);
   }

   /** The API member derived from other attributes by the transform. */
   public static <T> AttrDefn<T> createHealthAttrDefn(CName<?> member, AttrTransform<T> transform) {
      return new AttrDefn<T>(member.cname(), transform);
   }
}
