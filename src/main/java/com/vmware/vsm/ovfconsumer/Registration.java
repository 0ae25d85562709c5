/*
 * Registers the entities of an OST node tree with the vService manager. The tree is walked
 * depth-first, and each node's OVF sections are parsed. For each vService dependency section, the
 * code finds or creates the consumer for the node's entity and creates a dependency on it. It then
 * binds that dependency either to the provider the section requests or to the single auto-bind
 * provider of its type. All methods share one Future: the first failure sets an exception on it,
 * each level checks isDone to stop early, and registerEntities calls set() only when nothing
 * failed.
 */
package com.vmware.vsm.ovfconsumer;

import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vim.fault.OvfFault;
import com.vmware.vim.binding.vim.fault.OvfXmlFormat;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vsm.ProviderStubFactory;
import com.vmware.vsm.VServiceManager;
import com.vmware.vsm.XmlBindings;
import com.vmware.vsm.exceptions.ProviderNotFoundException;
import com.vmware.vsm.model.Consumer;
import com.vmware.vsm.model.Dependency;
import com.vmware.vsm.model.ObjectRepository;
import com.vmware.vsm.model.Provider;
import com.vmware.vsm.utils.ArrayUtils;
import com.vmware.vsm.utils.L10n;
import com.vmware.vsm.utils.ProviderUtils;
import com.vmware.vsm.utils.MoRefUtils;
import com.vmware.vsm.utils.SystemUtils;
import com.vmware.vsm.utils.ValidationUtils;
import com.vmware.vsm.utils.VsmUtils;
import com.vmware.vsm.vc.NoVCenterConnection;
import com.vmware.vsm.vc.VcConnection;
import com.vmware.vsm.xml.vsm.VServiceConfigurationType;
import com.vmware.vsm.xml.vsm.VServiceDependencySectionType;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Uses the inherited _repo, _vcConnection, _l10n and _providerStubFactory fields, which are passed
 * to the superclass constructor.
 */
public class Registration extends OvfConsumerHelper {

   public Registration(ObjectRepository repo,
                       VcConnection vcConnection,
                       L10n l10n,
                       ProviderStubFactory providerStubFactory) {
      super(repo, vcConnection, l10n, providerStubFactory);
   }

   private static Log _logger = LogFactory.getLog(Registration.class);


   // Looks for a provider that can be automatically bound to
   private Provider findAutoBindProvider(String vServiceType) {

      Collection<Provider> providers = VServiceManager.queryProvidersByType(vServiceType, _repo);
      int numProviders = providers.size();
      // Auto-bind needs exactly one provider of the type; with zero or with two or more matches
      // this returns null, so two providers of a type leave the dependency unbound rather than
      // picking one.
      if (numProviders != 1) {
         // The provider must be the only one of this type
         _logger.debug("Unable to autobind, " + numProviders + " matching providers found");
         return null;
      }

      // Only one provider of the type, now check if it is set for auto bind
      Provider provider = providers.iterator().next();
      if (!provider.isAutoBind()) {
         _logger.debug("Unable to autobind, provider '" + provider.getName() + "' does not have autobind enabled");
         return null;
      }

      return provider;
   }


   // Finds the consumer for a given entity MoRef.  If the consumer doesn't exist, it registers a new consumer
   // instance.
   private Consumer findOrRegisterConsumer(ManagedObjectReference entityMoRef) {

      String entityId = MoRefUtils.moRefToId(entityMoRef);
      Consumer consumer = null;
      _logger.debug("Looking up entity '" + entityId + "'");
      // Consumers are keyed by the id string derived from the MoRef, so several dependency
      // sections on the same entity share one consumer.
      consumer = _repo.getConsumer(entityId);
      if (consumer == null) {
         _logger.info("Not found, registering the entity");
         consumer = _repo.addConsumer(entityId);
      }
      return consumer;
   }

