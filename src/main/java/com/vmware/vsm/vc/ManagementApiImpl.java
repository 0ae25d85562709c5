/*
 * Serves the vService manager management API. Consumer-side callers use it to create, configure,
 * bind and destroy dependencies, and provider extensions use it to register providers, set
 * callbacks and push configuration or environment data back. Each operation wraps its work in
 * startAction and endAction, which take the repository lock, set the thread locale, commit the
 * repository and make sure the result future is completed before the lock is released. Between
 * those two calls an operation follows the numbered steps in the class comment, and every outcome,
 * faults included, is delivered through the future rather than thrown.
 */
package com.vmware.vsm.vc;

import com.vmware.vim.binding.impl.vsm.VServiceManager_Impl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.binding.vsm.DependencyInfo;
import com.vmware.vim.binding.vsm.ProviderInfo;
import com.vmware.vim.binding.vsm.VServiceManager;
import com.vmware.vim.binding.vsm.fault.DependencyAlreadyBoundToProvider;
import com.vmware.vim.binding.vsm.fault.DependencyBound;
import com.vmware.vim.binding.vsm.fault.DependencyNotBoundToProvider;
import com.vmware.vim.binding.vsm.fault.InvalidPowerState;
import com.vmware.vim.binding.vsm.fault.VAppOptionsNotEnabled;
import com.vmware.vim.binding.vsm.fault.VServiceTypeNotUnique;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vsm.ProviderStubFactory;
import com.vmware.vsm.XmlBindings;
import com.vmware.vsm.model.Binding;
import com.vmware.vsm.model.Consumer;
import com.vmware.vsm.model.Dependency;
import com.vmware.vsm.model.ObjectRepository;
import com.vmware.vsm.model.Provider;
import com.vmware.vsm.model.ProviderCallbackStub;
import com.vmware.vsm.utils.CryptoUtils;
import com.vmware.vsm.utils.DependencyUtils;
import com.vmware.vsm.utils.FutureUtils;
import com.vmware.vsm.utils.L10n;
import com.vmware.vsm.utils.MoRefUtils;
import com.vmware.vsm.utils.PrivilegeUtils;
import com.vmware.vsm.utils.ProviderUtils;
import com.vmware.vsm.utils.SystemUtils;
import com.vmware.vsm.utils.VServiceConfigurationUtils;
import com.vmware.vsm.utils.ValidationUtils;
import com.vmware.vsm.xml.vsm.InstanceSpecType;
import com.vmware.vsm.xml.vsm.VServiceConfigurationType;
import com.vmware.vsm.xml.vsm.VServiceEnvironmentSectionType;
import com.vmware.vsm.xml.vsm.ValidateBindingResultType;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * All operations go through the following steps:
 *
 * 1) Validate/transform arguments        - Raise invalid argument faults
 * 2) Confirm argument semantics          - Raise invalid argument faults
 * 3) Check operation context             - Raise not authenticated and
 *                                          missing privileges union(faults) ->
 * 4) Perform operation                   - Raise standard exceptions ->
 * 5) Post operation event                - Raise system error ->
 *                                          last fault gets reported to the client ->
 * 6) Initiate background operation       - Raise system error
 */
public class ManagementApiImpl implements VServiceManager
{
   /**
    * Shared by the static argument validators below as well as by the instance methods.
    */
   private static Log _logger = LogFactory.getLog(ManagementApiImpl.class);

   /**
    * Supplies the caller's locale, session ID and provider extension key from the future, and
    * performs privilege checks. When one of its validate calls returns false, the operation
    * returns at once. The future then holds whatever the validator set, or endAction's SystemError
    * if nothing was set.
    */
   private VsmActivationValidator _validator;
   /**
    * Used to check power state, enable vApp options, check extension registration and build
    * instance specs. It is also handed to VCenterEventManager when events are posted.
    */
   private VcConnection  _vcConnection;
   /**
    * Written by startAction and read by endAction. One field serves all calls, which relies on the
    * repository lock being held from startAction to endAction so that no other operation can
    * overwrite it in between.
    */
   private String        _currentAction;
   /**
    * Holds consumers, dependencies and providers. Its lock serializes the operations, and commit
    * is called at the end of each one to persist in-memory changes.
    */
   private ObjectRepository _repo;
   /**
    * Localizes the messages placed in red results and in the vApp options fault.
    */
   private L10n _l10n;
   /**
    * Creates the callback stubs that ask providers to validate configurations. It is also passed
    * to the bind, unbind and destroy helpers.
    */
   private ProviderStubFactory _providerStubFactory;

   /**
    * Binding states are compared case-sensitively against the provider's validation result in
    * validateBinding. Red is also the fixed state for failure rows in queryCompatibleProviders and
    * for any unrecognized value.
    */
   private final String BIND_STATE_RED    = "red";
   private final String BIND_STATE_YELLOW = "yellow";
   private final String BIND_STATE_GREEN  = "green";

   /**
    * The collaborators are supplied only through these setters. startAction dereferences the
    * validator and the repository on every call, so those two must be set before the first
    * operation.
    */
   public void setObjectRepository(ObjectRepository repo)
   {
      _repo = repo;
   }

   public void setL10n(L10n l10n)
   {
      _l10n = l10n;
   }

   public void setVcConnection(VcConnection vcConnection)
   {
      _vcConnection = vcConnection;
   }

   public void setActivationValidator(VsmActivationValidator activationValidator)
   {
      _validator = activationValidator;
   }

   public void setProviderStubFactory(ProviderStubFactory providerStubFactory)
   {
      _providerStubFactory = providerStubFactory;
   }

   /**
    * Returns a new reference on each call, with the fixed value vsmMgmtApi; no type is set on it
    * here.
    */
   public ManagedObjectReference _getRef()
   {
      ManagedObjectReference moRef = new ManagedObjectReference();
      moRef.setValue("vsmMgmtApi");
      return moRef;
   }

   /*
    * Perform common tasks every API call needs to do
    */
   private void startAction(String action, Future f)
   {
      // Set locale for the thread executing the operation
      L10n.setThreadLocale(_validator.getLocale(f));

      // Prevent other operations from executing
      _repo.obtainLock();

      // Compute the login ID. We use a truncated hash computed over the session ID.
      String displayId = CryptoUtils.createTruncatedHash(_validator.getSessionId(f), 8);
      // Appends a short marker derived from the session ID, truncated with a length argument of 8,
      // so that log lines from one login can be correlated without printing the session ID. The
      // lock is already held at this point, so every startAction must be paired with an endAction
      // that releases it.
      action = action + " (" + displayId + ")";

      // Log operation start
      _currentAction = action;
      // The decorated action text is kept so endAction can log the matching End line, and can name
      // the action if the future was never completed.
      _logger.info("Start: " + _currentAction);
   }

   /**
    * Runs in each API method's finally block, so it executes on every return path and after caught
    * exceptions. Commit happens whether the operation succeeded or set a fault. An incomplete
    * future then receives a SystemError, so the client always gets an answer. The inner finally
    * releases the lock and clears the thread locale even if commit or logging throws.
    */
   private void endAction(Future f)
   {
      try {
         // Commit any in-memory changes to disk
         _repo.commit();

         // Make sure a result was returned
         if (!f.isDone()) {
            _logger.error("Action '" + _currentAction + "' did not call f.set() or"
                  + " f.setException(). Returning a SystemError to the caller.");
            f.setException(new SystemError("Internal server error"));
         }

         // Log result
         FutureUtils.logResult(f, _logger);

         // Print operation end
         _logger.info("End:   " + _currentAction);
      } finally {
         // Permit other operations to execute
         _repo.releaseLock();

         // Undo the thread locale
         L10n.setThreadLocale(null);
      }
   }

   //
   // API
   //

