/*
 * Implements the same callback interface for an in-process InternalProvider by calling its methods
 * directly with the current thread's locale, so no XML or network is involved and no checked
 * exceptions are declared. Each call logs at debug level, then delegates.
 */
package com.vmware.vsm.model;

import com.vmware.vsm.utils.L10n;
import com.vmware.vsm.xml.vsm.BindDependencyResultType;
import com.vmware.vsm.xml.vsm.InstanceSpecType;
import com.vmware.vsm.xml.vsm.VServiceConfigurationType;
import com.vmware.vsm.xml.vsm.ValidateBindingResultType;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InternalProviderCallbackStub implements ProviderCallbackStub
{
   private static Log _logger = LogFactory.getLog(InternalProviderCallbackStub.class);

   private InternalProvider _provider;

   public InternalProviderCallbackStub(InternalProvider provider) {
      _provider = provider;
   }

   @Override
   public BindDependencyResultType bindDependency(Dependency d)
   {
      _logger.debug("Calling BindDependency on internal provider: " + _provider.toString()
                  + " with dependency: " + d.toString());
      // The locale is taken from the calling thread, matching what the external stub sends in its
      // requests.
      return _provider.bindDependency(d, L10n.getThreadLocale());
   }

   @Override
   public void unbindDependency(Dependency d)
   {
      _logger.debug("Calling UnbindDependency on internal provider: " + _provider.toString()
                  + " with dependency: " + d.toString());
      _provider.unbindDependency(d, L10n.getThreadLocale());
   }

   @Override
   public ValidateBindingResultType validate(VServiceConfigurationType configuration,
                                             InstanceSpecType ispec)
   {
      _logger.debug("Calling Validate on internal provider: " + _provider.toString());
      // Only the configuration and instance spec are passed; no dependency is involved in
      // validation.
      return _provider.validate(configuration, ispec, L10n.getThreadLocale());
   }
}
