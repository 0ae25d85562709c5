/*
 * Carries a login for the remote pairing link by adding a session id, vcSessionId, to the user
 * name held by LoginCredentials. The constructor hands the user name to the parent and keeps the
 * session id here. The accessors read and write the public field directly. toString renders the
 * parent's field first, then this one, in the same brace-and-indent layout as the other binding
 * types.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteVcLoginCredentials")
@data
@propertyOrder("vcSessionId")
public class VcLoginCredentials extends LoginCredentials {
   /**
    * Under Java serialization, a stream written with a different id fails to load, so changing
    * this value breaks reading instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;
   /**
    * vCenter session to use in order to authenticate local HMS against pairing HMS
    */
   public String vcSessionId;

   /** Default constructor for VcLoginCredentials */
   public VcLoginCredentials() {
   }

   /**
    * Constructor which sets all fields
    * See corresponding getters for documentation of parameters.
    *
    * @param username
    * @param vcSessionId
    */
   public VcLoginCredentials(
         String username,
         String vcSessionId) {
      super(username);
      // The session id is set only after super(username), since Java runs the parent constructor
      // first; either value may be null.
      this.vcSessionId = vcSessionId;
   }

   /**
    * vCenter session to use in order to authenticate local HMS against pairing HMS
    */
   @optional
   @versionClass(version7.class)
   public String getVcSessionId() {
      // Returns null when the object was built with the default constructor and the setter was
      // never called.
      return this.vcSessionId;
   }

   @optional
   @versionClass(version7.class)
   public void setVcSessionId(String vcSessionId) {
      this.vcSessionId = vcSessionId;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(hms.remote.VcLoginCredentials) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + this.getDynamicProperty()[i], true));
            // Puts a comma after every element except the last. With three properties, indexes 0
            // and 1 get one and index 2 does not. An empty array prints just the opening and
            // closing brackets.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");

      objString.append("   ").append("username = ").append(this.getUsername()).append(",\n");

      objString.append("   ").append("vcSessionId = ").append(this.getVcSessionId()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
