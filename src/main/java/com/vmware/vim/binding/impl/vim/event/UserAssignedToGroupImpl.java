package com.vmware.vim.binding.impl.vim.event;

/**
 * @see com.vmware.vim.binding.vim.event.UserAssignedToGroup
 */
public class UserAssignedToGroupImpl extends com.vmware.vim.binding.vim.event.UserAssignedToGroup {

   // keep the serialVersionUID constant
   private static final long serialVersionUID = 1L;

   /**
    * Both fields stay null after the default constructor. They are set only by the full
    * constructor or the setters, and neither checks for null or an empty value.
    */
   private String userLogin;
   private String group;

   /**
    * Default constructor
    */
   public UserAssignedToGroupImpl() {
    super();
   }

   /**
    * Constructor with parameters
    */
   public UserAssignedToGroupImpl(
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
            java.lang.String userLogin, 
            /* String  */ 
            java.lang.String group) {
      // The parent receives the first thirteen arguments, and userLogin and group are kept here.
      // The parent's userName and this class's userLogin are both Strings, so mixing them up would
      // compile without error.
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
            changeTag);
      // Values are stored exactly as passed. A null or an empty String is accepted.
      this.userLogin = userLogin;
      this.group = group;
   }

   /**
    * Get the userLogin property.
    *
    * @return String
    */
   public java.lang.String getUserLogin() {
      return this.userLogin;
   }

   /**
    * Set the userLogin property.
    * 
    * @param userLogin userLogin to be set. See {@link com.vmware.vim.binding.vim.event.UserAssignedToGroup#getUserLogin}
    *
    */
   public void setUserLogin(
            java.lang.String userLogin) {
      this.userLogin = userLogin;
   }

   /**
    * Get the group property.
    *
    * @return String
    */
   public java.lang.String getGroup() {
      return this.group;
   }

   /**
    * Set the group property.
    * 
    * @param group group to be set. See {@link com.vmware.vim.binding.vim.event.UserAssignedToGroup#getGroup}
    *
    */
   public void setGroup(
            java.lang.String group) {
      this.group = group;
   }

   /**
    * Return a string representation of this object.
    */
   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public java.lang.String toString() {
      // 80 is only a starting capacity, and longer output grows the builder.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.UserAssignedToGroupImpl");
      objString.append(":\n");
      objString.append("userLogin = ");
      // StringBuilder.append writes the text "null" for a null String, so an unset field never
      // makes this method throw.
      objString.append(userLogin);
      // A comma ends every own field except the last. The last one ends with a bare newline before
      // the inherited part.
      objString.append(",\n");
      objString.append("group = ");
      objString.append(group);
      objString.append("\n");
      objString.append("inherited from ");
      // The parent's description follows this class's own fields.
      objString.append(super.toString());
      return objString.toString();
   }

}
