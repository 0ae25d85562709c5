/*
 * Data object for an OVF export: a session ID, a list of export flag strings, a name and a
 * description. Its getters return the public fields directly, so callers share the same list
 * instance.
 */
package com.vmware.vsphere.client.libraryItem.specs;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

import java.util.List;

@data
public class ExportOVFSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;
   
   public String sessionID;
   public List<String> exportFlags;
   public String description;
   public String name;
   
   public List<String> getExportFlags() {
      return this.exportFlags;
   }
   
   public String getDescription() {
      return this.description;
   }
   
   public String getName() {
      return this.name;
   }
}
