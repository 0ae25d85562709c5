/*
 * Data object for a new tag: the category reference, the tag's name and description, and a
 * TagAttachSpec listing resources to attach it to.
 */
package com.vmware.vsphere.client.tagging;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

@data
public class TagCreateSpec extends DataObjectImpl {
   
   private static final long serialVersionUID = 1L;
  
   public ManagedObjectReference categoryMoRef;
   
   public String tagName;
   
   public String tagDescription;

   public TagAttachSpec attachSpec;

}
