package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.vmomi.core.exception.InternalException;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.soap.impl.MarshallerImpl;
import com.vmware.vim.vmomi.core.soap.impl.UnmarshallerImpl;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads binding packages from their $ContextMetadata class, or else their Spring context file,
 * into the process-wide type and version maps.
 */
public class EvdatixContextImpl extends EvdatixContext {
   /** The core package, loaded into every context. */
   public static final String CORE_PACKAGE = "com.vmware.vim.binding.evdatix";

   private final Set<String> _packages = new LinkedHashSet<String>();
   private final List<EvdatixContextLoader> _loaders = new ArrayList<EvdatixContextLoader>();

   public EvdatixContextImpl() {
      loadEvdatixPackages(new String[] { CORE_PACKAGE }, true);
   }

   @Override
   public synchronized void loadEvdatixPackages(String[] evdatixPackages, boolean lazyInit) {
      for (String evdatixPackage : evdatixPackages) {
         if (!_packages.add(evdatixPackage)) {
            continue;
         }
         EvdatixContextLoader loader = loaderOf(evdatixPackage);
         loader.load(lazyInit);
         _loaders.add(loader);
      }
   }

   private static EvdatixContextLoader loaderOf(String evdatixPackage) {
      try {
         return ClassContextLoader.load(evdatixPackage);
      } catch (ClassNotFoundException e) {
         return SpringContextLoader.load(evdatixPackage);
      } catch (ClassContextLoader.UnexpectedLoadFailure e) {
         throw new InternalException("Unable to load EVDATIX package " + evdatixPackage, e);
      }
   }

   public synchronized List<String> getEvdatixPackages() {
      return new ArrayList<String>(_packages);
   }

   @Override
   public EvdatixTypeMap getEvdatixTypeMap() {
      return EvdatixTypeMap.Factory.getTypeMap();
   }

   @Override
   public EvdatixVersionMap getEvdatixVersionMap() {
      return EvdatixVersionMap.Factory.getEvdatixVersionMap();
   }

   @Override
   public Marshaller createMarshaller(EvdatixVersion version) {
      return new MarshallerImpl(version);
   }

   @Override
   public Unmarshaller createResponseUnmarshaller(EvdatixVersion version) {
      return new UnmarshallerImpl(version, null);
   }

   @Override
   public Marshaller createQSMarshaller(EvdatixVersion version) {
      return new MarshallerImpl(version, true);
   }

   @Override
   public Unmarshaller createQSResponseUnmarshaller(EvdatixVersion version, MoRefResolver resolver) {
      return new UnmarshallerImpl(version, resolver);
   }
}