   // Creates a dependency registration for the specified Vservice Id on the specified entity.
   private void registerDependency(OvfConsumer.Context context,
                                   ManagedObjectReference entityMoRef,
                                   VServiceDependencySectionType depSection,
                                   Future future) throws NoVCenterConnection {

      Consumer consumer = findOrRegisterConsumer(entityMoRef);

      String id = depSection.getId();
      boolean required = depSection.isRequired();
      String type = depSection.getType();
      String name = depSection.getName().getValue();
      String description = depSection.getDescription().getValue();
      VServiceConfigurationType config = depSection.getConfiguration();
      // The dependency is created before any of the early returns below, and none of those returns
      // remove it.
      Dependency dep = consumer.createDependency(id, type, name, description, required, config);

      // Looks at the requested provider and attempts to lookup the Provider
      // instance.  If no requested provider, tries to autobind.
      Provider provider = null;
      // A non-null selection key means the section named a provider explicitly; failures on that
      // path become faults on the future, while on the auto-bind path they are only logged.
      String requestedProvider = ProviderUtils.getSelectionKey(depSection);
      boolean isAutoBind = false;
      if (requestedProvider != null) {
          _logger.debug("Looking up requested provider " + requestedProvider);
          try {
              provider = ProviderUtils.findRequestedProvider(requestedProvider, _repo);
          } catch (ProviderNotFoundException e) {
              // registerNode checks future.isDone() right after this method returns, so the fault
              // set here stops further sections and nodes.
              future.setException(VsmUtils.createOvfConsumerFault(
                  "provider.notFound",
                   new Object[] {requestedProvider},
                   _l10n));
              return;
          }

      } else {
          isAutoBind = true;

          // Try to autobind when a provider is not specified
          _logger.debug("Trying to find provider for autobind of dependency '" + dep.getId() + "'");
          provider = findAutoBindProvider(dep.getVServiceType());
          if (provider != null) {
              _logger.debug("Found provider " + ProviderUtils.createSelectionKey(provider.getEntityKey(), provider.getId()));
          } else {
              _logger.debug("Unable to find a provider");
          }
      }

      // The future is left untouched, so registration continues with the next section and the
      // dependency stays unbound.
      if (provider == null) {
          // No need to bind
          return;
      }

      // Checks to see if the user invoking this operation has privileges to
      // bind to the provider.
      boolean hasPrivilege =
          _vcConnection.getInvoker().hasPrivilegeOnEntity(entityMoRef,
                                                               context.getSessionId(),
                                                               provider.getPrivilegeId());
      // The privilege is checked on the entity being registered, for the caller's session; a
      // missing privilege quietly skips an auto-bind but faults an explicit request with
      // NoPermission.
      if (!hasPrivilege) {
          if (isAutoBind) {
              _logger.debug("User did not have privileges to bind to provider, skipping");
              return;
          } else {
              _logger.warn("User did not have privileges to bind to provider");
              future.setException(new NoPermission(entityMoRef, provider.getPrivilegeId()));
              return;
          }
      }

      // Now binds the dependency to the provider
      _logger.info("Binding dependency '" + dep.getId() + "' to provider '" + provider.getName() + "'");
      // bindDependency reports failure through the returned state rather than by throwing.
      com.vmware.vim.binding.vsm.VServiceManager.BindResult bindResult =
          VServiceManager.bindDependency(dep, provider, _l10n, _providerStubFactory);

      // The binding state is a string compared with the name of the red constant; only red counts
      // as failure, so any other state is treated as a successful bind.
      boolean bindFailed = bindResult.getBindingState()
          .equals(com.vmware.vim.binding.vsm.VServiceManager.BindingState.red.toString());
      if (!bindFailed) {
         // binding succeeded
         return;
      }

      // A failed auto-bind is logged and skipped without a fault, matching the other auto-bind
      // paths above.
      if (isAutoBind) {
          _logger.debug("Autobind failed: " + bindResult.getMessage() + ", skipping");
          return;
      } else {
          // user provided binding failed.
          // Return a fault in this case.
          _logger.error("Binding failed: " + bindResult.getMessage());
          String errorMessage = _l10n.localize("l10n.provider.bindFailed",
                    new Object[] {dep.getId(), provider.getId()});
          // The localized text naming the dependency and provider ids is followed by the
          // provider's message, e.g. localized text X and message Y give "X: Y".
          errorMessage = errorMessage + ": " + bindResult.getMessage();

          future.setException(VsmUtils.createOvfConsumerFault("provider.bindFailed", errorMessage));
          return;
      }
   }

