/*
 * Records the user name behind a task reason, on top of the inherited dynamic data. The name is
 * set by the constructor or the setter and read back by toString, which lists the inherited
 * dynamicType and dynamicProperty and ends with userName.
 */
package com.vmware.vim.binding.impl.vslm;

/**
 * Task reason marking an operation initiated by the user.
 *
 */
public class TaskReasonUserImpl extends com.vmware.vim.binding.impl.vslm.TaskReasonImpl
      implements com.vmware.vim.binding.vslm.TaskReasonUser {
   private static final long serialVersionUID = 1L;

   private String userName;

   public TaskReasonUserImpl() {
   }
   /**
    * Stores the name as given; a null name is kept and later printed as the text null.
    */
   public TaskReasonUserImpl(String userName) {
      this.userName = userName;
   }

   @Override
   public String getUserName() {
      return userName;
   }

   @Override
   public void setUserName(String userName) {
      this.userName = userName;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vslm.TaskReasonUser) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if( getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This separator is written even when dynamicProperty printed as null, because userName
      // always follows.
      objString.append(",").append("\n");

      // As the last field, userName takes no trailing comma, unlike the fields before it.
      objString.append("   ").append("userName = ").append(getUserName()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
