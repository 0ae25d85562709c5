package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * A profile holding configuration information that can be associated with
 * managed entities, checked for compliance against them and exported.
 * <p>
 * Each property and operation is offered in an asynchronous form, which
 * delivers its result through a {@link Future}, and a blocking form.
 */
@managed
@versionClass(version5.class)
@wsdlName("Profile")
public interface Profile extends ManagedObject {
   /**
    * Gets the configuration information of this Profile.
    *
    * @param result receives the configuration information of this Profile.
    * @implNote See {@link #getConfig()}<br/>
    */
   @readonly
   @name("config")
   @privilege("Profile.Edit")
   @versionClass(version5.class)
   void getConfig(Future<ConfigInfo> result);
   /**
    * Gets the configuration information of this Profile.
    *
    * @return The configuration information of this Profile.
    * @implNote See {@link #getConfig(Future)}<br/>
    */
   @name("config")
   ConfigInfo getConfig();

   /**
    * Gets the description of this profile.
    *
    * @param result receives the description of this profile.
    * @implNote See {@link #getDescription()}<br/>
    */
   @readonly
   @name("description")
   @optional
   @versionClass(version5.class)
   void getDescription(@optional Future<Description> result);
   /**
    * Gets the description of this profile.
    *
    * @return Description of this profile.
    * @implNote See {@link #getDescription(Future)}<br/>
    */
   @name("description")
   Description getDescription();

   /**
    * Gets name of the profile.
    *
    * @param result receives the name of the profile.
    * @implNote See {@link #getName()}<br/>
    */
   @readonly
   @name("name")
   @versionClass(version5.class)
   void getName(Future<String> result);
   /**
    * Gets name of the profile.
    *
    * @return name of the profile.
    * @implNote See {@link #getName(Future)}<br/>
    */
   @name("name")
   String getName();

   /**
    * Gets the creation time of profile.
    *
    * @param result receives the creation time of profile.
    * @implNote See {@link #getCreatedTime()}<br/>
    */
   @readonly
   @name("createdTime")
   @versionClass(version5.class)
   void getCreatedTime(Future<Calendar> result);
   /**
    * Gets the creation time of profile.
    *
    * @return Creation time of profile.
    * @implNote See {@link #getCreatedTime(Future)}<br/>
    */
   @name("createdTime")
   Calendar getCreatedTime();

   /**
    * Gets the modification time of profile.
    *
    * @param result receives the modification time of profile.
    * @implNote See {@link #getModifiedTime()}<br/>
    */
   @readonly
   @name("modifiedTime")
   @versionClass(version5.class)
   void getModifiedTime(Future<Calendar> result);
   /**
    * Gets the modification time of profile.
    *
    * @return Modification time of profile.
    * @implNote See {@link #getModifiedTime(Future)}<br/>
    */
   @name("modifiedTime")
   Calendar getModifiedTime();

   /**
    * Managed entities associated with this profile.
    *
    * @param result receives the list of managed entities.
    * @implNote See {@link #getEntity()}<br/>
    */
   @readonly
   @name("entity")
   @optional
   @versionClass(version5.class)
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map
   void getEntity(
         @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
         @optional Future<ManagedObjectReference []> result);
   /**
    * Managed entities associated with this profile.
    *
    * @return List of managed entities.
    * @implNote See {@link #getEntity(Future)}<br/>
    */
   @name("entity")
   ManagedObjectReference [] getEntity();

   /**
    * Gets the compliance status of this profile.
    *
    * @param result receives the compliance status.
    * @implNote See {@link #getComplianceStatus()}<br/>
    */
   @readonly
   @name("complianceStatus")
   @versionClass(version5.class)
   void getComplianceStatus(Future<String> result);
   /**
    * Gets the compliance status of this profile.
    *
    * @return The compliance status.
    * @implNote See {@link #getComplianceStatus(Future)}<br/>
    */
   @name("complianceStatus")
   String getComplianceStatus();

   /**
    * Retrieves the description of this profile.
    *
    * @param result receives the description, if any.
    * @implNote See {@link #retrieveDescription()}<br/>
    */
   @versionClass(version7.class)
   @wsdlName("RetrieveDescription")
   @privilege("System.View")
   void retrieveDescription(@optional Future<Description> result);
   /**
    * Retrieves the description of this profile.
    *
    * @implNote See {@link #retrieveDescription(Future)}<br/>
    * @return The description, if any.
    */
   @wsdlName("RetrieveDescription")
   @optional
   Description retrieveDescription();

