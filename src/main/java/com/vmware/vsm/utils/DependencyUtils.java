package com.vmware.vsm.utils;

import com.vmware.vim.binding.impl.vsm.DependencyInfoImpl;
import com.vmware.vim.binding.vsm.DependencyInfo;
import com.vmware.vsm.model.Dependency;

/** Dependencies as the API shows them. */
public class DependencyUtils {
   public static DependencyInfo dependencyToDependencyInfo(Dependency d) {
      DependencyInfo info = new DependencyInfoImpl();
      info.setEntityKey(d.getConsumer().getEntityKey());
      info.setId(d.getId());
      info.setVServiceType(d.getVServiceType());
      info.setName(d.getName());
      info.setDescription(d.getDescription());
      info.setRequired(d.isRequired());
      if (d.isBound()) {
         info.setBoundProvider(ProviderUtils.providerToProviderInfo(d.getBinding().getProvider()));
      }
      return info;
   }
}
