/*
 * Holds the summary data for an opaque network: it extends the base network summary, which keeps
 * the reference, name, accessibility and IP pool values, with two strings, an identifier and a
 * type. Values arrive through the full constructor or the setters, and toString renders this
 * class's fields before the inherited text.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

@SuppressWarnings("all")
public class OpaqueNetwork_Impl
{
   public static class SummaryImpl
      extends Network_Impl.SummaryImpl
      implements OpaqueNetwork.Summary
   {
      private static final long serialVersionUID = 1L;

      private String opaqueNetworkId;
      private String opaqueNetworkType;

      /**
       * Leaves both added fields null until the setters run, and toString prints such fields as
       * the text null.
       */
      public SummaryImpl()
      {
      }

      public SummaryImpl(
         ManagedObjectReference network,
         String name,
         boolean accessible,
         String ipPoolName,
         Integer ipPoolId,
         String opaqueNetworkId,
         String opaqueNetworkType)
      {
         // Java requires this call first; it hands the five base values to
         // Network_Impl.SummaryImpl before the two added fields are stored.
         super(
            network,
            name,
            accessible,
            ipPoolName,
            ipPoolId);

         this.opaqueNetworkId = opaqueNetworkId;
         this.opaqueNetworkType = opaqueNetworkType;
      }

      public String getOpaqueNetworkId()
      {
         return this.opaqueNetworkId;
      }
      public void setOpaqueNetworkId(String opaqueNetworkId)
      {
         this.opaqueNetworkId = opaqueNetworkId;
      }

      public String getOpaqueNetworkType()
      {
         return this.opaqueNetworkType;
      }
      public void setOpaqueNetworkType(String opaqueNetworkType)
      {
         this.opaqueNetworkType = opaqueNetworkType;
      }

      @Override
      public String toString()
      {
         // The 80 is only a starting capacity, so longer output simply grows the builder.
         StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vim.binding.impl.vim.OpaqueNetwork_Impl.SummaryImpl");
         buf.append(":\n");
         buf.append("opaqueNetworkId = ");
         buf.append(this.opaqueNetworkId);
         buf.append(",\n");
         buf.append("opaqueNetworkType = ");
         buf.append(this.opaqueNetworkType);
         // Output nests the parent's toString after this label, so the base fields appear below
         // the two added ones.
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }
}
