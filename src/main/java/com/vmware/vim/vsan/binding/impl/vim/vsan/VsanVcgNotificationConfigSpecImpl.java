/*
 * Carries a VCG notification setting made of an enabled flag, a list of email addresses and a
 * cluster reference, plus the dynamic type and properties inherited from DynamicDataImpl. The
 * constructors and setters store values as given, and the getters return them unchanged, with no
 * copies and no checks. So an enabled spec with a null or empty email list is accepted here.
 * toString builds a readable multi-line dump through the getters.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

/** The VSAN VCG Notification Configuration Spec
  */
public class VsanVcgNotificationConfigSpecImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.VsanVcgNotificationConfigSpec {

   /**
    * The Enable state of this VCG configuration.
    */
   private boolean enabled;

   /**
    * The email list to send the VCG notifications to.
    */
   private String[] emailList;

   /**
    * The moRef of the cluster to notify VCG details for.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference cluster;

   /**
    * Leaves enabled false and both emailList and cluster null until they are set.
    */
   public VsanVcgNotificationConfigSpecImpl() {}

   public VsanVcgNotificationConfigSpecImpl(
      boolean enabled,
      String[] emailList,
      com.vmware.vim.binding.evdatix.ManagedObjectReference cluster) {
      super();
      this.enabled = enabled;
      // Keeps the caller's array itself, so later edits to it are visible through getEmailList.
      this.emailList = emailList;
      this.cluster = cluster;
   }

   public boolean isEnabled() {
      return enabled;
   }
   public void setEnabled(
         boolean enabled) {
      this.enabled = enabled;
   }
   public String[] getEmailList() {
      return emailList;
   }
   public void setEmailList(
         String[] emailList) {
      this.emailList = emailList;
   }
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getCluster() {
      return cluster;
   }
   public void setCluster(
         com.vmware.vim.binding.evdatix.ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   /**
    * Convert instance to string
    * @return String representation of instance
    */
   public String toString() {
      /* Presized buffer */
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.vsan.VsanVcgNotificationConfigSpec) {\n");
      objString.append("   "); /* nested indent */
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
             objString.append("      "); /* double nested indent */
             objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   "); /* nested indent */
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("enabled = ");
      // A primitive boolean always prints as true or false and needs no null branch.
      objString.append(isEnabled());
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("emailList = ");
      if (getEmailList() == null) {
         objString.append("null");
      } else {
         // The header label STRING marks a plain string array. For example, two addresses print on
         // two lines, with a comma after the first only.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getEmailList().length; ++i) {
             objString.append("      "); /* double nested indent */
             // Email entries are appended as raw strings rather than passed through
             // StringUtil.indent like object elements; StringBuilder.append prints a null entry as
             // null.
             objString.append(getEmailList()[i]);
             if (i < getEmailList().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   "); /* nested indent */
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("cluster = ");
      if (getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getCluster(), false));
      }
      // The last field ends with a plain newline so that no comma comes before the closing brace.
      objString.append("\n");
      objString.append("}"); /* parent indent */
      return objString.toString();
   }

   /**
    * If instances are serialized, this value is the stream version checked when they are read
    * back.
    */
   private static final long serialVersionUID = 1L;

}