   /**
    * Removes the profile.
    *
    * @implNote See {@link #destroy()}<br/>
    */
   @versionClass(version5.class)
   @wsdlName("DestroyProfile")
   @privilege("Profile.Delete")
   void destroy(Future<Void> result);
   /**
    * Removes the profile.
    *
    * @implNote See {@link #destroy(Future)}<br/>
    */
   @wsdlName("DestroyProfile")
   void destroy();

   /**
    * Associates a list of managed entities with this profile.
    *
    * @param entity
    *        List of entities that are to be associated with this profile.
    * @implNote See {@link #associateEntities(ManagedObjectReference[])}<br/>
    */
   @versionClass(version5.class)
   @wsdlName("AssociateProfile")
   @privilege("Profile.Edit")
   void associateEntities(
         @name("entity")
         @map
         @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
         @versionClass(version5.class) ManagedObjectReference [] entity, Future<Void> result);
   /**
    * Associates a list of managed entities with this profile.
    *
    * @param entity
    *        List of entities that are to be associated with this profile.
    * @implNote See {@link #associateEntities(ManagedObjectReference[], Future)}<br/>
    */
   @wsdlName("AssociateProfile")
   void associateEntities(
         ManagedObjectReference [] entity);

   /**
    * Removes the association of the managed entities from this profile.
    *
    * @param entity
    *        List of entities for which the profile associations should be
    *        removed.
    * @implNote See {@link #dissociateEntities(ManagedObjectReference[])}<br/>
    */
   @versionClass(version5.class)
   @wsdlName("DissociateProfile")
   @privilege("Profile.Edit")
   void dissociateEntities(
         @name("entity")
         @map
         @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
         @optional
         @versionClass(version5.class) ManagedObjectReference [] entity, Future<Void> result);
   /**
    * Removes the association of the managed entities from this profile.
    *
    * @param entity
    *        List of entities for which the profile associations should be
    *        removed.
    * @implNote See {@link #dissociateEntities(ManagedObjectReference[], Future)}<br/>
    */
   @wsdlName("DissociateProfile")
   void dissociateEntities(
         ManagedObjectReference [] entity);

   /**
    * Initiates profile compliance checking task on a list of ManagedEntities.
    *
    * @param entity
    *        The list of entities for which the compliance check has to
    *        be performed.
    * @param result
    *        receives a ManagedObjectReference to the Task object which
    *        monitors the progress of the check.
    * @implNote See {@link #checkCompliance(ManagedObjectReference[])}<br/>
    */
   @versionClass(version5.class)
   @wsdlName("CheckProfileCompliance_Task")
   @privilege("System.View")
   @task
   @list
   void checkCompliance(
         @name("entity")
         @map
         @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
         @optional
         @versionClass(version5.class) ManagedObjectReference [] entity,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);
   /**
    * Initiates profile compliance checking task on a list of ManagedEntities.
    *
    * @return A ManagedObjectReference to a Task object which monitors the progress of the check.
    * @param entity
    *        The list of entities for which the compliance check has to
    *        be performed.
    * @implNote See {@link #checkCompliance(ManagedObjectReference[], Future)}<br/>
    */
   @wsdlName("CheckProfileCompliance_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference checkCompliance(
         ManagedObjectReference [] entity);

   /**
    * Export profile configuration to a string.
    *
    * @param result receives the exported configuration information.
    * @implNote See {@link #exportProfile()}<br/>
    */
   @versionClass(version5.class)
   @wsdlName("ExportProfile")
   @privilege("Profile.Export")
   void exportProfile(Future<String> result);
   /**
    * Export profile configuration to a string.
    *
    * @return String containing exported configuration information.
    * @implNote See {@link #exportProfile(Future)}<br/>
    */
   @wsdlName("ExportProfile")
   String exportProfile();

   /**
    * This data object type contains information to create a profile.
    */
   @versionClass(version5.class)
   @wsdlName("ProfileCreateSpec")
   @data
   @propertyOrder({
      "name",
      "annotation",
      "enabled"
   })
   class CreateSpec extends DynamicDataImpl {
      // Fixed at 1, so Java serialization treats every build of this class as the same version.
      // Changing it makes instances serialized earlier fail to read back. The same holds for each
      // serialVersionUID below.
      private static final long serialVersionUID = 1L;
      // The fields are public and can be set directly, bypassing the setters. All three are
      // optional, so null means the value was not given.
      public String name;
      public String annotation;
      // A Boolean rather than a boolean, so an unspecified value (null) stays distinct from false.
      // ConfigInfo uses a primitive instead.
      public Boolean enabled;

