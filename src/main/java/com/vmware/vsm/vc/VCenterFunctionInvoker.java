/*
 * Wraps one vSphere API session, a VMOMI Client plus the ServiceInstanceContent that holds
 * references to the service's managers, and turns each public call into a call on a freshly
 * created stub. Most methods forward directly to the extension, authorization, event, session,
 * option and proxy-service managers. A few combine several calls: deciding whether a VM or vApp is
 * fully stopped, enabling vApp options by reconfiguring a VM and polling the resulting task, and
 * working out the vCenter address from advanced options. The only shared state is the two
 * constructor arguments; no stub is cached between calls.
 */
package com.vmware.vsm.vc;

import com.vmware.vim.binding.impl.vim.vApp.VmConfigSpecImpl;
import com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ProxyService;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.fault.InvalidEvent;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.NoClientCertificate;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;
import com.vmware.vim.binding.evdatix.DynamicProperty;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.binding.evdatix.query.InvalidProperty;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vsm.utils.MoRefUtils;
import com.vmware.vsm.utils.SystemUtils;
import com.vmware.vsm.utils.ThreadUtils;

import java.util.LinkedList;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VCenterFunctionInvoker {

    private static Log _logger = LogFactory.getLog(VCenterFunctionInvoker.class);

    /**
     * Advanced-option keys read through getVCenterStringOption; getVCenterIP tries the last three
     * in the order declared.
     */
    private static final String VCENTER_FQDN = "VirtualCenter.FQDN";
    private static final String VCENTER_MANAGED_IP = "VirtualCenter.ManagedIP";
    private static final String VCENTER_AUTO_MANAGED_IPV4 = "VirtualCenter.AutoManagedIPV4";
    private static final String VCENTER_AUTO_MANAGED_IPV6 = "VirtualCenter.AutoManagedIPV6";

    /**
     * Passed to waitForTask, which polls once a second, so a reconfigure gets roughly twenty polls
     * before being treated as timed out.
     */
    private static final int ENABLE_VAPP_OPTIONS_TIMEOUT = 20;      // 20 seconds

    /**
     * Used to create every stub; the service content supplies the manager references those stubs
     * point at.
     */
    private Client _client;
    private ServiceInstanceContent _sic;

    /**
     * Both arguments are stored as given without checks and are dereferenced on use.
     */
    VCenterFunctionInvoker(Client client, ServiceInstanceContent sic) {
        _client = client;
        _sic = sic;
    }

    public String getApiVersion() {
        return _sic.getAbout().getApiVersion();
    }

    public Locale getDefaultLocale() {
        String locale = getSessionManager().getDefaultLocale();
        // The whole session default-locale string is passed as the language argument, so no
        // country or variant part is split out.
        return new Locale(locale);
    }

    public ManagedObjectReference getRootFolder() {
        return _sic.getRootFolder();
    }

    public KeyValue[] queryExtensionData(String[] keys) {
        ExtensionManager extensionManager = getExtensionManager();
        return extensionManager.queryExtensionData(keys);
    }

    public void updateExtensionData(KeyValue[] data) {
        ExtensionManager extensionManager = getExtensionManager();
        extensionManager.updateExtensionData(data);
    }

    public Extension[] getExtensions() {
        ExtensionManager extensionManager = getExtensionManager();
        return extensionManager.getExtensionList();
    }

    public void clearExtensionData(String[] keys) {
        ExtensionManager extensionManager = getExtensionManager();
        extensionManager.clearExtensionData(keys);
    }

    public void registerExtension(Extension extension) {

        ExtensionManager extensionManager = getExtensionManager();
        extensionManager.registerExtension(extension);
    }

    /**
     * Both checked faults are logged and turned into an unchecked SystemError; the log text
     * assumes the extension was just registered with a PEM certificate, so callers are expected to
     * call registerExtension first.
     */
    public void setExtensionCertificate(String extensionKey, String certificate) {

        ExtensionManager extensionManager = getExtensionManager();

        try {
            extensionManager.setCertificate(extensionKey, certificate);

        } catch (NoClientCertificate ncc) {

            _logger.error("Updating the certificate threw NoClientCertificate even though certificatePem was set.");
            throw new SystemError("Internal system error");
        } catch (NotFound nf) {

            _logger.error("NotFound thrown by ExtensionManager.setCertificate even though we just registered the extension.");
            throw new SystemError("Internal system error");
        }
    }

    public PropertyCollector createPropertyFilter(PropertyCollector.FilterSpec filterSpec)
            throws InvalidProperty
    {
        // The filter is created on the service's single property collector and its own reference
        // is discarded; the caller gets the collector back, and partial updates are requested.
        PropertyCollector propertyCollector =
                _client.createStub(PropertyCollector.class, _sic.getPropertyCollector());
        propertyCollector.createFilter(filterSpec, true);
        return propertyCollector;
    }

    /**
     * For a VM, true only when it is powered off and no powerOn task is still queued or running;
     * for a vApp, true only when stopped and not suspended. ManagedObjectNotFound propagates,
     * while any other failure or an object of neither kind is logged and yields false.
     */
    public boolean isStoppedVmOrVApp(ManagedObjectReference moRef) {

		if (MoRefUtils.isVm(moRef))
        {
            try {
            	VirtualMachine vm = _client.createStub(VirtualMachine.class, moRef);
                RuntimeInfo ri = vm.getRuntime();

                if (ri.getPowerState() != VirtualMachine.PowerState.poweredOff) {
                    return false;
                }

                /*
                 * A poweredOff vm might be flagged as such because it's still
                 * in power-on process. So make sure that that's not the case.
                 */
                if (hasCurrentTask(vm, "powerOn")) {
                    return false;
                }

                return true;

            } catch (ManagedObjectNotFound monf) {

                // Rethrown so callers can tell a vanished object from a running one; it must stay
                // ahead of the Throwable catch or it would be swallowed.
                throw monf;

            } catch (Throwable t) {

                // Execution then falls through to the final return false, so a read failure is
                // reported as not stopped.
                _logger.warn("Unable to get runtime info for VM '"
                        + moRef + "': " + t.getMessage());
            }
        }
        else if (MoRefUtils.isVApp(moRef))
        {
            try
            {
                VirtualApp vApp =
                        _client.createStub(VirtualApp.class, moRef);
                VirtualApp.Summary summary = (VirtualApp.Summary) vApp.getSummary();
                VirtualApp.VAppState state = summary.getVAppState();
                // A suspended vApp can report the stopped state, so the suspended flag is checked
                // too.
                return (state == VirtualApp.VAppState.stopped && !summary.isSuspended());
            }
            catch (ManagedObjectNotFound monf)
            {
                throw monf;
            }
            catch (Throwable t)
            {
                _logger.warn("Unable to get vApp state for vApp '"
                        + moRef + "': " + t.getMessage());
            }
        }
        else
        {
            _logger.error("Managed object '" + moRef + "' is not a VM or a vApp.");
        }
        return false;
    }

    /**
     * Returns true when the VM already has a vApp config or a reconfigure adding one succeeds
     * within the timeout, false otherwise; the outer Throwable catch means it never throws to the
     * caller.
     */
    public boolean enableVAppOptions(ManagedObjectReference moRef) {
        
        try
        {
            if (!MoRefUtils.isVm(moRef))
            {
                _logger.error("Managed object '" + moRef + "' is not a VM.");
                return false;
            }

            VirtualMachine vm = _client.createStub(VirtualMachine.class, moRef);
            ConfigInfo configInfo = vm.getConfig();
            if (configInfo == null)
            {
                // A missing config is reported as a failure instead of reconfiguring a VM that is
                // still being created.
                _logger.error("Virtual machine '" + moRef + "' has no configuration. This may happen when the VM is"
                + " in the process of being created.");
                return false;
            }

            if (configInfo.getVAppConfig() != null) {
                // VApp is already enabled.
                return true;
            }

            ConfigSpec configSpec = new ConfigSpecImpl();
            VmConfigSpec vmConfigSpec = new VmConfigSpecImpl();
            // Only the ISO transport is requested for the OVF environment.
            String[] transports = {"iso"};
            vmConfigSpec.setOvfEnvironmentTransport(transports);
            configSpec.setVAppConfig(vmConfigSpec);
            try
            {
                // reconfigure returns the task reference, which is polled here; a null result
                // means the deadline passed with the task still unfinished.
                TaskInfo taskInfo = waitForTask(vm.reconfigure(configSpec),
                        ENABLE_VAPP_OPTIONS_TIMEOUT);
                // Both a timeout and a task ending in the error state count as failure.
                if (taskInfo == null || taskInfo.getState() != TaskInfo.State.success) {
                    _logger.warn("Unable to enable vApp options for VM '" + moRef + "'");
                    return false;
                }
                return true;
            }
            catch (VimFault vimFault)
            {
                _logger.warn("Unable to enable vApp options for VM '" + moRef + "': " + vimFault.getMessage());
                return false;
            }
        }
        catch (Throwable t)
        {
            _logger.error("An unexpected error occurred while enabling vApp options for VM '"
                    + moRef + "': " + t.getMessage(), t);
            return false;
        }
    }

    /**
     * Polls the task's info about once a second and returns it as soon as the state is error or
     * success, or null once the deadline has passed. The state is checked before the clock, so a
     * task that finishes in the last poll is still reported. With a timeout of 0 the first poll
     * usually falls within the same millisecond, so the method sleeps and polls once more before
     * giving up.
     */
    public TaskInfo waitForTask(ManagedObjectReference moRef, int timeoutInSeconds) {
        Task task = _client.createStub(Task.class, moRef);
        long timeoutTime =  System.currentTimeMillis() + timeoutInSeconds * 1000;

        while (true)
        {
            TaskInfo info = task.getInfo();
            TaskInfo.State state = info.getState();
            if (state == TaskInfo.State.error || state == TaskInfo.State.success) {
                return info;
            }
            if (System.currentTimeMillis() > timeoutTime) {
                break;
            }
            _logger.debug("Waiting for task: " + moRef);
            ThreadUtils.sleep(1000);
        }

        // Timed out.
        return null;
    }

    public AuthorizationManager.Privilege[] getPrivilegeList() {
        return getAuthorizationManager().getPrivilegeList();
    }

    public boolean hasPrivilegeOnEntity(
    		ManagedObjectReference moRef,
			String sessionId,
			String privileges)
    {
        // Despite the parameter name, one privilege ID is sent, and only the single matching
        // result is returned.
        String[] privs = new String[] {privileges};
        boolean[] res = getAuthorizationManager().hasPrivilegeOnEntity(moRef, sessionId, privs);

        return res[0];
    }

    public String getVCenterFqdn() {
        String address = getVCenterStringOption(VCENTER_FQDN, "").trim();
        if (address.isEmpty()) {
            address = getVCenterIP();
        }
        // address can be null here only when getVCenterIP returned null.
        if (address == null || address.isEmpty()) {
            _logger.warn("Unable to determine the vCenter Managed IP address.");
            return null;
        }
        return address;
    }

    /**
     * Returns the first non-blank trimmed value among ManagedIP, AutoManagedIPV4 and
     * AutoManagedIPV6, in that order, or null when all three are blank or absent.
     */
    public String getVCenterIP() {
        String address = getVCenterStringOption(VCENTER_MANAGED_IP, "").trim();
        if (address.isEmpty()) {
            address = getVCenterStringOption(VCENTER_AUTO_MANAGED_IPV4, "").trim();
        }
        if (address.isEmpty()) {
            address = getVCenterStringOption(VCENTER_AUTO_MANAGED_IPV6, "").trim();
        }
        if (address.isEmpty()) {
            _logger.warn("Unable to determine the vCenter Managed IP address.");
            return null;
        }
        return address;
    }

    /**
     * InvalidName from queryView means no such option, and it yields the default. Otherwise the
     * result is scanned for an entry whose key equals the requested key exactly and whose value is
     * a String; other entries, including non-string values, are ignored.
     */
    private String getVCenterStringOption(String key, String defaultValue) {
        OptionValue[] options;
        try {
            options = getOptionManager().queryView(key);
        } catch (InvalidName in) {
            return defaultValue;
        }

        for (OptionValue option : options) {
            if (option.getKey().equals(key) && option.getValue() instanceof String) {
                return (String) option.getValue();
            }
        }

        return defaultValue;
    }

    public void postEvent(EventEx event) throws InvalidEvent {
        // No task info is attached to the posted event.
        getEventManager().postEvent(event, null);
    }

    // retrieve the reverse proxy tcp port info
    public int getProxyServiceHttpEndpoint() {
        return getProxyService().getHttpPort();
    }

    public int getProxyServiceHttpsEndpoint() {
        return getProxyService().getHttpsPort();
    }

    /**
     * The vApp check runs before the VM check. A reference of neither kind goes to
     * SystemUtils.Assert, and if that call returns, the RuntimeException is thrown instead.
     */
    public String getEntityName(ManagedObjectReference moRef) {
        if (MoRefUtils.isVApp(moRef)) {
            return _client.createStub(VirtualApp.class, moRef).getName();
        } else if (MoRefUtils.isVm(moRef)) {
            return _client.createStub(VirtualMachine.class, moRef).getName();
        } else {
            SystemUtils.Assert(false, "MoRef is not a VM or vApp");
        }

        throw new RuntimeException("Reached unreachable code");
    }

    private OptionManager getOptionManager() {
        // The option manager is the one referenced by the service content's setting field.
        return _client.createStub(OptionManager.class, _sic.getSetting());
    }

    private ExtensionManager getExtensionManager() {
        return _client.createStub(ExtensionManager.class, _sic.getExtensionManager());
    }

    private EventManager getEventManager() {
        return _client.createStub(EventManager.class, _sic.getEventManager());
    }

    private SessionManager getSessionManager() {
        return _client.createStub(SessionManager.class, _sic.getSessionManager());
    }

    /**
     * This reference is not taken from _sic; one with both type and value "ProxyService" is built
     * by hand.
     */
    private ProxyService getProxyService() {
        ManagedObjectReference mo  = new ManagedObjectReference();
        mo.setType("ProxyService");
        mo.setValue("ProxyService");
        return _client.createStub(ProxyService.class, mo);
    }

    private AuthorizationManager getAuthorizationManager() {
    	return _client.createStub(AuthorizationManager.class, _sic.getAuthorizationManager());
    }
    
    private PropertyCollector getPropertyCollector() {
        return _client.createStub(PropertyCollector.class, _sic.getPropertyCollector());
    }

    /**
     * Reads the entity's recent tasks, fetches every task's info in one property-collector
     * retrieval, and returns true if any task with the given name is neither error nor success,
     * for example queued or running. Tasks whose info is malformed or unnamed are skipped. Used by
     * isStoppedVmOrVApp with "powerOn".
     */
    private boolean hasCurrentTask(ManagedEntity me, String taskName) {

        ManagedObjectReference[] tasks = me.getRecentTask();
        // An empty recent-task list returns early, so no retrieval with an empty object set is
        // sent.
        if (tasks.length == 0) {
            return false;
        }

        PropertyCollector.PropertySpec propertySpec = new PropertyCollector.PropertySpec();
        propertySpec.setType(new TypeNameImpl("vim.Task"));
        // Only the info property is collected, not every property of each task.
        propertySpec.setAll(false);
        propertySpec.setPathSet(new String[] {"info"});
        PropertyCollector.PropertySpec[] propertySpecs = new PropertyCollector.PropertySpec[] {propertySpec};

        LinkedList<PropertyCollector.ObjectSpec> objectSpecs = new LinkedList<PropertyCollector.ObjectSpec>();
        for (ManagedObjectReference t : tasks) {
            PropertyCollector.ObjectSpec objectSpec = new PropertyCollector.ObjectSpec();
            objectSpec.setObj(t);
            // The task object itself is included, not just objects reached from it.
            objectSpec.setSkip(false);
            objectSpecs.add(objectSpec);
        }

        PropertyCollector.FilterSpec filterSpec = new PropertyCollector.FilterSpec();
        filterSpec.setPropSet(propertySpecs);
        filterSpec.setObjectSet(objectSpecs.toArray(new PropertyCollector.ObjectSpec[0]));

        PropertyCollector propertyCollector = getPropertyCollector();
        PropertyCollector.RetrieveResult retrieveResult = null;
        try {
            retrieveResult = propertyCollector.retrievePropertiesEx(
                    new PropertyCollector.FilterSpec[] {filterSpec},
                    new PropertyCollector.RetrieveOptions());
        } catch(InvalidProperty ip) {
            // A bad property spec is logged and surfaces as an unchecked SystemError, not as a
            // false result.
            _logger.error("Unable to retrieve TaskInfo objects with property collector", ip);
            throw new SystemError("Internal system error");
        }

        PropertyCollector.ObjectContent[] objects = retrieveResult.getObjects();
        for (PropertyCollector.ObjectContent oc : objects) {
            DynamicProperty[] props = oc.getPropSet();
            // Exactly one property, info, was requested, so any other count is treated as unusable
            // for that task.
            if (props == null || props.length != 1) {
                _logger.warn("Got invalid properties when collecting TaskInfo objects");
                // Go to next task.
                continue;
            }
            TaskInfo ti = (TaskInfo) props[0].getVal();
            if (ti == null || ti.getName() == null) {
                continue;
            }

            // TaskInfo's name is a type-name wrapper, so its inner string is compared with the
            // requested task name.
            if (ti.getName().getName().equals(taskName)) {
                TaskInfo.State taskState = ti.getState();
                if (taskState != TaskInfo.State.error && taskState != TaskInfo.State.success) {
                    return true;
                }
            }
        }

        return false;
    }
}
