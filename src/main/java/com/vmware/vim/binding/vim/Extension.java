/*
 * Holds the data for one extension as plain records: a top-level object with identity strings, a
 * heartbeat time, single nested records and arrays of nested records for servers, clients, tasks,
 * events, faults, privileges and resources. Every type here extends DynamicDataImpl and keeps its
 * state in public fields that the getter and setter pairs also read and write, so both routes
 * share the same values. No constructor, setter or getter validates or copies: references go in
 * and come back out unchanged, and a caller holding an array or Calendar can alter the object.
 * Each toString builds a multi-line text of name = value lines in declaration order and ends with
 * the superclass's own text.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ext.ExtendedProductInfo;
import com.vmware.vim.binding.vim.ext.ManagedEntityInfo;
import com.vmware.vim.binding.vim.ext.SolutionManagerInfo;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This data object type contains information about a plug-in.
 */
@versionClass(version2.class)
@wsdlName("Extension")
@data
@propertyOrder({"description", "key", "company", "type", "version",
                "subjectName", "server", "client", "taskList", "eventList",
                "faultList", "privilegeList", "resourceList",
                "lastHeartbeatTime", "healthInfo", "ovfConsumerInfo",
                "extendedProductInfo", "managedEntityInfo",
                "shownInSolutionManager", "solutionManagerInfo"})
public class Extension extends DynamicDataImpl {
    // Only has an effect if the class is serializable through its superclass; in that case
    // changing this number makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Shown in toString only as its class name and hexadecimal hash code, never by its contents.
    public Description       description;
    // No check for null, emptiness or uniqueness happens in this class; any such rule must be
    // enforced by the caller.
    public String            key;
    public String            company;
    public String            type;
    public String            version;
    public String            subjectName;
    // Null and a zero-length array are distinct values here; this class never replaces one with
    // the other, and it keeps the caller's own array rather than a copy.
    public ServerInfo[]      server;             // optional
    public ClientInfo[]      client;             // optional
    public TaskTypeInfo[]    taskList;           // optional
    public EventTypeInfo[]   eventList;          // optional
    public FaultTypeInfo[]   faultList;          // optional
    public PrivilegeInfo[]   privilegeList;      // optional
    public ResourceInfo[]    resourceList;       // optional
    // A Calendar is mutable and is stored by reference, so later changes a caller makes to its own
    // Calendar show up here too.
    public Calendar          lastHeartbeatTime;
    public HealthInfo        healthInfo;         // optional
    public OvfConsumerInfo   ovfConsumerInfo;    // optional
    public ExtendedProductInfo extendedProductInfo;  // optional
    public ManagedEntityInfo[] managedEntityInfo;    // optional
    // Boxed, so it has three states: null, TRUE and FALSE; unboxing a null value into a primitive
    // boolean throws NullPointerException.
    public Boolean           shownInSolutionManager;  // optional
    public SolutionManagerInfo solutionManagerInfo;  // optional

    // Leaves every field null, so an instance built this way is filled through the setters or by
    // assigning the public fields directly.
    public Extension() {
    }

    // Parameter order follows the field order and the propertyOrder list; six leading values are
    // Description and Strings, so swapping two String arguments such as company and type still
    // compiles and silently stores them in the wrong fields.
    public Extension(
            Description      description,
            String           key,
            String           company,
            String           type,
            String           version,
            String           subjectName,
            ServerInfo[]     server,
            ClientInfo[]     client,
            TaskTypeInfo[]   taskList,
            EventTypeInfo[]  eventList,
            FaultTypeInfo[]  faultList,
            PrivilegeInfo[]  privilegeList,
            ResourceInfo[]   resourceList,
            Calendar         lastHeartbeatTime,
            HealthInfo       healthInfo,
            OvfConsumerInfo  ovfConsumerInfo,
            ExtendedProductInfo extendedProductInfo,
            ManagedEntityInfo[] managedEntityInfo,
            Boolean          shownInSolutionManager,
            SolutionManagerInfo solutionManagerInfo) {
        // Plain assignments with no validation, so null is accepted for every parameter, required
        // or not.
        this.description = description;
        this.key = key;
        this.company = company;
        this.type = type;
        this.version = version;
        this.subjectName = subjectName;
        // The arrays are stored as given; altering one of them after construction also alters this
        // object's view.
        this.server = server;
        this.client = client;
        this.taskList = taskList;
        this.eventList = eventList;
        this.faultList = faultList;
        this.privilegeList = privilegeList;
        this.resourceList = resourceList;
        this.lastHeartbeatTime = lastHeartbeatTime;
        this.healthInfo = healthInfo;
        this.ovfConsumerInfo = ovfConsumerInfo;
        this.extendedProductInfo = extendedProductInfo;
        this.managedEntityInfo = managedEntityInfo;
        // Stored boxed, so a null argument stays null instead of becoming false.
        this.shownInSolutionManager = shownInSolutionManager;
        this.solutionManagerInfo = solutionManagerInfo;
    }

