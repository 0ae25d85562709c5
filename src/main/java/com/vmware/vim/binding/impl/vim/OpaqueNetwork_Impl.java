/*
 * Wraps SummaryImpl, a nested static implementation of OpaqueNetwork.Summary; the outer class
 * holds no state. SummaryImpl forwards the network reference, name, accessible flag, IP pool name
 * and IP pool id to the superclass constructor. It keeps two extra strings of its own, the opaque
 * network id and type. Its toString prints all nine properties (dynamicType, dynamicProperty, the
 * five inherited ones and the two local ones) as an indented block headed "(vim.Summary)".
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Implementation of vim.OpaqueNetwork.
 */
public class OpaqueNetwork_Impl {

   /**
    * Static, so instances can be created without an enclosing OpaqueNetwork_Impl instance.
    */
   public static class SummaryImpl extends OpaqueNetwork.Summary {

      private static final long serialVersionUID = 1L;

      /**
       * Both strings stay null after the no-argument constructor and print as "null" until set.
       */
      private String opaqueNetworkId;
      private String opaqueNetworkType;

      public SummaryImpl() {
      }

      public SummaryImpl(
            ManagedObjectReference network,
            String name,
            boolean accessible,
            String ipPoolName,
            Integer ipPoolId,
            String opaqueNetworkId,
            String opaqueNetworkType) {
         // Only the first five arguments go to the superclass; the last two are stored in this
         // class.
         super(network,
               name,
               accessible,
               ipPoolName,
               ipPoolId);
         this.opaqueNetworkId = opaqueNetworkId;
         this.opaqueNetworkType = opaqueNetworkType;
      }

      public String getOpaqueNetworkId() {
         return this.opaqueNetworkId;
      }

      public void setOpaqueNetworkId(String opaqueNetworkId) {
         this.opaqueNetworkId = opaqueNetworkId;
      }

      public String getOpaqueNetworkType() {
         return this.opaqueNetworkType;
      }

      public void setOpaqueNetworkType(String opaqueNetworkType) {
         this.opaqueNetworkType = opaqueNetworkType;
      }

      @Override
      public String toString() {
         // Sized for nine printed fields; like any StringBuilder it grows if the text runs longer.
         StringBuilder builder = new StringBuilder(360);
         builder.append("(vim.Summary) {\n");
         {
            builder.append("   ");
            builder.append("dynamicType = ");
            builder.append(this.getDynamicType());
            builder.append(",\n");
         }
         {
            builder.append("   ");
            builder.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                builder.append("null");
            } else {
                builder.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    builder.append("      ");
                    builder.append(StringUtil.indent(this.getDynamicProperty()[i]+"",true));
                    if (i < this.getDynamicProperty().length - 1) {
                        builder.append(",");
                    }
                    builder.append("\n");
                }
                builder.append("   ");
                builder.append("]");
            }
            builder.append(",\n");
         }
         {
            builder.append("   ");
            builder.append("network = ");
            // The network reference is null-checked first, so an absent reference prints as the
            // word null instead of being passed to StringUtil.indent. A present reference goes
            // through indent with false as the second argument, unlike the true used for dynamic
            // property entries.
            if (this.getNetwork() == null) {
                builder.append("null");
            } else {
                builder.append(StringUtil.indent(this.getNetwork()+"",false));
            }
            builder.append(",\n");
         }
         {
            builder.append("   ");
            builder.append("name = ");
            builder.append(this.getName());
            builder.append(",\n");
         }
         {
            builder.append("   ");
            builder.append("accessible = ");
            builder.append(this.isAccessible());
            builder.append(",\n");
         }
         {
            builder.append("   ");
            builder.append("ipPoolName = ");
            builder.append(this.getIpPoolName());
            builder.append(",\n");
         }
         {
            builder.append("   ");
            builder.append("ipPoolId = ");
            builder.append(this.getIpPoolId());
            builder.append(",\n");
         }
         {
            builder.append("   ");
            builder.append("opaqueNetworkId = ");
            builder.append(this.getOpaqueNetworkId());
            builder.append(",\n");
         }
         {
            builder.append("   ");
            builder.append("opaqueNetworkType = ");
            builder.append(this.getOpaqueNetworkType());
            // opaqueNetworkType is the last field, so no comma follows it before the closing
            // brace.
            builder.append("\n");
         }
         builder.append("}");
         return builder.toString();
      }
   }
}
