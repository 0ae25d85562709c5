package com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.SelectionSetImpl;
import com.vmware.vim.binding.vim.dvs.HostMemberSelection;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Both constructors leave the SelectionSetImpl properties at their defaults. Neither dvsUuid nor
 * host is checked for null.
 */
public class HostMemberSelectionImpl extends HostMemberSelection {

   /**
    * Keep this value fixed, or instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1;

   //Property fields
   private String dvsUuid;
   private ManagedObjectReference host;

   //Constructors
   /** Default constructor for HostMemberSelectionImpl. */
   public HostMemberSelectionImpl() {

   }

   /** Constructor with arguments for all n/c properties and no superclass properties. */
   public HostMemberSelectionImpl(final String dvsUuid,
                                  final ManagedObjectReference host) {
      this.dvsUuid = dvsUuid;
      this.host = host;
   }

   //Property accessors
   public String getDvsUuid() {
      return this.dvsUuid;
   }

   public void setDvsUuid(final String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(final ManagedObjectReference host) {
      this.host = host;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.HostMemberSelectionImpl").append(":\n");
      sb.append("dvsUuid").append(" = ");
      sb.append(dvsUuid);
      sb.append(",\n");
      sb.append("host").append(" = ");
      if(host == null) {
         sb.append("null");
      } else {
         // Prints only host's class name and hex hashCode, not its contents.
         sb.append(host.getClass().getName()).append("@").append(Integer.toHexString(host.hashCode()));
      }
      // SelectionSetImpl's text follows, so its properties are listed after this block.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
