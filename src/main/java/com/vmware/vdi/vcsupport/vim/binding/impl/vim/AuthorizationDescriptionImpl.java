package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.AuthorizationDescription;
import com.vmware.vim.binding.vim.ElementDescription;

/**
 * Information about the authorization model that is element of <code>AuthorizationManager</code>'s managed object.
 */
public class AuthorizationDescriptionImpl extends AuthorizationDescription {
   /**
    * Kept at 1 so serialized instances stay readable across compatible changes.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public AuthorizationDescriptionImpl() {
   }

   /**
    * Constructor taking all the values of the (inherited and local)
    * fields as arguments.
    *
    * @param privilege <code>ElementDescription[]</code>.
    *
    * @param privilegeGroup <code>ElementDescription[]</code>.
    *
    */
   public AuthorizationDescriptionImpl(
         ElementDescription[] privilege,
         ElementDescription[] privilegeGroup) {
      super(
            );
      // Both arrays are stored by reference. The caller and this object share the same array and
      // its elements.
      this.privilege = privilege;
      this.privilegeGroup = privilegeGroup;
   }

   /**
    * Gets the value of the <code>privilege</code> property.
    *
    * <p>List of privileges defined for the server.
    *
    * @return the <code>privilege</code> property.
    */
   public ElementDescription[] getPrivilege() {
      // Returns the internal array itself. Writing into it changes this object's privileges.
      return this.privilege;
   }

   /**
    * Sets the value of the <code>privilege</code> property.
    *
    * <p>List of privileges defined for the server.
    *
    * @param privilege <code>ElementDescription[]</code> value for privilege.
    */
   public void setPrivilege(ElementDescription[] privilege) {
      this.privilege = privilege;
   }
   private ElementDescription[] privilege;

   /**
    * Gets the value of the <code>privilegeGroup</code> property.
    *
    * <p>List of all defined privilege groups for the service.
    *
    * @return the <code>privilegeGroup</code> property.
    */
   public ElementDescription[] getPrivilegeGroup() {
      // Returns the internal array itself, so writes into it change this object.
      return this.privilegeGroup;
   }

   /**
    * Sets the value of the <code>privilegeGroup</code> property.
    *
    * <p>List of all defined privilege groups for the service.
    *
    * @param privilegeGroup <code>ElementDescription[]</code> value for privilegeGroup.
    */
   public void setPrivilegeGroup(ElementDescription[] privilegeGroup) {
      this.privilegeGroup = privilegeGroup;
   }
   private ElementDescription[] privilegeGroup;

   /**
    * Output <code>AuthorizationDescriptionImpl</code> as <code>String</code>.
    */
   @Override
   public String toString() {
      // 80 is a starting capacity only. The builder grows as needed.
      StringBuilder buffer = new StringBuilder(80);
      buffer.append(AuthorizationDescriptionImpl.class.getName());
      buffer.append(":\n");
      buffer.append("privilege");
      buffer.append(" = ");
      // Arrays print as type plus identity hash, not as per-element descriptions. A null array
      // prints "null".
      buffer.append(this.privilege);
      buffer.append(",\n");
      buffer.append("privilegeGroup");
      buffer.append(" = ");
      buffer.append(this.privilegeGroup);
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
