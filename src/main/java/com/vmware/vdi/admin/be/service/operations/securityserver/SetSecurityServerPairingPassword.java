/*
 * Stores pairing attributes for one broker through the shared ConfigurationManager. The broker id,
 * the password and an optional timeout in minutes arrive through mapped fields, and the timeout is
 * converted to seconds before the update. A directory failure is rethrown as
 * AdminBackendServiceException, with its message added to the text and the cause kept.
 */
package com.vmware.vdi.admin.be.service.operations.securityserver;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.ConfigurationManager;
import com.vmware.vdi.admin.be.service.AdminBackendServiceException;
import com.vmware.vdi.admin.be.service.AdminBackendServiceOperation;
import com.vmware.vdi.mfwj.PropertyBag;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedServiceOpFactory;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedServiceOperation;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.annotation.ParameterMapping;

public class SetSecurityServerPairingPassword extends AdminBackendServiceOperation
    implements AnnotatedServiceOpFactory {

    public SetSecurityServerPairingPassword() {
        super();
    }

    /**
     * Marked required, so the operation expects this value to be supplied. The same holds for the
     * password below.
     */
    @ParameterMapping(value = "broker_id", Required = true)
    public String broker_id = null;
    
    @ParameterMapping(value = "Password", Required = true)
    public String password = null;
    
    /**
     * The field starts at 30 minutes and is used as is when the mapping sets no other value.
     */
    @ParameterMapping("Timeout")
    public Integer timeout = 30;


    @Override
    public void doWork(VDIContext ctx, PropertyBag input, PropertyBag output) throws AdminBackendServiceException {
        // With the starting timeout of 30, timeoutSeconds is 30 × 60 = 1800 when the update is
        // called.
        ConfigurationManager cfgMgr = ConfigurationManager.Factory.getInstance();
        // Change minutes to seconds
        int timeoutSeconds = timeout*60;
        try {
            cfgMgr.updatePairingAttributes(ctx, broker_id, password, timeoutSeconds);
        } catch (ADAMServerException e) {
            // The directory exception's message is added to the text, and the exception is kept as
            // the cause, so callers can see why the update failed.
            throw new AdminBackendServiceException("Failed to update pairing attributes due to a directory error: " + e.getMessage(), e);
        }
    }

    @Override
    public String getName() {
        return "SetSecurityServerPairingPassword";
    }

    /**
     * Returns a new instance, so mapped fields set for one request never carry over to the next.
     */
    public AnnotatedServiceOperation createOperation() {
        return new SetSecurityServerPairingPassword();
    }
}
