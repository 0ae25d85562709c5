/*
 * Describes one health check with four strings: the check's id and name, and its group's id and
 * name. The getters and setters read and write the public fields directly, with no checks. The
 * name accessors carry @optional, and the id accessors do not. toString prints dynamicType and
 * dynamicProperty first, then the four strings in @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanClusterHealthCheckInfo")
@data
@propertyOrder({"testId","testName","groupId","groupName"})
public class VsanClusterHealthCheckInfo extends DynamicDataImpl {
   // Fixed at 1 so that compatible changes to the class do not break deserialization of earlier
   // serialized instances.
   private static final long serialVersionUID = 1L;
   
   /**
    * 健康检查项ID
    */
   
   public java.lang.String testId;
   
   /**
    * 健康检查项名称
    */
   
   public java.lang.String testName;
   
   /**
    * 健康检查组ID
    */
   
   public java.lang.String groupId;
   
   /**
    * 健康检查组名称
    */
   
   public java.lang.String groupName;
   
   // All four strings start as null.
   public VsanClusterHealthCheckInfo() {
   }
   
   // Each argument is assigned as passed, including null or empty strings.
   public VsanClusterHealthCheckInfo(
         java.lang.String testId,
         java.lang.String testName,
         java.lang.String groupId,
         java.lang.String groupName) {
      this.testId = testId;
      this.testName = testName;
      this.groupId = groupId;
      this.groupName = groupName;
   }
   
   /**
    * 健康检查项ID
    */
   @versionClass(version3.class)
   public java.lang.String getTestId() {
      return this.testId;
   }
   
   // Stores null as readily as any other string; the absence of @optional is not checked here.
   @versionClass(version3.class)
   public void setTestId(java.lang.String testId) {
      this.testId = testId;
   }
   
   /**
    * 健康检查项名称
    */
   @optional
   @versionClass(version3.class)
   public java.lang.String getTestName() {
      return this.testName;
   }
   
   @optional
   @versionClass(version3.class)
   public void setTestName(java.lang.String testName) {
      this.testName = testName;
   }
   
   /**
    * 健康检查组ID
    */
   @versionClass(version3.class)
   public java.lang.String getGroupId() {
      return this.groupId;
   }
   
   @versionClass(version3.class)
   public void setGroupId(java.lang.String groupId) {
      this.groupId = groupId;
   }
   
   /**
    * 健康检查组名称
    */
   @optional
   @versionClass(version3.class)
   public java.lang.String getGroupName() {
      return this.groupName;
   }
   
   @optional
   @versionClass(version3.class)
   public void setGroupName(java.lang.String groupName) {
      this.groupName = groupName;
   }
   
   @Override
   public String toString() {
      // The capacity of 240 is only a starting size for the builder.
      final StringBuilder objString = new StringBuilder(240);
   
      objString.append("(vim.cluster.VsanClusterHealthCheckInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // dynamicProperty is inherited; when it is null the text "null" is printed instead of a
      // bracketed list, which avoids reading .length on null.
      if( this.getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int m = 0; m < this.getDynamicProperty().length; m++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[m], true));
            if (m < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("testId = ");
      // StringBuilder.append writes "null" for a null String, so unset fields print as testId =
      // null rather than failing.
      objString.append(this.getTestId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("testName = ");
      objString.append(this.getTestName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupId = ");
      objString.append(this.getGroupId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      objString.append(this.getGroupName());
      // The last field is followed by "\n" only, keeping the closing brace free of a trailing
      // comma.
      objString.append("\n");
      objString.append("}");
   
      return objString.toString();
   }
}
