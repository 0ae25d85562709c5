package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement;

import com.vmware.vdi.vcsupport.vim.binding.impl.pbm.provider.ProviderInfoImpl;
import com.vmware.vim.binding.pbm.placement.PlacementHubFinder;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A holder class only; it has no members of its own besides the nested InfoImpl.
 */
public class PlacementHubFinder_Impl {
   /**
    * Static nested, so it can be created without an instance of PlacementHubFinder_Impl.
    */
   public static class InfoImpl extends PlacementHubFinder.Info {
      private static final long serialVersionUID = 1L;

      private String finderType;

      private String supportedHubType;

      private ManagedObjectReference finder;

      public InfoImpl() {
      }

      /**
       * name, version and description go to the inherited ProviderInfo fields. The other three
       * values are stored here as given.
       */
      public InfoImpl(String name, String version, String description, String finderType, String supportedHubType,
            ManagedObjectReference finder) {
         setUniqueId(name);
         setLocation(version);
         setDescription(description);
         this.finderType = finderType;
         this.supportedHubType = supportedHubType;
         this.finder = finder;
      }

      /**
       * get the value of property <code>finderType</code>.
       */
      public String getFinderType() {
         return finderType;
      }

      /**
       * Set the value of property <code>finderType</code>.
       *
       * @param finderType
       *           the new value to set
       */
      public void setFinderType(String finderType) {
         this.finderType = finderType;
      }

      /**
       * get the value of property <code>supportedHubType</code>.
       */
      public String getSupportedHubType() {
         return supportedHubType;
      }

      /**
       * Set the value of property <code>supportedHubType</code>.
       *
       * @param supportedHubType
       *           the new value to set
       */
      public void setSupportedHubType(String supportedHubType) {
         this.supportedHubType = supportedHubType;
      }

      /**
       * get the value of property <code>finder</code>.
       */
      public ManagedObjectReference getFinder() {
         return finder;
      }

      /**
       * Set the value of property <code>finder</code>.
       *
       * @param finder
       *           the new value to set
       */
      public void setFinder(ManagedObjectReference finder) {
         this.finder = finder;
      }

      @Override
      public String toString() {
         StringBuilder result = new StringBuilder(120);
         // The header puts '.' before InfoImpl, while getClass().getName() for this class ends in
         // "PlacementHubFinder_Impl$InfoImpl". Output shows the dotted form.
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement.PlacementHubFinder_Impl.InfoImpl");
         result.append(":\n");
         result.append("finderType = ");
         // Both type strings are appended directly, so a null shows as "null".
         result.append(finderType);
         result.append(",\n");
         result.append("supportedHubType = ");
         result.append(supportedHubType);
         result.append(",\n");
         result.append("finder = ");
         if (finder == null) {
            result.append("null");
         } else {
            // finder is printed as class@hash, not as its own text.
            result.append(finder.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(finder.hashCode()));
         }
         result.append('\n');
         result.append("inherited from ");
         result.append(super.toString());
         return result.toString();
      }
   }
}
