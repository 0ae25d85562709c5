/*
 * Describes one version, built from the annotations on a version class: its id, its service, its
 * namespace, whether it is internal, and the versions it declares itself compatible with.
 * Compatible classes are taken from the global version map when present; otherwise new instances
 * are built for them, and each reads its own annotations recursively. The full compatible set,
 * which holds this version plus all its ancestors, is computed on the first call to isCompatible
 * and then cached. Equality and hashing rely only on the version class, so a separately built
 * instance equals the one held by the map.
 */
package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;
import com.vmware.vim.vmomi.core.types.VmomiService;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class EvdatixVersionImpl implements EvdatixVersion
{
   public static final String    INTERNAL_PREFIX  = "internal";
   /**
    * Holds only the direct compatible versions; the transitive closure is kept in _compatible.
    */
   private Set<EvdatixVersion>     _parent;
   /**
    * Null until isCompatible first runs; afterwards it holds the cached closure.
    */
   private AtomicReference<Set<EvdatixVersion>> _compatible;
   private String                _versionId;
   /**
    * Set only by a wsdlName annotation, otherwise null.
    */
   private String                _wsdlNamespace;
   private VmomiService          _service;
   private String                _namespace;
   private boolean               _shouldMarshallNamespace;
   private boolean               _internal;
   private Class<?>              _versionClass;


   public EvdatixVersionImpl(Class<?> version) 
   {
      init(version);
   }


   private void init(Class<?> version) 
   {
      _versionClass = version;
      _parent = new HashSet<EvdatixVersion>();
      compatible compatAnnotation = version.getAnnotation(compatible.class);
      if (compatAnnotation != null) {
         EvdatixVersionMap map = EvdatixVersionMap.Factory.getEvdatixVersionMap();
         Class<?>[] compatibleClass = compatAnnotation.value();
         for (int i = 0; i < compatibleClass.length; i++) {
            EvdatixVersion compatibleVersion = map.getVersion(compatibleClass[i]);
            if (compatibleVersion == null) {
               // This instance is not added to the version map, yet it equals a later mapped
               // instance because equality uses the class.
               EvdatixVersionImpl newVersion = new EvdatixVersionImpl(compatibleClass[i]);
               _parent.add(newVersion);
            } else {
               _parent.add(compatibleVersion);
            }
         }
      }
      _compatible = new AtomicReference<Set<EvdatixVersion>>();
      versionId versionIdAnnotation = version.getAnnotation(versionId.class);
      if (versionIdAnnotation != null) {
         _versionId = versionIdAnnotation.value();
      }
      _internal = version.getAnnotation(internal.class) != null;
      service serviceAnnotation = version.getAnnotation(service.class);
      if (serviceAnnotation != null) {
         _service = new VmomiServiceImpl(serviceAnnotation);
      } else {
         // Versions without a service annotation share DEFAULT_SERVICE.
         _service = VmomiServiceImpl.DEFAULT_SERVICE;
      }

      // A wsdlName annotation overrides the namespace. Otherwise an internal version of service
      // namespace "vim25" gets "lanvolor", and other versions get "vim25".
      wsdlName nsAnnotation = version.getAnnotation(wsdlName.class);
      if (nsAnnotation != null) {
         _wsdlNamespace = nsAnnotation.value();
         _namespace = _wsdlNamespace;
      } else if (_internal) {
         // For example, service namespace vim25 gives internalvim25.
         _namespace = INTERNAL_PREFIX + _service.getServiceNamespace();
      } else {
         _namespace = _service.getServiceNamespace();
      }
      _shouldMarshallNamespace = computeShouldMarshallNamespace();
   }


   /**
    * Returns false when the service namespace is empty; otherwise true only when _namespace still
    * equals the value init derives without a wsdlName annotation. With service vim25, an internal
    * version with no wsdlName gets internalvim25 and true, while one annotated wsdlName foo gets
    * false.
    */
   boolean computeShouldMarshallNamespace()
   {
      if ("".equals(_service.getServiceNamespace())) {
         return false;
      } else if (_internal) {
         String internalPrefixed = INTERNAL_PREFIX + _service.getServiceNamespace();
         return internalPrefixed.equals(_namespace);
      } else {
         return _service.getServiceNamespace().equals(_namespace);
      }
   }


   public String getVersionId()
   {
      return _versionId;
   }


   public String getWsdlNamespace() 
   {
      return _wsdlNamespace;
   }


   public boolean isCompatible(EvdatixVersion version) 
   {
      // The first call walks the parent graph. Concurrent first callers may each compute a set,
      // and compareAndSet keeps the first one stored; the contents are equal either way. A version
      // is always compatible with itself.
      if (this._compatible.get() != null) {
         return this._compatible.get().contains(version);
      }
      Set<EvdatixVersion> compatible = new HashSet<EvdatixVersion>();
      resolveDependency(this, compatible);
      this._compatible.compareAndSet(null, compatible);
      return compatible.contains(version);
   }


   /**
    * Recursive depth-first walk through getParentVersion that adds every reachable version,
    * starting with the given one.
    */
   private void resolveDependency(EvdatixVersion version, Set<EvdatixVersion> compatible) 
   {
      compatible.add(version);
      Set<EvdatixVersion> parent = version.getParentVersion();
      Iterator<EvdatixVersion> it = parent.iterator();
      while (it.hasNext()) {
         resolveDependency(it.next(), compatible);
      }
   }


   public Set<EvdatixVersion> getParentVersion() 
   {
      // Returns a read-only view over the live parent set.
      return Collections.unmodifiableSet(_parent);
   }


   public boolean isInternal() 
   {
      return _internal;
   }


   public Class<?> getVersionClass() 
   {
      return _versionClass;
   }


   public boolean equals(Object rhs)
   {
      if (this == rhs) {
         return true;
      }
      if (!(rhs instanceof EvdatixVersion)) {
         return false;
      }
      // Any EvdatixVersion implementation with the same version class counts as equal.
      return _versionClass.equals(((EvdatixVersion)rhs).getVersionClass());
   }


   public int hashCode()
   {
      return _versionClass.hashCode();
   }


   public String toString()
   {
      // Renders as namespace/id; String.format prints null for a missing wsdlName or versionId.
      return String.format("%1$s/%2$s", getWsdlNamespace(), getVersionId());
   }


   public VmomiService getService()
   {
      return _service;
   }


   public String getNamespace()
   {
      return _namespace;
   }


   public boolean shouldMarshallNamespace()
   {
      return _shouldMarshallNamespace;
   }

}
