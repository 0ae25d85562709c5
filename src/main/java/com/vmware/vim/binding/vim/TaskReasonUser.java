/*
 * Records that a task came from a user session by holding the user's name, set through the
 * constructor or setUserName and read through getUserName. toString prints the inherited
 * dynamicType and dynamicProperty, then userName, one entry per line inside braces.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Indicates that the task originates from a user session.
 */
@versionClass(version1.class)
@wsdlName("TaskReasonUser")
@data
@propertyOrder("userName")
public class TaskReasonUser extends TaskReason {

   /**
    * Fixed serialization version; alter it only when old serialized forms should no longer load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * @wsdlName userName
    * @versionClass(version1())
    * The name of the user the task originates from.
    */
   public String userName;

   /**
    * Default constructor.
    */
   public TaskReasonUser() {
   }

   /**
    * Stores the name as given; null is accepted and later prints as null.
    */
   public TaskReasonUser(
      String userName) {

      this.userName = userName;
   }

   /**
    * @returns The value of the userName field
    */
   @versionClass(version1.class)
   public String getUserName() {
      return userName;
   }

   /**
    * @param userName is the value to be assigned to field userName
    */
   @versionClass(version1.class)
   public void setUserName(String userName) {
      this.userName = userName;
   }

   @Override
   public String toString() {
      // 120 sets the builder's initial capacity, not a limit.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.TaskReasonUser) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // A comma ends the dynamicProperty entry here because userName follows it.
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("userName = ");
      // A null userName appears as the word null, as StringBuilder.append writes for a null
      // String.
      objString.append(getUserName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
