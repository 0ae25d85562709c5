package com.vmware.vsm.model;

import com.vmware.vsm.xml.vsm.BindDependencyResultType;
import com.vmware.vsm.xml.vsm.InstanceSpecType;
import com.vmware.vsm.xml.vsm.VServiceConfigurationType;
import com.vmware.vsm.xml.vsm.ValidateBindingResultType;

/** How the manager calls a provider: bind, unbind and validate a dependency. */
public interface ProviderCallbackStub {
   /** The provider cannot be reached (no callback URL, or the request failed). */
   class ProviderNotAccessible extends Exception {
      private static final long serialVersionUID = 1L;

      public ProviderNotAccessible(String message) {
         super(message);
      }

      public ProviderNotAccessible(Throwable cause) {
         super(cause);
      }
   }

   /** The provider answered something that is not the expected result. */
   class InvalidProviderResponse extends Exception {
      private static final long serialVersionUID = 1L;

      public InvalidProviderResponse() {
         super();
      }
   }

   BindDependencyResultType bindDependency(Dependency d) throws ProviderNotAccessible, InvalidProviderResponse;

   void unbindDependency(Dependency d) throws ProviderNotAccessible;

   ValidateBindingResultType validate(VServiceConfigurationType configuration, InstanceSpecType ispec)
         throws InvalidProviderResponse, ProviderNotAccessible;
}
