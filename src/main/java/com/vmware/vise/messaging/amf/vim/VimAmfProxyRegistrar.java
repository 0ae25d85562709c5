package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.ExtendedDescription;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.messaging.amf.BeanProxy;
import com.vmware.vise.messaging.amf.CoreAmfProxyRegistrar;

import flex.messaging.io.PropertyProxyRegistry;
import flex.messaging.io.SerializationContext;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.osgi.framework.BundleContext;

/**
 * Specialized version of the AMF Proxy Registrar which registers VIM specific
 * proxies to BlazeDS
 *
 */
public class VimAmfProxyRegistrar extends CoreAmfProxyRegistrar {

   private static final Log _logger = LogFactory.getLog(VimAmfProxyRegistrar.class);

   private final DataService _dataService;

   /**
    * Fails fast with an IllegalArgumentException when dataService is null.
    */
   protected VimAmfProxyRegistrar(@Nonnull DataService dataService) {
      Validate.notNull(dataService);

      _dataService = dataService;
   }

   public static VimAmfProxyRegistrar newInstance(
         @Nullable BundleContext bundleContext,
         @Nonnull DataService dataService) {

      VimAmfProxyRegistrar proxyRegistrar = new VimAmfProxyRegistrar(dataService);

      // init runs right after construction. bundleContext may be null.
      proxyRegistrar.init(bundleContext);

      return proxyRegistrar;
   }

   @SuppressWarnings({
      "unchecked", "rawtypes"
   })
   @Override
   protected void registerCustomProxies(){

      // Sets up BlazeDS thread-local serialization state on the calling thread before the registry
      // is used.
      SerializationContext.createThreadLocalObjects();

      // register I18nFilterProxies for all FilterSpec classes
      for (Class itemType : I18nFilterProxy.getSupportedTypes()) {
         String type = itemType.getName();
         try {
            // TODO : the proper thing to do here is to instantiate one I18nFilterProxy instance
            // for each locale passed by the locale interceptor and register this instance instead
            // we register only one proxy for one time run with no fix locale
            PropertyProxyRegistry.getRegistry().register(itemType, new I18nFilterProxy(itemType));
         } catch (Exception e) {
            // not fatal, just print a warning
            if (_logger.isWarnEnabled()) {
               // A failed filter type is only logged. The remaining types are still registered.
               _logger.warn(String.format("Failed to register proxy for %s: %s", type, e.getMessage()));
            }
         }
      }

      // register proxy for ExtendedDescription class
      PropertyProxyRegistry.getRegistry().register(ExtendedDescription.class, new ExtendedDescriptionProxy());

      // register proxy for TaskInfo
      PropertyProxyRegistry.getRegistry().register(TaskInfo.class, new TaskInfoProxy());

      // register proxy for Event objects
      PropertyProxyRegistry.getRegistry().register(Event.class, new EventProxy());

      // register proxy for Privilege class
      PropertyProxyRegistry.getRegistry().register(AuthorizationManager.Privilege.class, new PrivilegeProxy());

      // register proxy for Result in order to avoid the default ThrowableProxy and pick up VIM exceptions
      // instead of wrapped ACE versions
      PropertyProxyRegistry.getRegistry().register(OperationResult.class, new VimExceptionProxy());

      // register proxy for ResultSet in order to avoid the default ThrowableProxy and pick up VIM exceptions
      // instead of wrapped ACE versions
      PropertyProxyRegistry.getRegistry().register(ResultSet.class, new VimExceptionProxy());

      // register the proxy for ManagedObjectReference
      PropertyProxyRegistry.getRegistry().register(ManagedObjectReference.class, new ManagedObjectReferenceProxy());

      // do not serialize the propValue property of PropertyConstraint
      BeanProxy.addIgnoreProperty(PropertyConstraint.class, "propValue");

      // One shared instance serves every Throwable that has no more specific proxy. Per-request
      // locale and request permission travel through its ThreadLocal fields.
      PropertyProxyRegistry.getRegistry().register(Throwable.class, new ThrowableProxy(_dataService));
   }
}
