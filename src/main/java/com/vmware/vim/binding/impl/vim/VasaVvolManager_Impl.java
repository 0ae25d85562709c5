/*
 * Provides three spec classes. The client context spec carries one domain id. The provider
 * container spec groups an array of provider info records with an id string and a deleted flag.
 * The discovery spec declares nothing of its own. The two classes that have fields keep whatever
 * their constructor or setters receive and render it in toString, using the same indented layout
 * that begins with dynamic type and dynamic property.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VasaVvolManager;
import com.vmware.vim.binding.vim.VimVasaProviderInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VasaVvolManager_Impl {
   public static class VasaClientContextSpecImpl extends VasaVvolManager.VasaClientContextSpec
   {
      private static final long serialVersionUID = 1;

      /**
       * May be null, in which case toString prints null for it.
       */
      private String domainId;

      public VasaClientContextSpecImpl()
      {
      }

      public VasaClientContextSpecImpl(
         final String domainId)
      {
         this.domainId = domainId;
      }

      @Override
      public String getDomainId()
      {
         return this.domainId;
      }

      @Override
      public void setDomainId(final String domainId)
      {
         this.domainId = domainId;
      }

      @Override
      public String toString()
      {
         // The capacity of 120 is a starting size only; the builder grows as needed.
         final StringBuilder sb = new StringBuilder(120);
         sb.append("(vim.VasaClientContextSpec) {\n");

         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0 ; i < getDynamicProperty().length ; i++) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("domainId = ").append(getDomainId()).append("\n");
         sb.append("}");
         
         return sb.toString();
      }
   }

   public static class VasaProviderContainerSpecImpl extends VasaVvolManager.VasaProviderContainerSpec
   {
      private static final long serialVersionUID = 1;

      /**
       * The constructor and setter store the array reference itself, and the getter returns that
       * same array, so later changes to its elements by any holder show through.
       */
      private VimVasaProviderInfo vasaProviderInfo[];
      private String scId;
      /**
       * A primitive boolean, so the no-argument constructor leaves it false and it can never be
       * null.
       */
      private boolean deleted;

      public VasaProviderContainerSpecImpl()
      {
      }

      public VasaProviderContainerSpecImpl(
         final VimVasaProviderInfo vasaProviderInfo[],
         final String scId,
         final boolean deleted)
      {
         this.vasaProviderInfo = vasaProviderInfo;
         this.scId = scId;
         this.deleted = deleted;
      }

      @Override
      public VimVasaProviderInfo[] getVasaProviderInfo()
      {
         return this.vasaProviderInfo;
      }

      @Override
      public void setVasaProviderInfo(final VimVasaProviderInfo[] vasaProviderInfo)
      {
         this.vasaProviderInfo = vasaProviderInfo;
      }

      @Override
      public String getScId()
      {
         return this.scId;
      }

      @Override
      public void setScId(final String scId)
      {
         this.scId = scId;
      }

      @Override
      public boolean isDeleted()
      {
         return this.deleted;
      }

      @Override
      public void setDeleted(final boolean deleted)
      {
         this.deleted = deleted;
      }

      @Override
      public String toString()
      {
         final StringBuilder sb = new StringBuilder(200);
         sb.append("(vim.VasaProviderContainerSpec) {\n");

         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0 ; i < getDynamicProperty().length ; i++) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("vasaProviderInfo = ");
         // Follows the same rules as the dynamic property list: null prints null, and otherwise
         // each entry's own toString is indented inside brackets, with commas between entries.
         if (getVasaProviderInfo() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.VimVasaProviderInfo) [\n");
            for (int i = 0 ; i < getVasaProviderInfo().length ; i++) {
               sb.append("      ").append(StringUtil.indent(getVasaProviderInfo()[i] + "", true));
               if (i < getVasaProviderInfo().length - 1) sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("scId = ").append(getScId()).append(",\n");
         // As the last field, it is followed by a plain newline and no comma.
         sb.append("   ").append("deleted = ").append(isDeleted()).append("\n");
         sb.append("}");
         
         return sb.toString();
      }
   }

   /** The spec of the arrays reached through NVMe discovery services, as the class form holds it. */
   public static class VasaVvolArrayDiscoverySpecImpl extends VasaVvolManager.VasaVvolArrayDiscoverySpec
   {
      /**
       * The class declares no fields or methods of its own, so all of its state and behaviour come
       * from VasaVvolManager.VasaVvolArrayDiscoverySpec.
       */
      private static final long serialVersionUID = 1;
   }
}
