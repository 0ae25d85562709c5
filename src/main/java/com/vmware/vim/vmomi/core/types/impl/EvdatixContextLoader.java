package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * What one binding package tells the runtime: its wire names and the classes behind them, the
 * implementation class of each data object interface, and its versions. Filled from the
 * package's $ContextMetadata class or from its Spring context file (bean "context").
 */
public class EvdatixContextLoader {
   private boolean _hideMoRef;
   private Map<String, String> _wsdlNames = Collections.emptyMap();
   private Map<String, String> _dataObjects = Collections.emptyMap();
   private List<Class<?>> _versions = Collections.emptyList();
   private String _namespace;

   public boolean isHideMoRef() {
      return _hideMoRef;
   }

   public void setHideMoRef(boolean hideMoRef) {
      _hideMoRef = hideMoRef;
   }

   /**
    * Wire name to Java class name.
    */
   public Map<String, String> getWsdlNameContext() {
      return _wsdlNames;
   }

   public void setWsdlNameContext(Map<String, String> wsdlNames) {
      _wsdlNames = wsdlNames == null ? Collections.<String, String> emptyMap() : wsdlNames;
   }

   /**
    * Data object interface name to the name of its implementation class.
    */
   public Map<String, String> getEvdatixDataObjects() {
      return _dataObjects;
   }

   public void setEvdatixDataObjects(Map<String, String> dataObjects) {
      _dataObjects = dataObjects == null ? Collections.<String, String> emptyMap() : dataObjects;
   }

   public List<Class<?>> getEvdatixVersionContext() {
      return _versions;
   }

   public String getNamespace() {
      return _namespace;
   }

   public void setEvdatixVersionContext(List<Class<?>> versions, String namespace) {
      _versions = versions == null ? Collections.<Class<?>> emptyList() : versions;
      _namespace = namespace;
   }

   /**
    * Adds the package's versions to the version map and its names to the type lookup.
    *
    * @param lazyInit when false, every named type is described and registered at once
    */
   void load(boolean lazyInit) {
      EvdatixVersionMap versionMap = EvdatixVersionMap.Factory.getEvdatixVersionMap();
      for (Class<?> version : _versions) {
         versionMap.addVersion(version);
      }
      TypeBuilder.addNames(_wsdlNames, _dataObjects);
      if (!lazyInit) {
         for (String wsdlName : _wsdlNames.keySet()) {
            TypeBuilder.typeOfWsdlName(wsdlName);
         }
      }
   }
}
