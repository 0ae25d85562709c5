/*
 * Fixed two-way mapping between prefixes and namespace URIs. It covers the standard xsi, xsd,
 * soapenv, xml and xmlns prefixes, plus the namespace of the given version, which is also the
 * default namespace. Lookups never change the maps after construction.
 */
package com.vmware.vim.vmomi.core.soap.impl;

import com.vmware.vim.vmomi.core.types.EvdatixVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.NamespaceContext;

/**
 * Namespace context for Vmomi.
 *
 */
public class VmomiNamespaceContext implements NamespaceContext {

   private Map<String, String> _prefixMap;

   /**
    * Reverse map from URI to prefix. The version namespace maps to the empty prefix, so it is
    * treated as unprefixed.
    */
   private Map<String, String> _nsMap;

   private String              _defaultNs;

   public VmomiNamespaceContext(EvdatixVersion version) {
      _prefixMap = new HashMap<String, String>();
      _nsMap = new HashMap<String, String>();
      _prefixMap.put("xsi", "http://www.w3.org/2001/XMLSchema-instance");
      _prefixMap.put("xsd", "http://www.w3.org/2001/XMLSchema");
      _prefixMap.put("soapenv", "http://schemas.xmlsoap.org/soap/envelope/");
      // The version namespace is registered as its own prefix, so a prefix spelled like the
      // namespace resolves to it.
      _prefixMap.put(version.getNamespace(), version.getNamespace());
      _prefixMap.put("xml", "http://www.w3.org/XML/1998/namespace");
      _prefixMap.put("xmlns", "http://www.w3.org/2000/xmlns/");

      _nsMap.put("http://www.w3.org/2001/XMLSchema-instance", "xsi");
      _nsMap.put("http://www.w3.org/2001/XMLSchema", "xsd");
      _nsMap.put("http://schemas.xmlsoap.org/soap/envelope/", "soapenv");
      _nsMap.put(version.getNamespace(), "");
      _nsMap.put("http://www.w3.org/XML/1998/namespace", "xml");
      _nsMap.put("http://www.w3.org/2000/xmlns/", "xmlns");

      _defaultNs = version.getNamespace();
   }

   @Override
   public String getNamespaceURI(String prefix) {
      if (prefix == null) {
         throw new IllegalArgumentException();
      } else if (prefix.length() == 0) {
         // The empty prefix always resolves to the version namespace.
         return _defaultNs;
      }
      if (! _prefixMap.containsKey(prefix)) {
         // An unknown prefix yields the empty string, not null.
         return "";
      }
      return _prefixMap.get(prefix);
   }

   @Override
   public String getPrefix(String namespaceURI) {
      if (namespaceURI == null) {
         throw new IllegalArgumentException();
      }
      // Returns null for an unknown URI and "" for the version namespace.
      return _nsMap.get(namespaceURI);
   }

   @Override
   public Iterator<String> getPrefixes(String namespaceURI) {
      // Built on getPrefix, so each URI has at most one prefix.
      String prefix = getPrefix(namespaceURI);
      // Empty for an unknown URI, otherwise a one-element iterator.
      if (prefix == null) {
         return new ArrayList<String>(0).iterator();
      }
      ArrayList<String> list = new ArrayList<String>(1);
      list.add(prefix);
      return list.iterator();
   }
}
