package com.vmware.vim.binding.impl.vim.event;

/**
 * @see com.vmware.vim.binding.vim.event.UserUnassignedFromGroup
 */
public class UserUnassignedFromGroupImpl extends com.vmware.vim.binding.vim.event.UserUnassignedFromGroup {

   // keep the serialVersionUID constant
   private static final long serialVersionUID = 1L;

   /**
    * Both fields are null after the default constructor. Only the full constructor or the setters
    * fill them, without any validation.
    */
   private String userLogin;
   private String group;

   /**
    * Default constructor
    */
   public UserUnassignedFromGroupImpl() {
    super();
   }

   /**
    * Constructor with parameters
    */
   public UserUnassignedFromGroupImpl(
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
      // Thirteen arguments go to the parent, and userLogin and group are kept here. userName,
      // userLogin and group are all Strings, so a wrong order would compile and misreport which
      // user or group was affected.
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
      // Assigned as given. Null or empty values pass through unchanged.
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
    * @param userLogin userLogin to be set. See {@link com.vmware.vim.binding.vim.event.UserUnassignedFromGroup#getUserLogin}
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
    * @param group group to be set. See {@link com.vmware.vim.binding.vim.event.UserUnassignedFromGroup#getGroup}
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
      // 80 is only the initial capacity of the builder.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.UserUnassignedFromGroupImpl");
      objString.append(":\n");
      objString.append("userLogin = ");
      // StringBuilder prints "null" for a null String, so unset fields are shown rather than
      // causing an exception.
      objString.append(userLogin);
      // Fields are separated by a comma and newline. The last field ends with just a newline.
      objString.append(",\n");
      objString.append("group = ");
      objString.append(group);
      objString.append("\n");
      objString.append("inherited from ");
      // The parent's text is appended after this class's fields.
      objString.append(super.toString());
      return objString.toString();
   }

}
