package com.vmware.vdi.vlsi.server.util.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;

import java.util.Calendar;

/** A time stored as milliseconds since the epoch, as the API's Calendar (of the default time zone). */
public class CalendarTransform extends AbstractSingleAttrTransform<Calendar, Long> {

   public CalendarTransform(AttrDefn<Long> millis) {
      super(millis);
   }

   @Override
   protected Calendar get(Long value) {
      if (value == null) {
         return null;
      }
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(value);
      return calendar;
   }

   @Override
   protected Long update(Calendar value, Long current) {
      return value == null ? null : value.getTimeInMillis();
   }
}