    /**
     * This is a Extension.ServerInfo data object type.
     * Server information is optional.
     */
    @versionClass(version2.class)
    @wsdlName("ExtensionServerInfo")
    @data
    @propertyOrder({"url", "description", "company", "type", "adminEmail",
                    "serverThumbprint"})
    public static class ServerInfo extends DynamicDataImpl {
        // Same role as the outer constant; it belongs to this nested type alone.
        private static final long serialVersionUID = 1L;

        // Printed directly in toString, so a null value appears as the text null.
        public String            url;
        public Description       description;
        public String            company;
        public String            type;
        // Printed in toString as the array's type code and identity hash, not its element strings.
        public String[]          adminEmail;
        // The only field of this type whose accessors carry the version6 marker; every other
        // accessor here carries version2.
        public String            serverThumbprint;   // optional

        public ServerInfo() {
        }

        // Argument order matches the propertyOrder list; four of the first five are Strings, so
        // swapped arguments are not caught by the compiler.
        public ServerInfo(
                String           url,
                Description      description,
                String           company,
                String           type,
                String[]         adminEmail,
                String           serverThumbprint) {
            this.url = url;
            this.description = description;
            this.company = company;
            this.type = type;
            this.adminEmail = adminEmail;
            this.serverThumbprint = serverThumbprint;
        }

        @versionClass(version2.class)
        public String getUrl() {
            // Returns the stored reference; no default is substituted when it is null.
            return this.url;
        }

        @versionClass(version2.class)
        public void setUrl(String url) {
            this.url = url;
        }

        @versionClass(version2.class)
        @localizable
        public Description getDescription() {
            return this.description;
        }

        @versionClass(version2.class)
        @localizable
        public void setDescription(Description description) {
            this.description = description;
        }

        @versionClass(version2.class)
        public String getCompany() {
            return this.company;
        }

        @versionClass(version2.class)
        public void setCompany(String company) {
            this.company = company;
        }

        @versionClass(version2.class)
        public String getType() {
            return this.type;
        }

        @versionClass(version2.class)
        public void setType(String type) {
            this.type = type;
        }

        @map
        @versionClass(version2.class)
        public String[] getAdminEmail() {
            // Returns the held array itself, so writing into it changes this object's admin
            // addresses.
            return this.adminEmail;
        }

        @map
        @versionClass(version2.class)
        public void setAdminEmail(String[] adminEmail) {
            // Keeps the caller's array; later edits to that array stay visible here.
            this.adminEmail = adminEmail;
        }

        @optional
        @versionClass(version6.class)
        public String getServerThumbprint() {
            // May return null, since nothing here ever assigns a default thumbprint.
            return this.serverThumbprint;
        }

        @optional
        @versionClass(version6.class)
        public void setServerThumbprint(String serverThumbprint) {
            this.serverThumbprint = serverThumbprint;
        }

        public String toString()
        {
            // 240 is only a starting capacity; StringBuilder grows on its own when the text is
            // longer.
            StringBuilder objString = new StringBuilder(240);

            // Fixed fully qualified name of this nested type, followed by a colon and a newline
            // before the first field.
            objString.append("com.vmware.vim.binding.vim.Extension.ServerInfo");
            objString.append(":\n");
            objString.append("url = ");
            objString.append(this.url);
            objString.append(",\n");
            objString.append("description = ");
            // The null check is needed because calling getClass on a null description would throw
            // NullPointerException.
            if (this.description == null) {
                objString.append("null");
            } else {
                objString.append(this.description.getClass().getName());
                objString.append("@");
                // The hexadecimal value comes from hashCode, so if Description overrides hashCode,
                // two equal descriptions print the same text.
                objString.append(Integer.toHexString(this.description.hashCode()));
            }
            objString.append(",\n");
            objString.append("company = ");
            objString.append(this.company);
            objString.append(",\n");
            objString.append("type = ");
            objString.append(this.type);
            objString.append(",\n");
            objString.append("adminEmail = ");
            // StringBuilder.append(Object) on an array prints the array's identity string, so the
            // individual addresses never appear in this output.
            objString.append(this.adminEmail);
            objString.append(",\n");
            objString.append("serverThumbprint = ");
            objString.append(this.serverThumbprint);
            // The last field gets no trailing comma; this line closes the field list and
            // introduces the superclass text.
            objString.append("\ninherited from ");
            // Whatever the superclass prints is appended as is, after the fields of this type.
            objString.append(super.toString());

            return objString.toString();
        }
    }

