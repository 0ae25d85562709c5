package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.PortGroup;

/**
 * Data holder for a port group. The constructors and setters store values exactly as given, with
 * no checks, so null, empty or out-of-range values pass through unchanged.
 */
@SuppressWarnings("all")
public class PortGroupImpl
   extends PortGroup
{
   /**
    * Fixed serialization version. Changing it makes streams written with the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   private java.lang.String key;
   /**
    * The array is kept by reference and never copied. A caller that edits it after the constructor
    * or setPort changes this object too.
    */
   private com.vmware.vim.binding.vim.host.PortGroup.Port[] port;
   private java.lang.String vswitch;
   private com.vmware.vim.binding.vim.host.NetworkPolicy computedPolicy;
   private com.vmware.vim.binding.vim.host.PortGroup.Specification spec;

   public PortGroupImpl()
   {
   }

   /**
    * Arguments are positional, and key and vswitch are both strings. Swapping them compiles and
    * silently exchanges the two fields.
    */
   public PortGroupImpl(java.lang.String key,
                        com.vmware.vim.binding.vim.host.PortGroup.Port[] port,
                        java.lang.String vswitch,
                        com.vmware.vim.binding.vim.host.NetworkPolicy computedPolicy,
                        com.vmware.vim.binding.vim.host.PortGroup.Specification spec)
   {
      this.key = key;
      this.port = port;
      this.vswitch = vswitch;
      this.computedPolicy = computedPolicy;
      this.spec = spec;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.PortGroup.Specification
    */
   public static class SpecificationImpl
      extends PortGroup.Specification
   {
      private static final long serialVersionUID = 1L;

      private java.lang.String name;
      /**
       * This is a primitive, so a SpecificationImpl built with the no-argument constructor reports
       * 0 here rather than an absent value.
       */
      private int vlanId;
      private java.lang.String vswitchName;
      private com.vmware.vim.binding.vim.host.NetworkPolicy policy;

      public SpecificationImpl()
      {
      }

      public SpecificationImpl(java.lang.String name,
                               int vlanId,
                               java.lang.String vswitchName,
                               com.vmware.vim.binding.vim.host.NetworkPolicy policy)
      {
         this.name = name;
         this.vlanId = vlanId;
         this.vswitchName = vswitchName;
         this.policy = policy;
      }

      public java.lang.String getName()
      {
         return this.name;
      }

      public void setName(java.lang.String name)
      {
         this.name = name;
      }

      public int getVlanId()
      {
         return this.vlanId;
      }

      public void setVlanId(int vlanId)
      {
         this.vlanId = vlanId;
      }

      public java.lang.String getVswitchName()
      {
         return this.vswitchName;
      }

      public void setVswitchName(java.lang.String vswitchName)
      {
         this.vswitchName = vswitchName;
      }

      public com.vmware.vim.binding.vim.host.NetworkPolicy getPolicy()
      {
         return this.policy;
      }

      public void setPolicy(com.vmware.vim.binding.vim.host.NetworkPolicy policy)
      {
         this.policy = policy;
      }

      public java.lang.String toString()
      {
         // The capacity is only an initial size. Longer output makes the builder grow, so nothing
         // is truncated.
         final StringBuilder objNameString = new StringBuilder(160);
         objNameString.append("com.vmware.vim.binding.impl.vim.host.PortGroupImpl.SpecificationImpl");
         objNameString.append(":\n");
         objNameString.append("name").append(" = ").append(this.name).append(",\n");
         objNameString.append("vlanId").append(" = ").append(this.vlanId).append(",\n");
         objNameString.append("vswitchName").append(" = ").append(this.vswitchName).append(",\n");
         objNameString.append("policy").append(" = ");
         // The null branch keeps getClass() from throwing when no policy is set.
         if (this.policy == null) {
            objNameString.append("null");
         } else {
            // The nested policy is shown as its class name and hex hash, not its own toString, so
            // its fields never appear here. For example, a hash of 255 prints as ff.
            objNameString.append(this.policy.getClass().getName()).append("@")
               .append(Integer.toHexString(this.policy.hashCode()));
         }
         // The superclass text always comes last, after every field of this class.
         objNameString.append("\ninherited from ").append(super.toString());
         return objNameString.toString();
      }
   }

   /**
    * @see com.vmware.vim.binding.vim.host.PortGroup.Config
    */
   public static class ConfigImpl
      extends PortGroup.Config
   {
      private static final long serialVersionUID = 1L;

      private java.lang.String changeOperation;
      /**
       * Any Specification implementation can be stored here. The reference passed in is kept, not
       * copied.
       */
      private com.vmware.vim.binding.vim.host.PortGroup.Specification spec;

      public ConfigImpl()
      {
      }

      public ConfigImpl(java.lang.String changeOperation,
                        com.vmware.vim.binding.vim.host.PortGroup.Specification spec)
      {
         this.changeOperation = changeOperation;
         this.spec = spec;
      }

      public java.lang.String getChangeOperation()
      {
         return this.changeOperation;
      }

      public void setChangeOperation(java.lang.String changeOperation)
      {
         this.changeOperation = changeOperation;
      }

      public com.vmware.vim.binding.vim.host.PortGroup.Specification getSpec()
      {
         return this.spec;
      }

      public void setSpec(com.vmware.vim.binding.vim.host.PortGroup.Specification spec)
      {
         this.spec = spec;
      }

      public java.lang.String toString()
      {
         final StringBuilder objNameString = new StringBuilder(80);
         objNameString.append("com.vmware.vim.binding.impl.vim.host.PortGroupImpl.ConfigImpl");
         objNameString.append(":\n");
         objNameString.append("changeOperation").append(" = ").append(this.changeOperation).append(",\n");
         objNameString.append("spec").append(" = ");
         if (this.spec == null) {
            objNameString.append("null");
         } else {
            objNameString.append(this.spec.getClass().getName()).append("@")
               .append(Integer.toHexString(this.spec.hashCode()));
         }
         objNameString.append("\ninherited from ").append(super.toString());
         return objNameString.toString();
      }
   }

   /**
    * @see com.vmware.vim.binding.vim.host.PortGroup.Port
    */
   public static class PortImpl
      extends PortGroup.Port
   {
      private static final long serialVersionUID = 1L;

      private java.lang.String key;
      /**
       * Kept by reference like the other arrays. getMac returns this same array, so writes to it
       * change this port.
       */
      private java.lang.String[] mac;
      private java.lang.String type;

      public PortImpl()
      {
      }

      public PortImpl(java.lang.String key,
                      java.lang.String[] mac,
                      java.lang.String type)
      {
         this.key = key;
         this.mac = mac;
         this.type = type;
      }

      public java.lang.String getKey()
      {
         return this.key;
      }

      public void setKey(java.lang.String key)
      {
         this.key = key;
      }

      public java.lang.String[] getMac()
      {
         return this.mac;
      }

      public void setMac(java.lang.String[] mac)
      {
         this.mac = mac;
      }

      public java.lang.String getType()
      {
         return this.type;
      }

      public void setType(java.lang.String type)
      {
         this.type = type;
      }

      public java.lang.String toString()
      {
         final StringBuilder objNameString = new StringBuilder(120);
         objNameString.append("com.vmware.vim.binding.impl.vim.host.PortGroupImpl.PortImpl");
         objNameString.append(":\n");
         objNameString.append("key").append(" = ").append(this.key).append(",\n");
         // Appending an array prints its type and identity hash, in the form [Ljava.lang.String;@
         // followed by hex digits, never the MAC strings themselves.
         objNameString.append("mac").append(" = ").append(this.mac).append(",\n");
         objNameString.append("type").append(" = ").append(this.type);
         objNameString.append("\ninherited from ").append(super.toString());
         return objNameString.toString();
      }
   }

   public java.lang.String getKey()
   {
      return this.key;
   }

   public void setKey(java.lang.String key)
   {
      this.key = key;
   }

   /**
    * Returns the stored array itself, so changing an element changes this port group. Null when
    * never set.
    */
   public com.vmware.vim.binding.vim.host.PortGroup.Port[] getPort()
   {
      return this.port;
   }

   public void setPort(com.vmware.vim.binding.vim.host.PortGroup.Port[] port)
   {
      this.port = port;
   }

   public java.lang.String getVswitch()
   {
      return this.vswitch;
   }

   public void setVswitch(java.lang.String vswitch)
   {
      this.vswitch = vswitch;
   }

   public com.vmware.vim.binding.vim.host.NetworkPolicy getComputedPolicy()
   {
      return this.computedPolicy;
   }

   public void setComputedPolicy(com.vmware.vim.binding.vim.host.NetworkPolicy computedPolicy)
   {
      this.computedPolicy = computedPolicy;
   }

   public com.vmware.vim.binding.vim.host.PortGroup.Specification getSpec()
   {
      return this.spec;
   }

   public void setSpec(com.vmware.vim.binding.vim.host.PortGroup.Specification spec)
   {
      this.spec = spec;
   }

   public java.lang.String toString()
   {
      final StringBuilder objNameString = new StringBuilder(200);
      objNameString.append("com.vmware.vim.binding.impl.vim.host.PortGroupImpl");
      objNameString.append(":\n");
      objNameString.append("key").append(" = ").append(this.key).append(",\n");
      // Shows only the array's type and identity hash, not the ports it holds.
      objNameString.append("port").append(" = ").append(this.port).append(",\n");
      objNameString.append("vswitch").append(" = ").append(this.vswitch).append(",\n");
      objNameString.append("computedPolicy").append(" = ");
      if (this.computedPolicy == null) {
         objNameString.append("null");
      } else {
         objNameString.append(this.computedPolicy.getClass().getName()).append("@")
            .append(Integer.toHexString(this.computedPolicy.hashCode()));
      }
      objNameString.append(",\n");
      objNameString.append("spec").append(" = ");
      if (this.spec == null) {
         objNameString.append("null");
      } else {
         objNameString.append(this.spec.getClass().getName()).append("@")
            .append(Integer.toHexString(this.spec.hashCode()));
      }
      objNameString.append("\ninherited from ").append(super.toString());
      return objNameString.toString();
   }
}
