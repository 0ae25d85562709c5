/*
 * Holds a service name and namespace, read from a service annotation or given directly.
 */
package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.vmomi.core.types.VmomiService;

public class VmomiServiceImpl implements VmomiService
{
   /**
    * Used by versions whose class has no service annotation; its empty namespace makes
    * EvdatixVersionImpl skip namespace marshalling.
    */
   public static final VmomiService DEFAULT_SERVICE = new VmomiServiceImpl("", "");

   private String  _name;
   private String  _namespace;

   
   public VmomiServiceImpl(service serv) {
      _name = serv.name();
      _namespace = serv.namespace();
   }
   
   public VmomiServiceImpl(String name, String namespace) {
      _name = name;
      _namespace = namespace;
   }

   public String getServiceName()
   {
      return _name;
   }

   public String getServiceNamespace()
   {
      return _namespace;
   }

}
