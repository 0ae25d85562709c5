/*
 * Holds one group of cluster health data as a mutable value object. It carries three strings, an
 * array of tests, an array of result details and a nullable in-progress flag, on top of the
 * dynamic type and properties inherited from DynamicDataImpl. The constructors and setters store
 * the references they receive, and the getters hand the same references back, with no checks.
 * toString reads every field through its getter and renders them as a brace-wrapped text block,
 * one property per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthGroup;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultBase;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthTest;

public class VsanClusterHealthGroupImpl
   extends DynamicDataImpl
   implements VsanClusterHealthGroup
{
   private static final long serialVersionUID = 1L;

   private String groupId;
   private String groupName;
   private String groupHealth;
   /**
    * Both arrays are kept by reference, so a caller that later edits an array it passed in, or one
    * it got from a getter, also changes this object's state.
    */
   private VsanClusterHealthTest[] groupTests;
   private VsanClusterHealthResultBase[] groupDetails;
   private Boolean inProgress;

   // Constructors

   public VsanClusterHealthGroupImpl()
   {
   }

   /**
    * Assigns all six fields in parameter order with no null checks. The no-argument constructor
    * leaves every field null instead, including inProgress, which is a Boolean rather than a
    * primitive.
    */
   public VsanClusterHealthGroupImpl(
      String groupId,
      String groupName,
      String groupHealth,
      VsanClusterHealthTest[] groupTests,
      VsanClusterHealthResultBase[] groupDetails,
      Boolean inProgress)
   {
      this.groupId = groupId;
      this.groupName = groupName;
      this.groupHealth = groupHealth;
      this.groupTests = groupTests;
      this.groupDetails = groupDetails;
      this.inProgress = inProgress;
   }

   // Property accessors

   @Override
   public String getGroupId()
   {
      return this.groupId;
   }

   @Override
   public void setGroupId(String groupId)
   {
      this.groupId = groupId;
   }

   @Override
   public String getGroupName()
   {
      return this.groupName;
   }

   @Override
   public void setGroupName(String groupName)
   {
      this.groupName = groupName;
   }

   @Override
   public String getGroupHealth()
   {
      return this.groupHealth;
   }

   @Override
   public void setGroupHealth(String groupHealth)
   {
      this.groupHealth = groupHealth;
   }

   @Override
   public VsanClusterHealthTest[] getGroupTests()
   {
      return this.groupTests;
   }

   @Override
   public void setGroupTests(VsanClusterHealthTest[] groupTests)
   {
      this.groupTests = groupTests;
   }

   @Override
   public VsanClusterHealthResultBase[] getGroupDetails()
   {
      return this.groupDetails;
   }

   @Override
   public void setGroupDetails(VsanClusterHealthResultBase[] groupDetails)
   {
      this.groupDetails = groupDetails;
   }

   /**
    * isInProgress and getInProgress both return the same field, so either name sees a value set
    * through setInProgress, and both may return null.
    */
   @Override
   public Boolean isInProgress()
   {
      return this.inProgress;
   }

   @Override
   public Boolean getInProgress()
   {
      return this.inProgress;
   }

   @Override
   public void setInProgress(Boolean inProgress)
   {
      this.inProgress = inProgress;
   }

   // Object methods

   @Override
   public String toString()
   {
      // 320 is only the starting capacity of the builder; longer output makes it grow, so the
      // number limits nothing.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.cluster.VsanClusterHealthGroup) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Each array property follows one pattern. A null array prints null, while a non-null one
      // prints a type label and bracket, then each element on its own line after six spaces, with
      // a comma after all but the last. Two elements give the header line, element 0 with a comma
      // and newline, element 1 with a newline, then the closing bracket; an empty array prints
      // only the header line and the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i ++) {
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing, before StringUtil.indent is applied.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("groupId = ").append(this.getGroupId())
         .append(",\n");
      objString.append("   ").append("groupName = ").append(this.getGroupName())
         .append(",\n");
      objString.append("   ").append("groupHealth = ").append(this.getGroupHealth())
         .append(",\n");
      objString.append("   ").append("groupTests = ");
      if (this.getGroupTests() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanClusterHealthTest) [\n");
         for (int i = 0; i < this.getGroupTests().length; i ++) {
            objString.append("      ").append(StringUtil.indent("" + this.getGroupTests()[i], true));
            if (i < this.getGroupTests().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("groupDetails = ");
      if (this.getGroupDetails() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanClusterHealthResultBase) [\n");
         for (int i = 0; i < this.getGroupDetails().length; i ++) {
            objString.append("      ").append(StringUtil.indent("" + this.getGroupDetails()[i], true));
            if (i < this.getGroupDetails().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // inProgress is the last property, so it ends with a bare newline rather than a comma; a
      // null flag is appended as null.
      objString.append("   ").append("inProgress = ").append(this.isInProgress())
         .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
