/*
 * Mutable value holder for a host license request, subclassing the LicenseSpec binding type with a
 * license source object, an edition key and two arrays of feature keys. Fields are filled by the
 * all-arguments constructor or the setters, returned unchanged by the getters, and described by
 * toString.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

public class LicenseSpecImpl extends com.vmware.vim.binding.vim.host.LicenseSpec {
   private static final long serialVersionUID = 1L;

   public LicenseSpecImpl() {
   }

   /**
    * Stores arguments as given with no checks; a key may appear in both feature arrays, since
    * nothing compares them.
    */
   public LicenseSpecImpl(com.vmware.vim.binding.vim.LicenseManager.LicenseSource source, String editionKey, String[] disabledFeatureKey, String[] enabledFeatureKey) {
      this.source = source;
      this.editionKey = editionKey;
      this.disabledFeatureKey = disabledFeatureKey;
      this.enabledFeatureKey = enabledFeatureKey;
   }

   private com.vmware.vim.binding.vim.LicenseManager.LicenseSource source;
   public com.vmware.vim.binding.vim.LicenseManager.LicenseSource getSource() {
      return source;
   }

   public void setSource(com.vmware.vim.binding.vim.LicenseManager.LicenseSource source) {
      this.source = source;
   }

   private String editionKey;
   public String getEditionKey() {
      return editionKey;
   }

   public void setEditionKey(String editionKey) {
      this.editionKey = editionKey;
   }

   /**
    * Kept by reference like enabledFeatureKey, so edits to the caller's array remain visible here.
    */
   private String[] disabledFeatureKey;
   public String[] getDisabledFeatureKey() {
      return disabledFeatureKey;
   }

   public void setDisabledFeatureKey(String[] disabledFeatureKey) {
      this.disabledFeatureKey = disabledFeatureKey;
   }

   private String[] enabledFeatureKey;
   public String[] getEnabledFeatureKey() {
      return enabledFeatureKey;
   }

   public void setEnabledFeatureKey(String[] enabledFeatureKey) {
      this.enabledFeatureKey = enabledFeatureKey;
   }

   
   /**
    * source prints as class name and hex hash code, while both key arrays print as array identity
    * strings rather than their contents; the superclass text ends the result.
    */
   public String toString() {
      final StringBuilder str = new StringBuilder(160);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.LicenseSpecImpl");
      str.append(":\n");
      str.append("source = ");
      // Guards getClass against a null source, which would otherwise throw NullPointerException.
      if (this.source == null) {
         str.append("null");
      } else {
         str.append(this.source.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.source.hashCode()));
      }
      str.append(",\n");
      str.append("editionKey = ");
      str.append(this.editionKey);
      str.append(",\n");
      str.append("disabledFeatureKey = ");
      str.append(this.disabledFeatureKey);
      str.append(",\n");
      str.append("enabledFeatureKey = ");
      str.append(this.enabledFeatureKey);
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }
}
