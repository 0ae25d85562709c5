/*
 * Produces the vService environment sections for a virtual machine from the bindings of its own
 * dependencies and, when given, of its parent vApp. notifyPowerOn checks the arguments and fails
 * the future when any required dependency of the VM or parent is unbound; otherwise it returns
 * private environments. retrievePublicOvfEnvironmentSections skips that check and returns public
 * ones. Both build a map from dependency id to section for each consumer, let the VM's entries
 * override the parent's, and marshal each section to an XML fragment. Results and argument
 * failures reach the caller through the future; a marshalling failure is thrown as JAXBException.
 */
package com.vmware.vsm.ovfconsumer;

import com.vmware.vim.binding.vim.fault.OvfConsumerPowerOnFault;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vsm.ProviderStubFactory;
import com.vmware.vsm.XmlBindings;
import com.vmware.vsm.model.Binding;
import com.vmware.vsm.model.Consumer;
import com.vmware.vsm.model.Dependency;
import com.vmware.vsm.model.ObjectRepository;
import com.vmware.vsm.utils.L10n;
import com.vmware.vsm.utils.MoRefUtils;
import com.vmware.vsm.utils.VsmUtils;
import com.vmware.vsm.vc.VcConnection;
import com.vmware.vsm.xml.vsm.VServiceEnvironmentSectionType;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implements dynamically generated environment support for bound dependencies.
 */
public class OvfEnvironments extends OvfConsumerHelper {
   private static Log _logger = LogFactory.getLog(OvfEnvironments.class);

   public OvfEnvironments(ObjectRepository repo,
                          VcConnection vcConnection,
                          L10n l10n,
                          ProviderStubFactory providerStubFactory) {
      super(repo, vcConnection, l10n, providerStubFactory);
   }

   /**
    * A bound dependency starts from the binding's stored private or public environment XML; an
    * unbound dependency, or XML that fails to unmarshal, gets an empty section. The bound flag, id
    * and type are then always set from the dependency, overwriting anything the stored XML held.
    */
   private VServiceEnvironmentSectionType createVServiceEnvironment(Dependency dependency,
                                                                    boolean privateEnvironment) {
      VServiceEnvironmentSectionType result = null;
      
      if (dependency.isBound()) {
         Binding binding = dependency.getBinding();
         String env = privateEnvironment ? binding.getPrivateEnvironment() :
                                           binding.getPublicEnvironment();
         try {
            result = (VServiceEnvironmentSectionType) XmlBindings.unmarshall(env);
         } catch (JAXBException e) {
            _logger.error("Unable to unmarshal vService environment: '" + env + "' Creating empty " +
                          "environment for dependency '" + dependency.getId() + "' on consumer '" + 
                          dependency.getConsumer().getEntityKey() + "'");
         }
      }
      
      if (result == null) {
         result = XmlBindings.VSM_FACTORY.createVServiceEnvironmentSectionType();
      }
      
      result.setBound(dependency.isBound());
      result.setId(dependency.getId());
      result.setType(dependency.getVServiceType());
      return result;
   }

   /**
    * An entity with no consumer in the repository yields an empty list, so it contributes no
    * sections instead of failing.
    */
   private Collection<Dependency> getDependencies(ManagedObjectReference moRef) {
      String entityId = MoRefUtils.moRefToId(moRef);
      Consumer consumer = _repo.getConsumer(entityId);
      
      if (consumer != null) {
         return consumer.getDependencies();
      }
      
      return new LinkedList<Dependency>();
   }
   
   private Map<String, VServiceEnvironmentSectionType> createVServiceEnvironments(
                                                                       ManagedObjectReference moRef,
                                                                       boolean privateEnvironment) {
      // Keyed by dependency id; if two dependencies of one consumer shared an id, the later one
      // would replace the earlier.
      Map<String, VServiceEnvironmentSectionType> result = new HashMap<String, VServiceEnvironmentSectionType>();

      Collection<Dependency> dependencies = getDependencies(moRef);

      for (Dependency d : dependencies) {
         VServiceEnvironmentSectionType vsEnv = createVServiceEnvironment(d, privateEnvironment);
         result.put(d.getId(), vsEnv);
      }

      return result;
   }

   private void addOvfEnvironmentSections(ManagedObjectReference vm,
                                          ManagedObjectReference parent,
                                          boolean privateEnvironment,
                                          List<String> sections) throws JAXBException {
      Map<String, VServiceEnvironmentSectionType> vsEnvironments =
         new HashMap<String, VServiceEnvironmentSectionType>();

      // First include the vService environments for the parent vApp (if there is one).
      if (parent != null) {
         vsEnvironments.putAll(createVServiceEnvironments(parent, privateEnvironment));
      }

      // Include the VM vService environments.  Will override any parent vService environments with
      // the same dependency id.
      vsEnvironments.putAll(createVServiceEnvironments(vm, privateEnvironment));

      // Example: parent dependencies db and log plus VM dependency db give two sections, db from
      // the VM and log from the parent. The sections come out in HashMap order, which is not tied
      // to the order of the dependencies.
      for (VServiceEnvironmentSectionType env: vsEnvironments.values()) {
         JAXBElement<VServiceEnvironmentSectionType> envElement =
            XmlBindings.VSM_FACTORY.createVServiceEnvironmentSection(env);
         // Each section is marshalled as a fragment, not a full document; a failure is thrown to
         // the public caller as JAXBException.
         sections.add(XmlBindings.marshalToFragment(envElement));
      }
   }

