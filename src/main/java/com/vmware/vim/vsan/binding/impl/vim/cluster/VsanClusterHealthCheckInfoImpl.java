package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthCheckInfo;

/**
 * Object representing VSAN health check info
 */
public class VsanClusterHealthCheckInfoImpl extends VsanClusterHealthCheckInfo {

   /**
    * Fixed serialization version. Changing it stops instances serialized under the old value from
    * being read back.
    */
   private static final long serialVersionUID = 1L;

   private String testId;
   private String testName;
   private String groupId;
   private String groupName;

   /**
    * Default constructor for VsanClusterHealthCheckInfoImpl.
    */
   public VsanClusterHealthCheckInfoImpl() {
   }

   /**
    * Convenience ctor for VsanClusterHealthCheckInfoImpl.
    *
    * @param testId Health Check Id
    * @param testName Health Check Name
    * @param groupId Health Check Group Id
    * @param groupName Health Check Group Name
    */
   public VsanClusterHealthCheckInfoImpl(String testId, String testName, String groupId,
                                         String groupName) {
      this.testId = testId;
      this.testName = testName;
      this.groupId = groupId;
      this.groupName = groupName;
   }

   /**
    * Return health Check Id
    *
    * @return Value as string.
    */
   public String getTestId() {
      return this.testId;
   }

   /**
    * Set health Check Id
    *
    * @param testId Value as string.
    */
   public void setTestId(String testId) {
      this.testId = testId;
   }

   /**
    * Return health Check Name
    *
    * @return Value as string.
    */
   public String getTestName() {
      return this.testName;
   }

   /**
    * Set health Check Name
    *
    * @param testName Value as string.
    */
   public void setTestName(String testName) {
      this.testName = testName;
   }

   /**
    * Return health Check Group Id
    *
    * @return Value as string.
    */
   public String getGroupId() {
      return this.groupId;
   }

   /**
    * Set health Check Group Id
    *
    * @param groupId Value as string.
    */
   public void setGroupId(String groupId) {
      this.groupId = groupId;
   }

   /**
    * Return health Check Group Name
    *
    * @return Value as string.
    */
   public String getGroupName() {
      return this.groupName;
   }

   /**
    * Set health Check Group Name
    *
    * @param groupName Value as string.
    */
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   /**
    * Returns a string representation.
    *
    * @return The string representation.
    */
   @Override
   public String toString() {
      // 240 is a starting capacity, and the builder grows if the ids and names are longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanClusterHealthCheckInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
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
      // String fields are appended directly. A null field prints as null, which looks the same as
      // the literal text null.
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
      // groupName is the last field, so it ends with a newline and no comma before "}". A new
      // field after it must change this to ",\n".
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
