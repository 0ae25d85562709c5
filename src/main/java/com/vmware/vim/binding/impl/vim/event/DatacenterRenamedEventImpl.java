/*
 * Holds the old and new name of a renamed datacenter on top of the common event fields kept by
 * DatacenterRenamedEvent. The full constructor passes the thirteen shared fields to the superclass
 * and keeps only the two names itself. The getters and setters read and replace those names with
 * no checks, and toString prints them before the superclass's own description.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterRenamedEvent;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

@SuppressWarnings("all")
public class DatacenterRenamedEventImpl
       extends DatacenterRenamedEvent {
   
   /**
    * Fixed serialization version; changing it makes instances serialized earlier fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Either name may be null, since neither the constructors nor the setters check them.
    */
   private String oldName;
   private String newName;
   
   /**
    * Leaves every field at its default, so both names start null until the setters fill them.
    */
   public DatacenterRenamedEventImpl() {
   }
   
   /**
    * Convenience constructor to build an DatacenterRenamedEventImpl with all fields populated.
    */
   public DatacenterRenamedEventImpl(
      final int key,
      final int chainId,
      final Calendar createdTime,
      final String userName,
      final DatacenterEventArgument datacenterArgument,
      final ComputeResourceEventArgument computeResourceArgument,
      final HostEventArgument hostArgument,
      final VmEventArgument vmArgument,
      final DatastoreEventArgument datastoreArgument,
      final NetworkEventArgument networkArgument,
      final DvsEventArgument dvsArgument,
      final String fullFormattedMessage,
      final String changeTag,
      final String oldName,
      final String newName
   ) {
      // Argument order must match the superclass constructor exactly, because neighbouring
      // parameters share types (two ints, several Strings) and a swap would still compile.
      super(
         key,
         chainId,
         createdTime,
         userName,
         datacenterArgument,
         computeResourceArgument,
         hostArgument,
         vmArgument,
         datastoreArgument,
         networkArgument,
         dvsArgument,
         fullFormattedMessage,
         changeTag
      );
      this.oldName = oldName;
      this.newName = newName;
   }
   
   @Override
   public String getOldName() {
      return this.oldName;
   }
   
   @Override
   public void setOldName(String oldName) {
      this.oldName = oldName;
   }
   
   @Override
   public String getNewName() {
      return this.newName;
   }
   
   @Override
   public void setNewName(String newName) {
      this.newName = newName;
   }
   
   /** 
    * Compile an English prose description of this instance. 
    */
   @Override
   public String toString() {
      // 80 is only the starting capacity; the builder grows when the text runs longer.
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vim.binding.impl.vim.event.DatacenterRenamedEventImpl");
      buf.append(":\n");
      buf.append("oldName = ");
      // A null name is appended as the text "null".
      buf.append(oldName);
      buf.append(",\n");
      buf.append("newName = ");
      buf.append(newName);
      // The two name fields come first, and the superclass description follows the "inherited
      // from" label.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