    /**
     * This is a Extension.ClientInfo data object type.
     * Client information is optional.
     */
    @versionClass(version2.class)
    @wsdlName("ExtensionClientInfo")
    @data
    @propertyOrder({"version", "description", "company", "type", "url"})
    public static class ClientInfo extends DynamicDataImpl {
        // Separate constant for this nested type; changing it has the same effect on serialized
        // forms as the outer one.
        private static final long serialVersionUID = 1L;

        public String           version;
        public Description      description;
        public String           company;
        public String           type;
        // No format check on this string; it is stored and printed exactly as given.
        public String           url;

        public ClientInfo() {
        }

        // All five arguments except description are Strings, so the compiler cannot catch
        // arguments passed in the wrong positions.
        public ClientInfo(
                String      version,
                Description description,
                String      company,
                String      type,
                String      url) {
            this.version = version;
            this.description = description;
            this.company = company;
            this.type = type;
            this.url = url;
        }

        @versionClass(version2.class)
        public String getVersion() {
            // Returns the stored value unchanged; null if it was never set.
            return this.version;
        }

        @versionClass(version2.class)
        public void setVersion(String version) {
            this.version = version;
        }

        @versionClass(version2.class)
        @localizable
        public Description getDescription() {
            return this.description;
        }

        @versionClass(version2.class)
        @localizable
        public void setDescription(Description description) {
            this.description = description;
        }

        @versionClass(version2.class)
        public String getCompany() {
            return this.company;
        }

        @versionClass(version2.class)
        public void setCompany(String company) {
            this.company = company;
        }

        @versionClass(version2.class)
        public String getType() {
            return this.type;
        }

        @versionClass(version2.class)
        public void setType(String type) {
            this.type = type;
        }

        @versionClass(version2.class)
        public String getUrl() {
            return this.url;
        }

        @versionClass(version2.class)
        public void setUrl(String url) {
            this.url = url;
        }

        public String toString()
        {
            // Starting capacity of 200 characters; longer output only costs a reallocation.
            StringBuilder objString = new StringBuilder(200);

            objString.append("com.vmware.vim.binding.vim.Extension.ClientInfo");
            objString.append(":\n");
            objString.append("version = ");
            objString.append(this.version);
            objString.append(",\n");
            objString.append("description = ");
            // Same null guard as in the server type: the description is shown by identity only,
            // and null is written as literal text.
            if (this.description == null) {
                objString.append("null");
            } else {
                objString.append(this.description.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.description.hashCode()));
            }
            objString.append(",\n");
            objString.append("company = ");
            objString.append(this.company);
            objString.append(",\n");
            objString.append("type = ");
            objString.append(this.type);
            objString.append(",\n");
            // Last field line, so no comma follows it before the inherited part.
            objString.append("url = ");
            objString.append(this.url);
            objString.append("\ninherited from ");
            objString.append(super.toString());

