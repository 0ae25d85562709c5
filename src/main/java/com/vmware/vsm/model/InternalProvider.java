package com.vmware.vsm.model;

import com.vmware.vsm.xml.vsm.BindDependencyResultType;
import com.vmware.vsm.xml.vsm.InstanceSpecType;
import com.vmware.vsm.xml.vsm.VServiceConfigurationType;
import com.vmware.vsm.xml.vsm.ValidateBindingResultType;
import java.util.Locale;

/**
 * A provider that runs inside the manager: called directly (no callback URL), kept in memory only
 * (its bindings are persisted with their dependencies).
 */
public abstract class InternalProvider extends Provider {
   protected InternalProvider(ObjectRepository repo, String entityKey, String id, String vServiceType,
         String name, String description, boolean singleton, boolean autoBind, String privilegeId) {
      super(repo, entityKey, id, vServiceType, name, description, singleton, autoBind, privilegeId);
   }

   public abstract BindDependencyResultType bindDependency(Dependency d, Locale locale);

   public abstract void unbindDependency(Dependency d, Locale locale);

   public abstract ValidateBindingResultType validate(VServiceConfigurationType configuration,
         InstanceSpecType ispec, Locale locale);

   /** Brings the provider's bindings up to date with what they depend on; nothing by default. */
   public void updateBindings() {
   }

   @Override
   boolean isDirty() {
      return false;
   }
}
