/*
 * Base for admin backend operations: it gets the default VDIContext, tags events with the calling
 * user's name and runs the subclass's context-taking doWork. The context is released in finally
 * even when the subclass throws.
 */
package com.vmware.vdi.admin.be.service;

import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.mfwj.PropertyBag;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedService;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedServiceOperation;

public abstract class AdminBackendServiceOperation extends AnnotatedServiceOperation {
  private AdminEventLogger eventLogger = new AdminEventLogger();

  public abstract String getName();

  public void doWork(PropertyBag req, PropertyBag res) throws AdminBackendServiceException {
    VDIContext context;
    try {
      context = VDIContext.getDefaultContext();
    } catch (ADAMConnectionFailedException e) {
      // If no context can be obtained the operation fails here, before there is anything to
      // release.
      throw new AdminBackendServiceException("Could not create VDI context for operation.");
    }

    try {
      // The user attribute is set before delegating so events logged during the operation carry
      // it.
      this.eventLogger.addContextAttribute(EventAttribute.PROP_USER_DISPLAY,
          AnnotatedService.getUserName());

      doWork(context, req, res);
    } finally {
      VDIContext.release(context);
    }
  }

  public abstract void doWork(VDIContext paramVDIContext, PropertyBag paramPropertyBag1, PropertyBag paramPropertyBag2) throws AdminBackendServiceException;
}
