/*
 * Describes a vslm lifecycle event as an event-type string plus an optional map of key-value
 * arguments, serialized in the order that propertyOrder gives. The nested enum lists the known
 * event types, but getEventType returns a plain String, so its Java type does not restrict it to
 * the enum's values.
 */
package com.vmware.vim.binding.vslm.event;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.v7_0;
import com.vmware.vim.binding.vslm.version.version1;

/**
 * Base type for vslm events.
 *
 */
@versionClass(v7_0.class)
@data
@internal
@wsdlName("VslmEvent")
@propertyOrder({
    "eventType", "arguments"
})
public interface VslmEvent extends DynamicData {

   /**
    * Types of lifecycle events on vslm entities.
    */
   @wsdlName("VslmEventType")
   @versionClass(version1.class)
   public static enum VslmEventType {
      /**
       * Event type for the point before an FCD migration.
       */
      preFcdMigrateEvent,

      /**
       * Event type for the point after an FCD migration.
       */
      postFcdMigrateEvent,
   }


   /**
    * Event type.
    */
   @versionClass(v7_0.class)
   String getEventType();

   /**
    * @see #getEventType()
    */
   @versionClass(v7_0.class)
   void setEventType(
      String value);


   /**
    * List of event arguments as key value pairs.
    */
   @map
   @optional
   @versionClass(v7_0.class)
   KeyAnyValue[] getArguments();

   /**
    * @see #getArguments()
    */
   @map
   @optional
   @versionClass(v7_0.class)
   void setArguments(
      KeyAnyValue[] value);

}