   /**
    * Generates ovf environment sections for a given VM and its parent (optional).  If the VM or its
    * parent has unbound required dependencies, the future is failed with a power-on fault.
    *
    * @param vm virtual machine managed object reference
    * @param parent optional parent managed object reference (vApp)
    * @param f the future
    * @throws JAXBException
    */
   public void notifyPowerOn(ManagedObjectReference vm,
                             ManagedObjectReference parent,
                             Future<String[]> f) throws JAXBException {
      // A null or non-VirtualMachine vm is rejected first; the parent is checked only once the vm
      // passes, and it must be either null or a VirtualApp.
      if (vm != null && vm.getType().equals("VirtualMachine")) {
         // Parent can be null
         if (parent != null && !parent.getType().equals("VirtualApp")) {
            f.setException(new InvalidArgument("parent"));
            return;
         }
      } else {
         f.setException(new InvalidArgument("vm"));
         return;
      }

      List<String> sections = new LinkedList<String>();
      String entityId = MoRefUtils.moRefToId(vm);
      String parentEntityId = parent != null ? MoRefUtils.moRefToId(parent) : null;

      /*
       * We must make sure that there are no unbound required dependencies for the vm or parent vApp.
       */
      Consumer consumer = _repo.getConsumer(entityId);
      // VM dependencies are added before the parent's, so when both have a missing binding, the
      // VM's is the one reported.
      Collection<Dependency> deps = new LinkedList<Dependency>();

      if (consumer != null) {
         deps.addAll(consumer.getDependencies());
      }
      
      Consumer parentConsumer = _repo.getConsumer(parentEntityId);
      if (parentConsumer != null) {
         deps.addAll(parentConsumer.getDependencies());
      }

      // Check for an unbound dependency
      Dependency unbound = null;

      // Only the first required, unbound dependency is reported; optional unbound dependencies do
      // not block power-on and later appear as unbound empty sections.
      for (Dependency dep : deps) {
         if (dep.isRequired() && !dep.isBound()) {
            unbound = dep;
            break;
         }
      }

      if (unbound != null) {
         // The fault names the consumer that owns the dependency, which may be the VM or the
         // parent vApp.
         ManagedObjectReference moRef = MoRefUtils.idToMoRef(unbound.getConsumer().getEntityKey());
         String name;
         
         try {
            // Any failure of the name lookup, errors included, falls back to the entity key so the
            // fault can still be built.
            name = _vcConnection.getInvoker().getEntityName(moRef);
         } catch (Throwable e) {
            _logger.error("Unable to obtain name for consumer: " +
                         unbound.getConsumer().getEntityKey());
            name = unbound.getConsumer().getEntityKey();
         }

         // The message key depends on whether the owning consumer is a VM; the arguments are the
         // entity name and then the dependency name.
         String l10nString = unbound.getConsumer().isVirtualMachine() ? "l10n.ovfConsumer.notifyPowerOnVm" :
                                                                     "l10n.ovfConsumer.notifyPowerOnVApp";
         String description = _l10n.localize(l10nString, new Object[] { name, unbound.getName() });

         OvfConsumerPowerOnFault fault = VsmUtils.createOvfConsumerPowerOnFault(description);
         f.setException(fault);
         return;
      }

      // Power-on gets the private environments, including those of the parent vApp.
      addOvfEnvironmentSections(vm, parent, true, sections);
      f.set(sections.toArray(new String[0]));
   }
   
   /**
    * Generates public ovf environment sections for a given VM and its parent (optional).
    *
    * @param vm virtual machine managed object reference
    * @param parent optional parent managed object reference (vApp)
    * @param f the future
    * @throws JAXBException
    */
   public void retrievePublicOvfEnvironmentSections(ManagedObjectReference vm,
                                                     ManagedObjectReference parent,
                                                     Future<String[]> f) throws JAXBException {
      // Applies the same argument rules as notifyPowerOn, but required dependencies are not
      // checked here, so unbound ones just appear as unbound empty sections.
      if (!MoRefUtils.isVm(vm)) {
         f.setException(new InvalidArgument("vm"));
         return;
      }
      
      if (parent != null && !MoRefUtils.isVApp(parent)) {
         f.setException(new InvalidArgument("parent"));
         return;
      }
      
      List<String> sections = new LinkedList<String>();

      addOvfEnvironmentSections(vm, parent, false, sections);
      f.set(sections.toArray(new String[0]));
   }
}
