package com.vmware.vsm;

import com.vmware.vim.binding.impl.vsm.VServiceManager_Impl;
import com.vmware.vim.binding.vsm.VServiceManager.BindResult;
import com.vmware.vim.binding.vsm.VServiceManager.BindingState;
import com.vmware.vsm.model.Binding;
import com.vmware.vsm.model.Consumer;
import com.vmware.vsm.model.Dependency;
import com.vmware.vsm.model.ObjectRepository;
import com.vmware.vsm.model.Provider;
import com.vmware.vsm.model.ProviderCallbackStub;
import com.vmware.vsm.utils.L10n;
import com.vmware.vsm.xml.vsm.BindDependencyResultEnum;
import com.vmware.vsm.xml.vsm.BindDependencyResultType;
import com.vmware.vsm.xml.vsm.VServiceEnvironmentSectionType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import javax.xml.bind.JAXBException;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The manager's operations on the repository (its lock held by the caller): binding a dependency
 * to a provider through the provider's callback, unbinding it, and removing consumers and
 * providers with their bindings.
 */
public class VServiceManager {
   private static Log _logger = LogFactory.getLog(VServiceManager.class);

   private VServiceManager() {
   }

   /** The providers of the repository that offer the vService type. */
   public static Collection<Provider> queryProvidersByType(String vServiceType, ObjectRepository repo) {
      List<Provider> result = new ArrayList<Provider>();
      for (Provider p : repo.getAllProviders()) {
         if (p.getVServiceType().equals(vServiceType)) {
            result.add(p);
         }
      }
      return result;
   }

   /** A dependency id that the consumer does not use yet. */
   public static String generateDependencyId(Consumer consumer) {
      String id;
      do {
         id = "dependency_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
      } while (consumer.getDependency(id) != null);
      return id;
   }

   /**
    * Binds the dependency to the provider: the provider is asked through its callback, and on a
    * green or yellow answer the binding keeps the vService environments it returned (a dependency
    * bound elsewhere is unbound first). The answer is the binding state, red when the provider
    * refused or could not be asked.
    */
   public static BindResult bindDependency(Dependency dependency, Provider provider, L10n l10n,
         ProviderStubFactory stubFactory) {
      if (dependency.isBound()) {
         unbindDependency(dependency, stubFactory);
      }
      BindDependencyResultType result;
      try {
         result = stubFactory.createStub(provider).bindDependency(dependency);
      } catch (ProviderCallbackStub.ProviderNotAccessible e) {
         return redResult(l10n.localize("l10n.provider.noCommunication"));
      } catch (ProviderCallbackStub.InvalidProviderResponse e) {
         return redResult(l10n.localize("l10n.provider.invalidResponse"));
      }
      if (result == null || result.getResult() == null || result.getResult() == BindDependencyResultEnum.RED) {
         String message = result == null || result.getMessage() == null
               ? l10n.localize("l10n.provider.invalidResponse") : result.getMessage();
         return redResult(message);
      }
      String privateEnv;
      String publicEnv;
      try {
         privateEnv = environment(result.getPrivateVServiceEnvironment(), dependency);
         publicEnv = environment(result.getPublicVServiceEnvironment(), dependency);
      } catch (JAXBException e) {
         _logger.error("Unable to marshal the vService environments of '" + dependency + "'", e);
         return redResult(l10n.localize("l10n.provider.invalidResponse"));
      }
      dependency.createBinding(provider, privateEnv, publicEnv);
      BindResult res = new VServiceManager_Impl.BindResultImpl();
      res.setMessage(result.getMessage());
      if (result.getResult() == BindDependencyResultEnum.YELLOW) {
         res.setBindingState(BindingState.yellow.toString());
         res.setWarning(new String[] { result.getMessage() });
      } else {
         res.setBindingState(BindingState.green.toString());
      }
      _logger.info("Bound dependency '" + dependency + "' to provider '" + provider + "'");
      return res;
   }

   /** The environment section as stored with a binding; an empty bound one when none was given. */
   private static String environment(VServiceEnvironmentSectionType env, Dependency dependency)
         throws JAXBException {
      if (env == null) {
         env = XmlBindings.VSM_FACTORY.createVServiceEnvironmentSectionType();
      }
      env.setBound(true);
      env.setId(dependency.getId());
      env.setType(dependency.getVServiceType());
      return XmlBindings.marshalToFragment(XmlBindings.VSM_FACTORY.createVServiceEnvironmentSection(env));
   }

   private static BindResult redResult(String message) {
      BindResult res = new VServiceManager_Impl.BindResultImpl();
      res.setBindingState(BindingState.red.toString());
      res.setMessage(message);
      res.setError(new String[] { message });
      return res;
   }

   /** Tells the provider the dependency is unbound from it (an unreachable one is logged) and unbinds it. */
   public static void unbindDependency(Dependency dependency, ProviderStubFactory stubFactory) {
      Binding binding = dependency.getBinding();
      if (binding == null) {
         return;
      }
      try {
         stubFactory.createStub(binding.getProvider()).unbindDependency(dependency);
      } catch (ProviderCallbackStub.ProviderNotAccessible e) {
         _logger.warn("Unable to tell provider '" + binding.getProvider() + "' that dependency '" + dependency
               + "' is unbound: " + e.getMessage());
      }
      dependency.unbind();
      _logger.info("Unbound dependency '" + dependency + "'");
   }

   /** Unbinds the dependency and removes it from its consumer. */
   public static void destroyDependency(Dependency dependency, ProviderStubFactory stubFactory) {
      unbindDependency(dependency, stubFactory);
      dependency.getConsumer().removeDependency(dependency);
   }

   /** Unbinds all dependencies of the consumer (telling their providers) and removes it. */
   public static void unregisterConsumer(Consumer consumer, ObjectRepository repo, ProviderStubFactory stubFactory) {
      for (Dependency d : new ArrayList<Dependency>(consumer.getDependencies())) {
         unbindDependency(d, stubFactory);
      }
      repo.removeConsumer(consumer);
   }

   /** Unbinds every dependency bound to the provider (which is gone) and removes it. */
   public static void unregisterProvider(Provider provider, ObjectRepository repo) {
      for (Binding b : provider.getBindings()) {
         b.getDependency().unbind();
      }
      repo.removeProvider(provider);
   }
}
