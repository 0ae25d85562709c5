/*
 * Carries four nullable settings for a host update proxy's configuration: two string locations and
 * two Long values. They are filled by a no-argument constructor, a full constructor, or one setter
 * per setting. No setter checks or converts its value, so whatever is stored, including null, is
 * exactly what the getters return. toString lists the four values in declaration order, each on
 * its own line, then appends the parent class's own toString text.
 */
package com.vmware.vim.binding.impl.vim.host;

public class HostUpdateProxyManager_Impl {

   @SuppressWarnings("all")
   public static class ConfigInfoImpl
      extends com.vmware.vim.binding.vim.host.HostUpdateProxyManager.ConfigInfo {

      private static final long serialVersionUID = 1L;

      
      private java.lang.String repoLocation;

      
      private java.lang.String cacheLocation;

      
      /**
       * Boxed Long rather than long so the size can stay unset; unboxing it without a null check
       * throws NullPointerException.
       */
      private java.lang.Long cacheSize;

      
      /**
       * Also boxed and null by default; nothing here bounds it or ties it to cacheSize.
       */
      private java.lang.Long cachePruningLimits;

      /**
       * Leaves all four settings null.
       */
      public ConfigInfoImpl() {
      }

      /**
       * Parameter order is repoLocation, cacheLocation, cacheSize, cachePruningLimits; swapping
       * the two Long or the two String arguments still compiles, so check callers after any
       * reorder.
       */
      public ConfigInfoImpl(
         java.lang.String repoLocation,
         java.lang.String cacheLocation,
         java.lang.Long cacheSize,
         java.lang.Long cachePruningLimits) {
         this.repoLocation = repoLocation;
         this.cacheLocation = cacheLocation;
         this.cacheSize = cacheSize;
         this.cachePruningLimits = cachePruningLimits;
      }

      /**
       * Gets the value for property <code>repoLocation</code>.
       */
      public java.lang.String getRepoLocation() {
         return this.repoLocation;
      }

      /**
       * Sets the value for property <code>repoLocation</code>.
       */
      public void setRepoLocation(java.lang.String repoLocation) {
         this.repoLocation = repoLocation;
      }

      /**
       * Gets the value for property <code>cacheLocation</code>.
       */
      public java.lang.String getCacheLocation() {
         return this.cacheLocation;
      }

      /**
       * Sets the value for property <code>cacheLocation</code>.
       */
      public void setCacheLocation(java.lang.String cacheLocation) {
         this.cacheLocation = cacheLocation;
      }

      /**
       * Gets the value for property <code>cacheSize</code>.
       */
      public java.lang.Long getCacheSize() {
         return this.cacheSize;
      }

      /**
       * Sets the value for property <code>cacheSize</code>.
       */
      public void setCacheSize(java.lang.Long cacheSize) {
         this.cacheSize = cacheSize;
      }

      /**
       * Gets the value for property <code>cachePruningLimits</code>.
       */
      public java.lang.Long getCachePruningLimits() {
         return this.cachePruningLimits;
      }

      /**
       * Sets the value for property <code>cachePruningLimits</code>.
       */
      public void setCachePruningLimits(java.lang.Long cachePruningLimits) {
         this.cachePruningLimits = cachePruningLimits;
      }

      @Override
      public java.lang.String toString() {
         // 160 is only the starting capacity; longer output makes the builder grow.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.host.HostUpdateProxyManager_Impl.ConfigInfoImpl");
         objString.append(":\n");
         objString.append("repoLocation = ");
         objString.append(repoLocation);
         objString.append(",\n");
         objString.append("cacheLocation = ");
         objString.append(cacheLocation);
         objString.append(",\n");
         objString.append("cacheSize = ");
         // A null Long goes through append(Object) and prints as null; a value such as 1024 prints
         // as 1024.
         objString.append(cacheSize);
         objString.append(",\n");
         objString.append("cachePruningLimits = ");
         objString.append(cachePruningLimits);
         // The parent's text comes last, after this label, so this class's four fields always come
         // first in the output.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
