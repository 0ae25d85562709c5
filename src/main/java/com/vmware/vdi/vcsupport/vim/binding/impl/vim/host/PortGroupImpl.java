package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NetworkPolicy;
import com.vmware.vim.binding.vim.host.PortGroup;

/**
 * The port array is held by reference. spec and computedPolicy are separate objects, and nothing
 * here keeps them consistent with each other or with vswitch. Any field may be null.
 */
public class PortGroupImpl extends PortGroup {
   /**
    * Changing this value makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   private String key;
   private Port[] port;
   private String vswitch;
   private NetworkPolicy computedPolicy;
   private Specification spec;

   public PortGroupImpl() {
   }

   public PortGroupImpl(
      final String key,
      final Port[] port,
      final String vswitch,
      final NetworkPolicy computedPolicy,
      final Specification spec)
   {
      this.key = key;
      this.port = port;
      this.vswitch = vswitch;
      this.computedPolicy = computedPolicy;
      this.spec = spec;
   }

   @Override
   public String getKey() {
      return key;
   }

   @Override
   public void setKey(final String key) {
      this.key = key;
   }

   @Override
   public Port[] getPort() {
      return port;
   }

   @Override
   public void setPort(final Port[] port) {
      this.port = port;
   }

   @Override
   public String getVswitch() {
      return vswitch;
   }

   @Override
   public void setVswitch(final String vswitch) {
      this.vswitch = vswitch;
   }

   @Override
   public NetworkPolicy getComputedPolicy() {
      return computedPolicy;
   }

   @Override
   public void setComputedPolicy(final NetworkPolicy computedPolicy) {
      this.computedPolicy = computedPolicy;
   }

   @Override
   public Specification getSpec() {
      return spec;
   }

   @Override
   public void setSpec(final Specification spec) {
      this.spec = spec;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(200);
      // port prints as array type and identity hash. key and vswitch print as text.
      sb.append(PortGroupImpl.class.getName())
         .append(":\n")
         .append("key = ").append(key).append(",\n")
         .append("port = ").append(port).append(",\n")
         .append("vswitch = ").append(vswitch).append(",\n")
         .append("computedPolicy = ");
      // computedPolicy and spec are summarized by class and hash code only. Their own toString is
      // never called, so nested values stay out of the output.
      if (computedPolicy == null) {
         sb.append("null");
      } else {
         sb.append(computedPolicy.getClass().getName()).append("@").append(Integer.toHexString(computedPolicy.hashCode()));
      }
      sb.append(",\n")
         .append("spec = ");
      if (spec == null) {
         sb.append("null");
      } else {
         sb.append(spec.getClass().getName()).append("@").append(Integer.toHexString(spec.hashCode()));
      }
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }

   /**
    * mac is a String array kept by reference, and its length is not checked. type is a free
    * string.
    */
   public static class PortImpl extends PortGroup.Port {
      private static final long serialVersionUID = 1L;
      private String key;
      private String[] mac;
      private String type;

      public PortImpl() {}

      public PortImpl(
         final String key,
         final String[] mac,
         final String type)
      {
         this.key = key;
         this.mac = mac;
         this.type = type;
      }

      @Override
      public String getKey() {
         return key;
      }

      @Override
      public void setKey(final String key) {
         this.key = key;
      }

      @Override
      public String[] getMac() {
         return mac;
      }

      @Override
      public void setMac(final String[] mac) {
         this.mac = mac;
      }

      @Override
      public String getType() {
         return type;
      }

      @Override
      public void setType(final String type) {
         this.type = type;
      }

      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder(120);
         sb.append(PortGroupImpl.class.getName()).append(".").append(PortImpl.class.getSimpleName())
            .append(":\n")
            .append("key = ").append(key).append(",\n")
            .append("mac = ").append(mac).append(",\n")
            .append("type = ").append(type)
            .append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }

   /**
    * changeOperation is kept as a plain string, and no value is rejected here. spec may be null.
    */
   public static class ConfigImpl extends PortGroup.Config {
      private static final long serialVersionUID = 1L;
      private String changeOperation;
      private Specification spec;

      public ConfigImpl() {}

      public ConfigImpl(
         final String changeOperation,
         final Specification spec)
      {
         this.changeOperation = changeOperation;
         this.spec = spec;
      }

      @Override
      public String getChangeOperation() {
         return changeOperation;
      }

      @Override
      public void setChangeOperation(final String changeOperation) {
         this.changeOperation = changeOperation;
      }

      @Override
      public Specification getSpec() {
         return spec;
      }

      @Override
      public void setSpec(final Specification spec) {
         this.spec = spec;
      }

      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder(80);
         sb.append(PortGroupImpl.class.getName()).append(".").append(ConfigImpl.class.getSimpleName())
            .append(":\n")
            .append("changeOperation = ").append(changeOperation).append(",\n")
            .append("spec = ");
         // spec prints by class and hex hash code, so two configs with equal specs print alike
         // only if the hash codes match.
         if (spec == null) {
            sb.append("null");
         } else {
            sb.append(spec.getClass().getName()).append("@").append(Integer.toHexString(spec.hashCode()));
         }
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }

   public static class SpecificationImpl extends PortGroup.Specification {
      private static final long serialVersionUID = 1L;
      private String name;
      /**
       * vlanId is a primitive int, so it can never be unset. The no-arg constructor leaves it 0,
       * and any int, negative values included, is accepted without a range check.
       */
      private int vlanId;
      private String vswitchName;
      private NetworkPolicy policy;

      public SpecificationImpl() {}

      public SpecificationImpl(
         final String name,
         final int vlanId,
         final String vswitchName,
         final NetworkPolicy policy)
      {
         this.name = name;
         this.vlanId = vlanId;
         this.vswitchName = vswitchName;
         this.policy = policy;
      }

      @Override
      public String getName() {
         return name;
      }

      @Override
      public void setName(final String name) {
         this.name = name;
      }

      @Override
      public int getVlanId() {
         return vlanId;
      }

      @Override
      public void setVlanId(final int vlanId) {
         this.vlanId = vlanId;
      }

      @Override
      public String getVswitchName() {
         return vswitchName;
      }

      @Override
      public void setVswitchName(final String vswitchName) {
         this.vswitchName = vswitchName;
      }

      @Override
      public NetworkPolicy getPolicy() {
         return policy;
      }

      @Override
      public void setPolicy(final NetworkPolicy policy) {
         this.policy = policy;
      }

      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder(160);
         // name and vswitchName print as text here, unlike vswitch in the outer class, which
         // prints by hash code. vlanId prints as a decimal number.
         sb.append(PortGroupImpl.class.getName()).append(".").append(SpecificationImpl.class.getSimpleName())
            .append(":\n")
            .append("name = ").append(name).append(",\n")
            .append("vlanId = ").append(vlanId).append(",\n")
            .append("vswitchName = ").append(vswitchName).append(",\n")
            .append("policy = ");
         // policy prints by class and hex hash code, not by its contents.
         if (policy == null) {
            sb.append("null");
         } else {
            sb.append(policy.getClass().getName()).append("@").append(Integer.toHexString(policy.hashCode()));
         }
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }

}
