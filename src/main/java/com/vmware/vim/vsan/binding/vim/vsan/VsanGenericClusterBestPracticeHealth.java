package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Contains best practice recommendation for cluster DRS, HA.
 */
@versionClass(version3.class)
@wsdlName("VsanGenericClusterBestPracticeHealth")
@data
@propertyOrder({ "drsEnabled", "haEnabled", "issues" })
public class VsanGenericClusterBestPracticeHealth extends DynamicDataImpl {

   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * True if vSphere DRS is enabled for this cluster.
    */
   public boolean drsEnabled;
   /**
    * True if vSphere HA is enabled for this cluster.
    */
   public boolean haEnabled;
   /**
    * Any issues pertains to best practice invalidation.
    */
   public VsanGenericClusterBaseIssue[] issues;

   /**
    * Default constructor
    */
   public VsanGenericClusterBestPracticeHealth() {
   }

   /**
    * Convenience constructor
    * @param drsEnabled 
    *           True if vSphere DRS is enabled for this cluster.
    * @param haEnabled 
    *           True if vSphere HA is enabled for this cluster.
    * @param issues 
    *           Any issues pertains to best practice invalidation.
    */
   public VsanGenericClusterBestPracticeHealth(
         boolean drsEnabled,
         boolean haEnabled,
         VsanGenericClusterBaseIssue[] issues)
   {
      // The array is stored by reference, not copied, so later changes to the caller's array show
      // up in issues.
      this.drsEnabled = drsEnabled;
      this.haEnabled = haEnabled;
      this.issues = issues;
   }

   /**
    * True if vSphere DRS is enabled for this cluster.
    */
   @versionClass(version3.class)
   public boolean isDrsEnabled() {
      return this.drsEnabled;
   }

   /**
    * True if vSphere DRS is enabled for this cluster.
    */
   @versionClass(version3.class)
   public void setDrsEnabled(boolean drsEnabled) {
      this.drsEnabled = drsEnabled;
   }

   /**
    * True if vSphere HA is enabled for this cluster.
    */
   @versionClass(version3.class)
   public boolean isHaEnabled() {
      return this.haEnabled;
   }

   /**
    * True if vSphere HA is enabled for this cluster.
    */
   @versionClass(version3.class)
   public void setHaEnabled(boolean haEnabled) {
      this.haEnabled = haEnabled;
   }

   /**
    * Any issues pertains to best practice invalidation.
    */
   @list
   @optional
   @versionClass(version3.class)
   public VsanGenericClusterBaseIssue[] getIssues() {
      // This returns the stored array itself, so a caller that edits an element edits this object.
      return this.issues;
   }

   /**
    * Any issues pertains to best practice invalidation.
    */
   @list
   @optional
   @versionClass(version3.class)
   public void setIssues(VsanGenericClusterBaseIssue[] issues) {
      this.issues = issues;
   }

   /** 
    * {@inheritDoc}
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
     objString.append("(vim.vsan.VsanGenericClusterBestPracticeHealth) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null entry into the text "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every entry except the last; for example, three issues give two
            // commas.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // A comma is needed here because more properties follow. The printed order matches the
      // propertyOrder annotation, so keep the two in step when adding a property.
      objString.append(",\n");
       // drsEnabled and haEnabled are primitives, so an unset flag prints as false, never as null.
       objString.append("   ").append("drsEnabled = ").append(isDrsEnabled()).append(",\n");
       objString.append("   ").append("haEnabled = ").append(isHaEnabled()).append(",\n");
       objString.append("   ").append("issues = ");
      if (getIssues() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanGenericClusterBaseIssue) [\n");
         for (int i = 0; i < getIssues().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getIssues()[i], true));
            if (i < getIssues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This is a plain newline with no comma, because issues is the last property printed.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
