package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.EventsOrdering;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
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
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The EventFilterSpec data object type allows client applications to query
 * event information based on different filtering criteria, such as time,
 * username, event chain ID, event type ID, alarm, scheduled task or entity.
 */
@versionClass(version1.class)
@wsdlName("EventFilterSpec")
@data
@propertyOrder({ 
    "entity", 
    "time", 
    "userName", 
    "eventChainId", 
    "alarm", 
    "scheduledTask", 
    "disableFullMessage", 
    "category", 
    "type", 
    "tag", 
    "eventTypeId", 
    "maxCount", 
    "order" 
})
public class EventFilterSpec extends DynamicDataImpl {

    // Java serialization compares this value when reading an object back. Changing it makes
    // instances written under the old value fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 1L;

    /**
     * Which entities relative to the filtered entity are included.
     */
    @versionClass(version1.class)
    @wsdlName("EventFilterSpecRecursionOption")
    public enum RecursionOption {
        
        self,
        children,
        all
    }
    /**
     * A supported set of property values for ordering events.
     */
    @versionClass(EventsOrdering.class)
    @wsdlName("EventFilterSpecOrderBy")
    public enum OrderBy {
        
        /**
         * These constant names are the strings the order field of EventFilterSpec is meant to
         * carry, so OrderBy.createdTime.name() gives a usable order value. Renaming a constant
         * changes that string.
         */
        eventId,
        createdTime
    }
    /**
     * A description of an entity whose events are of interest to the
     * caller.
     *
     */
    @versionClass(version1.class)
    @wsdlName("EventFilterSpecByEntity")
    @data
    @propertyOrder({ 
        "entity", 
        "recursion" 
    })
    public static class ByEntity extends DynamicDataImpl {

        // This serialization version is independent of the outer class's; both must stay stable
        // for stored instances to read back.
        private static final long serialVersionUID = 1L;
        
        // Fields are public and the setters below assign them directly. Reads and writes through
        // either route see the same state, and nothing is validated on the way in.
        public ManagedObjectReference entity;
        public RecursionOption recursion;

        public ByEntity() {
        }

        // Both values are stored as given. A null entity or recursion is accepted here and only
        // shows up later, for example as "null" in toString.
        public ByEntity(ManagedObjectReference entity, RecursionOption recursion) {
            this.entity = entity;
            this.recursion = recursion;
        }

