package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.LimitExceeded;
import com.vmware.vim.binding.vim.fault.NamespaceFull;
import com.vmware.vim.binding.vim.fault.NamespaceLimitReached;
import com.vmware.vim.binding.vim.fault.NamespaceWriteProtected;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This managed object is responsible for allocating and maintaining the
 * namespaces that relate to a VM. Each namespace is identified by a name, so
 * that it can be identified by different EVDATIX6 API methods. Whether a namespace
 * should be created depends on the intended use. The same name space can be
 * used for a variety of functionalities.
 */
@managed
@versionClass(version8.class)
@wsdlName("VirtualMachineNamespaceManager")
public interface NamespaceManager extends ManagedObject
{
    /**
     * Allocates a namespace where events and data buffers can be created.
     * <p/>
     * This method is used to create a new namespace.
     *
     * @param vm - Reference to VM for which namespace should be created
     * @param spec - Limits on the capacity of various aspects of the created
     * namespace
     *
     * @privilege VirtualMachine.Namespace.Management
     *
     * @throws   NamespaceLimitReached - If creating namespave exceeds namespace
     * limits.
     * @throws   AlreadyExists - If a namespace already exists with this name.
     * @throws   InvalidName - If the name specified for the namespace is invalid.
     * @throws   LimitExceeded - If limits specified for the namespace are
     * invalid.
     */
    @versionClass(version8.class)
    @wsdlName("CreateNamespace")
    @faults({
        "AlreadyExists",
        "InvalidName",
        "LimitExceeded",
        "NamespaceLimitReached"
    })
    public void createNamespace(
        @name("vm")
        @versionClass(version8.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @privilege("VirtualMachine.Namespace.Management")
        ManagedObjectReference vm,

        @name("spec")
        @versionClass(version8.class)
        CreateSpec spec,
        Future<Void> _completer
    );

    /**
     * Allocates a namespace where events and data buffers can be created.
     * <p/>
     * This method is used to create a new namespace.
     *
     * @param vm - Reference to VM for which namespace should be created
     * @param spec - Limits on the capacity of various aspects of the created
     * namespace
     *
     * @privilege VirtualMachine.Namespace.Management
     *
     * @throws   NamespaceLimitReached - If creating namespave exceeds namespace
     * limits.
     * @throws   AlreadyExists - If a namespace already exists with this name.
     * @throws   InvalidName - If the name specified for the namespace is invalid.
     * @throws   LimitExceeded - If limits specified for the namespace are
     * invalid.
     */
    @wsdlName("CreateNamespace")
    public void createNamespace(
        ManagedObjectReference vm,
        CreateSpec spec
    ) throws AlreadyExists, InvalidName, LimitExceeded, NamespaceLimitReached;

    /**
     * Deletes the specified namespace.
     * <p/>
     * This method is used to delete the namespace.
     *
     * @param vm - The VM reference for which namespace belongs.
     * @param name - Name of the namespace which should be deleted.
     *
     * @privilege VirtualMachine.Namespace.Management
     *
     * @throws   InvalidName - If namespace name is invalid.
     * @throws   NotFound - If the namespace is not found.
     */
    @versionClass(version8.class)
    @wsdlName("DeleteNamespace")
    @faults({
        "InvalidName",
        "NotFound"
    })
    public void deleteNamespace(
        @name("vm")
        @versionClass(version8.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @privilege("VirtualMachine.Namespace.Management")
        ManagedObjectReference vm,

        @name("name")
        @versionClass(version8.class)
        String _name,
        Future<Void> _completer
    );

    /**
     * Deletes the specified namespace.
     * <p/>
     * This method is used to delete the namespace.
     *
     * @param vm - The VM reference for which namespace belongs.
     * @param name - Name of the namespace which should be deleted.
     *
     * @privilege VirtualMachine.Namespace.Management
     *
     * @throws   InvalidName - If namespace name is invalid.
     * @throws   NotFound - If the namespace is not found.
     */
    @wsdlName("DeleteNamespace")
    public void deleteNamespace(
        ManagedObjectReference vm,
        String name
    ) throws InvalidName, NotFound;

    /**
     * Deletes all namespaces. To be used when VM's functionality is being
     * disabled as a whole. For instance, when deleting the VM altogether.
     *
     * @param vm - The VM reference for which namespace belongs.
     *
     * @privilege VirtualMachine.Namespace.Management
     */
    @versionClass(version8.class)
    @wsdlName("DeleteAllNamespaces")
    public void deleteAllNamespaces(
        @name("vm")
        @versionClass(version8.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @privilege("VirtualMachine.Namespace.Management")
        ManagedObjectReference vm,
        Future<Void> _completer
    );

    /**
     * Deletes all namespaces. To be used when VM's functionality is being
     * disabled as a whole. For instance, when deleting the VM altogether.
     *
     * @param vm - The VM reference for which namespace belongs.
     *
     * @privilege VirtualMachine.Namespace.Management
     */
    @wsdlName("DeleteAllNamespaces")
    public void deleteAllNamespaces(
        ManagedObjectReference vm
    );

    /**
     * Update the specified namespace's properties.
     * <p/>
     * This method is used to update a namespace.
     *
     * @param vm - The VM reference for which namespace belongs.
     * @param spec - Spec containing the namespace information and updates.
     *
     * @privilege VirtualMachine.Namespace.Management
     *
     * @throws   InvalidName - If namespace name is invalid.
     * @throws   NotFound - If the namespace is not found.
     * @throws   LimitExceeded - If the namespace limit is exceeded.
     */
    @versionClass(version8.class)
    @wsdlName("UpdateNamespace")
    @faults({
        "InvalidName",
        "LimitExceeded",
        "NotFound"
    })
    public void updateNamespace(
        @name("vm")
        @versionClass(version8.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @privilege("VirtualMachine.Namespace.Management")
        ManagedObjectReference vm,

        @name("spec")
        @versionClass(version8.class)
        CreateSpec spec,
        Future<Void> _completer
    );

    /**
     * Update the specified namespace's properties.
     * <p/>
     * This method is used to update a namespace.
     *
     * @param vm - The VM reference for which namespace belongs.
     * @param spec - Spec containing the namespace information and updates.
     *
     * @privilege VirtualMachine.Namespace.Management
     *
     * @throws   InvalidName - If namespace name is invalid.
     * @throws   NotFound - If the namespace is not found.
     * @throws   LimitExceeded - If the namespace limit is exceeded.
     */
    @wsdlName("UpdateNamespace")
    public void updateNamespace(
        ManagedObjectReference vm,
        CreateSpec spec
    ) throws InvalidName, LimitExceeded, NotFound;

    /**
     * Queries information about specific namespace.
     * <p/>
     * This method reports information about a namespace.
     *
     * @param vm - Reference to VM for which namespace should be queried.
     * @param name - Name of a particular namespace of interest.
     *
     * @privilege VirtualMachine.Namespace.Query
     *
     * @throws   InvalidName - If namespace name provided is invalid.
     * @throws   NotFound - If the namespace is not found.
     */
    @versionClass(version8.class)
    @wsdlName("QueryNamespace")
    @faults({
        "InvalidName",
        "NotFound"
    })
    public void queryNamespace(
        @name("vm")
        @versionClass(version8.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @privilege("VirtualMachine.Namespace.Query")
        ManagedObjectReference vm,

        @name("name")
        @versionClass(version8.class)
        String _name,
        Future<NamespaceInfo> _completer
    );

    /**
     * Queries information about specific namespace.
     * <p/>
     * This method reports information about a namespace.
     *
     * @param vm - Reference to VM for which namespace should be queried.
     * @param name - Name of a particular namespace of interest.
     *
     * @privilege VirtualMachine.Namespace.Query
     *
     * @throws   InvalidName - If namespace name provided is invalid.
     * @throws   NotFound - If the namespace is not found.
     *
     * @returns  NamespaceInfo - Information about the namespace.
     */
    @wsdlName("QueryNamespace")
    public NamespaceInfo queryNamespace(
        ManagedObjectReference vm,
        String name
    ) throws InvalidName, NotFound;

    /**
     * List namespaces allocated within a VM.
     * <p/>
     * Lists all namespaces that were allocated for a VM.
     *
     * @param vm - Reference to the VM for which namespaces should be listed.
     *
     * @privilege VirtualMachine.Namespace.Query
     */
    @versionClass(version8.class)
    @wsdlName("ListNamespaces")
    @map
    public void listNamespaces(
        @name("vm")
        @versionClass(version8.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @privilege("VirtualMachine.Namespace.Query")
        ManagedObjectReference vm,
        @optional
        @map
        Future<String[]> _completer
    );

    /**
     * List namespaces allocated within a VM.
     * <p/>
     * Lists all namespaces that were allocated for a VM.
     *
     * @param vm - Reference to the VM for which namespaces should be listed.
     *
     * @privilege VirtualMachine.Namespace.Query
     *
     * @returns  String[] - List of namespaces allocated to the VM.
     */
    @wsdlName("ListNamespaces")
    @optional
    public String[] listNamespaces(
        ManagedObjectReference vm
    );

    /**
     * Allows the guest to send an event to the vSphere Platform
     * <p/>
     * Allows the guest to send an event to the vSphere Platform
     *
     * @param vm - The VM reference for which namespace belongs.
     * @param name - The name of the namespace in which the event should be sent.
     * @param eventID - Application-specific unique identifier for the event.
     *
     * @privilege VirtualMachine.Namespace.Event
     *
     * @throws   InvalidState - If guest is trying to send the event at a time when transmitting the events to guest is not enabled.
     * @throws   InvalidName - If the guest tries to send an event to namespace that is not recognized as valid BO -> GOS namespace.
     * @throws   NotFound - If the guest tries to send an event to namespace but it cannot find, this is happening when ESX Agent is required to create the namespace but it is not present.
     */
    @versionClass(version8.class)
    @wsdlName("SendEventToGuest")
    @faults({
        "InvalidName",
        "InvalidState",
        "NotFound"
    })
    public void sendEventToGuest(
        @name("vm")
        @versionClass(version8.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @privilege("VirtualMachine.Namespace.Event")
        ManagedObjectReference vm,

        @name("name")
        @versionClass(version8.class)
        String _name,

        @name("eventID")
        @versionClass(version8.class)
        String eventID,
        Future<Boolean> _completer
    );

    /**
     * Allows the guest to send an event to the vSphere Platform
     * <p/>
     * Allows the guest to send an event to the vSphere Platform
     *
     * @param vm - The VM reference for which namespace belongs.
     * @param name - The name of the namespace in which the event should be sent.
     * @param eventID - Application-specific unique identifier for the event.
     *
     * @privilege VirtualMachine.Namespace.Event
     *
     * @throws   InvalidState - If guest is trying to send the event at a time when transmitting the events to guest is not enabled.
     * @throws   InvalidName - If the guest tries to send an event to namespace that is not recognized as valid BO -> GOS namespace.
     * @throws   NotFound - If the guest tries to send an event to namespace but it cannot find, this is happening when ESX Agent is required to create the namespace but it is not present.
     *
     * @returns  boolean: returns true or false based on success or failure of the request.
     */
    @wsdlName("SendEventToGuest")
    public boolean sendEventToGuest(
        ManagedObjectReference vm,
        String name,
        String eventID
    ) throws InvalidName, InvalidState, NotFound;

    /**
     * Allows the guest to fetch events from the vSphere Platform
     * <p/>
     * Allows the guest to fetch events from the vSphere Platform
     *
     * @param vm - The VM reference for which namespace belongs.
     * @param name - The name of the namespace from which to fetch the events.
     *
     * @privilege VirtualMachine.Namespace.Event
     *
     * @throws   InvalidState - If guest state is not appropriate.
     * @throws   InvalidName - If the guest tries to send an event to namespace that is not recognized as valid GOS -> BO namespace.
     * @throws   NotFound - If the guest tries to send an event to namespace but it cannot find, this is happening when ESX Agent is required to create the namespace but it is not present.
     */
    @versionClass(version8.class)
    @wsdlName("FetchEventsFromGuest")
    @faults({
        "InvalidName",
        "InvalidState",
        "NotFound"
    })
    public void fetchEventsFromGuest(
        @name("vm")
        @versionClass(version8.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @privilege("VirtualMachine.Namespace.Event")
        ManagedObjectReference vm,

        @name("name")
        @versionClass(version8.class)
        String _name,
        Future<EventList> _completer
    );

    /**
     * Allows the guest to fetch events from the vSphere Platform
     * <p/>
     * Allows the guest to fetch events from the vSphere Platform
     *
     * @param vm - The VM reference for which namespace belongs.
     * @param name - The name of the namespace from which to fetch the events.
     *
     * @privilege VirtualMachine.Namespace.Event
     *
     * @throws   InvalidState - If guest state is not appropriate.
     * @throws   InvalidName - If the guest tries to send an event to namespace that is not recognized as valid GOS -> BO namespace.
     * @throws   NotFound - If the guest tries to send an event to namespace but it cannot find, this is happening when ESX Agent is required to create the namespace but it is not present.
     *
     * @returns  EventList - Contains events of type EventsToGuest and dropped information.
     */
    @wsdlName("FetchEventsFromGuest")
    public EventList fetchEventsFromGuest(
        ManagedObjectReference vm,
        String name
    ) throws InvalidName, InvalidState, NotFound;

    /**
     * Update keys in the data-buffer.
     * <p/>
     * Update keys in the data-buffer
     *
     * @param vm - The VM reference for which namespace belongs.
     * @param name - The name of the namespace from which to fetch the data.
     * @param request - Spec containing the update request for data-buffer.
     *
     * @privilege VirtualMachine.Namespace.ModifyContent
     *
     * @throws   NotFound - If the namespace not found or key is not found.
     * @throws   InvalidName - If the namespace name is invalid.
     * @throws   ConcurrentAccess - If the value associated with the key is changed since last read.
     * @throws   NamespaceFull - If the data buffer is full and trying to add.
     * @throws   NamespaceWriteProtected - If the namespace is marked as read-only from EVDATIX6 but direct call is made to write.
     */
    @versionClass(version8.class)
    @wsdlName("UpdateData")
    @faults({
        "ConcurrentAccess",
        "InvalidName",
        "NamespaceFull",
        "NamespaceWriteProtected",
        "NotFound"
    })
    public void updateData(
        @name("vm")
        @versionClass(version8.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @privilege("VirtualMachine.Namespace.ModifyContent")
        ManagedObjectReference vm,

        @name("name")
        @versionClass(version8.class)
        String _name,

        @name("request")
        @versionClass(version8.class)
        @optional
        @map
        DataSpec[] request,
        Future<Void> _completer
    );

    /**
     * Update keys in the data-buffer.
     * <p/>
     * Update keys in the data-buffer
     *
     * @param vm - The VM reference for which namespace belongs.
     * @param name - The name of the namespace from which to fetch the data.
     * @param request - Spec containing the update request for data-buffer.
     *
     * @privilege VirtualMachine.Namespace.ModifyContent
     *
     * @throws   NotFound - If the namespace not found or key is not found.
     * @throws   InvalidName - If the namespace name is invalid.
     * @throws   ConcurrentAccess - If the value associated with the key is changed since last read.
     * @throws   NamespaceFull - If the data buffer is full and trying to add.
     * @throws   NamespaceWriteProtected - If the namespace is marked as read-only from EVDATIX6 but direct call is made to write.
     */
    @wsdlName("UpdateData")
    public void updateData(
        ManagedObjectReference vm,
        String name,
        DataSpec[] request
    ) throws ConcurrentAccess, InvalidName, NamespaceFull,
            NamespaceWriteProtected, NotFound;

    /**
     * Retrieve keys from the data-buffer.
     * <p/>
     * Retrieve keys from the data-buffer.
     *
     * @param vm - The VM reference for which namespace belongs.
     * @param name - The name of the namespace from which to fetch the data.
     * @param keys - The key for which to retrieve the value.
     * @param nextQuery - Second page of queries packaged as tokens to query big responses.
     *
     * @privilege VirtualMachine.Namespace.ReadContent
     *
     * @throws   NotFound - If the namespace not found or key is not found.
     * @throws   InvalidName - If the namespace name is invalid.
     */
    @versionClass(version8.class)
    @wsdlName("RetrieveData")
    @faults({
        "InvalidName",
        "NotFound"
    })
    public void retrieveData(
        @name("vm")
        @versionClass(version8.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @privilege("VirtualMachine.Namespace.ReadContent")
        ManagedObjectReference vm,

        @name("name")
        @versionClass(version8.class)
        String _name,

        @name("keys")
        @versionClass(version8.class)
        @optional
        @map
        String[] keys,

        @name("nextQuery")
        @versionClass(version8.class)
        @optional
        String nextQuery,
        Future<QueryResult> _completer
    );

    /**
     * Retrieve keys from the data-buffer.
     * <p/>
     * Retrieve keys from the data-buffer.
     *
     * @param vm - The VM reference for which namespace belongs.
     * @param name - The name of the namespace from which to fetch the data.
     * @param keys - The key for which to retrieve the value.
     * @param nextQuery - Second page of queries packaged as tokens to query big responses.
     *
     * @privilege VirtualMachine.Namespace.ReadContent
     *
     * @throws   NotFound - If the namespace not found or key is not found.
     * @throws   InvalidName - If the namespace name is invalid.
     *
     * @returns  NamespaceManager.QueryResult - Contains values corresponding to the key, and the query to fetch rest of the results.
     */
    @wsdlName("RetrieveData")
    public QueryResult retrieveData(
        ManagedObjectReference vm,
        String name,
        String[] keys,
        String nextQuery
    ) throws InvalidName, NotFound;

    /**
     * Namespace access mode describing control from EVDATIX and Guest.
     */
    @versionClass(version8.class)
    @wsdlName("VirtualMachineNamespaceManagerAccessMode")
    @data
    @propertyOrder({
        "guestWriteable",
        "evdatixWriteable"
    })
    public static class AccessMode
            extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

        // Both flags are false after the no-arg constructor, which reads as writable from neither
        // side. That differs from the default described for CreateSpec.accessMode, so build an
        // AccessMode only with the values you mean.
        public boolean guestWriteable;
        public boolean evdatixWriteable;
    
        /**
         * Namespace access mode describing control from EVDATIX and Guest.
         */
        public AccessMode() {
        }
    
        /**
         * Namespace access mode describing control from EVDATIX and Guest.
         *
         * @param guestWriteable - Namespace is writeable from guest.
         * @param evdatixWriteable - Namespace is writeable from EVDATIX6 API.
         */
        public AccessMode(
                boolean guestWriteable,
                boolean evdatixWriteable) {
            // Both arguments are boolean and follow @propertyOrder (guestWriteable, then
            // evdatixWriteable). Swapping them compiles without warning and inverts who may write.
            this.guestWriteable = guestWriteable;
            this.evdatixWriteable = evdatixWriteable;
        }

        /**
         * Returns Namespace is writeable from guest.
         */
        @versionClass(version8.class)
        public boolean isGuestWriteable(
        ) {
            return this.guestWriteable;
        }

        /**
         * This method takes Namespace is writeable from guest.
         *
         * @guestWriteable - Namespace is writeable from guest.
         */
        @versionClass(version8.class)
        public void setGuestWriteable(
                boolean _guestWriteable
        ) {
            this.guestWriteable = _guestWriteable;
        }
    
        /**
         * Returns Namespace is writeable from EVDATIX6 API.
         */
        @versionClass(version8.class)
        public boolean isEvdatixWriteable(
        ) {
            return this.evdatixWriteable;
        }

        /**
         * This method takes Namespace is writeable from EVDATIX6 API.
         *
         * @evdatixWriteable - Namespace is writeable from EVDATIX6 API.
         */
        @versionClass(version8.class)
        public void setEvdatixWriteable(
                boolean _evdatixWriteable
        ) {
            this.evdatixWriteable = _evdatixWriteable;
        }
    
        // Java serialization checks this value. Changing it makes bytes written with the old value
        // fail to deserialize with InvalidClassException.
        private static final long serialVersionUID = 1L;
    
        public String toString() {
            // 80 is only the starting capacity. StringBuilder grows as needed, so changing the
            // number never changes the output.
            StringBuilder objString = new StringBuilder(80);
            // The class name is a fixed literal, not getClass().getName(). Renaming or moving the
            // class leaves this printed name unchanged, and a subclass still prints this name.
            objString.append("com.vmware.vim.binding.vim.vm.NamespaceManager.AccessMode");
            objString.append(":\n");
            objString.append("guestWriteable = ");
            // A boolean appends as "true" or "false".
            objString.append(this.guestWriteable);
            objString.append(",\n");
            objString.append("evdatixWriteable = ");
            objString.append(this.evdatixWriteable);
            objString.append("\n");
            objString.append("inherited from ");
            // The base class's text comes after this class's own fields, following the "inherited
            // from " label.
            objString.append(super.toString());
            return objString.toString();
        }
    }
    

    /**
     * Allows user to specify the size limits of a namespace.
     */
    @versionClass(version8.class)
    @wsdlName("VirtualMachineNamespaceManagerCreateSpec")
    @data
    @propertyOrder({
        "namespace",
        "maxSizeEventsToGuest",
        "maxSizeEventsFromGuest",
        "maxSizeData",
        "accessMode"
    })
    public static class CreateSpec
            extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

        // The fields are public and the setters only assign, so writing a field directly is the
        // same as calling its setter. After the no-arg constructor, the three long limits are 0
        // and namespace is null. Because the limits are primitives, an unset limit cannot be told
        // apart from an explicit 0.
        public String namespace;
        public long maxSizeEventsToGuest;
        public long maxSizeEventsFromGuest;
        public long maxSizeData;
        // This stays null unless it is set. This class applies no default of its own; the default
        // described in the accessor docs is not filled in here.
        public AccessMode accessMode;
    
        /**
         * Allows user to specify the size limits of a namespace.
         */
        public CreateSpec() {
        }
    
        /**
         * Allows user to specify the size limits of a namespace.
         *
         * @param namespace - Name of the namespace.
         * @param maxSizeEventsToGuest - Maximum size.
         * @param maxSizeEventsFromGuest - Maximum size.
         * @param maxSizeData - Maximum size.
         * @param accessMode - Access permissions. Default if not set is set in EVDATIX writable, non-guest writable.
         */
        public CreateSpec(
                String namespace,
                long maxSizeEventsToGuest,
                long maxSizeEventsFromGuest,
                long maxSizeData,
                AccessMode accessMode) {
            // The argument order follows @propertyOrder. The three long limits sit side by side,
            // so passing them in the wrong order still compiles and silently swaps the limits.
            // Named setters avoid that.
            this.namespace = namespace;
            this.maxSizeEventsToGuest = maxSizeEventsToGuest;
            this.maxSizeEventsFromGuest = maxSizeEventsFromGuest;
            this.maxSizeData = maxSizeData;
            // The AccessMode is stored by reference. If it is shared with another spec or changed
            // after this call, the change shows in both.
            this.accessMode = accessMode;
        }

        /**
         * Returns Name of the namespace.
         */
        @versionClass(version8.class)
        public String getNamespace(
        ) {
            return this.namespace;
        }

        /**
         * This method takes Name of the namespace.
         *
         * @namespace - Name of the namespace.
         */
        @versionClass(version8.class)
        public void setNamespace(
                String _namespace
        ) {
            // No name check happens here; null and empty names are stored as given.
            this.namespace = _namespace;
        }
    
        /**
         * Returns Maximum size.
         */
        @versionClass(version8.class)
        public long getMaxSizeEventsToGuest(
        ) {
            return this.maxSizeEventsToGuest;
        }

        /**
         * This method takes Maximum size.
         *
         * @maxSizeEventsToGuest - Maximum size.
         */
        @versionClass(version8.class)
        public void setMaxSizeEventsToGuest(
                long _maxSizeEventsToGuest
        ) {
            // No range check is made; 0 and negative sizes are stored unchanged, like the other
            // two limits.
            this.maxSizeEventsToGuest = _maxSizeEventsToGuest;
        }
    
        /**
         * Returns Maximum size.
         */
        @versionClass(version8.class)
        public long getMaxSizeEventsFromGuest(
        ) {
            return this.maxSizeEventsFromGuest;
        }

        /**
         * This method takes Maximum size.
         *
         * @maxSizeEventsFromGuest - Maximum size.
         */
        @versionClass(version8.class)
        public void setMaxSizeEventsFromGuest(
                long _maxSizeEventsFromGuest
        ) {
            this.maxSizeEventsFromGuest = _maxSizeEventsFromGuest;
        }
    
        /**
         * Returns Maximum size.
         */
        @versionClass(version8.class)
        public long getMaxSizeData(
        ) {
            return this.maxSizeData;
        }

        /**
         * This method takes Maximum size.
         *
         * @maxSizeData - Maximum size.
         */
        @versionClass(version8.class)
        public void setMaxSizeData(
                long _maxSizeData
        ) {
            this.maxSizeData = _maxSizeData;
        }
    
        /**
         * Returns Access permissions.
         * <p/>
         * Returns Access permissions. Default if not set is set in EVDATIX
         * writable, non-guest writable.
         */
        @versionClass(version8.class)
        public AccessMode getAccessMode(
        ) {
            return this.accessMode;
        }

        /**
         * This method takes Access permissions.
         * <p/>
         * This method takes Access permissions. Default if not set is set in
         * EVDATIX
         * writable, non-guest writable.
         *
         * @accessMode - Access permissions.
         * Default if not set is set in EVDATIX writable, non-guest writable.
         */
        @versionClass(version8.class)
        public void setAccessMode(
                AccessMode _accessMode
        ) {
            // The reference is stored as given. A later setGuestWriteable on the same AccessMode
            // object changes this spec as well, and null is accepted.
            this.accessMode = _accessMode;
        }
    
        // Each nested data class has its own serialVersionUID, and the same rule applies: keep it
        // fixed.
        private static final long serialVersionUID = 1L;
    
        public String toString() {
            // The larger starting capacity of 200 fits the five fields, but the output is the same
            // whatever this value is.
            StringBuilder objString = new StringBuilder(200);
            // This is also a fixed literal, so it does not follow a rename.
            objString.append("com.vmware.vim.binding.vim.vm.NamespaceManager.CreateSpec");
            objString.append(":\n");
            objString.append("namespace = ");
            objString.append(this.namespace);
            objString.append(",\n");
            objString.append("maxSizeEventsToGuest = ");
            objString.append(this.maxSizeEventsToGuest);
            objString.append(",\n");
            objString.append("maxSizeEventsFromGuest = ");
            objString.append(this.maxSizeEventsFromGuest);
            objString.append(",\n");
            objString.append("maxSizeData = ");
            objString.append(this.maxSizeData);
            objString.append(",\n");
            objString.append("accessMode = ");
            // The null check must come before getClass(), which would throw NullPointerException
            // on a null accessMode. Only the nested object's class name and its hashCode in hex
            // are printed, not its two flags; call accessMode.toString() to see those.
            if (this.accessMode == null) {
                objString.append("null");
            } else {
                objString.append(this.accessMode.getClass().getName());
                objString.append("@");
                objString.append(
                    Integer.toHexString(this.accessMode.hashCode()));
            }
            objString.append("\n");
            objString.append("inherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }
    

    /**
     * Describes information about a namespace.
     */
    @versionClass(version8.class)
    @wsdlName("VirtualMachineNamespaceManagerNamespaceInfo")
    @data
    @propertyOrder({
        "namespace",
        "eventsToGuest",
        "eventsFromGuest",
        "data",
        "accessMode"
    })
    public static class NamespaceInfo
            extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

        // namespace and each of the three allocations may be null; the no-arg constructor leaves
        // all five unset. Read each allocation with a null check before calling getLimit or
        // getAllocated.
        public String namespace;
        public NamespaceAllocation eventsToGuest;
        public NamespaceAllocation eventsFromGuest;
        public NamespaceAllocation data;
        public AccessMode accessMode;
    
        /**
         * Describes information about a namespace.
         */
        public NamespaceInfo() {
        }
    
        /**
         * Describes information about a namespace.
         *
         * @param namespace - Name of the namespace
         * @param eventsToGuest - Events to guest size info.
         * @param eventsFromGuest - Events from guest size info.
         * @param data - Data API usage size info.
         * @param accessMode - Access permissions.
         */
        public NamespaceInfo(
                String namespace,
                NamespaceAllocation eventsToGuest,
                NamespaceAllocation eventsFromGuest,
                NamespaceAllocation data,
                AccessMode accessMode) {
            // The three allocation arguments share one type and follow @propertyOrder
            // (eventsToGuest, eventsFromGuest, data). Passing them in another order compiles
            // silently.
            this.namespace = namespace;
            this.eventsToGuest = eventsToGuest;
            this.eventsFromGuest = eventsFromGuest;
            this.data = data;
            // accessMode is kept by reference, so it may be the same object held by a CreateSpec.
            this.accessMode = accessMode;
        }

        /**
         * Returns Name of the namespace
         */
        @versionClass(version8.class)
        public String getNamespace(
        ) {
            return this.namespace;
        }

        /**
         * This method takes Name of the namespace
         *
         * @namespace - Name of the namespace
         */
        @versionClass(version8.class)
        public void setNamespace(
                String _namespace
        ) {
            this.namespace = _namespace;
        }
    
        /**
         * Returns Events to guest size info.
         */
        @versionClass(version8.class)
        public NamespaceAllocation getEventsToGuest(
        ) {
            return this.eventsToGuest;
        }

        /**
         * This method takes Events to guest size info.
         *
         * @eventsToGuest - Events to guest size info.
         */
        @versionClass(version8.class)
        public void setEventsToGuest(
                NamespaceAllocation _eventsToGuest
        ) {
            this.eventsToGuest = _eventsToGuest;
        }
    
        /**
         * Returns Events from guest size info.
         */
        @versionClass(version8.class)
        public NamespaceAllocation getEventsFromGuest(
        ) {
            return this.eventsFromGuest;
        }

        /**
         * This method takes Events from guest size info.
         *
         * @eventsFromGuest - Events from guest size info.
         */
        @versionClass(version8.class)
        public void setEventsFromGuest(
                NamespaceAllocation _eventsFromGuest
        ) {
            this.eventsFromGuest = _eventsFromGuest;
        }
    
        /**
         * Returns Data API usage size info.
         */
        @versionClass(version8.class)
        public NamespaceAllocation getData(
        ) {
            return this.data;
        }

        /**
         * This method takes Data API usage size info.
         *
         * @data - Data API usage size info.
         */
        @versionClass(version8.class)
        public void setData(
                NamespaceAllocation _data
        ) {
            this.data = _data;
        }
    
        /**
         * Returns Access permissions.
         */
        @versionClass(version8.class)
        public AccessMode getAccessMode(
        ) {
            return this.accessMode;
        }

        /**
         * This method takes Access permissions.
         *
         * @accessMode - Access permissions.
         */
        @versionClass(version8.class)
        public void setAccessMode(
                AccessMode _accessMode
        ) {
            this.accessMode = _accessMode;
        }
    
        /**
         * Size limit and allocation of one part of a namespace.
         */
        @versionClass(version8.class)
        @wsdlName("VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation")
        @data
        @propertyOrder({
            "limit",
            "allocated"
        })
        public static class NamespaceAllocation
                extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

            // Per the constructor docs both values are byte counts. Nothing in this class keeps
            // allocated at or below limit, or either value non-negative. Free room is limit minus
            // allocated; for example, limit 4096 and allocated 1024 leave 3072.
            public long limit;
            public long allocated;
        
            // Both counts start at 0, so a fresh allocation shows a zero limit with zero bytes
            // used.
            public NamespaceAllocation() {
            }
        
            /**
             * @param limit - byte limit to the data allowed for a namespace.
             * @param allocated - The number of bytes occupied by items that have been allocated in a namespace.
             */
            public NamespaceAllocation(
                    long limit,
                    long allocated) {
                // limit comes first, then allocated, both long; exchanging them compiles without
                // complaint.
                this.limit = limit;
                this.allocated = allocated;
            }

            /**
             * Returns byte limit to the data allowed for a namespace.
             */
            @versionClass(version8.class)
            public long getLimit(
            ) {
                return this.limit;
            }

            /**
             * This method takes byte limit to the data allowed for a namespace.
             *
             * @limit - byte limit to the data allowed for a namespace.
             */
            @versionClass(version8.class)
            public void setLimit(
                    long _limit
            ) {
                // limit is stored as given, with no lower bound, and lowering it does not touch
                // allocated.
                this.limit = _limit;
            }
        
            /**
             * Returns The number of bytes occupied by items that have been allocated
             * in a
             * namespace.
             */
            @versionClass(version8.class)
            public long getAllocated(
            ) {
                return this.allocated;
            }

            /**
             * This method takes The number of bytes occupied by items that have been allocated
             * in a
             * namespace.
             *
             * @allocated - The number of bytes occupied by items that have been allocated
             * in a
             * namespace.
             */
            @versionClass(version8.class)
            public void setAllocated(
                    long _allocated
            ) {
                // No check against limit is made; setting allocated above limit is stored as
                // given.
                this.allocated = _allocated;
            }
        
            // Keep this value fixed for serialized NamespaceAllocation data to stay readable.
            private static final long serialVersionUID = 1L;
        
            public String toString() {
                StringBuilder objString = new StringBuilder(80);
                // This literal uses "." between the nested classes, while getClass().getName()
                // would give "$". Searches over logged text must match this form.
                objString.append("com.vmware.vim.binding.vim.vm.NamespaceManager.NamespaceInfo.NamespaceAllocation");
                objString.append(":\n");
                objString.append("limit = ");
                // A long appends in decimal with no unit, though the values are byte counts.
                objString.append(this.limit);
                objString.append(",\n");
                objString.append("allocated = ");
                objString.append(this.allocated);
                objString.append("\n");
                objString.append("inherited from ");
                objString.append(super.toString());
                return objString.toString();
            }
        }
    
        // This is separate from the serialVersionUID of the nested NamespaceAllocation, since each
        // class is checked on its own.
        private static final long serialVersionUID = 1L;
    
        public String toString() {
            // 200 is a starting size only, and the text grows past it when names or nested output
            // are long.
            StringBuilder objString = new StringBuilder(200);
            objString.append("com.vmware.vim.binding.vim.vm.NamespaceManager.NamespaceInfo");
            objString.append(":\n");
            objString.append("namespace = ");
            // A null namespace prints as "null", the same as a namespace literally named that.
            objString.append(this.namespace);
            objString.append(",\n");
            objString.append("eventsToGuest = ");
            // Each nested allocation gets the same null check before getClass(). Only a class name
            // and hex hashCode appear for it, so limit and allocated do not show in this output.
            if (this.eventsToGuest == null) {
                objString.append("null");
            } else {
                objString.append(this.eventsToGuest.getClass().getName());
                objString.append("@");
                objString.append(
                    Integer.toHexString(this.eventsToGuest.hashCode()));
            }
            objString.append(",\n");
            objString.append("eventsFromGuest = ");
            // The null guard is repeated for eventsFromGuest, since any of the three allocations
            // may be unset.
            if (this.eventsFromGuest == null) {
                objString.append("null");
            } else {
                objString.append(this.eventsFromGuest.getClass().getName());
                objString.append("@");
                objString.append(
                    Integer.toHexString(this.eventsFromGuest.hashCode()));
            }
            objString.append(",\n");
            objString.append("data = ");
            // The guard is repeated for data; a NamespaceInfo from the no-arg constructor prints
            // "null" for all three allocations.
            if (this.data == null) {
                objString.append("null");
            } else {
                objString.append(this.data.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.data.hashCode()));
            }
            objString.append(",\n");
            objString.append("accessMode = ");
            // accessMode is guarded the same way, so its flags do not appear here either.
            if (this.accessMode == null) {
                objString.append("null");
            } else {
                objString.append(this.accessMode.getClass().getName());
                objString.append("@");
                objString.append(
                    Integer.toHexString(this.accessMode.hashCode()));
            }
            objString.append("\n");
            objString.append("inherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }
    

    /**
     * Events that were passed from the guest.
     */
    @versionClass(version8.class)
    @wsdlName("VirtualMachineNamespaceManagerEventList")
    @data
    @propertyOrder({
        "events",
        "eventsDropped"
    })
    public static class EventList
            extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

        // events is null after the no-arg constructor and eventsDropped is false. Its accessors
        // are marked @optional and @map, so a null array is a valid value rather than an error.
        public String[] events;
        public boolean eventsDropped;
    
        /**
         * Events that were passed from the guest.
         */
        public EventList() {
        }
    
        /**
         * Events that were passed from the guest.
         *
         * @param events - List of events of type EventsFromGuest, corresponding to one namespace.
         * @param eventsDropped - Will be true once event are dropped. will be reset to false once the namespace is queried for events by the guest.
         */
        public EventList(
                String[] events,
                boolean eventsDropped) {
            // The array is stored by reference, not copied. Later writes to the caller's array
            // show up in this EventList, and getEvents() hands back that same array.
            this.events = events;
            this.eventsDropped = eventsDropped;
        }

        /**
         * Returns List of events of type EventsFromGuest, corresponding to one
         * namespace.
         */
        @map
        @optional
        @versionClass(version8.class)
        public String[] getEvents(
        ) {
            // This returns the stored array itself, so writing into it changes this EventList.
            return this.events;
        }

        /**
         * This method takes List of events of type EventsFromGuest, corresponding
         * to one
         * namespace.
         *
         * @events - List of events of type EventsFromGuest, corresponding to one
         * namespace.
         */
        @map
        @optional
        @versionClass(version8.class)
        public void setEvents(
                String[] _events
        ) {
            // The array is stored without copying, and null is accepted.
            this.events = _events;
        }
    
        /**
         * Returns Will be true once event are dropped.
         * <p/>
         * Returns Will be true once event are dropped. will be reset to false once
         * the namespace is queried for events by the guest.
         */
        @versionClass(version8.class)
        public boolean isEventsDropped(
        ) {
            return this.eventsDropped;
        }

        /**
         * This method takes Will be true once event are dropped.
         * <p/>
         * This method takes Will be true once event are dropped. will be reset to
         * false once
         * the namespace is queried for events by the guest.
         *
         * @eventsDropped - Will be true once event are dropped.
         * will be reset to false once the namespace is queried for events by the
         * guest.
         */
        @versionClass(version8.class)
        public void setEventsDropped(
                boolean _eventsDropped
        ) {
            // This only stores the flag. Nothing here clears it when events are read; it changes
            // only through this setter or the field.
            this.eventsDropped = _eventsDropped;
        }
    
        // Changing this breaks reading EventList objects serialized with the old value.
        private static final long serialVersionUID = 1L;
    
        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.vm.NamespaceManager.EventList");
            objString.append(":\n");
            objString.append("events = ");
            // The events array is appended as an Object, so the text shows the array's type and
            // hash code, beginning "[Ljava.lang.String;@" and followed by hex digits, rather than
            // the event strings. A null array prints "null" without throwing. Use
            // java.util.Arrays.toString on getEvents() to see the elements.
            objString.append(this.events);
            objString.append(",\n");
            objString.append("eventsDropped = ");
            objString.append(this.eventsDropped);
            objString.append("\n");
            objString.append("inherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }
    

    /**
     * Describes an update of one key in the data-buffer.
     */
    @versionClass(version8.class)
    @wsdlName("VirtualMachineNamespaceManagerDataSpec")
    @data
    @propertyOrder({
        "opCode",
        "key",
        "value",
        "oldValue"
    })
    public static class DataSpec
            extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

        // After the no-arg constructor, opCode and all three strings are null. value and oldValue
        // are marked @optional; key and opCode are not, though nothing in this class enforces
        // that.
        public DataSpec.OpCode opCode;
        public String key;
        public String value;
        public String oldValue;
    
        /**
         * Describes an update of one key in the data-buffer.
         */
        public DataSpec() {
        }
    
        /**
         * Describes an update of one key in the data-buffer.
         *
         * @param opCode - Operation of type OpCode. Operations are updateAlways
         * and updateIfEqual. updateAlways operation adds the key/ data pair into the dictionary, and replaces it when key is present. updateIfEqual allows ConcurrentAccess detection. update/add will only be performed with key, value and oldValue present and if the key is present and value in key's json is equal to oldValue.
         * @param key - keys we wish to edit data upson.
         * @param value - values set by guest, only needs to be present for update ops.
         * @param oldValue - old value of the value before doing the update. If doing an add, this will be expected to be null and will occur for the first time we add the key value pair. It is important to note that most update cases, this should not be null.
         */
        public DataSpec(
                OpCode opCode,
                String key,
                String value,
                String oldValue) {
            // key, value and oldValue are all Strings. Swapping value and oldValue compiles and
            // turns an updateIfEqual comparison around without any error here.
            this.opCode = opCode;
            this.key = key;
            this.value = value;
            this.oldValue = oldValue;
        }

        /**
         * Operation codes of type updateAlways, updateIfEqual
         */
        @versionClass(version8.class)
        @wsdlName("VirtualMachineNamespaceManagerDataSpecOpCode")
        public static enum OpCode
        {
            /**
             * The order of these constants sets ordinal() and compareTo. Reordering them changes
             * both, while the names, which toString prints, stay the same.
             */
            updateAlways,
            updateIfEqual,
        }
    
        /**
         * Returns Operation of type OpCode.
         * <p/>
         * Returns Operation of type OpCode. Operations are updateAlways and
         * updateIfEqual. updateAlways operation adds the key/ data pair into the
         * dictionary, and replaces it when key is present. updateIfEqual allows
         * ConcurrentAccess detection. update/add will only be performed with key,
         * value and oldValue present and if the key is present and value in key's
         * json is equal to oldValue.
         */
        @versionClass(version8.class)
        public DataSpec.OpCode getOpCode(
        ) {
            return this.opCode;
        }

        /**
         * This method takes Operation of type OpCode.
         * <p/>
         * This method takes Operation of type OpCode. Operations are updateAlways
         * and updateIfEqual. updateAlways operation adds the key/ data pair into
         * the dictionary, and replaces it when key is present. updateIfEqual allows
         * ConcurrentAccess detection. update/add will only be performed with key,
         * value and oldValue present and if the key is present and value in key's
         * json is equal to oldValue.
         *
         * @opCode - Operation of type OpCode.
         * Operations are updateAlways and updateIfEqual.
         * updateAlways operation adds the key/ data pair into the dictionary, and
         * replaces it when key is present.
         * updateIfEqual allows ConcurrentAccess detection. update/add will only be
         * performed with key, value and oldValue present and if the key is present
         * and value in key's json is equal to oldValue.
         */
        @versionClass(version8.class)
        public void setOpCode(
                DataSpec.OpCode _opCode
        ) {
            // null is accepted here; no check ties opCode to value or oldValue being present.
            this.opCode = _opCode;
        }
    
        /**
         * Returns keys we wish to edit data upson.
         */
        @versionClass(version8.class)
        public String getKey(
        ) {
            return this.key;
        }

        /**
         * This method takes keys we wish to edit data upson.
         *
         * @key - keys we wish to edit data upson.
         */
        @versionClass(version8.class)
        public void setKey(
                String _key
        ) {
            this.key = _key;
        }
    
        /**
         * Returns values set by guest, only needs to be present for update ops.
         */
        @optional
        @versionClass(version8.class)
        public String getValue(
        ) {
            return this.value;
        }

        /**
         * This method takes values set by guest, only needs to be present for
         * update ops.
         *
         * @value - values set by guest, only needs to be present for update ops.
         */
        @optional
        @versionClass(version8.class)
        public void setValue(
                String _value
        ) {
            this.value = _value;
        }
    
        /**
         * Returns old value of the value before doing the update.
         * <p/>
         * Returns old value of the value before doing the update. If doing an add,
         * this will be expected to be null and will occur for the first time we
         * add the key value pair. It is important to note that most update cases,
         * this should not be null.
         */
        @optional
        @versionClass(version8.class)
        public String getOldValue(
        ) {
            return this.oldValue;
        }

        /**
         * This method takes old value of the value before doing the update.
         * <p/>
         * This method takes old value of the value before doing the update. If
         * doing an add, this will be expected to be null and will occur for the
         * first time we add the key value pair. It is important to note that most
         * update cases, this should not be null.
         *
         * @oldValue - old value of the value before doing the update.
         * If doing an add, this will be expected to be null and will occur for the
         * first time we add the key value pair. It is important to note that most
         * update cases, this should not be null.
         */
        @optional
        @versionClass(version8.class)
        public void setOldValue(
                String _oldValue
        ) {
            // null is stored as given, and toString then prints "oldValue = null".
            this.oldValue = _oldValue;
        }
    
        // Changing this breaks reading DataSpec objects serialized with the old value.
        private static final long serialVersionUID = 1L;
    
        public String toString() {
            // 160 is a starting size only and has no effect on the returned text.
            StringBuilder objString = new StringBuilder(160);
            objString.append("com.vmware.vim.binding.vim.vm.NamespaceManager.DataSpec");
            objString.append(":\n");
            objString.append("opCode = ");
            // An enum appends as its constant name, for example "opCode = updateIfEqual". A null
            // opCode prints "null".
            objString.append(this.opCode);
            objString.append(",\n");
            objString.append("key = ");
            // Strings are appended raw, without quotes or escaping. A value containing ",\n" looks
            // like a field separator in this output, and a null prints the same as the text
            // "null".
            objString.append(this.key);
            objString.append(",\n");
            objString.append("value = ");
            objString.append(this.value);
            objString.append(",\n");
            objString.append("oldValue = ");
            objString.append(this.oldValue);
            objString.append("\n");
            objString.append("inherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }
    

    /**
     * This struct is used to query the key value pairs stored in the dictionary.
     */
    @versionClass(version8.class)
    @wsdlName("VirtualMachineNamespaceManagerDataInfo")
    @data
    @propertyOrder({
        "key",
        "value"
    })
    public static class DataInfo
            extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

        // Both fields are null after the no-arg constructor; value is marked @optional, so a null
        // value is allowed.
        public String key;
        public String value;
    
        /**
         * This struct is used to query the key value pairs stored in the
         * dictionary.
         */
        public DataInfo() {
        }
    
        /**
         * This struct is used to query the key value pairs stored in the
         * dictionary.
         *
         * @param key - key at which the value is queried.
         * @param value - values corresponding to keys. If value queried for a key is beyond size, -
         */
        public DataInfo(
                String key,
                String value) {
            // key and value are both Strings, so the compiler will not catch them being passed in
            // reverse order.
            this.key = key;
            this.value = value;
        }

        /**
         * Returns key at which the value is queried.
         */
        @versionClass(version8.class)
        public String getKey(
        ) {
            return this.key;
        }

        /**
         * This method takes key at which the value is queried.
         *
         * @key - key at which the value is queried.
         */
        @versionClass(version8.class)
        public void setKey(
                String _key
        ) {
            this.key = _key;
        }
    
        /**
         * Returns values corresponding to keys.
         * <p/>
         * Returns values corresponding to keys. If value queried for a key is
         * beyond size, -
         */
        @optional
        @versionClass(version8.class)
        public String getValue(
        ) {
            return this.value;
        }

        /**
         * This method takes values corresponding to keys.
         * <p/>
         * This method takes values corresponding to keys. If value queried for a
         * key is beyond size, -
         *
         * @value - values corresponding to keys.
         * If value queried for a key is beyond size, -
         */
        @optional
        @versionClass(version8.class)
        public void setValue(
                String _value
        ) {
            this.value = _value;
        }
    
        // Changing this breaks reading DataInfo objects serialized with the old value.
        private static final long serialVersionUID = 1L;
    
        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.vm.NamespaceManager.DataInfo");
            objString.append(":\n");
            objString.append("key = ");
            objString.append(this.key);
            objString.append(",\n");
            objString.append("value = ");
            // value is appended unquoted, so an empty value shows as nothing after "value = ".
            objString.append(this.value);
            objString.append("\n");
            objString.append("inherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }
    

    /**
     * Contains the keys and values inside the
     * dictionary, and query to fetch the next set of records.
     */
    @versionClass(version8.class)
    @wsdlName("VirtualMachineNamespaceManagerQueryResult")
    @data
    @propertyOrder({
        "dataInfo",
        "nextQuery"
    })
    public static class QueryResult
            extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

        // nextQuery is typed as a String that retrieveData takes back as its nextQuery argument. A
        // caller pages by passing the returned string into the next call.
        public DataInfo[] dataInfo;
        // This is null when no further page is returned; pass null as nextQuery for a first query.
        public String nextQuery;
    
        /**
         * Contains the keys and values inside the
         * dictionary, and query to fetch the next set of records.
         */
        public QueryResult() {
        }
    
        /**
         * Contains the keys and values inside the
         * dictionary, and query to fetch the next set of records.
         *
         * @param dataInfo - list of key value pairs corresponding to the keys that were queried for.
         * @param nextQuery - query to fetch additional key value pairs. Will be present only in case result doesn't fit in response or array of values for few keys is very large. One form of query can be a list of keys and start and end index.
         */
        public QueryResult(
                DataInfo[] dataInfo,
                String nextQuery) {
            // dataInfo is kept by reference, so the caller and this QueryResult share one array.
            // Changing an element through either one is visible through the other.
            this.dataInfo = dataInfo;
            this.nextQuery = nextQuery;
        }

        /**
         * Returns list of key value pairs corresponding to the keys that were
         * queried for.
         */
        @map
        @optional
        @versionClass(version8.class)
        public DataInfo[] getDataInfo(
        ) {
            // This returns the stored array itself, not a copy.
            return this.dataInfo;
        }

        /**
         * This method takes list of key value pairs corresponding to the keys that
         * were queried for.
         *
         * @dataInfo - list of key value pairs corresponding to the keys that were
         * queried for.
         */
        @map
        @optional
        @versionClass(version8.class)
        public void setDataInfo(
                DataInfo[] _dataInfo
        ) {
            // The array is stored by reference, and null is accepted.
            this.dataInfo = _dataInfo;
        }
    
        /**
         * Returns query to fetch additional key value pairs.
         * <p/>
         * Returns query to fetch additional key value pairs. Will be present only
         * in case result doesn't fit in response or array of values for few keys is
         * very large. One form of query can be a list of keys and start and end
         * index.
         */
        @optional
        @versionClass(version8.class)
        public String getNextQuery(
        ) {
            return this.nextQuery;
        }

        /**
         * This method takes query to fetch additional key value pairs.
         * <p/>
         * This method takes query to fetch additional key value pairs. Will be
         * present only in case result doesn't fit in response or array of values
         * for few keys is very large. One form of query can be a list of keys and
         * start and end index.
         *
         * @nextQuery - query to fetch additional key value pairs.
         * Will be present only in case result doesn't fit in response or array of
         * values for few keys is very large.
         * One form of query can be a list of keys and start and end index.
         */
        @optional
        @versionClass(version8.class)
        public void setNextQuery(
                String _nextQuery
        ) {
            // The string is stored unchanged and should be passed back as-is for the next
            // retrieveData call.
            this.nextQuery = _nextQuery;
        }
    
        // Changing this breaks reading QueryResult objects serialized with the old value.
        private static final long serialVersionUID = 1L;
    
        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.vm.NamespaceManager.QueryResult");
            objString.append(":\n");
            objString.append("dataInfo = ");
            // Like events in EventList, dataInfo is appended as an Object. The text therefore
            // shows the DataInfo[] type and a hash code, not the key/value pairs. A null array
            // prints "null".
            objString.append(this.dataInfo);
            objString.append(",\n");
            objString.append("nextQuery = ");
            objString.append(this.nextQuery);
            objString.append("\n");
            objString.append("inherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }
    
}
