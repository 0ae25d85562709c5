package com.vmware.vim.binding.vim.modularity;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Manged object implemented by a component in order to answer to executeCheck
 * calls from workflow manager.
 */
@wsdlName("PrecheckHandler")
@managed
@versionClass(version10.class)
public interface PrecheckHandler extends ManagedObject {
    /**
     * Callback signature used by workflow manager to communicate with the
     * PrecheckHandler.
     */
    @wsdlName("ExecuteCheck")
    public Result executeCheck(
        Context ctxt);

    /**
     * Asynchronous form of executeCheck; the Result is delivered through the Future. It shares the
     * WSDL name ExecuteCheck with the overload above, which has no privilege or version markers.
     * So only this signature describes the remote call and binds the parameter name "ctxt". fault
     * is the only property of the Result, so a passing check is a Result whose fault is left
     * unset. A failing check sets fault, which is expected to carry a LocalizedFault.
     */
    @wsdlName("ExecuteCheck")
    @privilege(value = "dynamic")
    @versionClass(version10.class)
    public void executeCheck(
        @name(value="ctxt") @versionClass(version10.class)
        Context ctxt,
        Future<Result> _returnval);

    /**
     * When registering a handler with workflow manager a data object of this
     * type describes the ManagedObjectReference and the service key of the
     * object that will be called to execute the check.
     */
    @wsdlName("PrecheckHandlerInfo")
    @data
    @versionClass(version10.class)
    @propertyOrder({"serviceKey",
                    "handler"})
    public static interface Info extends DynamicData {
        /**
         * The serviceKey, correspond to the service key in the
         * ManagedObjectReference of the handler.
         */
        @versionClass(version10.class)
        public String getServiceKey();

        /**
         * The serviceKey, correspond to the service key in the
         * ManagedObjectReference of the handler.
         */
        @versionClass(version10.class)
        public void setServiceKey(String serviceKey);

        /**
         * The managed object exposing the actual implementation of the
         * ProcheckHandler.
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.modularity.PrecheckHandler")
        @versionClass(version10.class)
        public ManagedObjectReference getHandler();

        /**
         * The managed object exposing the actual implementation of the
         * ProcheckHandler.
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.modularity.PrecheckHandler")
        @versionClass(version10.class)
        public void setHandler(ManagedObjectReference handler);
    }

    /**
     * A data structure describing the outcome of a precheck.
     */
    @wsdlName("PrecheckHandlerResult")
    @data
    @versionClass(version10.class)
    @propertyOrder({"fault"})
    public static interface Result extends DynamicData {
        /**
         * A fault corresponding to the failure of the precheck. The fault for
         * precheck is "PrecheckFailed" of the parent workflow template. It
         * should contain the standard LocalizedFault to explain the precheck
         * failure to the user.
         */
        @optional
        @versionClass(version10.class)
        public Exception getFault();

        /**
         * A fault corresponding to the failure of the precheck. The fault for
         * precheck is "PrecheckFailed" of the parent workflow template. It
         * should contain the standard LocalizedFault to explain the precheck
         * failure to the user.
         */
        @optional
        @versionClass(version10.class)
        public void setFault(Exception fault);
    }
}