        /**
         * The entity whose events are of interest.
         */
        @managedObjectType(value="com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version1.class)
        @privilege("System.View")
        public ManagedObjectReference getEntity() {
            return this.entity;
        }

        /**
         * The entity whose events are of interest.
         */
        @managedObjectType(value="com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version1.class)
        @privilege("System.View")
        public void setEntity(ManagedObjectReference entity) {
            this.entity = entity;
        }

        /**
         * Additional entities relative to <code>entity</code> to include in
         * the event history.
         */
        @versionClass(version1.class)
        public RecursionOption getRecursion() {
            return this.recursion;
        }

        /**
         * Additional entities relative to <code>entity</code> to include in
         * the event history.
         */
        @versionClass(version1.class)
        public void setRecursion(RecursionOption recursion) {
            this.recursion = recursion;
        }

        @Override
        public String toString() {
            // This is the starting capacity only. The builder grows past 160 characters on its
            // own, so long output is never cut short.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.event.ByEntity) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints as "null". An empty array prints an opening
            // "(evdatix.DynamicProperty) [" line followed by "   ]", so the two cases stay
            // distinguishable in the output.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    // Each property is rendered through its own toString and passed to
                    // StringUtil.indent so multi-line output lines up under this object. The
                    // second argument here is true, unlike the nested-value calls further down,
                    // which pass false.
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // A comma goes after every element but the last. With three properties, commas
                    // follow the first and second only.
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("entity = ");
            if (getEntity() == null) {
                objString.append("null");
            } else {
                // The null check above keeps a missing entity printing as a bare "null" rather
                // than sending the string "null" through StringUtil.indent.
                objString.append(StringUtil.indent("" + getEntity(), false));
            }
            objString.append(",\n");
            // A null recursion is appended as "null" by StringBuilder.append(Object).
            objString.append("   ").append("recursion = ").append(this.getRecursion()).append("\n");
            objString.append('}');
            return objString.toString();
        }

    }

    /**
     * A description of the time span to examine.
     *
     */
    @versionClass(version1.class)
    @wsdlName("EventFilterSpecByTime")
    @data
    @propertyOrder({ 
        "beginTime", 
        "endTime" 
    })
    public static class ByTime extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;
        
        public Calendar beginTime;
        public Calendar endTime;

        public ByTime() {
        }

        // Both bounds are optional, so either may be null. Nothing here requires beginTime to
        // precede endTime.
        public ByTime(Calendar beginTime, Calendar endTime) {
            this.beginTime = beginTime;
            this.endTime = endTime;
        }

        /**
         * The beginning, or start time, of the period over which queried
         * events happened.
         */
        @optional
        @versionClass(version1.class)
        public Calendar getBeginTime() {
            return this.beginTime;
        }

        /**
         * The beginning, or start time, of the period over which queried
         * events happened.
         */
        @optional
        @versionClass(version1.class)
        public void setBeginTime(Calendar beginTime) {
            this.beginTime = beginTime;
        }

        /**
         * The ending time of the period over which queried events happened.
         */
        @optional
        @versionClass(version1.class)
        public Calendar getEndTime() {
            return this.endTime;
        }

        /**
         * The ending time of the period over which queried events happened.
         */
        @optional
        @versionClass(version1.class)
        public void setEndTime(Calendar endTime) {
            this.endTime = endTime;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.event.ByTime) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // Calendar values are appended with Calendar.toString, which lists the calendar's
            // internal fields rather than a formatted date. A null bound prints as "null".
            objString.append("   ").append("beginTime = ").append(this.getBeginTime()).append(",\n");
            objString.append("   ").append("endTime = ").append(this.getEndTime()).append("\n");
            objString.append('}');
            return objString.toString();
        }

    }

    /**
     * A description of the username whose events are of interest to the
     * caller.
     *
     */
    @versionClass(version1.class)
    @wsdlName("EventFilterSpecByUsername")
    @data
    @propertyOrder({ 
        "systemUser", 
        "userList" 
    })
    public static class ByUsername extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;
        
        // This is a primitive boolean, so unlike the optional Boolean fields it can never be
        // unset. A ByUsername built with the no-argument constructor carries systemUser as false.
        public boolean systemUser;
        public String[] userList;

        public ByUsername() {
        }

        // The userList array is kept by reference, so changing the caller's array later changes
        // this filter.
        public ByUsername(boolean systemUser, String[] userList) {
            this.systemUser = systemUser;
            this.userList = userList;
        }

        /**
         * Whether to select system generated events.
         */
        @versionClass(version1.class)
        public boolean isSystemUser() {
            return this.systemUser;
        }

        /**
         * Whether to select system generated events.
         */
        @versionClass(version1.class)
        public void setSystemUser(boolean systemUser) {
            this.systemUser = systemUser;
        }

        /**
         * The set of user log-in ids whose events are of interest.
         */
        @map
        @optional
        @versionClass(version1.class)
        public String[] getUserList() {
            return this.userList;
        }

