/*
 * Builds a localized event detail for a vSphere event by reading catalog strings keyed on the
 * event's type id. It then maps that detail back to an event category by matching its localized
 * category text against each category's localized label. getEventCategory(Event, ...) chains the
 * two steps. Each public entry point logs and returns null on null input. Strings are resolved
 * from the catalog key alone; the VcService argument is only null-checked.
 */
package com.vmware.vsphere.client.cluster.util;

import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.EventDescription.EventCategory;
import com.vmware.vim.binding.vim.event.EventDescription.EventDetail;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.ExtendedEvent;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EventUtil {

   private static final Log _logger = LogFactory.getLog(EventUtil.class);

   public static EventDetail getEventDetail(
         Event event, VcService vcService) {

      if (event == null) {
         _logger.error("EvenUtil: event is null");
         return null;
      }

      if (vcService == null) {
         _logger.error("EvenUtil: vcService is null");
         return null;
      }

      String key = null;
      String eventTypeName = event.getClass().getSimpleName();

      // ExtendedEvent and EventEx carry their own type id; any other event is keyed by its Java
      // simple class name.
      if (event instanceof ExtendedEvent) {
         key = ((ExtendedEvent) event).eventTypeId;
      } else if (event instanceof EventEx) {
         key = ((EventEx) event).eventTypeId;
      } else {
         key = eventTypeName;
      }

      // key can be null only when an ExtendedEvent or EventEx has no eventTypeId; then no detail
      // is built and null is returned.
      if (key != null) {
         // Strips the prefix so catalog keys take the form key.suffix, e.g. Vmomi.Event.Foo
         // becomes Foo and the category text is read from Foo.category.
         if (key.startsWith("Vmomi.Event.")) {
            key = key.substring("Vmomi.Event.".length());
         }

         EventDetail eventDetail = new EventDetail();
         eventDetail.setCategory(getLocalizedMessage(
               String.format("%s.category", key), vcService));
         eventDetail.setDescription(getLocalizedMessage(
               String.format("%s.description", key), vcService));
         eventDetail.setFormatOnComputeResource(getLocalizedMessage(
               String.format("%s.formatOnComputeResource", key), vcService));
         eventDetail.setFormatOnDatacenter(getLocalizedMessage(
               String.format("%s.formatOnDatacenter", key), vcService));
         eventDetail.setFormatOnHost(getLocalizedMessage(
               String.format("%s.formatOnHost", key), vcService));
         eventDetail.setFormatOnVm(getLocalizedMessage(
               String.format("%s.formatOnVm", key), vcService));
         eventDetail.setFullFormat(getLocalizedMessage(
               String.format("%s.fullFormat", key), vcService));
         // The detail's key stays the class simple name even when the catalog key came from
         // eventTypeId.
         eventDetail.key = new TypeNameImpl(eventTypeName);

         return eventDetail;
      }
      return null;
   }

   public static EventCategory getEventCategory(Event event, VcService vcService) {
      if (event == null) {
         _logger.error("EvenUtil: event is null");
         return null;
      }

      if (vcService == null) {
         _logger.error("EvenUtil: vcService is null");
         return null;
      }

      // A null detail from getEventDetail is passed on, and the overload below then logs and
      // returns null.
      EventDetail eventDetail = getEventDetail(event, vcService);
      return getEventCategory(eventDetail, vcService);
   }

   public static EventCategory getEventCategory(
         EventDetail eventDetail, VcService vcService) {

      if (eventDetail == null) {
         _logger.error("EvenUtil: eventDetail is null");
         return null;
      }

      if (vcService == null) {
         _logger.error("EvenUtil: vcService is null");
         return null;
      }

      // Tries categories in enum order and returns the first whose localized label equals the
      // detail's category text, or null if none matches.
      for (EventCategory cat : EventCategory.values()) {
         String catLabel = getLocalizedMessage(
               String.format("event.EventDescription.EventCategory.%s.label", cat.name()),
               vcService);

         if (catLabel.equals(eventDetail.getCategory())) {
            return cat;
         }
      }

      return null;
   }

   private static String getLocalizedMessage(
         String catalogKey, VcService vcService) {

      return LocalizationUtil.getLocalizedMessage(catalogKey);
   }
}
