/*
 * Records one configuration issue as a type string, a managed object reference target and a
 * summary string, held as a dynamic data value. Values pass unchanged through the constructors,
 * setters and getters, and null is accepted everywhere. toString prints the inherited dynamic type
 * and dynamic properties first, then the three fields. The target's text is indented as a nested
 * block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VSANStretchedClusterConfigIssueInfo;

public
class VSANStretchedClusterConfigIssueInfoImpl
   extends DynamicDataImpl
   implements VSANStretchedClusterConfigIssueInfo
{

   private static final long serialVersionUID                  = 1L;

   // Property fields
   private String            type;
   /**
    * The only non-string field; toString treats it separately so that a reference's multi-line
    * text stays indented.
    */
   private ManagedObjectReference target;
   private String            summary;

   /**
    * Constructor for VSANStretchedClusterConfigIssueInfoImpl
    */
   public VSANStretchedClusterConfigIssueInfoImpl(
   ) {
   }

   /**
    * Constructor for VSANStretchedClusterConfigIssueInfoImpl
    */
   public VSANStretchedClusterConfigIssueInfoImpl(
      String type,
      ManagedObjectReference target,
      String summary
   ) {
      this.type = type;
      this.target = target;
      this.summary = summary;
  }
   /**
    * Property type
    * @return attribute value
    */
   public String getType() {
      return this.type;
   }
   /**
    * Property type
    * @param type attribute value to set
    */
   public void setType(String type) {
      this.type = type;
   }
   /**
    * Property target
    * @return attribute value
    */
   public ManagedObjectReference getTarget() {
      return this.target;
   }
   /**
    * Property target
    * @param target attribute value to set
    */
   public void setTarget(ManagedObjectReference target) {
      this.target = target;
   }
   /**
    * Property summary
    * @return attribute value
    */
   public String getSummary() {
      return this.summary;
   }
   /**
    * Property summary
    * @param summary attribute value to set
    */
   public void setSummary(String summary) {
      this.summary = summary;
   }
    /**
     * Defines the stringified representation of this object
     * @return The String representation. 
     */
   @Override
   public String toString(){
      // A starting capacity of 200 characters; the builder grows past it when needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VSANStretchedClusterConfigIssueInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
   
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The bound is read again from getDynamicProperty() on each pass, and the comma test
         // skips the last index. With two properties, the only comma comes after index 0.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ");
      objString.append(getType()).append(",\n");
   
      objString.append("   ").append("target = ");
      // A null target prints as null; otherwise its toString goes through StringUtil.indent with
      // false.
      if (getTarget() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getTarget(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("summary = ");
      // summary is the last field, so it ends with a plain newline and no comma before the closing
      // brace.
      objString.append(getSummary()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
