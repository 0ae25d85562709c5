/*
 * Validates an instantiation OST node tree, walking it depth-first with an instance spec for each
 * node. Each vService dependency section that names a provider is handled in three steps. The
 * provider is resolved, the caller's privilege is checked on the spec's target resource pool when
 * there is one, and the provider validates the section's configuration through a callback stub.
 * Before a child is validated, its spec is built from the child node and passed with the parent's
 * spec to ensureChildResourcePool. The first fault is set on the shared Future, each level checks
 * isDone to stop, and validateInstantiationOst calls set() only when nothing failed.
 */
package com.vmware.vsm.ovfconsumer;

import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vim.fault.OvfFault;
import com.vmware.vim.binding.vim.fault.OvfXmlFormat;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vsm.ProviderStubFactory;
import com.vmware.vsm.XmlBindings;
import com.vmware.vsm.exceptions.ProviderNotFoundException;
import com.vmware.vsm.model.ObjectRepository;
import com.vmware.vsm.model.Provider;
import com.vmware.vsm.model.ProviderCallbackStub;
import com.vmware.vsm.utils.ArrayUtils;
import com.vmware.vsm.utils.L10n;
import com.vmware.vsm.utils.ProviderUtils;
import com.vmware.vsm.utils.MoRefUtils;
import com.vmware.vsm.utils.SystemUtils;
import com.vmware.vsm.utils.ValidationUtils;
import com.vmware.vsm.utils.VsmUtils;
import com.vmware.vsm.vc.InstanceSpecBuilder;
import com.vmware.vsm.vc.NoVCenterConnection;
import com.vmware.vsm.vc.VcConnection;
import com.vmware.vsm.xml.vsm.InstanceSpecType;
import com.vmware.vsm.xml.vsm.VServiceDependencySectionType;
import com.vmware.vsm.xml.vsm.ValidateBindingResultType;
import com.vmware.vsm.xml.vsm.ValidationResultEnum;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Validation extends OvfConsumerHelper {

    public Validation(ObjectRepository repo,
                      VcConnection vcConnection,
                      L10n l10n,
                      ProviderStubFactory providerStubFactory) {
       super(repo, vcConnection, l10n, providerStubFactory);
    }

    private static Log _logger = LogFactory.getLog(Validation.class);


    private void validateDependency(OvfConsumer.Context context,
                                    OvfConsumer.OstNode node,
                                    VServiceDependencySectionType depSection,
                                    InstanceSpecType ispec,
                                    Future future) {

       // Dependencies with a null or empty selection key pass without any check, so unlike
       // registration no auto-bind provider is looked up here.
       String requestedProvider = ProviderUtils.getSelectionKey(depSection);

       // Perform binding validation and extension validation only when a
       // provider is specified
       if (requestedProvider == null || requestedProvider.isEmpty()) {
           // Dependency is unbound, no need to do anything
           return;
       }

       // Looks at the requested provider and attempts to lookup the Provider
       // instance
       Provider provider = null;
       try {
           provider = ProviderUtils.findRequestedProvider(requestedProvider, _repo);
       } catch (ProviderNotFoundException e) {
           // Uses the validation variant of the consumer fault, whereas registration uses
           // createOvfConsumerFault.
           future.setException(VsmUtils.createOvfConsumerValidationFault(
               "provider.notFound",
                new Object[] {requestedProvider},
                _l10n));
           return;
       }

       // Checks to see if the user invoking this operation has privileges to
       // bind to the provider.
      // Try to obtain the Resource Pool from the instance specification
       // If it is present, perform privilege validation check

       if (ispec != null && ispec.getEntity() != null &&
             InstanceSpecBuilder.getResourcePool(ispec.getEntity()) != null) {
        // The privilege is checked on the target resource pool id taken from the spec and turned
        // back into a MoRef, rather than on the OST entity as registration does.
        ManagedObjectReference privMoRef =
                MoRefUtils.idToMoRef(InstanceSpecBuilder.getResourcePool(ispec.getEntity()));
        try {
           boolean hasPrivilege =
               _vcConnection.getInvoker().hasPrivilegeOnEntity(privMoRef,
                                                    context.getSessionId(),
                                                    provider.getPrivilegeId());
           // A missing privilege is thrown as NoPermission, and a lost vCenter connection as
           // SystemError, instead of being set on the future, so both propagate out of this
           // method.
           if (!hasPrivilege) {
               _logger.warn("User did not have privileges to bind to provider");
               throw new NoPermission(privMoRef, provider.getPrivilegeId());
           }
        } catch (NoVCenterConnection e){
           // vCenter could not be reached for the privilege check
           throw new SystemError("Unable to contact vCenter server");
        }
     } else {
        // Informational message: Insufficient information is available
        // in the instance spec to perform privilege checks
        StringBuffer sb = new StringBuffer();
        // Without a target resource pool the privilege check is skipped with only this warning,
        // and provider validation still runs.
        sb.append("Instance spec did not contain a target ");
        sb.append("resource pool for dependency ");
        sb.append(depSection.getId());
        sb.append(" on OST node ");
        sb.append(node.getId()).append(". ");
        sb.append("Unable to check privileges.");
        _logger.warn(sb.toString());
     }

      // Validate the ovf section, by invoking the corresponding provider
       ValidateBindingResultType validationResult;
       try {
           // Provider validation runs whether or not the privilege check happened, and ispec may
           // be null here.
           ProviderCallbackStub callbackStub = _providerStubFactory.createStub(provider);
           validationResult = callbackStub.validate(depSection.getConfiguration(), ispec);
       } catch (ProviderCallbackStub.InvalidProviderResponse e) {
           // Unable to parse the provider response.
           String errorMessage = _l10n.localize("l10n.provider.invalidResponse");
           // An unparseable provider reply maps to OvfXmlFormat and an unreachable provider to a
           // validation fault; other exceptions from the stub are not caught here.
           future.setException(new OvfXmlFormat(-1, errorMessage));
           return;
       } catch (ProviderCallbackStub.ProviderNotAccessible e){
           // Unable to reach the provider.
           String errorMessage = _l10n.localize("l10n.provider.noCommunication");
           future.setException(VsmUtils.createOvfConsumerValidationFault(errorMessage));
           return;
       }

       // If the binding validation failed, notify the client about the failure
       if(validationResult.getResult().equals(ValidationResultEnum.RED)) {

          // Only a RED result reaches this point; any other result lets validation continue.
          String validationMessage = validationResult.getMessage();

          // Provide both validation specific message and the localized message
          String errorMessage = _l10n.localize("l10n.provider.validationFailed") + ": " +
                                validationMessage;
          // The localized prefix is joined to the provider's message, e.g. prefix X and message Y
          // give "X: Y".
          future.setException(VsmUtils.createOvfConsumerValidationFault(errorMessage));
          return;
       }
    }


    private void validateNode(OvfConsumer.Context context,
                              OvfConsumer.OstNode node,
                              InstanceSpecType ispec,
                              Future future) {
       List<OvfConsumer.OvfSection> sections = ArrayUtils.asList(node.getSection());
       // Ids are tracked per node only, so the same dependency id on two different OST nodes is
       // accepted.
       Set<String> dependencyIds = new HashSet<String>();
        for (OvfConsumer.OvfSection sec : sections) {

            Object o;
            try {
                 o = XmlBindings.unmarshall(sec.getXml());
            }
            catch (Exception e) {
                _logger.warn("Error parsing OVF section: " + sec.getXml(), e);

                String errorMessage = _l10n.localize("l10n.vCenter.invalidOvfSection");
                // Any exception while unmarshalling ends validation with an OvfXmlFormat fault;
                // the cause is only logged.
                future.setException(new OvfXmlFormat(-1, errorMessage));
                return;
            }

           if (o instanceof VServiceDependencySectionType) {

               VServiceDependencySectionType depSection = (VServiceDependencySectionType) o;

               List<OvfFault> errors = new LinkedList<OvfFault>();
               // A section with unsupported elements fails before its provider is contacted; the
               // Assert guards that at least one fault was collected for errors.get(0).
               if (!ValidationUtils.validateUnsupportedElements(depSection, _l10n, errors)){
                   // If validation failed, return the first fault returned from the validation.
                   SystemUtils.Assert(errors.size() > 0, "No faults returned for required unknown elements");
                   future.setException(errors.get(0));
                   return;
               }

               validateDependency(context, node, depSection, ispec, future);
               if (future.isDone()) {
                  return;
               }

               // Check for duplicate dependency ID
               String dependencyId = depSection.getId();
               // The duplicate check runs after provider validation, so a repeated id is still
               // validated with its provider before being rejected; the fault names the dependency
               // by its display name, not its id.
               if (!dependencyIds.add(dependencyId)) {
                   future.setException(VsmUtils.createOvfConsumerValidationFault(
                       "dependency.duplicateDependencyId",
                        new Object[] {depSection.getName().getValue()},
                        _l10n));
                   return;
               }
           }
        }
    }

    private void validateTree(OvfConsumer.Context context,
                              OvfConsumer.OstNode instantiationOst,
                              InstanceSpecType ispec,
                              Future future) {
       validateNode(context, instantiationOst, ispec, future);
       if (future.isDone()) {
           return;
       }

       for (OvfConsumer.OstNode child : ArrayUtils.asList(instantiationOst.getChild())) {
           // The child's spec is built from the child node, then passed with the parent's spec to
           // ensureChildResourcePool before the child and its subtree are validated with it.
           InstanceSpecType childISpec = InstanceSpecBuilder.buildFromOst(child);
           InstanceSpecBuilder.ensureChildResourcePool(ispec, childISpec);
           validateTree(context, child, childISpec, future);
           if (future.isDone()) {
               return;
           }
       }
    }

    public void validateInstantiationOst(OvfConsumer.Context context,
                                         OvfConsumer.OstNode instantiationOst,
                                         Future f) {
       // The root spec comes from the root node alone; specs for deeper nodes are derived in
       // validateTree.
       InstanceSpecType ispec = InstanceSpecBuilder.buildFromOst(instantiationOst);
       validateTree(context, instantiationOst, ispec, f);
       if (f.isDone()) {
          return;
       }

       // Reached only when no fault was set anywhere in the walk.
       f.set();
    }
}
