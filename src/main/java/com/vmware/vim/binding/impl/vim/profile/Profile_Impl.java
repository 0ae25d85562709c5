package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.Profile;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

/**
 * Holder for the nested profile data classes; it has no state of its own and is never instantiated
 * here.
 */
public class Profile_Impl {
   public static class CreateSpecImpl extends Profile.CreateSpec {

      private static final long serialVersionUID = 1L;
      private String name;
      private String annotation;
      /**
       * Boxed so that null can mean "not specified", which differs from false. Callers that unbox
       * a null result get a NullPointerException.
       */
      private Boolean enabled;

      public CreateSpecImpl() {
      }

      public CreateSpecImpl(
         String name,
         String annotation, Boolean enabled) {
         this.name = name;
         this.annotation = annotation;
         this.enabled = enabled;
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public void setName(String name) {
         this.name = name;
      }

      @Override
      public String getAnnotation() {
         return this.annotation;
      }

      @Override
      public void setAnnotation(String annotation) {
         this.annotation = annotation;
      }

      /**
       * Returns the same field as getEnabled(); the two getters must stay in sync.
       */
      @Override
      public Boolean isEnabled() {
         return this.enabled;
      }

      @Override
      public Boolean getEnabled() {
         return this.enabled;
      }

      @Override
      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }

      /**
       * Lists this class's fields, then appends the parent's output after "inherited from".
       * Subclasses repeat this, so the output nests from the most derived class down to the base.
       */
      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.profile.Profile_Impl.CreateSpecImpl");
         objString.append(":\n");
         objString.append("name = ").append(this.name).append(",\n");
         objString.append("annotation = ").append(this.annotation)
            .append(",\n");
         // This is the last field, so no ",\n" follows it; the parent block starts on its own
         // line.
         objString.append("enabled = ").append(this.enabled);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Adds the profile configuration as a single string to the ordinary create fields. Name,
    * annotation and enabled are still held by the parent class.
    */
   public static class SerializedCreateSpecImpl extends Profile.SerializedCreateSpec {
      private static final long serialVersionUID = 1L;
      private String profileConfigString;

      public SerializedCreateSpecImpl() {
      }

      public SerializedCreateSpecImpl(
         String name,
         String annotation, Boolean enabled,
         String profileConfigString) {
         super(name, annotation, enabled);

         this.profileConfigString = profileConfigString;
      }

      @Override
      public String getProfileConfigString() {
         return this.profileConfigString;
      }

      @Override
      public void setProfileConfigString(String profileConfigString) {
         this.profileConfigString = profileConfigString;
      }

      @Override
      public String toString() {

         // Only this class's field is printed here; name, annotation and enabled come from the
         // parent's toString appended after it.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.profile.Profile_Impl.SerializedCreateSpecImpl");
         objString.append(":\n");
         objString.append("profileConfigString = ").append(this.profileConfigString);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Unlike CreateSpecImpl, enabled is a primitive here. It is never null and is false after the
    * no-arg constructor.
    */
   public static class ConfigInfoImpl extends Profile.ConfigInfo {

      private static final long serialVersionUID = 1L;
      private String name;
      private String annotation;
      private boolean enabled;

      public ConfigInfoImpl() {
      }

      public ConfigInfoImpl(
         String name,
         String annotation,
         boolean enabled) {
         this.name = name;
         this.annotation = annotation;
         this.enabled = enabled;
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public void setName(String name) {
         this.name = name;
      }

      @Override
      public String getAnnotation() {
         return this.annotation;
      }

      @Override
      public void setAnnotation(String annotation) {
         this.annotation = annotation;
      }

      @Override
      public boolean isEnabled() {
         return this.enabled;
      }

      @Override
      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.profile.Profile_Impl.ConfigInfoImpl");
         objString.append(":\n");
         objString.append("name = ").append(this.name).append(",\n");
         objString.append("annotation = ").append(this.annotation)
            .append(",\n");
         objString.append("enabled = ").append(this.enabled);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   public static class DescriptionImpl extends Profile.Description {

      private static final long serialVersionUID = 1L;
      /**
       * Arrays are stored and returned by reference with no copy, so changes to a caller's array
       * show through getSection().
       */
      private Section[] section;

      public static class SectionImpl extends Section {

         private static final long serialVersionUID = 1L;
         private ExtendedElementDescription description;
         private LocalizableMessage[] message;

         public SectionImpl() {
         }

         public SectionImpl(
            ExtendedElementDescription description,
            LocalizableMessage[] message) {
            this.description = description;
            this.message = message;
         }

         @Override
         public ExtendedElementDescription getDescription() {
            return this.description;
         }

         @Override
         public void setDescription(
                 ExtendedElementDescription description) {
            this.description = description;
         }

         @Override
         public LocalizableMessage[] getMessage() {
            return this.message;
         }

         @Override
         public void setMessage(LocalizableMessage[] message) {
            this.message = message;
         }

         @Override
         public String toString() {

            // StringBuilder capacities here are only starting sizes; the builder grows as needed.
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.impl.vim.profile.Profile_Impl.DescriptionImpl.SectionImpl");
            objString.append(":\n");
            objString.append("description = ");
            // The description is printed as class name plus hex hash rather than its own
            // toString(), for example "a.B@1b6d3586". A null description prints as "null".
            if ( this.description == null) {
               objString.append("null");
            } else {
               objString.append(this.description.getClass().getName())
                  .append("@")
                  .append(Integer.toHexString(this.description.hashCode()));
            }
            objString.append(",\n");
            // Appending an array prints its type and hash, not its elements, for example
            // "[Lx.LocalizableMessage;@1b6d3586". A null array prints "null".
            objString.append("message = ").append(this.message);
            objString.append("\ninherited from ").append(super.toString());
            return objString.toString();
         }
      }

      public DescriptionImpl() {
      }

      public DescriptionImpl(Section[] section) {
         this.section = section;
      }

      @Override
      public Section[] getSection() {
         return this.section;
      }

      @Override
      public void setSection(Section[] section) {
         this.section = section;
      }

      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.profile.Profile_Impl.DescriptionImpl");
         objString.append(":\n");
         // Prints the array reference form, not the sections; call toString() on individual
         // sections to see their contents.
         objString.append("section = ").append(this.section);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

}