   @Override
   public void queryDependencies(String entityKey, Future<DependencyInfo[]> f)
   {
      // Read-only listing of a consumer's dependencies, gated by System.Read on the consumer
      // entity. An unknown consumer is not an error: once the key and privilege checks pass, a
      // consumer missing from the repository yields an empty array.
      startAction("QueryDependencies entity = " + entityKey, f);
      try {
         // Step 1
         if (!validateConsumerEntityKey(entityKey, "entityKey", f)) {
            return;
         }

         // Step 2
         if (!_validator.validateVsmConsumerPrivilege(f, entityKey, "entityKey", "System.Read")) {
            return;
         }

         // Step 3 (none)

         // Step 4
         List<DependencyInfo> res = new LinkedList<DependencyInfo>();
         // Within this class, consumer records are added only by createDependency. An entity that
         // never had a dependency created therefore has no record and lands in the empty-array
         // branch.
         Consumer consumer = _repo.getConsumer(entityKey);
         if (consumer == null) {
            f.set(res.toArray(new DependencyInfo[0]));
            return;
         }
         Collection<Dependency> dependencies = consumer.getDependencies();
         for (Dependency dep : dependencies) {
            DependencyInfo depInfo = DependencyUtils.dependencyToDependencyInfo(dep);
            res.add(depInfo);
         }

         // Step 5, 6 (none)
         f.set(res.toArray(new DependencyInfo[0]));
      } catch (NoVCenterConnection e) {
         // NoVCenterConnection, raised by calls that reach vCenter, is mapped to a distinct
         // Service not available fault. Every other throwable becomes a generic Internal server
         // error, so no raw exception reaches the client. The same pattern closes the other
         // operations.
         _logger.warn("No vCenter server connection.");
         f.setException(new SystemError("Service not available"));
         return;
      } catch (Throwable e) {
         _logger.error("Unexpected exception while querying dependencies", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   /**
    * A null entityKey lists every provider. A non-null key must belong to a registered vCenter
    * extension and restricts the list to that extension's providers. Reading needs System.Read on
    * the root folder rather than on any consumer.
    */
   @Override
   public void queryProviders(String entityKey, Future<ProviderInfo[]> f)
   {
      startAction("QueryProviders entity = " + entityKey, f);
      try {
         // Step 1
         if (entityKey != null) {
            if (!validateProviderEntityKey(entityKey, "entityKey", f)) {
               return;
            }
         }

         // Step 2
         if (!_validator.validateRootFolderPrivilege("System.Read", f)) {
            return;
         }

         // Step 3 (none)

         // Step 4
         List<ProviderInfo> res = new LinkedList<ProviderInfo>();
         for (Provider p : _repo.getAllProviders()) {
            // Example: with providers registered by extensions A and B, entityKey B returns only
            // B's providers, while null returns all of them.
            if (entityKey != null && !p.getEntityKey().equals(entityKey)) {
               continue;
            }
            res.add(ProviderUtils.providerToProviderInfo(p));
         }

         // Step 5, 6 (none)
         f.set(res.toArray(new ProviderInfo[0]));
      } catch (NoVCenterConnection e) {
         _logger.warn("No vCenter server connection.");
         f.setException(new SystemError("Service not available"));
         return;
      } catch (Throwable e) {
         _logger.error("Unexpected exception while querying providers", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   /**
    * Lists the dependencies currently bound to one provider, which is identified by extension key
    * and provider ID. Dependencies on consumers the caller cannot read are left out silently
    * instead of failing the call, so two callers may see different subsets.
    */
   @Override
   public void queryBoundDependencies(String entityKey, String providerId, Future<DependencyInfo[]> f)
   {
      startAction("QueryBoundDependencies provider = (" + entityKey + ", " + providerId + ")", f);
      try {
         // Step 1
         if (!validateProviderEntityKey(entityKey, "entityKey", f)
             || !validateProviderId(providerId, "providerId", f)) {
            return;
         }

         // Step 2
         if (!_validator.validateRootFolderPrivilege("System.Read", f)) {
            return;
         }

         // Step 3
         Provider provider = _repo.getProvider(entityKey, providerId);
         if (provider == null) {
            _logger.info("The specified provider does not exist");
            f.setException(new InvalidArgument("providerId"));
            return;
         }

         // Step 4
         List<DependencyInfo> infos = new LinkedList<DependencyInfo>();
         for (Binding binding : provider.getBindings()) {
            Dependency dependency =  binding.getDependency();
            Consumer consumer = dependency.getConsumer();
            // Each consumer's entity key is turned into a managed object reference so the
            // per-consumer privilege check can be asked of vCenter.
            ManagedObjectReference moRef = MoRefUtils.idToMoRef(consumer.getEntityKey());

            if (moRef == null) {
               // Should not happen
               _logger.warn("Invalid managed object reference for consumer: " + consumer.getEntityKey());
               continue;
            }

            try {
               // Filtering rather than failing: a missing System.Read on this consumer just skips
               // the entry. A consumer that vCenter no longer knows is logged and skipped as well.
               if (!_validator.hasPrivilegeOnMoRef(moRef, "System.Read", f)) continue;
            } catch (ManagedObjectNotFound e) {
               // Should not happen
               _logger.error("Found consumer that is no longer registered in vCenter: " + consumer);
               continue;
            }
            DependencyInfo dInfo = DependencyUtils.dependencyToDependencyInfo(dependency);
            infos.add(dInfo);
         }

         // Step 5, 6 (none)
         f.set(infos.toArray(new DependencyInfo[0]));
      } catch (NoVCenterConnection e) {
         _logger.warn("No vCenter server connection.");
         f.setException(new SystemError("Service not available"));
         return;
      } catch (Throwable e) {
         _logger.error("Unexpected exception while querying bound dependencies", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   @Override
   public void queryCompatibleProviders(String entityKey, String dependencyId,
         Future<QueryProvidersResult[]> f)
   {
      // Returns one result per provider of the dependency's vService type, each carrying a binding
      // state and a message. Problems specific to one provider, such as a missing privilege or an
      // unreachable or misbehaving provider, become red rows so the rest of the list is still
      // returned. Only an unknown consumer, dependency or entity fails the whole call.
      startAction("QueryCompatibleProviders dependency = (" + entityKey + ", " +
            dependencyId + ")", f);
      try {
         // Step 1
         if (!validateConsumerEntityKey(entityKey, "entityKey", f)
             || !validateDependencyId(dependencyId, "dependencyId", f)) {
            return;
         }

         // Step 2
         if (!_validator.validateVsmConsumerPrivilege(f, entityKey, "entityKey", "System.Read")) {
            return;
         }

         // Step 3
         // Find the dependency and create the instance spec for the consumer
         Consumer consumer = _repo.getConsumer(entityKey);
         if (consumer == null) {
            _logger.info("The specified consumer does not exist");
            f.setException(new InvalidArgument("entityKey"));
            return;
         }
         Dependency dep = consumer.getDependency(dependencyId);
         if (dep == null) {
            _logger.info("The specified dependency does not exist");
            f.setException(new InvalidArgument("dependencyId"));
            return;
         }
         // The instance spec describes the consumer to the providers' validate calls. It is built
         // once, before the loop, and shared by all providers. A null spec is reported as an
         // invalid entityKey.
         InstanceSpecType iSpec = InstanceSpecBuilder.buildFromConsumer(entityKey, _vcConnection);
         if (iSpec == null) {
            _logger.error("Unable to create instance spec for entity");
            f.setException(new InvalidArgument("entityKey"));
            return;
         }

         // Step 4
         List<QueryProvidersResult> results = new LinkedList<QueryProvidersResult>();

         // Check that the user has System.Read on the root folder. If not, return an empty array.
         if (!_validator.hasPrivilegeOnRootFolder("System.Read", f)) {
            f.set(results.toArray(new QueryProvidersResult[0]));
            return;
         }

         String vsType = dep.getVServiceType();
         Collection<Provider> providers = com.vmware.vsm.VServiceManager.queryProvidersByType(vsType, _repo);

         for (Provider p : providers) {
            // Check that the user has the privilege required to bind this consumer to
            // the provider. If not, the provider should show up as a red result.
            String privilege = p.getPrivilegeId();
            // The consumer reference is the same for every provider; only the privilege differs,
            // because each provider names the privilege a consumer needs to bind to it. Example: a
            // caller holding provider A's privilege but not provider B's gets a validated row for
            // A and a red noProviderPrivilege row for B.
            ManagedObjectReference moRef = MoRefUtils.idToMoRef(entityKey);
            SystemUtils.Assert(moRef != null, "moRef is null");
            try {
               if (!_validator.hasPrivilegeOnMoRef(moRef, privilege, f)) {
                  results.add(ProviderUtils.createQueryProviderResult(
                           p, BIND_STATE_RED, _l10n.localize("l10n.dependency.noProviderPrivilege")));
                  continue;
               }
            } catch (ManagedObjectNotFound monf) {
               // Unlike the per-provider failures, the consumer disappearing aborts the whole
               // query with an invalid entityKey, and rows gathered so far are discarded.
               _logger.warn("Consumer entity was deleted");
               f.setException(new InvalidArgument("entityKey"));
               return;
            }

            // Authorized and available. Call into provider stub to get the result.
            ProviderCallbackStub stub = _providerStubFactory.createStub(p);
            try {
               // The provider is given the dependency's stored configuration, not one supplied by
               // the caller. Its result value and message are passed through unchanged.
               ValidateBindingResultType validateResult = stub.validate(dep.getConfiguration(), iSpec);
               results.add(ProviderUtils.createQueryProviderResult(
                     p, validateResult.getResult().value(), validateResult.getMessage()));
            } catch (ProviderCallbackStub.ProviderNotAccessible e) {
               results.add(ProviderUtils.createQueryProviderResult(
                     p, BIND_STATE_RED, _l10n.localize("l10n.provider.noCommunication")));
            } catch (ProviderCallbackStub.InvalidProviderResponse e) {
               results.add(ProviderUtils.createQueryProviderResult(
                     p, BIND_STATE_RED, _l10n.localize("l10n.provider.invalidResponse")));
            }
         }

         // Step 5, 6 (none)
         f.set(results.toArray(new QueryProvidersResult[0]));
      } catch (NoVCenterConnection e) {
         _logger.warn("No vCenter server connection.");
         f.setException(new SystemError("Service not available"));
         return;
      } catch (Throwable e) {
         // Catch any unexpected exceptions and return a generic SystemError
         _logger.error("Unexpected exception while querying compatible providers", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   @Override
   public void queryDependencyConfiguration(String entityKey, String dependencyId, Future<String> f)
   {
      // Returns a dependency's stored configuration serialized back to a string. A missing
      // consumer is reported against dependencyId, as in reconfigureDependency.
      startAction("QueryDependencyConfiguration entity = " + entityKey +
            " dependency = " + dependencyId, f);
      try {
         // Step 1
         if (!validateConsumerEntityKey(entityKey, "entityKey", f)
             || !validateDependencyId(dependencyId, "dependencyId", f)) {
            return;
         }

         // Step 2
         if (!_validator.validateVsmConsumerPrivilege(f, entityKey, "entityKey", "System.Read")) {
            return;
         }

         // Step 3
         // Find the dependency
         Consumer consumer = _repo.getConsumer(entityKey);
         if (consumer == null) {
            _logger.info("The specified dependency does not exist");
            f.setException(new InvalidArgument("dependencyId"));
            return;
         }
         Dependency dep = consumer.getDependency(dependencyId);
         if (dep == null) {
            _logger.info("The specified dependency does not exist");
            f.setException(new InvalidArgument("dependencyId"));
            return;
         }

         // Step 4
         f.set(VServiceConfigurationUtils.vServiceConfigurationToString(dep.getConfiguration()));

         // Step 5, 6 (none)
      } catch (NoVCenterConnection e) {
         _logger.warn("No vCenter server connection.");
         f.setException(new SystemError("Service not available"));
         return;
      } catch (Throwable e) {
         _logger.error("Unexpected exception while querying dependency configuration", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   @Override
   public void createDependency(DependencyInfo dependencyInfo, Future<String> f)
   {
      // dependencyInfo must not be null, since its fields are read here to build the action text
      // before any validation runs.
      startAction("CreateDependency dependency = (" + dependencyInfo.getEntityKey() + ", " +
                  dependencyInfo.getId() + ")", f);
      try {
         // Step 1
         if (!validateConsumerEntityKey(dependencyInfo.getEntityKey(), "dependencyInfo.entityKey", f)) {
            return;
         }
         if (dependencyInfo.getId() != null) {
            if (!validateDependencyId(dependencyInfo.getId(), "dependencyInfo.id", f)) {
               return;
            }
         }
         if (!ValidationUtils.isValidVServiceType(dependencyInfo.getVServiceType())) {
            _logger.info("Invalid vService type");
            f.setException(new InvalidArgument("dependencyInfo.vServiceType"));
            return;
         }
         if (!ValidationUtils.isValidDependencyName(dependencyInfo.getName())) {
            _logger.info("Invalid name");
            f.setException(new InvalidArgument("dependencyInfo.name"));
            return;
         }
         // A null description is treated as empty, and the text is trimmed before validation, so a
         // description of only spaces is checked as the empty string.
         String description = (dependencyInfo.getDescription() == null) ? "" : dependencyInfo.getDescription().trim();
         if (!ValidationUtils.isValidDependencyDescription(description)) {
            _logger.info("Invalid description");
            f.setException(new InvalidArgument("dependencyInfo.description"));
            return;
         }

         // Step 2
         if (!_validator.validateVsmConsumerPrivilege(f, dependencyInfo.getEntityKey(), "dependencyInfo",
               "vService.CreateDependency")) {
            return;
         }

         // Step 3
         String dependencyId = dependencyInfo.getId();
         String type = dependencyInfo.getVServiceType();
         ManagedObjectReference moRef = MoRefUtils.idToMoRef(dependencyInfo.getEntityKey());
         // Creating a dependency requires the consumer to be stopped; a running VM or vApp gets
         // InvalidPowerState. An entity that vCenter no longer knows has its ManagedObjectNotFound
         // passed straight to the client.
         try {
            if (!_vcConnection.getInvoker().isStoppedVmOrVApp(moRef)) {
               _logger.info("Cannot create dependency on running consumer");
               f.setException(new InvalidPowerState());
               return;
            }
         } catch (ManagedObjectNotFound e) {
            _logger.warn("Managed object not found while checking for running state", e);
            f.setException(e);
            return;
         }
         Consumer consumer = _repo.getConsumer(dependencyInfo.getEntityKey());
         // First dependency for this entity. For a VM, vApp options are enabled before the
         // consumer record is added, so if enabling them fails the repository is left without a
         // consumer for the entity.
         if (consumer == null) {
            // Check whether the consumer is a VM. If so, make sure that vAppConfig is enabled
            if (MoRefUtils.isVm(moRef)) {
               boolean ok = _vcConnection.getInvoker().enableVAppOptions(moRef);
               if (!ok) {
                  VAppOptionsNotEnabled fault = new VAppOptionsNotEnabled();
                  fault.setMessage(_l10n.localize("l10n.dependency.cannotEnableVAppOptions"));
                  _logger.info("Unable to enable vApp options for VM: " + moRef.getValue());
                  f.setException(fault);
                  return;
               }
            }
            consumer = _repo.addConsumer(dependencyInfo.getEntityKey());
         } else if (dependencyId != null && consumer.getDependency(dependencyId) != null) {
            _logger.info("Dependency with ID '" + dependencyId + "' exists already");
            f.setException(new InvalidArgument("dependencyInfo"));
            return;
         }

         // If the dependency ID was not specified, generate a new one
         if (dependencyId == null) {
            // Generation happens after the consumer is known, because the new ID is computed from
            // that consumer.
            dependencyId = com.vmware.vsm.VServiceManager.generateDependencyId(consumer);
         }

         // A new dependency always starts with a freshly created, empty configuration object; the
         // caller cannot pass one here. The name is trimmed when stored, and the description was
         // trimmed earlier.
         VServiceConfigurationType cfg = XmlBindings.VSM_FACTORY.createVServiceConfigurationType();
         Dependency dependency = consumer.createDependency(dependencyId, type, dependencyInfo.getName().trim(),
               description, dependencyInfo.isRequired(), cfg);

         // Step 5
         VCenterEventManager.postDependencyCreated(_vcConnection, dependency, f);

         // Step 6
         f.set(dependencyId);
      } catch (NoVCenterConnection e) {
         _logger.warn("No vCenter server connection.");
         f.setException(new SystemError("Service not available"));
         return;
      } catch (Throwable e) {
         _logger.error("Unexpected exception while creating dependency", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   @Override
   public void updateDependency(DependencyInfo dependencyInfo, Future f)
   {
      // Partial update: a null name, description, type or required flag means leave it unchanged,
      // while the entity key and ID identify the dependency. The type may be given only if it
      // equals the current one. Changing the required flag needs a stopped consumer, but name and
      // description can change at any time.
      startAction("UpdateDependency dependency = (" + dependencyInfo.getEntityKey() + ", " +
                  dependencyInfo.getId() + ")", f);
      try {
         // Step 1
         if (!validateConsumerEntityKey(dependencyInfo.getEntityKey(), "dependencyInfo.entityKey", f)) {
            return;
         }
         if (!validateDependencyId(dependencyInfo.getId(), "dependencyInfo.id", f)) {
            return;
         }
         // Optional fields are validated only when present. The description is validated as given
         // and trimmed only when stored.
         if (dependencyInfo.getVServiceType() != null) {
            if (!ValidationUtils.isValidVServiceType(dependencyInfo.getVServiceType())) {
               _logger.info("Invalid vService type");
               f.setException(new InvalidArgument("dependencyInfo.vServiceType"));
               return;
            }
         }
         if (dependencyInfo.getName() != null) {
            if (!ValidationUtils.isValidDependencyName(dependencyInfo.getName())) {
               _logger.info("Invalid name");
               f.setException(new InvalidArgument("dependencyInfo.name"));
               return;
            }
         }
         if (dependencyInfo.getDescription() != null) {
            if (!ValidationUtils.isValidDependencyDescription(dependencyInfo.getDescription())) {
               _logger.info("Invalid description");
               f.setException(new InvalidArgument("dependencyInfo.description"));
               return;
            }
         }

         // Step 2
         if (!_validator.validateVsmConsumerPrivilege(f, dependencyInfo.getEntityKey(), "dependencyInfo",
               "vService.UpdateDependency")) {
            return;
         }

         // Step 3
         Consumer consumer = _repo.getConsumer(dependencyInfo.getEntityKey());
         if (consumer == null) {
            _logger.info("The specified consumer does not exist");
            f.setException(new InvalidArgument("dependencyInfo.entityKey"));
            return;
         }
         Dependency dependency = consumer.getDependency(dependencyInfo.getId());
         if (dependency == null) {
            _logger.info("The specified dependency does not exist");
            f.setException(new InvalidArgument("dependencyInfo.id"));
            return;
         }
         // Passing the current type is accepted as a no-op, and any other value is rejected.
         // Example: for a dependency of type T, vServiceType T succeeds and type U fails on
         // dependencyInfo.vServiceType.
         if (dependencyInfo.getVServiceType() != null &&
            !dependencyInfo.getVServiceType().equals(dependency.getVServiceType())) {
            _logger.info("vService type cannot be updated");
            f.setException(new InvalidArgument("dependencyInfo.vServiceType"));
            return;
         }
         ManagedObjectReference moRef = MoRefUtils.idToMoRef(dependencyInfo.getEntityKey());
         try {
            // The power-state lookup happens only when the required flag is being changed, so name
            // and description updates work on running consumers without this vCenter call.
            if (dependencyInfo.isRequired() != null) {
               if (!_vcConnection.getInvoker().isStoppedVmOrVApp(moRef)) {
                  _logger.info("Cannot update Required attribute of a dependency on a running consumer");
                  f.setException(new InvalidPowerState());
                  return;
               }
            }
         } catch (ManagedObjectNotFound e) {
            _logger.warn("Managed object not found while checking for running state", e);
            f.setException(e);
            return;
         }


         // Step 4
         if (dependencyInfo.getName() != null) {
            dependency.setName(dependencyInfo.getName().trim());
         }
         if (dependencyInfo.getDescription() != null) {
            dependency.setDescription(dependencyInfo.getDescription().trim());
         }
         if (dependencyInfo.isRequired() != null) {
            dependency.setRequired(dependencyInfo.isRequired());
         }

         // Step 5
         VCenterEventManager.postDependencyUpdated(_vcConnection, dependency, f);

         // Step 6
         f.set();
      } catch (NoVCenterConnection e) {
         _logger.warn("No vCenter server connection.");
         f.setException(new SystemError("Service not available"));
         return;
      } catch (Throwable e) {
         _logger.error("Unexpected exception while updating dependency", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   @Override
   public void reconfigureDependency(String entityKey, String dependencyId,
         String configuration, Future f)
   {
      // Replaces a dependency's configuration with an XML string supplied from the consumer side.
      // Only an unbound dependency can be reconfigured; once it is bound, configuration changes
      // come from the provider through updateDependencyConfiguration.
      startAction("ReconfigureDependency entity = " + entityKey + " dependency = " +
            dependencyId, f);
      // The raw configuration is logged at debug level before it is validated, so malformed input
      // still appears in the log.
      _logger.debug("Configuration:\n" + configuration);
      try {
         // Step 1
         if (!validateConsumerEntityKey(entityKey, "entityKey", f)
             || !validateDependencyId(dependencyId, "dependencyId", f)) {
            return;
         }
         // Parsing happens in step 1, before the privilege check, so unparseable input is rejected
         // as an invalid configuration argument whatever the caller's rights.
         VServiceConfigurationType cfg = VServiceConfigurationUtils.parseVServiceConfiguration(configuration);
         if (cfg == null) {
            f.setException(new InvalidArgument("configuration"));
            return;
         }

         // Step 2
         if (!_validator.validateVsmConsumerPrivilege(f, entityKey, "entityKey",
               "vService.ReconfigureDependency")) {
            return;
         }

         // Step 3
         Consumer consumer = _repo.getConsumer(entityKey);
         if (consumer == null) {
            _logger.info("The specified dependency does not exist");
            f.setException(new InvalidArgument("dependencyId"));
            return;
         }
         Dependency dependency = consumer.getDependency(dependencyId);
         if (dependency == null) {
            _logger.info("The specified dependency does not exist");
            f.setException(new InvalidArgument("dependencyId"));
            return;
         }

         // Step 4
         if (dependency.isBound()) {
            _logger.info("Cannot reconfigure dependency configuration. The dependency is bound");
            f.setException(new DependencyBound());
            return;
         }
         dependency.setConfiguration(cfg);

         // Step 5
         VCenterEventManager.postDependencyReconfigured(_vcConnection, dependency, f);

         // Step 6
         f.set();
      } catch (NoVCenterConnection e) {
         _logger.warn("No vCenter server connection.");
         f.setException(new SystemError("Service not available"));
         return;
      } catch (Throwable e) {
         _logger.error("Unexpected exception while reconfiguring dependency configuration", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   @Override
   public void destroyDependency(String entityKey, String dependencyId, Future f)
   {
      // Removes a dependency. Unlike create and bind, a running consumer does not block this; it
      // is only logged, because the guest keeps its current vService environment until it
      // restarts.
      startAction("DestroyDeendency dependency = (" + entityKey + ", " + dependencyId + ")", f);
      try {
         // Step 1
         if (!validateConsumerEntityKey(entityKey, "entityKey", f)
             || !validateDependencyId(dependencyId, "dependencyId", f)) {
            return;
         }

         // Step 2
         if (!_validator.validateVsmConsumerPrivilege(f, entityKey, "entityKey",
               "vService.DestroyDependency")) {
            return;
         }

         // Step 3
         Consumer consumer = _repo.getConsumer(entityKey);
         if (consumer == null) {
            _logger.info("The specified consumer does not exist");
            f.setException(new InvalidArgument("entityKey"));
            return;
         }
         Dependency dependency = consumer.getDependency(dependencyId);
         if (dependency == null) {
            _logger.info("The specified dependency does not exist");
            f.setException(new InvalidArgument("dependencyId"));
            return;
         }
         // The power-state lookup still runs, so an entity vCenter no longer knows is reported as
         // ManagedObjectNotFound before anything is destroyed. Destruction is then delegated
         // together with the stub factory.
         ManagedObjectReference moRef = MoRefUtils.idToMoRef(entityKey);
         try {
            if (!_vcConnection.getInvoker().isStoppedVmOrVApp(moRef)) {
               _logger.info("Deleting a dependency on a running consumer. The vService environment " +
                     "in the guest will not reflect this until restarted.");
            }
         } catch (ManagedObjectNotFound e) {
            _logger.warn("Managed object not found while checking for running state", e);
            f.setException(e);
            return;
         }

         // Step 4
         com.vmware.vsm.VServiceManager.destroyDependency(dependency, _providerStubFactory);

         // Step 5
         VCenterEventManager.postDependencyDestroyed(_vcConnection, dependency, f);

         // Step 6
         f.set();
      } catch (NoVCenterConnection e) {
         _logger.warn("No vCenter server connection.");
         f.setException(new SystemError("Service not available"));
         return;
      } catch (Throwable e) {
         _logger.error("Unexpected exception while destroying dependency", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   @Override
   public void bind(String dependencyEntityKey, String dependencyId,
         String providerEntityKey, String providerId, Future<BindResult> f)
   {
      // Binds a consumer's dependency to a provider of the same vService type. The provider is
      // resolved in step 2 because the privilege the caller needs on the consumer is the one the
      // provider names. The consumer must be stopped. Binding to the provider it is already bound
      // to is refused, while a dependency bound to another provider is passed on to
      // bindDependency.
      startAction("Bind dependency = (" + dependencyEntityKey + ", " +
            dependencyId + ") provider = (" + providerEntityKey + ", " + 
            providerId + ")", f);
      try {
         // Step 1
         if (!validateConsumerEntityKey(dependencyEntityKey, "dependencyEntityKey", f)) {
            return;
         }
         if (!validateDependencyId(dependencyId, "dependencyId", f)) {
            return;
         }
         if (!validateProviderEntityKey(providerEntityKey, "providerEntityKey", f)) {
            return;
         }
         if (!validateProviderId(providerId, "providerId", f)) {
            return;
         }

         // Step 2
         Provider provider = _repo.getProvider(providerEntityKey, providerId);
         if (provider == null) {
            _logger.info("The specified provider does not exist");
            f.setException(new InvalidArgument("providerId"));
            return;
         }
         String privilege = provider.getPrivilegeId();
         if (!_validator.validateVsmConsumerPrivilege(f, dependencyEntityKey, "dependencyEntityKey", privilege)) {
            return;
         }

         // Step 3
         Consumer consumer = _repo.getConsumer(dependencyEntityKey);
         if (consumer == null) {
            _logger.info("The specified consumer does not exist");
            f.setException(new InvalidArgument("dependencyEntityKey"));
            return;
         }
         Dependency dependency = consumer.getDependency(dependencyId);
         if (dependency == null) {
            _logger.info("The specified dependency does not exist");
            f.setException(new InvalidArgument("dependencyId"));
            return;
         }
         // Types are compared exactly, and a mismatch is reported against providerId.
         if (!dependency.getVServiceType().equals(provider.getVServiceType())) {
            _logger.info("The specified provider is of the wrong vService type");
            f.setException(new InvalidArgument("providerId"));
            return;
         }
         ManagedObjectReference moRef = MoRefUtils.idToMoRef(consumer.getEntityKey());
         try {
            if (!_vcConnection.getInvoker().isStoppedVmOrVApp(moRef)) {
               _logger.info("Cannot bind dependency on running consumer");
               f.setException(new InvalidPowerState());
               return;
            }
         } catch (ManagedObjectNotFound e) {
            _logger.warn("Managed object not found while checking for running state", e);
            f.setException(e);
            return;
         }

         // Check whether the dependency is already bound to the provider
         if (dependency.isBound() && (dependency.getBinding().getProvider().equals(provider))) {
            _logger.info("The dependency is already bound to the provider");
            f.setException(new DependencyAlreadyBoundToProvider());
            return;
         }

         // Step 4
         BindResult res = com.vmware.vsm.VServiceManager.bindDependency(dependency, provider, _l10n,
               _providerStubFactory);

         // Step 5
         VCenterEventManager.postDependencyBound(_vcConnection, dependency, provider, f);

         // Step 6
         f.set(res);
      } catch (NoVCenterConnection e) {
         _logger.warn("No vCenter server connection.");
         f.setException(new SystemError("Service not available"));
         return;
      } catch (Throwable e) {
         _logger.error("Unexpected exception while binding", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   @Override
   public void unbind(String entityKey, String dependencyId, Future f)
   {
      // Removes a dependency's binding. Unbinding an unbound dependency succeeds with no privilege
      // check and no event, which makes repeated calls harmless. The privilege check is deferred
      // to step 2' because the required privilege belongs to the bound provider, which is known
      // only once the binding is read.
      startAction("Unbind dependency = (" + entityKey + ", " +
                   dependencyId + ")", f);
      try {
         // Step 1
         if (!validateConsumerEntityKey(entityKey, "entityKey", f)
             || !validateDependencyId(dependencyId, "dependencyId", f)) {
            return;
         }

         // Step 2 (none)

         // Step 3
         Consumer consumer = _repo.getConsumer(entityKey);
         if (consumer == null) {
            f.setException(new InvalidArgument("entityKey"));
            _logger.info("The specified consumer does not exist");
            return;
         }
         Dependency dependency = consumer.getDependency(dependencyId);
         if (dependency == null) {
            _logger.info("The specified dependency does not exist");
            f.setException(new InvalidArgument("dependencyId"));
            return;
         }

         // We can unconditionally return success now if the dependency is not
         // bound.
         if (!dependency.isBound()) {
            f.set();
            return;
         }

         // Step 2'
         // At this point, we know that the provider has been specified and
         // successfully bound to the dependency
         Provider provider = dependency.getBinding().getProvider();
         String privilege = dependency.getBinding().getProvider().getPrivilegeId();
         if (!_validator.validateVsmConsumerPrivilege(f, entityKey, "entityKey", privilege)) {
            return;
         }

         // Step 4
         com.vmware.vsm.VServiceManager.unbindDependency(dependency, _providerStubFactory);

         // Step 5
         VCenterEventManager.postDependencyUnbound(_vcConnection, dependency, provider, f);

         // Step 6
         f.set();
      } catch (NoVCenterConnection e) {
         _logger.warn("No vCenter server connection.");
         f.setException(new SystemError("Service not available"));
         return;
      } catch (Throwable e) {
         _logger.error("Unexpected exception while unbinding dependency", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   @Override
   public void validateBinding(String dependencyEntityKey, String configuration,
         String providerEntityKey, String providerId, Future<BindResult> f)
   {
      // Asks a provider whether a configuration would work for a consumer, without creating or
      // changing any binding. No dependency is involved; the configuration comes straight from the
      // caller. A missing privilege, an unparseable configuration or an unreachable provider is
      // returned as a red result rather than a fault.
      startAction("ValidateBinding consumer = (" + dependencyEntityKey + ") " +
            "provider = (" + providerEntityKey + ", " + providerId + ")", f);
      try {
         // Step 1
         if (!validateConsumerEntityKey(dependencyEntityKey, "dependencyEntityKey", f)) {
            return;
         }
         if (!validateProviderEntityKey(providerEntityKey, "providerEntityKey", f)) {
            return;
         }
         if (!validateProviderId(providerId, "providerId", f)) {
            return;
         }

         // Step 2
         // Verify that the provider exists
         Provider provider = _repo.getProvider(providerEntityKey, providerId);
         if (provider == null) {
            _logger.info("The specified provider does not exist");
            f.setException(new InvalidArgument("providerId"));
            return;
         }

         // Check that the user has the privilege required to bind this consumer to
         // the provider
         String privilege = provider.getPrivilegeId();
         // Only the consumer's managed object reference is needed here; no consumer record has to
         // exist in the repository.
         ManagedObjectReference moRef = MoRefUtils.idToMoRef(dependencyEntityKey);
         SystemUtils.Assert(moRef != null, "moRef is null");
         try {
            if (!_validator.hasPrivilegeOnMoRef(moRef, privilege, f)) {
               BindResult result = ProviderUtils.createRedBindResult(
                     _l10n.localize("l10n.dependency.noProviderPrivilege"));
               f.set(result);
               return;
            }
         } catch (ManagedObjectNotFound e) {
            f.setException(new InvalidArgument("dependencyEntityKey"));
            return;
         }

         // Check that we can compute InstanceSpec for this entity, to avoid throwing a
         // possibly unexpected unhandled exception from the InstanceSpecBuilder.
         InstanceSpecType ispec = InstanceSpecBuilder.buildFromConsumer(dependencyEntityKey, _vcConnection);
         if (ispec == null) {
            _logger.error("Unable to create instance spec for entity");
            f.setException(new InvalidArgument("entityKey"));
            return;
         }

         // Unmarshall the configuration setup
         VServiceConfigurationType cfg = VServiceConfigurationUtils.parseVServiceConfiguration(configuration);
         if (cfg == null) {
            BindResult result = ProviderUtils.createRedBindResult(
                  _l10n.localize("l10n.dependency.invalidConfiguration"));
            f.set(result);
            return;
         }

         // Step 3 (None)

         // Step 4
         ProviderCallbackStub stub = _providerStubFactory.createStub(provider);
         ValidateBindingResultType valRes;
         try {
            valRes = stub.validate(cfg, ispec);
         } catch (ProviderCallbackStub.ProviderNotAccessible e) {
            f.set(ProviderUtils.createRedBindResult(_l10n.localize("l10n.provider.noCommunication")));
            return;
         } catch (ProviderCallbackStub.InvalidProviderResponse e) {
            f.set(ProviderUtils.createRedBindResult(_l10n.localize("l10n.provider.invalidResponse")));
            return;
         }

         BindResult res = new VServiceManager_Impl.BindResultImpl();
         String bindStatus = valRes.getResult().value();
         res.setMessage(valRes.getMessage());
         // Red copies the provider's message into the error list, yellow copies it into the
         // warning list, and green only sets the state. Any other value, for example blue, becomes
         // red, and the localized invalidResponse text replaces both the error list and the
         // provider's message.
         if (bindStatus.equals(BIND_STATE_RED)) {
            res.setBindingState(BIND_STATE_RED);
            res.setError(new String[] {valRes.getMessage()});
         } else if (bindStatus.equals(BIND_STATE_YELLOW)) {
            res.setBindingState(BIND_STATE_YELLOW);
            res.setWarning(new String[] {valRes.getMessage()});
         }  else if (bindStatus.equals(BIND_STATE_GREEN)) {
            res.setBindingState(BIND_STATE_GREEN);
         } else {
            res.setBindingState(BIND_STATE_RED);
            _logger.error("Reveived invalid bind result from provider: " + provider.getUniqueKey());
            String message = _l10n.localize("l10n.provider.invalidResponse");
            res.setError(new String[] {message});
            res.setMessage(message);
         }

         // Step 5, 6 (none)
         f.set(res);
      } catch (NoVCenterConnection e) {
         _logger.warn("No vCenter server connection.");
         f.setException(new SystemError("Service not available"));
         return;
      } catch (Throwable e) {
         _logger.error("Unexpected exception while validating binding", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   @Override
   public void registerProvider(ProviderInfo p, Future<Void> f)
   {
      // Called by a provider extension to register or re-register one of its providers. The
      // extension key comes from the caller's session, so the request's entityKey must be left
      // null. A known extension key and ID pair is updated in place; a new pair is added after the
      // singleton and automatic binding rules are checked.
      startAction("RegisterProvider provider = (" + p.getEntityKey() + ", " +
            p.getId() + ")", f);
      try {
         // Step 1
         // Check that we have the extension key of the calling provider
         String extensionKey = VsmActivationValidator.getProviderKey(f);
         // Provider-facing operations identify the caller by the extension key derived from the
         // session. A missing key is treated as an internal error rather than a client argument
         // error.
         if (extensionKey == null) {
            _logger.error("Extension key is null while registering provider");
            f.setException(new SystemError("Internal server error"));
            return;
         }
         if (p.getEntityKey() != null) {
            _logger.info("provider.entityKey must not be specified when registering a provider");
            f.setException(new InvalidArgument("provider.entityKey"));
            return;
         }
         if (!validateProviderId(p.getId(), "provider.id", f)) {
            return;
         }
         if (!ValidationUtils.isValidVServiceType(p.getVServiceType())) {
            _logger.info("Invalid vService type");
            f.setException(new InvalidArgument("provider.vServiceType"));
            return;
         }
         if (!ValidationUtils.isValidProviderName(p.getName())) {
            _logger.info("Invalid provider name");
            f.setException(new InvalidArgument("provider.name"));
            return;
         }
         if (!ValidationUtils.isValidProviderDescription(p.getDescription())) {
            _logger.info("Invalid provider description");
            f.setException(new InvalidArgument("provider.description"));
            return;
         }
         // The privilege the provider names must already exist in vCenter, because bind and the
         // queries later check consumers against it.
         if (!PrivilegeUtils.isPrivilegeRegisteredInVCenter(_vcConnection, p.getPrivilegeId())) {
            _logger.warn("Cannot register provider '" + p.getName() + "' with privilege '" +
                  p.getPrivilegeId() + "'. The privilege is not registered in the vCenter server.");
            f.setException(new InvalidArgument("provider.privilegeId"));
            return;
         }

         // Step 2 (None)

         // Step 3
         // If the provider is already registered, update the registered provider
         // else, make sure that there are no other vService providers of the same
         // type and only register the provider as a singleton if is a singleton

         Provider currentProvider = _repo.getProvider(extensionKey, p.getId());
         if (currentProvider != null) {
            // Update registered provider
            updateProvider(p, currentProvider, f);
            // updateProvider completes the future itself. This return still passes through the
            // finally block, so endAction commits the update.
            return;
         } else {
            // For a new provider, any other provider of the same type blocks registration if
            // either of the two is a singleton. Example: an existing non-singleton of type T plus
            // a new singleton of type T fails, and so does a new non-singleton when the existing
            // one is a singleton; two non-singletons are accepted.
            for (Provider other : _repo.getAllProviders()) {
               if (other.getVServiceType().equals(p.getVServiceType())) {
                  if (p.isSingleton() || other.isSingleton()) {
                     _logger.info("Cannot register provider as a singleton. The vService type is not unique");
                     f.setException(new VServiceTypeNotUnique());
                     return;
                  }
               }
            }
            // Automatic binding is allowed only for singletons. This check runs after the
            // uniqueness loop, so a request breaking both rules reports VServiceTypeNotUnique.
            if (p.isAutomaticBinding() && !p.isSingleton()) {
               _logger.info("Cannot register provider as autobinding. The provider is not a singleton");
               f.setException(new InvalidArgument("provider.automaticBinding"));
               return;
            }
         }

         // Step 4
         _logger.info("Registering vService provider '" + p.getName() + "' of type " + p.getVServiceType());
         // Name and description are trimmed when stored, and the provider is keyed by the caller's
         // extension key and the given ID.
         Provider provider = _repo.addProvider(extensionKey, p.getId(), p.getVServiceType(), p.getName().trim(),
               p.getDescription().trim(), p.isSingleton(),  p.isAutomaticBinding(), p.getPrivilegeId());

         // Step 5
         VCenterEventManager.postProviderRegistered(_vcConnection, provider, f);

         // Step 6
         f.set();
      } catch (NoVCenterConnection e) {
         _logger.warn("No vCenter server connection.");
         f.setException(new SystemError("Service not available"));
         return;
      } catch (Throwable e) {
         _logger.error("Unexpected exception while registering provider", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   /**
    * Applies a re-registration to an existing provider while registerProvider still holds the
    * lock, reporting faults and success on the same future. The vService type may not change.
    */
   private void updateProvider(ProviderInfo newProvider, Provider currentProvider, Future f)
   {
      // Do not allow vService type to be changed
      if (!currentProvider.getVServiceType().equals(newProvider.getVServiceType())) {
         _logger.info("Cannot change vService type of registered provider");
         f.setException(new InvalidArgument("provider.vServiceType"));;
         return;
      }

      // If the new provider is a singleton, make sure only one provider with this vService
      // type exists
      if (newProvider.isSingleton() && (!currentProvider.isSingleton())) {
         for (Provider other : _repo.getAllProviders()) {
            if (other.equals(currentProvider)) continue;
            if (other.getVServiceType().equals(newProvider.getVServiceType())) {
               _logger.info("Cannot register provider as a singleton. The vService type is not unique");
               f.setException(new VServiceTypeNotUnique());
               return;
            }
         }
      }
      // Only singleton providers may autobind
      if (newProvider.isAutomaticBinding() && !newProvider.isSingleton()) {
         _logger.info("Cannot register provider as autobinding. The provider is not a singleton");
         f.setException(new InvalidArgument("provider.automaticBinding"));
         return;
      }

      // Update provider
      currentProvider.setName(newProvider.getName().trim());
      currentProvider.setDescription(newProvider.getDescription().trim());
      currentProvider.setSingleton(newProvider.isSingleton());
      currentProvider.setAutoBind(newProvider.isAutomaticBinding());
      currentProvider.setPrivilegeId(newProvider.getPrivilegeId());
      _logger.info("Updating vService provider '" + newProvider.getName() +
            "' of type " + newProvider.getVServiceType());

      VCenterEventManager.postProviderUpdated(_vcConnection, currentProvider, f);
      f.set();
   }

   @Override
   public void unregisterProvider(String providerId, Future<Void> f)
   {
      // Removes one of the caller's own providers. The lookup uses the caller's extension key, so
      // only providers registered under that key can be named. The extension key is fetched for
      // this log line before it is checked, so a missing key appears as null in the Start entry.
      startAction("UnregisterProvider provider = (" +
            VsmActivationValidator.getProviderKey(f) +
            ", " + providerId + ")", f);
      try {
         // Step 1
         String extensionKey = VsmActivationValidator.getProviderKey(f);
         if (extensionKey == null) {
            _logger.error("Extension key is null while unregistering provider");
            f.setException(new SystemError("Internal server error"));
            return;
         }
         if (!validateProviderId(providerId, "providerId", f)) {
            return;
         }

         // Step 2 (none)

         // Step 3
         Provider provider = _repo.getProvider(extensionKey, providerId);
         if (provider == null) {
            _logger.info("The specified provider does not exist");
            f.setException(new InvalidArgument("providerId"));
            return;
         }

         // Step 4
         com.vmware.vsm.VServiceManager.unregisterProvider(provider, _repo);

         // Step 5
         VCenterEventManager.postProviderUnregistered(_vcConnection, provider, f);

         // Step 6
         f.set();
      } catch (Throwable e) {
         // This operation has a single handler, so every failure, a lost vCenter connection
         // included, is reported as Internal server error.
         _logger.error("Unexpected exception while unregistering provider", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   @Override
   public void configureProviderCallback(String providerId, String url, String sslThumbprint, Future<Void> f)
   {
      // Stores the callback URL and SSL thumbprint for one of the caller's providers. The format
      // of each is checked by ValidationUtils. Nothing is posted to vCenter and no stub is
      // contacted here.
      startAction("ConfigureProviderCallback provider = (" + VsmActivationValidator.getProviderKey(f) +
            ", " + providerId + ") URL = " + url + " thumbprint = " + sslThumbprint, f);
      try {
         // Step 1
         // Check that we have the extension key of the calling provider
         String extensionKey = VsmActivationValidator.getProviderKey(f);
         if (extensionKey == null) {
            _logger.error("Extension key is null while configuring provider calllback");
            f.setException(new SystemError("Internal server error"));
            return;
         }
         if (!validateProviderId(providerId, "providerId", f)) {
            return;
         }
         if (!ValidationUtils.isValidProviderCallbackUrl(url)) {
            _logger.info("The callback URL is invalid");
            f.setException(new InvalidArgument("url"));
            return;
         }
         if (!ValidationUtils.isValidSslThumbprint(sslThumbprint)) {
            _logger.info("The SSL thumbprint is invalid");
            f.setException(new InvalidArgument("sslThumbprint"));
            return;
         }

         // Step 2 (none)

         // Step 3
         // Verify that the provider is registered
         Provider provider = _repo.getProvider(extensionKey, providerId);
         if (provider == null) {
            _logger.info("The specified provider does not exist");
            f.setException(new InvalidArgument("providerId"));
            return;
         }

         // Step 4
         provider.setCallbackUrl(url);
         provider.setCallbackSslThumbprint(sslThumbprint);

         // Step 5 (none)

         // Step 6
         f.set();
      } catch (Throwable e) {
         _logger.error("Unexpected exception while configuring provider callback", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   @Override
   public void updatevServiceEnvironments(String providerId, String dependencyEntityKey,
         String dependencyId, String privateVServiceEnvXml, String publicVServiceEnvXml, Future<Void> f)
   {
      // Lets the provider bound to a dependency supply the private and public vService environment
      // documents for it. Both strings must unmarshal to a vService environment section. They are
      // parsed only to check their type and are stored as the original strings.
      startAction("UpdatevServiceEnvironments provider = (" + VsmActivationValidator.getProviderKey(f) +
            ", " + providerId + ")", f);
      try {
         // Step 1
         // Check that we have the extension key of the calling provider
         String extensionKey = VsmActivationValidator.getProviderKey(f);
         if (extensionKey == null) {
            _logger.error("Extension key is null while updating vService environments");
            f.setException(new SystemError("Internal server error"));
            return;
         }
         if (!validateProviderId(providerId, "providerId", f)) return;
         if (!validateConsumerEntityKey(dependencyEntityKey, "dependencyEntityKey", f)) return;
         if (!validateDependencyId(dependencyId, "dependencyId", f)) return;
         try {
            // A parse exception or a document of another element type is reported as an invalid
            // argument naming that document. The private document is checked before the public
            // one.
            Object privateEnv = XmlBindings.unmarshall(privateVServiceEnvXml);
            if (!(privateEnv instanceof VServiceEnvironmentSectionType)) {
               _logger.info("The specified private vService environment has an invalid type");
               f.setException(new InvalidArgument("privateVServiceEnvXml"));
               return;
            }
         } catch (Throwable e) {
            _logger.warn("Unable to parse private vService environment: " + e.getMessage());
            f.setException(new InvalidArgument("privateVServiceEnvXml"));
            return;
         }
         try {
            Object publicEnv = XmlBindings.unmarshall(publicVServiceEnvXml);
            if (!(publicEnv instanceof VServiceEnvironmentSectionType)) {
               _logger.info("The specified public vService environment has an invalid type");
               f.setException(new InvalidArgument("publicVServiceEnvXml"));
               return;
            }
         } catch (Throwable e) {
            _logger.warn("Unable to parse public vService environment: " + e.getMessage());
            f.setException(new InvalidArgument("publicVServiceEnvXml"));
            return;
         }

         // Step 2 (none)

         // Step 3
         // Verify that the provider is registered
         Provider provider = _repo.getProvider(extensionKey, providerId);
         if (provider == null) {
            _logger.info("The specified provider does not exist");
            f.setException(new InvalidArgument("providerId"));
            return;
         }
         // Verify that the consumer and dependency exist
         Consumer consumer = _repo.getConsumer(dependencyEntityKey);
         if (consumer == null) {
            _logger.info("The specified consumer does not exist");
            f.setException(new InvalidArgument("dependencyEntityKey"));
            return;
         }
         Dependency dependency = consumer.getDependency(dependencyId);
         if (dependency == null) {
            _logger.info("The specified dependency does not exist");
            f.setException(new InvalidArgument("dependencyId"));
            return;
         }
         // Check that the specified provider is bound to dependency
         if (!dependency.isBound()) {
            _logger.info("The provider is not bound to the dependency");
            f.setException(new DependencyNotBoundToProvider());
            return;
         }
         if (!dependency.getBinding().getProvider().equals(provider)) {
            _logger.info("The provider is not bound to the dependency");
            f.setException(new DependencyNotBoundToProvider());
            return;
         }

         // Step 4
         _logger.info("Setting vService environment for dependency '" + dependency.getId() +
                      "' on consumer '" + consumer.getEntityKey() + "'");
         // Only the public environment is written to the log; the private one is stored without
         // being logged.
         _logger.info("New public vService environment: \n" + publicVServiceEnvXml);
         dependency.getBinding().setPrivateEnvironment(privateVServiceEnvXml);
         dependency.getBinding().setPublicEnvironment(publicVServiceEnvXml);

         // Step 5 (none)

         // Step 6
         f.set();
      } catch (Throwable e) {
         _logger.error("Unexpected exception while updating vService environment", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }
   
   
   @Override
   public void updateDependencyConfiguration(String providerId, String dependencyEntityKey,
         String dependencyId, String configuration, Future<Void> f)
   {
      // Provider-side counterpart of reconfigureDependency, in which the bound provider replaces
      // the dependency's configuration. The rules are reversed: here the dependency must be bound,
      // and bound to the calling provider, whereas reconfigureDependency refuses bound
      // dependencies.
      startAction("Update Dependency Configuration consumer = (" + dependencyEntityKey +
            "," + dependencyId + ") provider = (" + providerId + ")", f);
      try {
         // Step 1
         String extensionKey = VsmActivationValidator.getProviderKey(f);
         if (extensionKey == null) {
            _logger.error("Extension key is null while updating dependency configuration");
            f.setException(new SystemError("Internal server error"));
            return;
         }
         if (!validateProviderId(providerId, "providerId", f)) return;
         if (!validateConsumerEntityKey(dependencyEntityKey, "dependencyEntityKey", f)) return;
         if (!validateDependencyId(dependencyId, "dependencyId", f)) return;
         // The configuration is parsed before any lookup, so malformed input fails as an invalid
         // argument even when the provider is unknown.
         VServiceConfigurationType cfg = VServiceConfigurationUtils.parseVServiceConfiguration(configuration);
         if (cfg == null) {
            f.setException(new InvalidArgument("configuration"));
            return;
         }

         // Step 2 (none)

         // Step 3
         // Verify that the provider is registered
         Provider provider = _repo.getProvider(extensionKey, providerId);
         if (provider == null) {
            _logger.info("The specified provider does not exist");
            f.setException(new InvalidArgument("providerId"));
            return;
         }
         // Verify that the consumer and dependency exist
         Consumer consumer = _repo.getConsumer(dependencyEntityKey);
         if (consumer == null) {
            _logger.info("The specified consumer does not exist");
            f.setException(new InvalidArgument("dependencyEntityKey"));
            return;
         }
         Dependency dependency = consumer.getDependency(dependencyId);
         if (dependency == null) {
            _logger.info("The specified dependency does not exist");
            f.setException(new InvalidArgument("dependencyId"));
            return;
         }
         // Check that the dependency is bound and it's bound
         // to the specified provider
         if (!dependency.isBound()) {
            _logger.info("The dependency is not bound");
            f.setException(new DependencyNotBoundToProvider());
            return;
         }
         if (!dependency.getBinding().getProvider().equals(provider)) {
            _logger.info("The dependency is not bound to the provider");
            f.setException(new DependencyNotBoundToProvider());
            return;
         }

         // Step 4
         _logger.info("Setting configuration for dependency '" + dependencyId +
               "' on consumer '" + dependencyEntityKey + "'");
         _logger.info("New configuration: \n" + configuration);
         // The parsed object, not the raw string, is stored, as in reconfigureDependency, and no
         // event is posted.
         dependency.setConfiguration(cfg);

         // Step 5 (none)

         // Step 6
         f.set();
      } catch (Throwable e) {
         _logger.error("Unexpected exception while validating binding", e);
         f.setException(new SystemError("Internal server error"));
         return;
      } finally {
         endAction(f);
      }
   }

   /**
    * The static validators set an InvalidArgument naming the caller's argument, such as
    * dependencyInfo.entityKey, and return false, so callers only need to return. When chained with
    * the or operator they stop at the first failure, so only one fault is set.
    */
   private static boolean validateConsumerEntityKey(String entityKey, String argumentName, Future f)
   {
      if (!ValidationUtils.isValidDependencyEntityKey(entityKey)) {
         _logger.info("Invalid dependency entity key");
         f.setException(new InvalidArgument(argumentName));
         return false;
      }
      return true;
   }

   /**
    * Provider IDs are checked only for form here; whether the provider exists is decided later by
    * a repository lookup.
    */
   private static boolean validateProviderId(String providerId, String argumentName, Future f)
   {
      if (!ValidationUtils.isValidProviderId(providerId)) {
         _logger.info("Invalid provider ID");
         f.setException(new InvalidArgument(argumentName));
         return false;
      }
      return true;
   }

   /**
    * Same pattern for dependency IDs; whether the dependency exists is checked against its
    * consumer later.
    */
   private static boolean validateDependencyId(String dependencyId, String argumentName, Future f)
   {
      if (!ValidationUtils.isValidDependencyId(dependencyId)) {
         _logger.info("Invalid dependency ID");
         f.setException(new InvalidArgument(argumentName));
         return false;
      }
      return true;
   }

   /**
    * Provider entity keys are extension keys, so unlike the other validators this one asks vCenter
    * whether the extension is registered. Null is rejected before that call. NoVCenterConnection
    * is not caught here; it reaches the calling operation's handler and becomes Service not
    * available.
    */
   private boolean validateProviderEntityKey(String entityKey, String argumentName, Future f)
   throws NoVCenterConnection
   {
      if (entityKey == null) {
         _logger.info("Null entityKey specified");
         f.setException(new InvalidArgument(argumentName));
         return false;
      }

      // Example: a well-formed key for an extension that was never registered in vCenter, or is no
      // longer registered, fails here as an invalid argument.
      if (!_vcConnection.isExtensionRegistered(entityKey)) {
         _logger.info("No extension exists for the specied provider entity key");
         f.setException(new InvalidArgument(argumentName));
         return false;
      }
      return true;
   }
}
