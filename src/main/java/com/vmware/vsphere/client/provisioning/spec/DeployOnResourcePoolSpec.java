/*
 * Marked as a data type that creates a VirtualApp and whose validation returns a ValidationResult.
 * It carries three mode flags, target references and a name. The Boolean flags are boxed, so each
 * may be null.
 */
package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.creates;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.validateReturns;

import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A data object holding all needed information for the Deploy action.
 */
@data
@creates("VirtualApp")
@validateReturns("com.vmware.vise.core.model.ValidationResult")
public class DeployOnResourcePoolSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public Boolean inOvfMode;
   
   public Boolean inVmMode;

   public Boolean inMappedOvaMode;

   public ManagedObjectReference resourcePool;
   
   public ManagedObjectReference host;
   
   public ManagedObjectReference vmFolder;

   public String name;

   /**
    * Jackson writes each element's class name into a "_type" property and reads it back, so the
    * mixed Object elements keep their concrete types.
    */
   @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "_type")
   public Object[] parameters;
}
