package com.vmware.vim.binding.impl.vim.event;

/**
 * @see com.vmware.vim.binding.vim.event.UserUpgradeEvent
 */
public class UserUpgradeEventImpl extends com.vmware.vim.binding.vim.event.UserUpgradeEvent {

   // keep the serialVersionUID constant
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public UserUpgradeEventImpl() {
      super();
   }

   /**
    * Constructor with parameters
    */
   public UserUpgradeEventImpl(
            /* int  */ 
            int key, 
            /* int  */ 
            int chainId, 
            /* Calendar  */ 
            java.util.Calendar createdTime, 
            /* String  */ 
            java.lang.String userName, 
            /* DatacenterEventArgument  */ 
            com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, 
            /* ComputeResourceEventArgument  */ 
            com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, 
            /* HostEventArgument  */ 
            com.vmware.vim.binding.vim.event.HostEventArgument host, 
            /* VmEventArgument  */ 
            com.vmware.vim.binding.vim.event.VmEventArgument vm, 
            /* DatastoreEventArgument  */ 
            com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, 
            /* NetworkEventArgument  */ 
            com.vmware.vim.binding.vim.event.NetworkEventArgument net, 
            /* DvsEventArgument  */ 
            com.vmware.vim.binding.vim.event.DvsEventArgument dvs, 
            /* String  */ 
            java.lang.String fullFormattedMessage, 
            /* String  */ 
            java.lang.String changeTag, 
            /* String  */ 
            java.lang.String message) {
      // All fourteen arguments, including message, are handed to the parent. This class stores
      // nothing itself, so its behaviour and data come entirely from the parent.
      super(key, 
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
            changeTag, 
            message);
   }

   /**
    * Return a string representation of this object.
    */
   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public java.lang.String toString() {
      // A capacity of 0 is just the starting size, and the builder grows on append.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.UserUpgradeEventImpl");
      objString.append(":\n");
      // There are no own fields, so this section of the output is empty.
      objString.append("");
      objString.append("\n");
      objString.append("inherited from ");
      // The output is this class's name followed by the parent's full description.
      objString.append(super.toString());
      return objString.toString();
   }

}
