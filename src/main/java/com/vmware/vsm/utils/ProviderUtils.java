package com.vmware.vsm.utils;

import com.vmware.vim.binding.impl.vsm.ProviderInfoImpl;
import com.vmware.vim.binding.impl.vsm.VServiceManager_Impl;
import com.vmware.vim.binding.vsm.ProviderInfo;
import com.vmware.vim.binding.vsm.VServiceManager.BindResult;
import com.vmware.vim.binding.vsm.VServiceManager.BindingState;
import com.vmware.vim.binding.vsm.VServiceManager.QueryProvidersResult;
import com.vmware.vsm.exceptions.ProviderNotFoundException;
import com.vmware.vsm.model.ObjectRepository;
import com.vmware.vsm.model.Provider;
import com.vmware.vsm.xml.vsm.VServiceDependencySectionType;

/** Providers as the API shows them, and the selection keys an annotated OVF names them by. */
public class ProviderUtils {
   private static final String SELECTION_KEY_SEPARATOR = ":";

   public static ProviderInfo providerToProviderInfo(Provider p) {
      return new ProviderInfoImpl(p.getEntityKey(), p.getId(), p.getVServiceType(), p.getName(),
            p.getDescription(), p.isSingleton(), p.isAutoBind(), p.getPrivilegeId());
   }

   public static QueryProvidersResult createQueryProviderResult(Provider p, String bindingState, String message) {
      BindResult result = new VServiceManager_Impl.BindResultImpl();
      result.setBindingState(bindingState);
      result.setMessage(message);
      if (BindingState.red.toString().equals(bindingState)) {
         result.setError(new String[] { message });
      } else if (BindingState.yellow.toString().equals(bindingState)) {
         result.setWarning(new String[] { message });
      }
      QueryProvidersResult res = new VServiceManager_Impl.QueryProvidersResultImpl();
      res.setProviderInfo(providerToProviderInfo(p));
      res.setValidationResult(result);
      return res;
   }

   public static BindResult createRedBindResult(String message) {
      BindResult result = new VServiceManager_Impl.BindResultImpl();
      result.setBindingState(BindingState.red.toString());
      result.setMessage(message);
      result.setError(new String[] { message });
      return result;
   }

   /** The key a provider is selected by: its extension key and its id. */
   public static String createSelectionKey(String entityKey, String id) {
      return entityKey + SELECTION_KEY_SEPARATOR + id;
   }

   /** The selection key of the provider the section's annotations name as selected, or null. */
   public static String getSelectionKey(VServiceDependencySectionType section) {
      if (section.getAnnotations() == null || section.getAnnotations().getProviders() == null) {
         return null;
      }
      return section.getAnnotations().getProviders().getSelected();
   }

   public static Provider findRequestedProvider(String selectionKey, ObjectRepository repo)
         throws ProviderNotFoundException {
      for (Provider p : repo.getAllProviders()) {
         if (createSelectionKey(p.getEntityKey(), p.getId()).equals(selectionKey)) {
            return p;
         }
      }
      throw new ProviderNotFoundException(selectionKey);
   }
}