      // Leaves every field null; callers fill in only what they mean to send.
      public CreateSpec() {
      }

      // Stores the arguments as given, without checks; any of them may be null.
      public CreateSpec(
            String name,
            String annotation,
            Boolean enabled) {
         this.name = name;
         this.annotation = annotation;
         this.enabled = enabled;
      }

      /**
       * The name of the profile.
       */
      @optional
      @versionClass(version5.class)
      public String getName() {
         return this.name;
      }
      /**
       * The name of the profile.
       */
      @optional
      @versionClass(version5.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * Annotation.
       */
      @optional
      @versionClass(version5.class)
      public String getAnnotation() {
         return this.annotation;
      }
      /**
       * Annotation.
       */
      @optional
      @versionClass(version5.class)
      public void setAnnotation(String annotation) {
         this.annotation = annotation;
      }

      /**
       * Enabled
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Boolean isEnabled() {
         // Reads the same field as getEnabled. When enabled was never set this returns null, and
         // unboxing it into a boolean throws NullPointerException.
         return this.enabled;
      }
      /**
       * Enabled
       */
      @optional
      @versionClass(version5.class)
      public Boolean getEnabled() {
         // The non-deprecated accessor for enabled; prefer it over isEnabled.
         return this.enabled;
      }
      /**
       * Enabled
       */
      @optional
      @versionClass(version5.class)
      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }

