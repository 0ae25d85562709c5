/*
 * Holds a port-group event that adds one text value, importType, to the thirteen common values
 * stored by the DVPortgroupEventImpl parent. The full constructor forwards the common values in
 * order and then keeps importType. The no-argument constructor leaves importType null until it is
 * set. toString lists importType and then the parent's text after an "inherited from" label.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvpgImportEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DvpgImportEventImpl extends DVPortgroupEventImpl implements DvpgImportEvent {

   private static final long serialVersionUID = 1L;

   private String importType;

   public DvpgImportEventImpl() { }

   public DvpgImportEventImpl(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      String importType)
   {
      // Java requires the super call to come first, and importType is not among the forwarded
      // values, so the parent never receives it.
      super(
         key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         ds,
         net,
         dvs,
         fullFormattedMessage,
         changeTag);

      this.importType = importType;
   }

   public String getImportType() {
      return importType;
   }

   /**
    * The string is stored without any check; a null is accepted and later printed as the word
    * null.
    */
   public void setImportType(String importType) {
      this.importType = importType;
   }

   public String toString() {
      // 40 is only a starting capacity, not a limit on the output length.
      StringBuilder objString = new StringBuilder( 40);
      objString.append("com.vmware.vim.binding.impl.vim.event.DvpgImportEventImpl");
      objString.append(":\n");
      objString.append("importType = ");
      objString.append(importType);
      objString.append("\n"); //$NON-NLS-1$
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
