/*
 * Bundles the values checked when validating a deploy: shared context, name, provisioning target,
 * host, folder and template, plus the import source type and push content and OVF options from
 * ImportSessionTypes.
 */
package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vcenter.ovf.ImportSessionTypes;
import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

import org.codehaus.jackson.annotate.JsonTypeInfo;

@data
public class DeployOnResourcePoolValidationSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   //Common Context
   @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "_type")
   public Object[] commonContext;

   //Deploy on ResourcePool information
   public String name;

   /**
    * This field is typed as Object, so Jackson records the concrete class in "_type"; host, folder
    * and template below use the same scheme to deserialize correctly.
    */
   @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "_type")
   public Object provisioningTarget;

   @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "_type")
   public Object host;

   @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "_type")
   public Object folder;

   public ImportSessionTypes.SourceType sourceType;

   public ImportSessionTypes.PushSourceContentType pushContentType;

   public ImportSessionTypes.PushSourceOvfOption pushOvfOption;

   @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "_type")
   public Object template;
}