        /**
         * The set of user log-in ids whose events are of interest.
         */
        @map
        @optional
        @versionClass(version1.class)
        public void setUserList(String[] userList) {
            this.userList = userList;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.event.ByUsername) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("systemUser = ").append(this.isSystemUser()).append(",\n");
            objString.append("   ").append("userList = ");
            if (getUserList() == null) {
                objString.append("null");
            } else {
                objString.append("(STRING) [\n");
                for (int i = 0; i < getUserList().length; i++) {
                    // Names are appended as they are, without quotes. A null element prints as
                    // "null", and a name containing a comma cannot be told apart from two names.
                    objString.append("      ").append(getUserList()[i]);
                    if (i < getUserList().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append("\n");
            objString.append('}');
            return objString.toString();
        }

    }

    /** Filter specification by entity and possibly recursion. */
    public ByEntity entity;
    /** The time period for the events we are interested in. */
    public ByTime time;
    /** The username whose event information we are interested in. */
    public ByUsername userName;
    /** The event chain ID of the events we are interested in. */
    public Integer eventChainId;
    /**
     * The alarm whose triggered events we are interested in.
     */
    public ManagedObjectReference alarm;
    /**
     * The scheduled task whose events we are interested in.
     */
    public ManagedObjectReference scheduledTask;
    /**
     * If set, do not return human-readable descriptions for
     * events.
     * 
     */
    public Boolean disableFullMessage;
    /**
     * The set of category values of the events we are interested in.
     */
    public String[] category;
    /**
     * The set of managed object entity types (Folder,
     * ComputeResource, VirtualMachine, etc.) of events to query for.
     * @deprecated Replaced by {@link EventFilterSpec#tag} and
     * {@link EventFilterSpec#eventTypeId}
     * @see EventFilterSpec#tag
     * @see EventFilterSpec#eventTypeId
     */
    public TypeName[] type;
    /**
     * The set of EventEx tags of the events we are interested in.
     * 
     * @version version5
     */
    public String[] tag;
    /**
     * The set of EventEx eventTypeId values of the events we are
     * interested in.
     * 
     * @version version5
     */
    public String[] eventTypeId;
    /**
     * Maximum number of events to be returned by the collector.
     * 
     * @version version11
     */
    public Integer maxCount;
    /**
     * Order for event retrieval, one of the {@link OrderBy} values.
     */
    public String order;

    public EventFilterSpec() {
    }

    public EventFilterSpec(ByEntity entity, ByTime time, ByUsername userName, Integer eventChainId, ManagedObjectReference alarm, ManagedObjectReference scheduledTask, Boolean disableFullMessage, String[] category, TypeName[] type, String[] tag, String[] eventTypeId, Integer maxCount, String order) {
        // Every argument, arrays included, is stored by reference with no copy and no null check.
        // Changing a passed array afterwards changes this spec.
        this.entity = entity;
        this.time = time;
        this.userName = userName;
        this.eventChainId = eventChainId;
        this.alarm = alarm;
        this.scheduledTask = scheduledTask;
        this.disableFullMessage = disableFullMessage;
        this.category = category;
        this.type = type;
        this.tag = tag;
        this.eventTypeId = eventTypeId;
        // Null leaves the count unset. There is no range check here, so zero or a negative number
        // is stored as given.
        this.maxCount = maxCount;
        // The order is kept as a plain String, not an OrderBy. Nothing here checks it, so any
        // text, including a misspelled name, is stored as given.
        this.order = order;
    }

    /**
     * Filter specification by entity and possibly recursion.
     * 
     */
    @optional
    @versionClass(version1.class)
    public ByEntity getEntity() {
        return this.entity;
    }

    /**
     * Filter specification by entity and possibly recursion.
     * 
     */
    @optional
    @versionClass(version1.class)
    public void setEntity(ByEntity entity) {
        // This replaces the whole ByEntity with the caller's instance, not a copy. Later changes
        // made through the caller's reference also show here.
        this.entity = entity;
    }

    /**
     * The time period for the events we are interested in.
     * 
     */
    @optional
    @versionClass(version1.class)
    public ByTime getTime() {
        return this.time;
    }

    /**
     * The time period for the events we are interested in.
     * 
     */
    @optional
    @versionClass(version1.class)
    public void setTime(ByTime time) {
        this.time = time;
    }

    /**
     * The username whose event information we are interested in.
     * 
     */
    @optional
    @versionClass(version1.class)
    public ByUsername getUserName() {
        return this.userName;
    }

    /**
     * The username whose event information we are interested in.
     * 
     */
    @optional
    @versionClass(version1.class)
    public void setUserName(ByUsername userName) {
        this.userName = userName;
    }

    /**
     * The event chain ID of the events we are interested in.
     */
    @optional
    @versionClass(version1.class)
    public Integer getEventChainId() {
        return this.eventChainId;
    }

    /**
     * The event chain ID of the events we are interested in.
     */
    @optional
    @versionClass(version1.class)
    public void setEventChainId(Integer eventChainId) {
        this.eventChainId = eventChainId;
    }

    /**
     * The alarm whose triggered events we are interested in.
     */
    @managedObjectType(value="com.vmware.vim.binding.vim.alarm.Alarm")
    @optional
    @versionClass(version1.class)
    public ManagedObjectReference getAlarm() {
        return this.alarm;
    }

    /**
     * The alarm whose triggered events we are interested in.
     */
    @managedObjectType(value="com.vmware.vim.binding.vim.alarm.Alarm")
    @optional
    @versionClass(version1.class)
    public void setAlarm(ManagedObjectReference alarm) {
        this.alarm = alarm;
    }

    /**
     * The scheduled task whose events we are interested in.
     */
    @managedObjectType(value="com.vmware.vim.binding.vim.scheduler.ScheduledTask")
    @optional
    @versionClass(version1.class)
    public ManagedObjectReference getScheduledTask() {
        return this.scheduledTask;
    }

    /**
     * The scheduled task whose events we are interested in.
     */
    @managedObjectType(value="com.vmware.vim.binding.vim.scheduler.ScheduledTask")
    @optional
    @versionClass(version1.class)
    public void setScheduledTask(ManagedObjectReference scheduledTask) {
        this.scheduledTask = scheduledTask;
    }

    /**
     * If set, do not return human-readable descriptions for
     * events.
     * 
     */
    @optional
    @versionClass(version1.class)
    @Deprecated
    public Boolean isDisableFullMessage() {
        // Deprecated twin of getDisableFullMessage that reads the same field. toString still calls
        // this one, so removing it means switching that call to the getter.
        return this.disableFullMessage;
    }

    /**
     * If set, do not return human-readable descriptions for
     * events.
     * 
     */
    @optional
    @versionClass(version1.class)
    public Boolean getDisableFullMessage() {
        return this.disableFullMessage;
    }

    /**
     * If set, do not return human-readable descriptions for
     * events.
     * 
     */
    @optional
    @versionClass(version1.class)
    public void setDisableFullMessage(Boolean disableFullMessage) {
        this.disableFullMessage = disableFullMessage;
    }

    /**
     * The set of category values of the events we are interested in.
     */
    @map
    @optional
    @versionClass(version1.class)
    public String[] getCategory() {
        return this.category;
    }

    /**
     * The set of category values of the events we are interested in.
     */
    @map
    @optional
    @versionClass(version1.class)
    public void setCategory(String[] category) {
        this.category = category;
    }

    /**
     * The set of managed object entity types (Folder,
     * ComputeResource, VirtualMachine, etc.) of events to query for.
     * @deprecated Replaced by {@link EventFilterSpec#tag} and
     * {@link EventFilterSpec#eventTypeId}
     * @see EventFilterSpec#tag
     * @see EventFilterSpec#eventTypeId
     */
    @list
    @optional
    @versionClass(version1.class)
    @Deprecated
    public TypeName[] getType() {
        return this.type;
    }

    /**
     * The set of managed object entity types (Folder,
     * ComputeResource, VirtualMachine, etc.) of events to query for.
     * @deprecated Replaced by {@link EventFilterSpec#tag} and
     * {@link EventFilterSpec#eventTypeId}
     * @see EventFilterSpec#tag
     * @see EventFilterSpec#eventTypeId
     */
    @list
    @optional
    @versionClass(version1.class)
    @Deprecated
    public void setType(TypeName[] type) {
        this.type = type;
    }

    /**
     * The set of EventEx tags of the events we are interested in.
     * 
     * @version version5
     */
    @map
    @optional
    @versionClass(version5.class)
    public String[] getTag() {
        return this.tag;
    }

    /**
     * The set of EventEx tags of the events we are interested in.
     * 
     * @version version5
     */
    @map
    @optional
    @versionClass(version5.class)
    public void setTag(String[] tag) {
        this.tag = tag;
    }

    /**
     * The set of EventEx eventTypeId values of the events we are
     * interested in.
     * 
     * @version version5
     */
    @map
    @optional
    @versionClass(version5.class)
    public String[] getEventTypeId() {
        return this.eventTypeId;
    }

    /**
     * The set of EventEx eventTypeId values of the events we are
     * interested in.
     * 
     * @version version5
     */
    @map
    @optional
    @versionClass(version5.class)
    public void setEventTypeId(String[] eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    /**
     * Maximum number of events to be returned by the collector.
     * 
     * @version version11
     */
    @optional
    @versionClass(version11.class)
    public Integer getMaxCount() {
        return this.maxCount;
    }

    /**
     * Maximum number of events to be returned by the collector.
     * 
     * @version version11
     */
    @optional
    @versionClass(version11.class)
    public void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Order for event retrieval, one of the {@link OrderBy} values.
     */
    @optional
    @versionClass(EventsOrdering.class)
    public String getOrder() {
        return this.order;
    }

    /**
     * Order for event retrieval, one of the {@link OrderBy} values.
     */
    @optional
    @versionClass(EventsOrdering.class)
    public void setOrder(String order) {
        this.order = order;
    }

    @Override
    public String toString() {
        // This object prints thirteen properties plus nested values, so it starts with a larger
        // capacity. As with the nested types, the number only sizes the first allocation.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.EventFilterSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("entity = ");
        if (getEntity() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getEntity(), false));
        }
        // Each field line ends with ",\n" except the last one, order, which ends with "\n" before
        // the closing brace.
        objString.append(",\n");
        objString.append("   ").append("time = ");
        if (getTime() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getTime(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("userName = ");
        if (getUserName() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getUserName(), false));
        }
        objString.append(",\n");
        // eventChainId is an Integer, so an unset chain prints as "null" rather than 0.
        objString.append("   ").append("eventChainId = ").append(this.getEventChainId()).append(",\n");
        objString.append("   ").append("alarm = ");
        if (getAlarm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getAlarm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("scheduledTask = ");
        if (getScheduledTask() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getScheduledTask(), false));
        }
        objString.append(",\n");
        // This goes through the deprecated isDisableFullMessage. The value is a Boolean, so an
        // unset flag prints as "null", not false.
        objString.append("   ").append("disableFullMessage = ").append(this.isDisableFullMessage()).append(",\n");
        objString.append("   ").append("category = ");
        if (getCategory() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getCategory().length; i++) {
                // This follows the same unquoted listing as userList: elements go out raw, one per
                // line, with a comma after all but the last.
                objString.append("      ").append(getCategory()[i]);
                if (i < getCategory().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("type = ");
        if (getType() == null) {
            objString.append("null");
        } else {
            objString.append("(TYPENAME) [\n");
            for (int i = 0; i < getType().length; i++) {
                // TypeName values print through their own toString, in array order.
                objString.append("      ").append(getType()[i]);
                if (i < getType().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("tag = ");
        if (getTag() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getTag().length; i++) {
                objString.append("      ").append(getTag()[i]);
                if (i < getTag().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("eventTypeId = ");
        if (getEventTypeId() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getEventTypeId().length; i++) {
                objString.append("      ").append(getEventTypeId()[i]);
                if (i < getEventTypeId().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // maxCount prints the same way: null when unset, otherwise the stored number, even if it
        // is zero or negative.
        objString.append("   ").append("maxCount = ").append(this.getMaxCount()).append(",\n");
        objString.append("   ").append("order = ").append(this.getOrder()).append("\n");
        objString.append('}');
        return objString.toString();
    }

}
