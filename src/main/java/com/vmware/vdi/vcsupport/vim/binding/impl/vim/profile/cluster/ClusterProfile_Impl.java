package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.cluster;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.Profile_Impl;
import com.vmware.vim.binding.vim.profile.ComplianceProfile;
import com.vmware.vim.binding.vim.profile.cluster.ClusterProfile;

public class ClusterProfile_Impl {

    /**
     * Shares its simple name with Profile_Impl.CreateSpecImpl. Inside this file the unqualified
     * name means this nested class, which is why ConfigSpecImpl below extends the cluster variant.
     */
    public static class CreateSpecImpl extends ClusterProfile.CreateSpec {
        private static final long serialVersionUID = 1L;

      public CreateSpecImpl() {
      }

      public CreateSpecImpl(String name, String annotation, Boolean enabled) {
          super(name,annotation,enabled);
      }

      public String toString() {
            // A zero capacity is legal; the builder grows on the first append.
            StringBuilder sb = new StringBuilder(0);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.cluster.ClusterProfile_Impl.CreateSpecImpl");
            sb.append(":\n");
            // With no fields of its own, the header's ":\n" and this leading newline leave a blank
            // line before the parent dump.
            sb.append("\ninherited from ");
            sb.append(super.toString());
            return sb.toString();
        } 

    }


    public static class ConfigSpecImpl extends ClusterProfile.ConfigSpec {
        private static final long serialVersionUID = 1L;

      public ConfigSpecImpl() {
      }

      public ConfigSpecImpl(String name, String annotation, Boolean enabled) {
          super(name,annotation,enabled);
      }

      public String toString() {
            StringBuilder sb = new StringBuilder(0);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.cluster.ClusterProfile_Impl.ConfigSpecImpl");
            sb.append(":\n");
            sb.append("\ninherited from ");
            sb.append(super.toString());
            return sb.toString();
        }

    }


    /**
     * The chain runs CompleteConfigSpecImpl, ConfigSpecImpl, this file's CreateSpecImpl,
     * Profile_Impl.CreateSpecImpl, DynamicDataImpl, and toString prints their headers in that
     * order.
     */
    public static class CompleteConfigSpecImpl extends ClusterProfile.CompleteConfigSpec {
        private static final long serialVersionUID = 1L;
        private ComplianceProfile complyProfile;

      public CompleteConfigSpecImpl() {
      }

      public CompleteConfigSpecImpl(String name, String annotation, Boolean enabled, ComplianceProfile complyProfile) {
          super(name, annotation, enabled, complyProfile);
         this.complyProfile = complyProfile;
      }

      public ComplianceProfile getComplyProfile() {
         return complyProfile;
      }

      public void setComplyProfile(ComplianceProfile complyProfile) {
         this.complyProfile = complyProfile;
      }

      public String toString() {
            StringBuilder sb = new StringBuilder(40);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.cluster.ClusterProfile_Impl.CompleteConfigSpecImpl");
            sb.append(":\n");
            sb.append("complyProfile = ");
            // complyProfile is shown only as class@hash, so the compliance profile's contents stay
            // out of this dump.
            if (complyProfile == null) {
                sb.append("null");
            }
            else {
                sb.append(complyProfile.getClass().getName()).append("@").append(Integer.toHexString(complyProfile.hashCode()));
            }
            sb.append("\ninherited from ");
            sb.append(super.toString());
            return sb.toString();
        }

    }


    /**
     * Extends the profile ConfigInfoImpl rather than a spec class, so enabled here is a primitive
     * that defaults to false.
     */
    public static class ConfigInfoImpl extends ClusterProfile.ConfigInfo {
        private static final long serialVersionUID = 1L;
        private ComplianceProfile complyProfile;

      public ConfigInfoImpl() {
      }

      public ConfigInfoImpl(String name, String annotation, boolean enabled, ComplianceProfile complyProfile) {
      	  super(name, annotation, enabled, complyProfile);
         this.complyProfile = complyProfile;
      }

      public ComplianceProfile getComplyProfile() {
         return complyProfile;
      }

      public void setComplyProfile(ComplianceProfile complyProfile) {
         this.complyProfile = complyProfile;
      }

      public String toString() {
            StringBuilder sb = new StringBuilder(40);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.cluster.ClusterProfile_Impl.ConfigInfoImpl");
            sb.append(":\n");
            sb.append("complyProfile = ");
            if (complyProfile == null) {
                sb.append("null");
            }
            else {
                sb.append(complyProfile.getClass().getName()).append("@").append(Integer.toHexString(complyProfile.hashCode()));
            }
            sb.append("\ninherited from ");
            sb.append(super.toString());
            return sb.toString();
        } 

    }


    /**
     * Derives from ConfigSpecImpl, not CompleteConfigSpecImpl, so it has no complyProfile. The
     * serviceType array is stored without copying and printed only as its type and identity hash.
     */
    public static class ConfigServiceCreateSpecImpl extends ClusterProfile.ConfigServiceCreateSpec {
        private static final long serialVersionUID = 1L;
        private String[] serviceType;

      public ConfigServiceCreateSpecImpl() {
      }

      public ConfigServiceCreateSpecImpl(String name, String annotation, Boolean enabled, String[] serviceType) {
          super(name, annotation, enabled, serviceType);
         this.serviceType = serviceType;
      }

      public String[] getServiceType() {
         return serviceType;
      }

      public void setServiceType(String[] serviceType) {
         this.serviceType = serviceType;
      }

      public String toString() {
            StringBuilder sb = new StringBuilder(40);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.cluster.ClusterProfile_Impl.ConfigServiceCreateSpecImpl");
            sb.append(":\n");
            sb.append("serviceType = ");
            sb.append(serviceType);
            sb.append("\ninherited from ");
            sb.append(super.toString());
            return sb.toString();
        }

    }

}
