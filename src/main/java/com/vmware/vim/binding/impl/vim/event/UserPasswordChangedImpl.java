/*
 * Holds one extra value, the user login, on top of the event state kept by its superclass. The
 * parameterised constructor hands the thirteen shared event values to the superclass and then
 * keeps userLogin here. The getter and setter read and replace that single field. toString lists
 * the login before embedding the superclass's own description.
 */
package com.vmware.vim.binding.impl.vim.event;

/**
 * @see com.vmware.vim.binding.vim.event.UserPasswordChanged
 */
public class UserPasswordChangedImpl extends com.vmware.vim.binding.vim.event.UserPasswordChanged {

   // keep the serialVersionUID constant
   private static final long serialVersionUID = 1L;

   /**
    * May be null. Neither the constructor nor the setter checks it, and the no-argument
    * constructor leaves it unset.
    */
   private String userLogin;

   /**
    * Default constructor
    */
   public UserPasswordChangedImpl() {
      // Leaves userLogin null and every inherited value as the superclass's no-argument
      // constructor sets it.
      super();
   }

   /**
    * Constructor with parameters
    */
   public UserPasswordChangedImpl(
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
            java.lang.String userLogin) {
      // Java requires this call first, so the superclass state exists before userLogin is assigned
      // below.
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
      // Stored as given with no validation, and an empty string is accepted like any other.
      this.userLogin = userLogin;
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
    * @param userLogin userLogin to be set. See {@link com.vmware.vim.binding.vim.event.UserPasswordChanged#getUserLogin}
    *
    */
   public void setUserLogin(
            java.lang.String userLogin) {
      // Replaces the value with no check; a null set here later prints as "null" in toString.
      this.userLogin = userLogin;
   }

   /**
    * Return a string representation of this object.
    */
   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public java.lang.String toString() {
      // 40 is only a starting buffer size; longer text makes the builder grow.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.UserPasswordChangedImpl");
      objString.append(":\n");
      objString.append("userLogin = ");
      // StringBuilder writes a null String as the letters null. With login admin, the text reads
      // "...UserPasswordChangedImpl:\nuserLogin = admin\ninherited from " followed by the parent
      // text.
      objString.append(userLogin);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
