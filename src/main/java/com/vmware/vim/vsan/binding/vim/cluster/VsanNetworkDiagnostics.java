package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

import java.util.Calendar;

/**
 * The VsanNetworkDiagnostics data object is class of vsan network diagnostics
 * event in vc
 * 
 */
@versionClass(version16.class)
@wsdlName("VsanNetworkDiagnostics")
@data
@propertyOrder({ "host", "eventTypeId", "severity", "createdTime", "arguments" })
public interface VsanNetworkDiagnostics extends DynamicData {

   /**
    * host where diagnostics event happens
    *
    * @return the field's value
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version16.class)
   ManagedObjectReference getHost();

   /**
    * 
    * @param host the field's value to set
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version16.class)
   void setHost(ManagedObjectReference host);

   /**
    * ID of the event
    *
    *
    * @return the field's value
    */
   @versionClass(version16.class)
   String getEventTypeId();

   /**
    * 
    * @param eventTypeId the field's value to set
    */
   @versionClass(version16.class)
   void setEventTypeId(String eventTypeId);

   /**
    * Severity of the message (info, warning, etc)
    *
    *
    * @return the field's value
    */
   @versionClass(version16.class)
   String getSeverity();

   /**
    * 
    * @param severity the field's value to set
    */
   @versionClass(version16.class)
   void setSeverity(String severity);

   /**
    * event time
    *
    *
    * @return the field's value
    */
   @versionClass(version16.class)
   Calendar getCreatedTime();

   /**
    * 
    * @param createdTime the field's value to set
    */
   @versionClass(version16.class)
   void setCreatedTime(Calendar createdTime);

   /**
    * Map of arguments for the event.
    *
    *
    * @return the field's value
    */
   @map
   @optional
   @versionClass(version16.class)
   KeyAnyValue[] getArguments();

   /**
    * 
    * @param arguments the field's value to set
    */
   @map
   @optional
   @versionClass(version16.class)
   void setArguments(KeyAnyValue[] arguments);

}