            return objString.toString();
        }
    }

    /**
     * This is a Extension.TaskTypeInfo data object type.
     * TaskType information is optional.
     */
    @versionClass(version2.class)
    @wsdlName("ExtensionTaskTypeInfo")
    @data
    @propertyOrder({"taskID"})
    public static class TaskTypeInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        // Single identifier string; this type holds nothing else.
        public String            taskID;

        public TaskTypeInfo() {
        }

        public TaskTypeInfo(
                String      taskID) {
            // Stored as given; no trimming, null check or format check.
            this.taskID = taskID;
        }

        @versionClass(version2.class)
        public String getTaskID() {
            return this.taskID;
        }

        @versionClass(version2.class)
        public void setTaskID(String taskID) {
            this.taskID = taskID;
        }

        // For a taskID of t1 the result is the class name, a colon, a newline, then taskID = t1,
        // then a newline and inherited from, followed by the superclass text.
        public String toString()
        {
            // 40 characters is a starting size only; the class name alone is longer, so the
            // builder grows while appending.
            StringBuilder objString = new StringBuilder(40);

            objString.append("com.vmware.vim.binding.vim.Extension.TaskTypeInfo");
            objString.append(":\n");
            objString.append("taskID = ");
            objString.append(this.taskID);
            objString.append("\ninherited from ");
            objString.append(super.toString());

            return objString.toString();
        }
    }

    /**
     * This is a Extension.EventTypeInfo data object type.
     * EventType information is optional.
     */
    @versionClass(version2.class)
    @wsdlName("ExtensionEventTypeInfo")
    @data
    @propertyOrder({"eventID", "eventTypeSchema"})
    public static class EventTypeInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public String            eventID;
        // Its accessors carry the version5 marker while eventID's carry version2; both are held in
        // the same object.
        public String            eventTypeSchema;  // optional

        public EventTypeInfo() {
        }

        public EventTypeInfo(
                String      eventID,
                String      eventTypeSchema) {
            // Either argument may be null; the constructor does not require eventTypeSchema to be
            // set together with eventID.
            this.eventID = eventID;
            this.eventTypeSchema = eventTypeSchema;
        }

        @versionClass(version2.class)
        public String getEventID() {
            return this.eventID;
        }

        @versionClass(version2.class)
        public void setEventID(String eventID) {
            this.eventID = eventID;
        }

        @optional
        @versionClass(version5.class)
        public String getEventTypeSchema() {
            // Returns null when no schema was set; nothing here fills in a default.
            return this.eventTypeSchema;
        }

        @optional
        @versionClass(version5.class)
        public void setEventTypeSchema(String eventTypeSchema) {
            this.eventTypeSchema = eventTypeSchema;
        }

        public String toString()
        {
            // The builder grows past 80 characters as needed; the number only sets the initial
            // buffer.
            StringBuilder objString = new StringBuilder(80);

            objString.append("com.vmware.vim.binding.vim.Extension.EventTypeInfo");
            objString.append(":\n");
            objString.append("eventID = ");
            objString.append(this.eventID);
            objString.append(",\n");
            objString.append("eventTypeSchema = ");
            // A null schema prints as the text null, because StringBuilder.append writes null
            // references that way.
            objString.append(this.eventTypeSchema);
            objString.append("\ninherited from ");
            objString.append(super.toString());

            return objString.toString();
        }
    }

    /**
     * This is a Extension.FaultTypeInfo data object type.
     * FaultType information is optional.
     */
    @versionClass(version2.class)
    @wsdlName("ExtensionFaultTypeInfo")
    @data
    @propertyOrder({"faultID"})
    public static class FaultTypeInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        // Single identifier string, printed in toString just as stored.
        public String            faultID;

        public FaultTypeInfo() {
        }

        public FaultTypeInfo(
                String      faultID) {
            this.faultID = faultID;
        }

        @versionClass(version2.class)
        public String getFaultID() {
            return this.faultID;
        }

        @versionClass(version2.class)
        public void setFaultID(String faultID) {
            this.faultID = faultID;
        }

        // Same layout as the task type: one field line, then the inherited part, with no comma
        // between them.
        public String toString()
        {
            StringBuilder objString = new StringBuilder(40);

            objString.append("com.vmware.vim.binding.vim.Extension.FaultTypeInfo");
            objString.append(":\n");
            objString.append("faultID = ");
            objString.append(this.faultID);
            objString.append("\ninherited from ");
            objString.append(super.toString());

            return objString.toString();
        }
    }

    /**
     * This is a Extension.PrivilegeInfo data object type.
     * Privilege information is optional.
     */
    @versionClass(version2.class)
    @wsdlName("ExtensionPrivilegeInfo")
    @data
    @propertyOrder({"privID", "privGroupName"})
    public static class PrivilegeInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        // Paired with privGroupName; this class does not check that either one is set or that they
        // match.
        public String            privID;
        public String            privGroupName;

        public PrivilegeInfo() {
        }

        // Both parameters are Strings, so passing the group name first compiles and stores it as
        // the identifier.
        public PrivilegeInfo(
                String      privID,
                String      privGroupName) {
            this.privID = privID;
            this.privGroupName = privGroupName;
        }

        @versionClass(version2.class)
        public String getPrivID() {
            return this.privID;
        }

        @versionClass(version2.class)
        public void setPrivID(String privID) {
            this.privID = privID;
        }

        @versionClass(version2.class)
        public String getPrivGroupName() {
            return this.privGroupName;
        }

        @versionClass(version2.class)
        public void setPrivGroupName(String privGroupName) {
            this.privGroupName = privGroupName;
        }

        public String toString()
        {
            StringBuilder objString = new StringBuilder(80);

            objString.append("com.vmware.vim.binding.vim.Extension.PrivilegeInfo");
            objString.append(":\n");
            objString.append("privID = ");
            objString.append(this.privID);
            objString.append(",\n");
            objString.append("privGroupName = ");
            objString.append(this.privGroupName);
            objString.append("\ninherited from ");
            objString.append(super.toString());

            return objString.toString();
        }
    }

    /**
     * This is a Extension.ResourceInfo data object type.
     * Resource information is optional.
     */
    @versionClass(version2.class)
    @wsdlName("ExtensionResourceInfo")
    @data
    @propertyOrder({"locale", "module", "data"})
    public static class ResourceInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        // Stored and printed exactly as given; no format or validity check on the locale text.
        public String            locale;
        public String            module;
        // An array of KeyValue entries; duplicate keys are not detected, and the order is simply
        // the array order.
        public KeyValue[]        data;

        public ResourceInfo() {
        }

        public ResourceInfo(
                String      locale,
                String      module,
                KeyValue[]  data) {
            // The data array is kept by reference, not copied.
            this.locale = locale;
            this.module = module;
            this.data = data;
        }

        @versionClass(version2.class)
        public String getLocale() {
            return this.locale;
        }

        @versionClass(version2.class)
        public void setLocale(String locale) {
            this.locale = locale;
        }

        @versionClass(version2.class)
        public String getModule() {
            return this.module;
        }

        @versionClass(version2.class)
        public void setModule(String module) {
            this.module = module;
        }

        @map
        @versionClass(version2.class)
        public KeyValue[] getData() {
            // Returns the held array, so element changes made through it alter this resource
            // record.
            return this.data;
        }

        @map
        @versionClass(version2.class)
        public void setData(KeyValue[] data) {
            this.data = data;
        }

        public String toString()
        {
            // 120 is only the initial capacity of the buffer.
            StringBuilder objString = new StringBuilder(120);

            objString.append("com.vmware.vim.binding.vim.Extension.ResourceInfo");
            objString.append(":\n");
            objString.append("locale = ");
            objString.append(this.locale);
            objString.append(",\n");
            objString.append("module = ");
            objString.append(this.module);
            objString.append(",\n");
            objString.append("data = ");
            // Prints the array's identity string, not the key/value pairs inside it.
            objString.append(this.data);
            objString.append("\ninherited from ");
            objString.append(super.toString());

            return objString.toString();
        }
    }

    /**
     * This is a Extension.HealthInfo data object type.
     * Health information is optional.
     */
    @versionClass(version5.class)
    @wsdlName("ExtensionHealthInfo")
    @data
    @propertyOrder({"url"})
    public static class HealthInfo extends DynamicDataImpl {
        // The class and both accessors carry the version5 marker instead of version2.
        private static final long serialVersionUID = 1L;

        // The only field; an instance with a null url still prints, showing url = null.
        public String            url;

        public HealthInfo() {
        }

        public HealthInfo(
                String      url) {
            this.url = url;
        }

        @versionClass(version5.class)
        public String getUrl() {
            return this.url;
        }

        @versionClass(version5.class)
        public void setUrl(String url) {
            this.url = url;
        }

        public String toString()
        {
            // A one-field layout: the class name line, url = value, then the inherited part.
            StringBuilder objString = new StringBuilder(40);

            objString.append("com.vmware.vim.binding.vim.Extension.HealthInfo");
            objString.append(":\n");
            objString.append("url = ");
            objString.append(this.url);
            objString.append("\ninherited from ");
            objString.append(super.toString());

            return objString.toString();
        }
    }

    /**
     * This is a Extension.OvfConsumerInfo data object type.
     * OvfConsumer information is optional.
     */
    @versionClass(version7.class)
    @wsdlName("ExtensionOvfConsumerInfo")
    @data
    @propertyOrder({"callbackUrl", "sectionType"})
    public static class OvfConsumerInfo extends DynamicDataImpl {
        // Class and accessors carry the version7 marker, the same as the later outer accessors.
        private static final long serialVersionUID = 1L;

        public String            callbackUrl;
        // An array of strings stored by reference; null and a zero-length array are both possible
        // and kept apart.
        public String[]          sectionType;

        public OvfConsumerInfo() {
        }

        public OvfConsumerInfo(
                String      callbackUrl,
                String[]    sectionType) {
            // Neither argument is validated, so an instance can hold a callback string with no
            // section types or the reverse.
            this.callbackUrl = callbackUrl;
            this.sectionType = sectionType;
        }

        @versionClass(version7.class)
        public String getCallbackUrl() {
            return this.callbackUrl;
        }

        @versionClass(version7.class)
        public void setCallbackUrl(String callbackUrl) {
            this.callbackUrl = callbackUrl;
        }

        @map
        @versionClass(version7.class)
        public String[] getSectionType() {
            // Returns the stored array itself rather than a copy.
            return this.sectionType;
        }

        @map
        @versionClass(version7.class)
        public void setSectionType(String[] sectionType) {
            this.sectionType = sectionType;
        }

        public String toString()
        {
            StringBuilder objString = new StringBuilder(80);

            objString.append("com.vmware.vim.binding.vim.Extension.OvfConsumerInfo");
            objString.append(":\n");
            objString.append("callbackUrl = ");
            objString.append(this.callbackUrl);
            objString.append(",\n");
            objString.append("sectionType = ");
            // The array prints by identity, so the section type names do not appear in this text.
            objString.append(this.sectionType);
            objString.append("\ninherited from ");
            objString.append(super.toString());

            return objString.toString();
        }
    }


    /**
     * A text description.
     */
    @versionClass(version2.class)
    @localizable
    public Description getDescription() {
        // Returns the same object that toString identifies only by class name and hash.
        return this.description;
    }

    @versionClass(version2.class)
    @localizable
    public void setDescription(Description description) {
        this.description = description;
    }

    /**
     * The key of the plug-in.
     */
    @versionClass(version2.class)
    public String getKey() {
        return this.key;
    }

    @versionClass(version2.class)
    public void setKey(String key) {
        // Replaces the key with no check against other instances, so two objects can end up
        // sharing a key.
        this.key = key;
    }

    /**
     * Specifies a company associated with the plug-in.
     */
    @optional
    @versionClass(version5.class)
    public String getCompany() {
        // Reads the public field directly; code that assigns the field bypasses this accessor and
        // its annotations.
        return this.company;
    }

    @optional
    @versionClass(version5.class)
    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Specifies the type of plug-in.
     */
    @optional
    @versionClass(version5.class)
    public String getType() {
        return this.type;
    }

    @optional
    @versionClass(version5.class)
    public void setType(String type) {
        // Accepts null, which clears the stored type.
        this.type = type;
    }

    /**
     * Specifies the version of the plug-in.
     */
    @versionClass(version2.class)
    public String getVersion() {
        return this.version;
    }

    @versionClass(version2.class)
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Specifies the certificate subject name of the plug-in.
     */
    @optional
    @versionClass(version2.class)
    public String getSubjectName() {
        // Carries the optional marker even though nothing in this class distinguishes optional
        // from required values; null is simply returned.
        return this.subjectName;
    }

    @optional
    @versionClass(version2.class)
    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * List of server information provided in the plug-in.
     */
    @list
    @optional
    @versionClass(version2.class)
    public ServerInfo[] getServer() {
        // Returns the held array itself, so a caller writing into it changes this extension's
        // server list.
        return this.server;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setServer(ServerInfo[] server) {
        // Stores the caller's array; keeping and later editing that array changes this object too.
        this.server = server;
    }

    /**
     * List of client information provided in the plug-in.
     */
    @list
    @optional
    @versionClass(version2.class)
    public ClientInfo[] getClient() {
        return this.client;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setClient(ClientInfo[] client) {
        this.client = client;
    }

    /**
     * List of task names provided in the plug-in.
     */
    @list
    @optional
    @versionClass(version2.class)
    public TaskTypeInfo[] getTaskList() {
        // Same sharing rule as the other list getters: the array is not copied.
        return this.taskList;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setTaskList(TaskTypeInfo[] taskList) {
        this.taskList = taskList;
    }

    /**
     * List of event names provided in the plug-in.
     */
    @list
    @optional
    @versionClass(version2.class)
    public EventTypeInfo[] getEventList() {
        return this.eventList;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setEventList(EventTypeInfo[] eventList) {
        // Null and an empty array are stored as given; this class does not treat them alike.
        this.eventList = eventList;
    }

    /**
     * List of fault names provided in the plug-in.
     */
    @list
    @optional
    @versionClass(version2.class)
    public FaultTypeInfo[] getFaultList() {
        return this.faultList;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setFaultList(FaultTypeInfo[] faultList) {
        this.faultList = faultList;
    }

    /**
     * List of privileges provided in the plug-in.
     */
    @list
    @optional
    @versionClass(version2.class)
    public PrivilegeInfo[] getPrivilegeList() {
        return this.privilegeList;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setPrivilegeList(PrivilegeInfo[] privilegeList) {
        this.privilegeList = privilegeList;
    }

    /**
     * List of resource files provided in the plug-in.
     */
    @list
    @optional
    @versionClass(version2.class)
    public ResourceInfo[] getResourceList() {
        // Each element is a ResourceInfo whose own data array is also shared, so changes can reach
        // two levels down.
        return this.resourceList;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setResourceList(ResourceInfo[] resourceList) {
        this.resourceList = resourceList;
    }

    /**
     * Specifies when the plug-in was last active.
     */
    @versionClass(version2.class)
    public Calendar getLastHeartbeatTime() {
        // Returns the stored Calendar itself; changing it, for example with add, alters this
        // object's heartbeat time.
        return this.lastHeartbeatTime;
    }

    @versionClass(version2.class)
    public void setLastHeartbeatTime(Calendar lastHeartbeatTime) {
        // Keeps the caller's Calendar by reference, so callers needing an independent value must
        // pass their own copy.
        this.lastHeartbeatTime = lastHeartbeatTime;
    }

    /**
     * The health information which is provided in the plug-in.
     */
    @optional
    @versionClass(version5.class)
    public HealthInfo getHealthInfo() {
        // Returns null when no health record was set; nothing here creates a default instance.
        return this.healthInfo;
    }

    @optional
    @versionClass(version5.class)
    public void setHealthInfo(HealthInfo healthInfo) {
        this.healthInfo = healthInfo;
    }

    /**
     * The OvfConsumer information which is provided in the plug-in.
     */
    @optional
    @versionClass(version7.class)
    public OvfConsumerInfo getOvfConsumerInfo() {
        return this.ovfConsumerInfo;
    }

    @optional
    @versionClass(version7.class)
    public void setOvfConsumerInfo(OvfConsumerInfo ovfConsumerInfo) {
        // Replaces the whole record; there is no merging with a previous value.
        this.ovfConsumerInfo = ovfConsumerInfo;
    }

    /**
    * Detailed product info of this extension for use by clients.
    */
    @optional
    @versionClass(version7.class)
    public ExtendedProductInfo getExtendedProductInfo() {
      // Reads the field without the this prefix; the same field that the setter below and toString
      // use.
      return extendedProductInfo;
    }

    /**
    * Detailed product info of this extension for use by clients.
    */
    @optional
    @versionClass(version7.class)
    public void setExtendedProductInfo(ExtendedProductInfo extendedProductInfo) {
      this.extendedProductInfo = extendedProductInfo;
    }

    /**
    * A list of managed entities held by the extension.
    */
    @list
    @optional
    @versionClass(version7.class)
    public ManagedEntityInfo[] getManagedEntityInfo() {
      // Returns the stored array, not a copy.
      return managedEntityInfo;
    }

    /**
    * A list of managed entities held by the extension.
    */
    @list
    @optional
    @versionClass(version7.class)
    public void setManagedEntityInfo(ManagedEntityInfo[] managedEntityInfo) {
      this.managedEntityInfo = managedEntityInfo;
    }

    /**
    * @deprecated Use {@link #getShownInSolutionManager()}.
    * Flag denoting whether the server shows the Extension
    * in the solution manager.
    */
    @Deprecated
    @optional
    @versionClass(version7.class)
    public Boolean isShownInSolutionManager() {
      // Reads the same field as getShownInSolutionManager, so both always return the same value,
      // including null.
      return shownInSolutionManager;
    }

    /**
    * Flag denoting whether the server shows the Extension
    * in the solution manager.
    */
    @optional
    @versionClass(version7.class)
    public Boolean getShownInSolutionManager() {
      // May return null, so callers comparing with a primitive boolean must handle null before
      // unboxing.
      return shownInSolutionManager;
    }

    /**
    * Flag denoting whether the server shows the Extension
    * in the solution manager.
    */
    @optional
    @versionClass(version7.class)
    public void setShownInSolutionManager(Boolean shownInSolutionManager) {
      // Setting this field changes what both the deprecated is-getter and the get-getter return.
      this.shownInSolutionManager = shownInSolutionManager;
    }

    /**
    * Data about Solution Manager if it is supported in the Extension.
    */
    @optional
    @versionClass(version7.class)
    public SolutionManagerInfo getSolutionManagerInfo() {
      // Returns null unless a value was set through the constructor, this setter or the public
      // field.
      return solutionManagerInfo;
    }

    /**
    * Data about Solution Manager if it is supported in the Extension.
    */
    @optional
    @versionClass(version7.class)
    public void setSolutionManagerInfo(SolutionManagerInfo solutionManagerInfo) {
      this.solutionManagerInfo = solutionManagerInfo;
    }

    // Lists every field in the same order as the propertyOrder list; single nested records appear
    // by class name and hash, arrays by identity, and strings, the Calendar and the Boolean
    // through their own text.
    public String toString()
    {
        // 800 characters is the starting buffer; the Calendar text alone can be long, and the
        // builder grows as needed.
        StringBuilder objString = new StringBuilder(800);

        objString.append("com.vmware.vim.binding.vim.Extension");
        objString.append(":\n");
        // With every field null except key set to k, the output runs description = null, key = k,
        // company = null and so on, one per line, ending with solutionManagerInfo = null and the
        // inherited part.
        objString.append("description = ");
        // Without this guard, getClass on a null description would throw NullPointerException and
        // the whole method would fail.
        if (this.description == null) {
            objString.append("null");
        } else {
            objString.append(this.description.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.description.hashCode()));
        }
        objString.append(",\n");
        objString.append("key = ");
        objString.append(this.key);
        objString.append(",\n");
        objString.append("company = ");
        objString.append(this.company);
        objString.append(",\n");
        objString.append("type = ");
        objString.append(this.type);
        objString.append(",\n");
        objString.append("version = ");
        objString.append(this.version);
        objString.append(",\n");
        objString.append("subjectName = ");
        objString.append(this.subjectName);
        objString.append(",\n");
        objString.append("server = ");
        // An array prints as its type code and identity hash, so no server entry is expanded here.
        objString.append(this.server);
        objString.append(",\n");
        objString.append("client = ");
        objString.append(this.client);
        objString.append(",\n");
        objString.append("taskList = ");
        objString.append(this.taskList);
        objString.append(",\n");
        objString.append("eventList = ");
        objString.append(this.eventList);
        objString.append(",\n");
        objString.append("faultList = ");
        objString.append(this.faultList);
        objString.append(",\n");
        objString.append("privilegeList = ");
        objString.append(this.privilegeList);
        objString.append(",\n");
        objString.append("resourceList = ");
        objString.append(this.resourceList);
        objString.append(",\n");
        objString.append("lastHeartbeatTime = ");
        // Calendar's own toString is used, which prints its internal fields instead of a short
        // date.
        objString.append(this.lastHeartbeatTime);
        objString.append(",\n");
        objString.append("healthInfo = ");
        // Nested records are shown by identity rather than by calling their own toString, which
        // keeps this output to one line per field.
        if (this.healthInfo == null) {
            objString.append("null");
        } else {
            objString.append(this.healthInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.healthInfo.hashCode()));
        }
        objString.append(",\n");
        objString.append("ovfConsumerInfo = ");
        if (this.ovfConsumerInfo == null) {
            objString.append("null");
        } else {
            objString.append(this.ovfConsumerInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.ovfConsumerInfo.hashCode()));
        }
        objString.append(",\n");
        objString.append("extendedProductInfo = ");
        if (this.extendedProductInfo == null) {
            objString.append("null");
        } else {
            objString.append(this.extendedProductInfo.getClass().getName());
            objString.append("@");
            // The call is only split across two lines; it prints the hexadecimal hash exactly as
            // the other nested records do.
            objString.append(Integer.toHexString(this.extendedProductInfo
                    .hashCode()));
        }
        objString.append(",\n");
        objString.append("managedEntityInfo = ");
        // Printed as an array identity, like the other arrays above.
        objString.append(this.managedEntityInfo);
        objString.append(",\n");
        objString.append("shownInSolutionManager = ");
        // A Boolean prints as true or false, and a null one prints as the text null.
        objString.append(this.shownInSolutionManager);
        objString.append(",\n");
        objString.append("solutionManagerInfo = ");
        if (this.solutionManagerInfo == null) {
            objString.append("null");
        } else {
            objString.append(this.solutionManagerInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.solutionManagerInfo
                    .hashCode()));
        }
        // No comma follows the final field; the inherited part starts on a new line.
        objString.append("\ninherited from ");
        // The superclass text is appended last, after all the fields of this class.
        objString.append(super.toString());

        return objString.toString();
    }
}
