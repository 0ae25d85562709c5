package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.fault.InvalidEvent;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The event manager provides methods to query the event history in the server
 * and create event collectors.
 */
@fullyQualifiedEvdatixName("vim.event.EventManager")
@managed
@versionClass(version1.class)
@wsdlName("EventManager")
public interface EventManager extends ManagedObject {

    /**
     * Gets the <code>latestEvent</code> property.
     *
     * @return the <code>latestEvent</code> property
     */
    @name("latestEvent")
    Event getLatestEvent();

    /**
     * Gets the <code>latestEvent</code> property.
     *
     * @param latestEventFuture
     *            Callback to receive the result of the operation, the <code>latestEvent</code>
     *            property
     */
    @readonly
    @name("latestEvent")
    @privilege("System.View")
    @versionClass(version1.class)
    @optional
    void getLatestEvent(@optional Future<Event> latestEventFuture);

    /**
     * Gets the <code>maxCollector</code> property.
     *
     * @return the <code>maxCollector</code> property
     */
    @name("maxCollector")
    int getMaxCollector();

    /**
     * Gets the <code>maxCollector</code> property.
     *
     * @param maxCollectorFuture
     *            Callback to receive the result of the operation, the <code>maxCollector</code>
     *            property
     */
    @readonly
    @name("maxCollector")
    @privilege("System.View")
    @versionClass(version1.class)
    void getMaxCollector(Future<Integer> maxCollectorFuture);

    /**
     * Gets the <code>description</code> property.
     *
     * @return the <code>description</code> property
     */
    @name("description")
    EventDescription getDescription();

    /**
     * Gets the <code>description</code> property.
     *
     * @param descriptionFuture
     *            Callback to receive the result of the operation, the <code>description</code>
     *            property
     */
    @readonly
    @name("description")
    @privilege("System.View")
    @versionClass(version1.class)
    void getDescription(Future<EventDescription> descriptionFuture);

    /**
     * Creates a history collector to retrieve events matching the given filter.
     * @param filter
     * @return A reference to the newly created EventHistoryCollector managed object.
     * @throws InvalidState
     */
    @wsdlName("CreateCollectorForEvents")
    @managedObjectType("com.vmware.vim.binding.vim.event.EventHistoryCollector")
    ManagedObjectReference createCollector(EventFilterSpec filter)
        throws InvalidState;

    /**
     * Creates a history collector to retrieve events matching the given filter.
     * @param filter
     * @param returnvalFuture
     *            Callback to receive the result of the operation, the returnval
     *            property
     */
    @versionClass(version1.class)
    @wsdlName("CreateCollectorForEvents")
    @privilege("System.View")
    @faults("InvalidState")
    void createCollector(@name("filter") @versionClass(version1.class) EventFilterSpec filter,
            @managedObjectType("com.vmware.vim.binding.vim.event.EventHistoryCollector") Future<ManagedObjectReference> returnvalFuture);

    /**
     * Logs a user event bound to a managed entity.
     * @param entity The managed entity the event is bound to
     * @param msg A chunk of text that describes the event.
     */
    @wsdlName("LogUserEvent")
    void logUserEvent(ManagedObjectReference entity, String msg);

    /**
     * Logs a user event bound to a managed entity.
     * @param entity The managed entity the event is bound to
     * @param msg A chunk of text that describes the event.
     * @param returnvalFuture
     *            Callback to receive the result or fault of the operation.
     */
    @versionClass(version1.class)
    @wsdlName("LogUserEvent")
    void logUserEvent(
            @name("entity")
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            @privilege("Global.LogEvent")
            ManagedObjectReference entity,
            @name("msg")
            @versionClass(version1.class)
            String msg, Future<Void> returnvalFuture);

    /**
     * Returns the events matching the given EventFilterSpec.
     *
     * @param filter Filter specification.
     * @return The matched events.
     */
    @wsdlName("QueryEvents")
    @optional
    Event[] QueryEvent(EventFilterSpec filter);

    /**
     * Returns the events matching the given EventFilterSpec.
     *
     * @param filter Filter specification.
     * @param returnvalFuture
     *            Callback to receive the result of the operation, the returnval
     *            property
     */
    @versionClass(version1.class)
    @wsdlName("QueryEvents")
    @privilege("System.View")
    @map
    void QueryEvent(@name("filter") @versionClass(version1.class) EventFilterSpec filter,
            @optional @map Future<Event[]> returnvalFuture);

    /**
     * Returns the events with the given identifiers.
     *
     * @param eventIds A list of event identifiers.
     * @return A list of events associated with the ids specified in eventIds
     */
    @wsdlName("QueryEventsById")
    @optional
    Event[] queryEventsById(int[] eventIds);

    /**
     * Returns the events with the given identifiers.
     *
     * @param eventIds A list of event identifiers.
     * @param returnvalFuture
     *            Callback to receive the result of the operation, the returnval
     *            property
     */
    @versionClass(version7.class)
    @wsdlName("QueryEventsById")
    @privilege("System.View")
    @internal
    @map
    void queryEventsById(@name("eventIds") @versionClass(version7.class) @map int[] eventIds,
            @optional @map Future<Event[]> returnvalFuture);

    /**
     * Posts an event into the event stream.
     * @param eventToPost The event to post.
     * @param taskInfo optional task the event is associated with
     * @throws InvalidEvent
     */
    @wsdlName("PostEvent")
    void postEvent(Event eventToPost, TaskInfo taskInfo)
        throws InvalidEvent;

    /**
     * Posts an event into the event stream.
     * @param eventToPost The event to post.
     * @param taskInfo optional task the event is associated with
     * @param __future__
     *            Callback to receive the result or fault of the operation.
     */
    @versionClass(version2.class)
    @wsdlName("PostEvent")
    @privilege("Global.LogEvent")
    @faults("InvalidEvent")
    void postEvent(@name("eventToPost") @versionClass(version2.class) Event eventToPost,
            @name("taskInfo") @versionClass(version2.class) @optional TaskInfo taskInfo, Future<Void> __future__);

    /**
     * Returns the last events matching the given filter.
     * @param filter Filter specification.
     * @return The last few events
     */
    @wsdlName("QueryLastEvent")
    @optional
    Event[] queryLastEvent(LastEventFilterSpec filter);

    /**
     * Returns the last events matching the given filter.
     * @param filter Filter specification.
     * @param returnvalFuture
     *            Callback to receive the result of the operation, the returnval
     *            property
     */
    @versionClass(version5.class)
    @wsdlName("QueryLastEvent")
    @privilege("System.View")
    @internal
    @map
    void queryLastEvent(@name("filter") @versionClass(version5.class) LastEventFilterSpec filter,
            @optional @map Future<Event[]> returnvalFuture);

    /**
     * Returns the EventArgDesc's associated with a given event type.
     * @param eventTypeId Type Id of the event
     * @return array of EventArgDesc
     */
    @wsdlName("RetrieveArgumentDescription")
    @optional
    EventDescription.EventArgDesc[] retrieveArgumentDescription(String eventTypeId);

    /**
     * Returns the EventArgDesc's associated with a given event type.
     * @param eventTypeId Type Id of the event
     * @param returnvalFuture
     *            Callback to receive the result of the operation, the returnval
     *            property
     */
    @versionClass(version5.class)
    @wsdlName("RetrieveArgumentDescription")
    @privilege("System.View")
    @list
    void retrieveArgumentDescription(@name("eventTypeId") @versionClass(version5.class) String eventTypeId,
            @optional @list Future<EventDescription.EventArgDesc[]> returnvalFuture);
}
