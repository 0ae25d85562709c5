package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Implementation of vim.Network.
 */
public class Network_Impl {

   /**
    * Holds only data; the outer class has no members of its own.
    */
   public static class SummaryImpl extends Network.Summary {

      private static final long serialVersionUID = 1L;

      private ManagedObjectReference network;
      private String name;
      /**
       * Primitive, so it cannot be null and defaults to false under the no-arg constructor, unlike
       * ipPoolId.
       */
      private boolean accessible;
      private String ipPoolName;
      /**
       * May be null, and toString then prints "null".
       */
      private Integer ipPoolId;

      public SummaryImpl() {
      }

      /**
       * The implicit DynamicDataImpl no-arg constructor runs first. All values are stored as
       * given, and none is checked.
       */
      public SummaryImpl(
            ManagedObjectReference network,
            String name,
            boolean accessible,
            String ipPoolName,
            Integer ipPoolId) {
         this.network = network;
         this.name = name;
         this.accessible = accessible;
         this.ipPoolName = ipPoolName;
         this.ipPoolId = ipPoolId;
      }

      public ManagedObjectReference getNetwork() {
         return this.network;
      }

      public void setNetwork(ManagedObjectReference network) {
         this.network = network;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public boolean isAccessible() {
         return this.accessible;
      }

      public void setAccessible(boolean accessible) {
         this.accessible = accessible;
      }

      public String getIpPoolName() {
         return this.ipPoolName;
      }

      public void setIpPoolName(String ipPoolName) {
         this.ipPoolName = ipPoolName;
      }

      public Integer getIpPoolId() {
         return this.ipPoolId;
      }

      public void setIpPoolId(Integer ipPoolId) {
         this.ipPoolId = ipPoolId;
      }

      /**
       * The header tag is the short "vim.Summary". OpaqueNetwork_Impl.SummaryImpl prints the same
       * tag, so only the fields tell them apart.
       */
      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder(280);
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
            // Null is written directly rather than passed through StringUtil.indent. A non-null
            // reference is indented with false, while dynamic property elements pass true.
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
            // ipPoolId is last here, so its entry ends without a comma.
            builder.append(this.getIpPoolId());
            builder.append("\n");
         }
         builder.append("}");
         return builder.toString();
      }
   }
}
