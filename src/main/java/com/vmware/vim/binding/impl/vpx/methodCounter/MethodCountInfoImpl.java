/*
 * Carries one counted entry made of a user name, a method name, an internal flag and a long count,
 * with a getter and setter for each and a toString that prints all of them after the inherited
 * dynamic fields. Values come from the no-arg constructor plus setters or all at once from the
 * four-argument constructor, and whatever is passed is stored, null strings included.
 */
package com.vmware.vim.binding.impl.vpx.methodCounter;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vpx.methodCounter.MethodCountInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class MethodCountInfoImpl extends DynamicDataImpl implements MethodCountInfo {
   private static final long serialVersionUID = 1L;
   
   private String userName;
   
   private String methodName;
   
   private boolean internal;
   
   /**
    * A long with no bounds check, so negative values are stored as given; it is 0 after the no-arg
    * constructor.
    */
   private long count;
   
   public MethodCountInfoImpl() {
   }
   
   /**
    * Copies all four arguments into the fields without validation.
    */
   public MethodCountInfoImpl(
      final String userName,
      final String methodName,
      final boolean internal,
      final long count
   ) {
      this.userName = userName;
      this.methodName = methodName;
      this.internal = internal;
      this.count = count;
   }
   
   public String getUserName() {
      return this.userName;
   }
   
   public void setUserName(final String userName) {
      this.userName = userName;
   }
   
   public String getMethodName() {
      return this.methodName;
   }
   
   public void setMethodName(final String methodName) {
      this.methodName = methodName;
   }
   
   public boolean isInternal() {
      return this.internal;
   }
   
   public void setInternal(final boolean internal) {
      this.internal = internal;
   }
   
   public long getCount() {
      return this.count;
   }
   
   public void setCount(final long count) {
      this.count = count;
   }
   
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vpx.methodCounter.MethodCountInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      // The inherited dynamic property array prints "null" when absent, otherwise one element per
      // line with commas between them.
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Strings are appended without a null branch because StringBuilder writes "null" for a null
      // string.
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("methodName = ").append(getMethodName()).append(",\n");
      objString.append("   ").append("internal = ").append(isInternal()).append(",\n");
      // The final field line omits the comma so the closing brace follows directly.
      objString.append("   ").append("count = ").append(getCount()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
