package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.Profile;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

/**
 * Holder for the data-object classes of Profile. It has no state of its own, and each nested class
 * is static, so it can be built without an outer instance.
 */
public class Profile_Impl {

    public static class CreateSpecImpl extends Profile.CreateSpec {
        /**
         * Kept fixed so serialized forms stay readable after recompiling. Changing it makes
         * instances serialized earlier fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        private String name;
        private String annotation;
        /**
         * Boxed, so null means the flag was left unset. ConfigInfoImpl instead holds a primitive
         * that defaults to false.
         */
        private Boolean enabled;

      public CreateSpecImpl() {
      }

      public CreateSpecImpl(String name, String annotation, Boolean enabled) {
         this.name = name;
         this.annotation = annotation;
         this.enabled = enabled;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getAnnotation() {
         return annotation;
      }

      public void setAnnotation(String annotation) {
         this.annotation = annotation;
      }

      /**
       * Returns the same field as getEnabled. A caller that unboxes the result into a boolean gets
       * a NullPointerException when the flag is unset.
       */
      public Boolean isEnabled() {
         return enabled;
      }

      public Boolean getEnabled() {
         return enabled;
      }

      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }

      /**
       * Each level prints its own fields and then appends the parent's dump after "inherited
       * from", so the most derived class appears first.
       */
      public String toString() {
            StringBuilder sb = new StringBuilder(120);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.Profile_Impl.CreateSpecImpl");
            sb.append(":\n");
            sb.append("name = ");
            sb.append(name).append(",\n");
            sb.append("annotation = ");
            sb.append(annotation).append(",\n");
            sb.append("enabled = ");
            sb.append(enabled);
            sb.append("\ninherited from ");
            sb.append(super.toString());
            return sb.toString();
        }

    }


    /**
     * Carries the whole profile configuration as one string, next to the name, annotation and flag
     * inherited from CreateSpecImpl.
     */
    public static class SerializedCreateSpecImpl extends Profile.SerializedCreateSpec {
        private static final long serialVersionUID = 1L;
        private String profileConfigString;

      public SerializedCreateSpecImpl() {
      }

      public SerializedCreateSpecImpl(String name, String annotation, Boolean enabled, String profileConfigString) {
          super(name, annotation, enabled, profileConfigString);
         this.profileConfigString = profileConfigString;
      }

      public String getProfileConfigString() {
         return profileConfigString;
      }

      public void setProfileConfigString(String profileConfigString) {
         this.profileConfigString = profileConfigString;
      }

      public String toString() {
            StringBuilder sb = new StringBuilder(40);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.Profile_Impl.SerializedCreateSpecImpl");
            sb.append(":\n");
            sb.append("profileConfigString = ");
            sb.append(profileConfigString);
            sb.append("\ninherited from ");
            sb.append(super.toString());
            return sb.toString();
        }

    }


    public static class ConfigInfoImpl extends Profile.ConfigInfo {
        private static final long serialVersionUID = 1L;
        private String name;
        private String annotation;
        /**
         * Primitive, so an instance made with the no-argument constructor reports false rather
         * than null.
         */
        private boolean enabled;

      public ConfigInfoImpl() {
      }

      public ConfigInfoImpl(String name, String annotation, boolean enabled) {
         this.name = name;
         this.annotation = annotation;
         this.enabled = enabled;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getAnnotation() {
         return annotation;
      }

      public void setAnnotation(String annotation) {
         this.annotation = annotation;
      }

      public boolean isEnabled() {
         return enabled;
      }

      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

      public String toString() {
            StringBuilder sb = new StringBuilder(120);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.Profile_Impl.ConfigInfoImpl");
            sb.append(":\n");
            sb.append("name = ");
            sb.append(name).append(",\n");
            sb.append("annotation = ");
            sb.append(annotation).append(",\n");
            sb.append("enabled = ");
            sb.append(enabled);
            sb.append("\ninherited from ");
            sb.append(super.toString()); 
            return sb.toString();
        }

    }


    public static class DescriptionImpl extends Profile.Description {
        private static final long serialVersionUID = 1L;
        private Profile.Description.Section[] section;

      public DescriptionImpl() {
      }

      /**
       * Section resolves to Profile.Description.Section through the implemented interface. The
       * array is kept by reference, not copied, so later changes by the caller show through
       * getSection.
       */
      public DescriptionImpl(Section[] section) {
         this.section = section;
      }

      public Section[] getSection() {
         return section;
      }

      public void setSection(Section[] section) {
         this.section = section;
      }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.Profile_Impl.DescriptionImpl");
      sb.append(":\n");
      sb.append("section = ");
      // Appending an array prints its type and identity hash, not its elements. A null array
      // prints "null".
      sb.append(section);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

      public static class SectionImpl extends Profile.Description.Section {
          private static final long serialVersionUID = 1L;
          private ExtendedElementDescription description;
          private LocalizableMessage[] message;

        public SectionImpl() {
        }

        public SectionImpl(ExtendedElementDescription description, LocalizableMessage[] message) {
           this.description = description;
           this.message = message;
        }

        public ExtendedElementDescription getDescription() {
           return description;
        }

        public void setDescription(ExtendedElementDescription description) {
           this.description = description;
        }

        public LocalizableMessage[] getMessage() {
           return message;
        }

        public void setMessage(LocalizableMessage[] message) {
           this.message = message;
        }

        public String toString() {
              StringBuilder sb = new StringBuilder(80);
              sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.Profile_Impl.DescriptionImpl.SectionImpl");
              sb.append(":\n");
              sb.append("description = ");
              // Writes description in the class@hash form without calling its own toString, so the
              // nested object's fields never appear in this dump.
              if (description == null) {
                  sb.append("null");
              }
              else {
                  sb.append(description.getClass().getName()).append("@").append(Integer.toHexString(description.hashCode()));
              }
              sb.append(",\n");
            sb.append("message = ");
            sb.append(message);
              sb.append("\ninherited from ");
              sb.append(super.toString());
              return sb.toString();
          }

      }

    }

}
