package com.vmware.opsmgmt.client.alarms;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * Spec for AlarmDefinitionInfo extension's information() method.
 */
@data
public class AlarmDefInfoSpec extends DataObjectImpl {
   /**
    * Fixed serialization id; changing it breaks deserialization of streams written with this
    * value. getEvents is a primitive, so a spec that never sets it requests no event info.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The defined alarm whose info is required.
    */
   public ManagedObjectReference alarm;
   /**
    * Metric counters required for the alarm.
    */
   public String[] counters;
   /**
    * Types of collectors whose information is requested, e.g. "performance"
    * and "event".
    */
   public String[] serverCollections;
   /**
    * Property filter on the managed object type for which collector
    * information is returned.
    */
   public String moType;
   /**
    * Whether the event info is required.
    */
   public boolean getEvents;
}
