/*
 * Declares a managed object on the host that controls event monitoring and returns collected
 * events as strings. Every operation comes as an asynchronous form taking a Future named _this and
 * a blocking form that shares its wsdlName. All operations are annotated with the System.Read
 * privilege, and none declares a fault. The operations come in matching groups, such as start and
 * stop of monitoring; set, query and clear of the event queue full status; and set and read of the
 * collection flag.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@internal()
@managed()
@versionClass(version15.class)
@fullyQualifiedEvdatixName("vim.host.VsanHostEventsProcessor")
@wsdlName("VsanHostEventsProcessor")
public interface VsanHostEventsProcessor extends
   ManagedObject
{
   /**
    * Stop and start take no arguments and return nothing; their async forms complete a
    * Future<Void>.
    */
   @versionClass(version15.class)
   @internal()
   @privilege("System.Read")
   @wsdlName("VsanAnalyticsStopEventMonitoring")
   void stopEventMonitoring(
      Future<Void> _this);

   @wsdlName("VsanAnalyticsStopEventMonitoring")
   void stopEventMonitoring();

   /**
    * The snapshot type is optional, so null may be passed. The snapshot comes back as a String,
    * through a Future<String> in the async form.
    */
   @versionClass(version15.class)
   @internal()
   @privilege("System.Read")
   @wsdlName("VsanAnalyticsCollectHostEventsSnapshot")
   void collectHostEventsSnapshot(
      @name("snapshotType")
      @versionClass(version15.class)
      @optional()

      java.lang.String snapshotType,
      Future<java.lang.String> _this);

   @wsdlName("VsanAnalyticsCollectHostEventsSnapshot")
   java.lang.String collectHostEventsSnapshot(

      java.lang.String snapshotType);

   /**
    * The overflow count is boxed as Integer in the async Future but is a primitive int in the
    * blocking form, so the blocking result is never null.
    */
   @versionClass(version15.class)
   @internal()
   @privilege("System.Read")
   @wsdlName("VsanAnalyticsGetEventsOverFlowCount")
   void getEventsOverFlowCount(
      Future<java.lang.Integer> _this);

   @wsdlName("VsanAnalyticsGetEventsOverFlowCount")
   int getEventsOverFlowCount();

   /**
    * Setting the queue full status takes no value; isEventQueueFull reads that status back and
    * clearEventQueueFullStatus resets it.
    */
   @versionClass(version15.class)
   @internal()
   @privilege("System.Read")
   @wsdlName("VsanAnalyticsSetEventQueueFullStatus")
   void setEventQueueFullStatus(
      Future<Void> _this);

   @wsdlName("VsanAnalyticsSetEventQueueFullStatus")
   void setEventQueueFullStatus();

   /**
    * The collection flag is a required primitive boolean, so it must be true or false;
    * getVcCollectionFlag reads it back.
    */
   @versionClass(version15.class)
   @internal()
   @privilege("System.Read")
   @wsdlName("VsanAnalyticsSetVcCollectionFlag")
   void setVcCollectionFlag(
      @name("vcCollectionEnabled")
      @versionClass(version15.class)

      boolean vcCollectionEnabled,
      Future<Void> _this);

   @wsdlName("VsanAnalyticsSetVcCollectionFlag")
   void setVcCollectionFlag(

      boolean vcCollectionEnabled);

   @versionClass(version15.class)
   @internal()
   @privilege("System.Read")
   @wsdlName("VsanAnalyticsStartEventMonitoring")
   void startEventMonitoring(
      Future<Void> _this);

   @wsdlName("VsanAnalyticsStartEventMonitoring")
   void startEventMonitoring();

   @versionClass(version15.class)
   @internal()
   @privilege("System.Read")
   @wsdlName("VsanAnalyticsIsEventQueueFull")
   void isEventQueueFull(
      Future<java.lang.Boolean> _this);

   @wsdlName("VsanAnalyticsIsEventQueueFull")
   boolean isEventQueueFull();

   @versionClass(version15.class)
   @internal()
   @privilege("System.Read")
   @wsdlName("VsanAnalyticsClearEventQueueFullStatus")
   void clearEventQueueFullStatus(
      Future<Void> _this);

   @wsdlName("VsanAnalyticsClearEventQueueFullStatus")
   void clearEventQueueFullStatus();

   @versionClass(version15.class)
   @internal()
   @privilege("System.Read")
   @wsdlName("VsanAnalyticsGetVcCollectionFlag")
   void getVcCollectionFlag(
      Future<java.lang.Boolean> _this);

   @wsdlName("VsanAnalyticsGetVcCollectionFlag")
   boolean getVcCollectionFlag();

   /**
    * The Java name collectEvents maps to the wire name VsanAnalyticsCollectHostEvents, which
    * differs from it by more than the VsanAnalytics prefix the other operations add; the events
    * come back as one String.
    */
   @versionClass(version15.class)
   @internal()
   @privilege("System.Read")
   @wsdlName("VsanAnalyticsCollectHostEvents")
   void collectEvents(
      Future<java.lang.String> _this);

   @wsdlName("VsanAnalyticsCollectHostEvents")
   java.lang.String collectEvents();
}