      @Override
      public String toString() {
         // The capacity is only an initial size. The builder grows as needed, so the text produced
         // never depends on it.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.profile.Profile.CreateSpec");
         objString.append(":\n");
         objString.append("name = ");
         // A null name or annotation prints as the text "null" instead of failing.
         objString.append(this.name);
         objString.append(",\n");
         objString.append("annotation = ");
         objString.append(this.annotation);
         objString.append(",\n");
         objString.append("enabled = ");
         // Prints true, false or null, where null means enabled was never set.
         objString.append(this.enabled);
         objString.append("\n");
         // The superclass text always comes last, after this class's own fields, under an
         // "inherited from" line.
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Special object to contain serialized profile information.
    */
   @versionClass(version5.class)
   @wsdlName("ProfileSerializedCreateSpec")
   @data
   @propertyOrder({
      "profileConfigString"
   })
   class SerializedCreateSpec extends CreateSpec {
      private static final long serialVersionUID = 1L;
      // The whole configuration as one string. The name, annotation and enabled fields come from
      // CreateSpec. Unlike those, its getter and setter carry no optional marker.
      public String profileConfigString;

      // Leaves profileConfigString and the inherited fields null.
      public SerializedCreateSpec() {
      }

      // Takes only the fields that Profile.CreateSpec holds: the form the Impl subclasses pass on.
      public SerializedCreateSpec(
            String name,
            String annotation,
            Boolean enabled) {
         super(name, annotation, enabled);
      }

      public SerializedCreateSpec(
            String name,
            String annotation,
            Boolean enabled,
            String profileConfigString) {
         // The three shared fields are assigned by CreateSpec's constructor, so any change made
         // there applies here too.
         super(
               name,
               annotation,
               enabled);
         this.profileConfigString = profileConfigString;
      }

      /**
       * Profile configuration serialized.
       */
      @versionClass(version5.class)
      public String getProfileConfigString() {
         return this.profileConfigString;
      }
      /**
       * Profile configuration serialized.
       */
      @versionClass(version5.class)
      public void setProfileConfigString(String profileConfigString) {
         this.profileConfigString = profileConfigString;
      }

      @Override
      public String toString() {
         // The class name alone is longer than 40 characters; the builder grows to fit, so the
         // output is unaffected.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.profile.Profile.SerializedCreateSpec");
         objString.append(":\n");
         objString.append("profileConfigString = ");
         objString.append(this.profileConfigString);
         objString.append("\n");
         objString.append("inherited from ");
         // This is CreateSpec's toString, which prints name, annotation and enabled and then its
         // own inherited section. The output therefore nests two "inherited from" levels.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This object represents the configuration information of a profile.
    */
   @versionClass(version5.class)
   @wsdlName("ProfileConfigInfo")
   @data
   @propertyOrder({
      "name",
      "annotation",
      "enabled"
   })
   class ConfigInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Here name has no optional marker, unlike in CreateSpec; annotation stays optional.
      public String name;
      public String annotation;
      // A primitive, so a new or partly filled ConfigInfo reports false, never null. An unset
      // value cannot be told apart from a disabled profile.
      public boolean enabled;

      // name and annotation start null and enabled starts false.
      public ConfigInfo() {
      }

      public ConfigInfo(
            String name,
            String annotation,
            boolean enabled) {
         this.name = name;
         this.annotation = annotation;
         this.enabled = enabled;
      }

      /**
       * The name of the profile.
       */
      @versionClass(version5.class)
      public String getName() {
         return this.name;
      }
      /**
       * The name of the profile.
       */
      @versionClass(version5.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * Annotation.
       */
      @optional
      @versionClass(version5.class)
      public String getAnnotation() {
         return this.annotation;
      }
      /**
       * Annotation.
       */
      @optional
      @versionClass(version5.class)
      public void setAnnotation(String annotation) {
         this.annotation = annotation;
      }

      /**
       * Whether the profile is enabled.
       */
      @versionClass(version5.class)
      public boolean isEnabled() {
         return this.enabled;
      }
      /**
       * Whether the profile is enabled.
       */
      @versionClass(version5.class)
      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.profile.Profile.ConfigInfo");
         objString.append(":\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append(",\n");
         objString.append("annotation = ");
         objString.append(this.annotation);
         objString.append(",\n");
         objString.append("enabled = ");
         // Always prints true or false, never null.
         objString.append(this.enabled);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Profile's description containing type info and localized strings.
    */
   @versionClass(version5.class)
   @wsdlName("ProfileDescription")
   @data
   @propertyOrder({
      "section"
   })
   class Description extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Held by reference. The constructor and setSection store the caller's array itself, so
      // later changes to its elements show through here.
      public Section [] section;

      public Description() {
      }

      public Description(
            Section [] section) {
         this.section = section;
      }

      /**
       * Array of sections.
       */
      @list
      @versionClass(version5.class)
      public Section [] getSection() {
         return this.section;
      }
      /**
       * Array of sections.
       */
      @list
      @versionClass(version5.class)
      public void setSection(Section [] section) {
         // No copy is made; passing null clears the sections.
         this.section = section;
      }

      @versionClass(version5.class)
      @wsdlName("ProfileDescriptionSection")
      @data
      @propertyOrder({
         "description",
         "message"
      })
      public static class Section extends DynamicDataImpl {
         private static final long serialVersionUID = 1L;
         public ExtendedElementDescription description;
         // message is optional and may be null; description carries no optional marker.
         public LocalizableMessage [] message;

         public Section() {
         }

         public Section(
               ExtendedElementDescription description,
               LocalizableMessage [] message) {
            this.description = description;
            // Keeps the caller's message array itself, without copying.
            this.message = message;
         }

         /**
          * Element description.
          */
         @versionClass(version5.class)
         public ExtendedElementDescription getDescription() {
            return this.description;
         }
         /**
          * Element description.
          */
         @versionClass(version5.class)
         public void setDescription(ExtendedElementDescription description) {
            this.description = description;
         }

         /**
          * Array of localizable message objects.
          */
         @map
         @optional
         @versionClass(version5.class)
         public LocalizableMessage [] getMessage() {
            return this.message;
         }
         /**
          * Array of localizable message objects.
          */
         @map
         @optional
         @versionClass(version5.class)
         public void setMessage(LocalizableMessage [] message) {
            this.message = message;
         }

         @Override
         public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.profile.Profile.Description.Section");
            objString.append(":\n");
            objString.append("description = ");
            // A null description prints as "null". Otherwise only its class name and hex hash code
            // are printed, never its own fields.
            if (null == this.description) {
               objString.append("null");
            } else {
               objString.append(this.description.getClass().getName()).append("@").append(Integer.toHexString(this.description.hashCode()));
            }
            objString.append(",\n");
            objString.append("message = ");
            // An array appended this way prints as its type and identity hash, not as its
            // messages.
            objString.append(this.message);
            objString.append("\n");
            objString.append("inherited from ");
            objString.append(super.toString());
            return objString.toString();
         }
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.profile.Profile.Description");
         objString.append(":\n");
         objString.append("section = ");
         // Prints the array's type and identity hash, not the sections. Read getSection() for the
         // contents.
         objString.append(this.section);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