   private void registerNode(OvfConsumer.Context context, OvfConsumer.OstNode entityNode, Future future)
                                                                             throws NoVCenterConnection {

      List<OvfConsumer.OvfSection> sections = ArrayUtils.asList(entityNode.getSection());
      ManagedObjectReference entityMoRef = entityNode.getEntity();
      for (OvfConsumer.OvfSection sec : sections) {

          Object o;
          try {
              // Any exception while unmarshalling ends registration with an OvfXmlFormat fault;
              // the cause is only logged along with the raw XML.
              o = XmlBindings.unmarshall(sec.getXml());
          } catch (Exception e) {
              _logger.warn("Error parsing OVF section: " + sec.getXml(), e);
              future.setException(new OvfXmlFormat(-1, _l10n.localize("l10n.vCenter.invalidOvfSection")));
              return;
          }

          // Sections that unmarshal to other types are skipped without error.
          if (o instanceof VServiceDependencySectionType) {

             VServiceDependencySectionType depSection = (VServiceDependencySectionType) o;

             List<OvfFault> errors = new LinkedList<OvfFault>();
                // A section with unsupported elements is rejected before any consumer or
                // dependency is created; the Assert guards that a failed validation supplied at
                // least one fault, so errors.get(0) exists.
                if (!ValidationUtils.validateUnsupportedElements(depSection, _l10n, errors)){
                   // If validation failed, return the first fault returned from the validation.
                   SystemUtils.Assert(errors.size() > 0, "No faults returned for required unknown elements");
                   future.setException(errors.get(0));
                   return;
               }

             registerDependency(context, entityMoRef, depSection, future);
             // registerDependency signals failure only through the future, so this check is what
             // stops the loop after the first fault.
             if (future.isDone()) {
                return;
             }
          }
          // Ignore any other sections
      }
   }

   /**
    * Pre-order walk: a node's own sections are registered before its children, and the children in
    * array order.
    */
   private void registerTree(OvfConsumer.Context context, OvfConsumer.OstNode node, Future future)
                                                                             throws NoVCenterConnection {
       registerNode(context, node, future);
       if (future.isDone()) {
           // Registration failed
           return;
       }

       for (OvfConsumer.OstNode child : ArrayUtils.asList(node.getChild())) {
           registerTree(context, child, future);
           if (future.isDone()) {
               // Registration failed
               return;
           }
       }
   }


   // Registers the entities in the supplied OST
   public void registerEntities(OvfConsumer.Context context, OvfConsumer.OstNode entityOst, Future f) throws Exception {
       // If registerTree throws NoVCenterConnection, the exception propagates and the future is
       // not completed here.
       registerTree(context, entityOst, f);
       if (!f.isDone()) {
           // All of the registration was successful
           f.set();
       }
   }

   /**
    * An entity with no registered consumer is skipped quietly, so unregistering an unknown entity
    * changes nothing.
    */
   private void unregisterConsumer(ManagedObjectReference entityMoRef) {
       String entityId = MoRefUtils.moRefToId(entityMoRef);
       _logger.info("Unregistering entity '" + entityId + "'");
       Consumer consumer = _repo.getConsumer(entityId);
       if (consumer == null) {
           return;
       }
       VServiceManager.unregisterConsumer(consumer, _repo, _providerStubFactory);
   }

   public void unregisterEntities(ManagedObjectReference[] entities, Future f) {
       for (ManagedObjectReference moRef : entities) {
           unregisterConsumer(moRef);
       }
       // Reached after every entity in the array has been processed; absent consumers do not
       // affect the result.
       f.set();
   }
}
