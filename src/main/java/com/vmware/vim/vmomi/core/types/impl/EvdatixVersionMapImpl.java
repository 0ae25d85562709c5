/*
 * Holds the known versions, indexed by version class and also by version id or, when a version has
 * no id, by namespace. addVersion builds each version once per class. findVersion scans every
 * registered version, while the other lookups are direct map reads.
 */
package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EvdatixVersionMapImpl implements EvdatixVersionMap 
{
   private Map<String, EvdatixVersion>   _versionIdMap;
   private Map<String, EvdatixVersion>   _wsdlNamespaceMap;
   private Map<Class<?>, EvdatixVersion> _versionClassMap;

   public EvdatixVersionMapImpl() 
   {
      _versionIdMap = new ConcurrentHashMap<String, EvdatixVersion>();
      _wsdlNamespaceMap = new ConcurrentHashMap<String, EvdatixVersion>();
      _versionClassMap = new ConcurrentHashMap<Class<?>, EvdatixVersion>();
   }

   public void init() 
   {
   }

   /**
    * @see com.vmware.vim.vmomi.core.types.EvdatixVersionMap#getVersion(java.lang.Class)
    */
   public EvdatixVersion getVersion(Class<?> version)
   {
      return _versionClassMap.get(version);
   }

   public EvdatixVersion findVersion(String wsdlNamespace, String versionId)
   {
      // Linear scan over all versions, so both arguments must be non-null. The comparison uses
      // getNamespace, which may be derived rather than taken from a wsdlName annotation.
      for (EvdatixVersion version: _versionClassMap.values()) {
         if (wsdlNamespace.equals(version.getNamespace())
                  && versionId.equals(version.getVersionId())) {
            return version;
         }
      }
      return null;
   }

   /**
    * @see com.vmware.vim.vmomi.core.types.EvdatixVersionMap#getVersionByWsdlNamespace(java.lang.String)
    */
   public EvdatixVersion getVersionByWsdlNamespace(String wsdlNamespace) 
   {
      // Finds only versions without a version id, since addVersion indexes versions that have an
      // id by that id instead.
      return _wsdlNamespaceMap.get(wsdlNamespace);
   }

   /**
    * @see com.vmware.vim.vmomi.core.types.EvdatixVersionMap#addVersion(java.lang.Class)
    */
   public void addVersion(Class<?> version) 
   {
      // A class that is already registered is ignored, so repeated calls have no effect.
      if (_versionClassMap.containsKey(version)) {
         return;
      }
      EvdatixVersion newVersion = new EvdatixVersionImpl(version);
      String versionId = newVersion.getVersionId();
      // A version with a non-empty id goes only into the id map; one without an id goes into the
      // namespace map if its namespace is non-empty.
      if (versionId != null && versionId.length() > 0) {
         _versionIdMap.put(versionId, newVersion);
      } else {
         String wsdlNamespace = newVersion.getNamespace();
         if (wsdlNamespace != null && wsdlNamespace.length() > 0) {
            _wsdlNamespaceMap.put(wsdlNamespace, newVersion);
         }
      }
      _versionClassMap.put(version, newVersion);
   }

}
