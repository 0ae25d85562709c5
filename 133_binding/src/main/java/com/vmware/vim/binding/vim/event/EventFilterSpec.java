/*
 * Declares an event-filter data contract as interfaces only: the top-level spec holds optional
 * criteria (entity, time window, user, chain id, alarm and scheduled-task references, categories,
 * types, tags, event type ids, a maximum count and an order). The entity, time and user criteria
 * are grouped into the nested ByEntity, ByTime and ByUsername types, which a caller builds
 * separately and attaches through setEntity, setTime and setUserName. Two nested enums give the
 * recursion scope and the ordering values. Each property is a getter/setter pair tagged with a
 * versionClass.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The propertyOrder list names 13 properties, one per getter/setter pair below, and the pairs are
 * declared in that same order; a new property needs its name added to the list as well.
 */
@versionClass(version2.class)
@wsdlName("EventFilterSpec")
@data
@propertyOrder(value = {"entity","time","userName","eventChainId","alarm","scheduledTask","disableFullMessage","category","type","tag","eventTypeId","maxCount","order"})
public interface EventFilterSpec extends DynamicData
{

    // Every top-level property is marked optional and uses a reference type, so null is a value
    // each getter can return.
    @optional
    @versionClass(version2.class)
    ByEntity getEntity();

    @optional
    @versionClass(version2.class)
    void setEntity( ByEntity entity );

    @optional
    @versionClass(version2.class)
    ByTime getTime();

    @optional
    @versionClass(version2.class)
    void setTime( ByTime time );

    @optional
    @versionClass(version2.class)
    ByUsername getUserName();

    @optional
    @versionClass(version2.class)
    void setUserName( ByUsername userName );

    // The chain id is a boxed Integer rather than an int, so it can hold null like the other
    // optional fields.
    @optional
    @versionClass(version2.class)
    Integer getEventChainId();

    @optional
    @versionClass(version2.class)
    void setEventChainId( Integer eventChainId );

    // Alarm and scheduled task are both held as a plain ManagedObjectReference; only the
    // annotation string states which class the reference is meant to point at.
    @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
    @optional
    @versionClass(version2.class)
    ManagedObjectReference getAlarm();

    @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
    @optional
    @versionClass(version2.class)
    void setAlarm( ManagedObjectReference alarm );

    @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
    @optional
    @versionClass(version2.class)
    ManagedObjectReference getScheduledTask();

    @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
    @optional
    @versionClass(version2.class)
    void setScheduledTask( ManagedObjectReference scheduledTask );

    // isDisableFullMessage and getDisableFullMessage both return Boolean for the one property, and
    // a single setter serves both; the is-form is the deprecated one.
    @optional
    @versionClass(version2.class)
    @Deprecated
    Boolean isDisableFullMessage();

    @optional
    @versionClass(version2.class)
    Boolean getDisableFullMessage();

    @optional
    @versionClass(version2.class)
    void setDisableFullMessage( Boolean disableFullMessage );

    // Category, tag and eventTypeId are String arrays marked map, while type below is a TypeName
    // array marked list and deprecated.
    @map
    @optional
    @versionClass(version2.class)
    String[] getCategory();

    @map
    @optional
    @versionClass(version2.class)
    void setCategory( String[] category );

    @list
    @optional
    @versionClass(version2.class)
    @Deprecated
    TypeName[] getType();

    @list
    @optional
    @versionClass(version2.class)
    @Deprecated
    void setType( TypeName[] type );

    // Tag and eventTypeId carry version5, maxCount version11 and order unstable, while every
    // earlier property is version2; these later ones also sit at the end of the propertyOrder
    // list.
    @map
    @optional
    @versionClass(version5.class)
    String[] getTag();

    @map
    @optional
    @versionClass(version5.class)
    void setTag( String[] tag );

    @map
    @optional
    @versionClass(version5.class)
    String[] getEventTypeId();

    @map
    @optional
    @versionClass(version5.class)
    void setEventTypeId( String[] eventTypeId );

    @optional
    @versionClass(version11.class)
    Integer getMaxCount();

    @optional
    @versionClass(version11.class)
    void setMaxCount( Integer maxCount );

    // Order is a plain String, not the OrderBy enum below; nothing in this interface converts
    // between the two.
    @optional
    @versionClass(unstable.class)
    String getOrder();

    @optional
    @versionClass(unstable.class)
    void setOrder( String order );

    // In ByUsername, systemUser is a primitive boolean without the optional mark, so it can never
    // be null, unlike the optional userList array.
    @versionClass(version2.class)
    @wsdlName("EventFilterSpecByUsername")
    @data
    @propertyOrder(value = {"systemUser","userList"})
    public interface ByUsername extends DynamicData
    {

        @versionClass(version2.class)
        boolean isSystemUser();

        @versionClass(version2.class)
        void setSystemUser( boolean systemUser );

        @map
        @optional
        @versionClass(version2.class)
        String[] getUserList();

        @map
        @optional
        @versionClass(version2.class)
        void setUserList( String[] userList );

    }

    // Both bounds of ByTime are optional Calendar values, so either one can be null on its own.
    @versionClass(version2.class)
    @wsdlName("EventFilterSpecByTime")
    @data
    @propertyOrder(value = {"beginTime","endTime"})
    public interface ByTime extends DynamicData
    {

        @optional
        @versionClass(version2.class)
        Calendar getBeginTime();

        @optional
        @versionClass(version2.class)
        void setBeginTime( Calendar beginTime );

        @optional
        @versionClass(version2.class)
        Calendar getEndTime();

        @optional
        @versionClass(version2.class)
        void setEndTime( Calendar endTime );

    }

    // Neither property of ByEntity is optional, and the entity getter and setter both carry the
    // System.View privilege annotation.
    @versionClass(version2.class)
    @wsdlName("EventFilterSpecByEntity")
    @data
    @propertyOrder(value = {"entity","recursion"})
    public interface ByEntity extends DynamicData
    {

        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version2.class)
        @privilege("System.View")
        ManagedObjectReference getEntity();

        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version2.class)
        @privilege("System.View")
        void setEntity( ManagedObjectReference entity );

        @versionClass(version2.class)
        RecursionOption getRecursion();

        @versionClass(version2.class)
        void setRecursion( RecursionOption recursion );

    }

    // Declaration order fixes the ordinals: self is 0, children 1 and all 2, so reordering the
    // constants changes any ordinal-based use.
    @versionClass(version2.class)
    @wsdlName("EventFilterSpecRecursionOption")
    public enum RecursionOption 
    {
        self, children, all;
    }

    // OrderBy shares the unstable version class with the order property above.
    @versionClass(unstable.class)
    @wsdlName("EventFilterSpecOrderBy")
    public enum OrderBy 
    {
        eventId, createdTime;
    }

}
