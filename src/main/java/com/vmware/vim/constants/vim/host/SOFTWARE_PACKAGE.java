package com.vmware.vim.constants.vim.host;

/**
* This data object type describes types in the software package metadata.
The data objects map one-to-one with sections in the metadata file.
The data properties map one-to-one to identifiers in each section.
*/
public final
class SOFTWARE_PACKAGE
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:SoftwarePackage";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE__ = "SoftwarePackage";

   /**
   * Fully qualified property name
   */
   public final String DYNAMIC_TYPE;

   /**
   * Fully qualified property name
   */
   public final String NAME;

   /**
   * Fully qualified property name
   */
   public final String VERSION;

   /**
   * Fully qualified property name
   */
   public final String TYPE;

   /**
   * Fully qualified property name
   */
   public final String VENDOR;

   /**
   * Fully qualified property name
   */
   public final String ACCEPTANCE_LEVEL;

   /**
   * Fully qualified property name
   */
   public final String SUMMARY;

   /**
   * Fully qualified property name
   */
   public final String DESCRIPTION;

   /**
   * Fully qualified property name
   */
   public final String REFERENCE_URL;

   /**
   * Vector property length
   * (<code>REFERENCE_URL + "._length"</code>)
   */
   public final String REFERENCE_URL_LENGTH_;

   /**
   * Vector property length
   * (<code>REFERENCE_URL + ".length"</code>)
   */
   public final String REFERENCE_URL_LENGTH_PC;

   /**
   * Fully qualified property name
   */
   public final String CREATION_DATE;

   /**
   * Fully qualified property name
   */
   public final String DEPENDS;

   /**
   * Vector property length
   * (<code>DEPENDS + "._length"</code>)
   */
   public final String DEPENDS_LENGTH_;

   /**
   * Vector property length
   * (<code>DEPENDS + ".length"</code>)
   */
   public final String DEPENDS_LENGTH_PC;

   /**
   * Path-builder for {@link SOFTWARE_PACKAGE_RELATION DEPENDS} DataObject property
   */
   public final SOFTWARE_PACKAGE_RELATION DEPENDS_;

   /**
   * Fully qualified property name
   */
   public final String CONFLICTS;

   /**
   * Vector property length
   * (<code>CONFLICTS + "._length"</code>)
   */
   public final String CONFLICTS_LENGTH_;

   /**
   * Vector property length
   * (<code>CONFLICTS + ".length"</code>)
   */
   public final String CONFLICTS_LENGTH_PC;

   /**
   * Path-builder for {@link SOFTWARE_PACKAGE_RELATION CONFLICTS} DataObject property
   */
   public final SOFTWARE_PACKAGE_RELATION CONFLICTS_;

   /**
   * Fully qualified property name
   */
   public final String REPLACES;

   /**
   * Vector property length
   * (<code>REPLACES + "._length"</code>)
   */
   public final String REPLACES_LENGTH_;

   /**
   * Vector property length
   * (<code>REPLACES + ".length"</code>)
   */
   public final String REPLACES_LENGTH_PC;

   /**
   * Path-builder for {@link SOFTWARE_PACKAGE_RELATION REPLACES} DataObject property
   */
   public final SOFTWARE_PACKAGE_RELATION REPLACES_;

   /**
   * Fully qualified property name
   */
   public final String PROVIDES;

   /**
   * Vector property length
   * (<code>PROVIDES + "._length"</code>)
   */
   public final String PROVIDES_LENGTH_;

   /**
   * Vector property length
   * (<code>PROVIDES + ".length"</code>)
   */
   public final String PROVIDES_LENGTH_PC;

   /**
   * Fully qualified property name
   */
   public final String MAINTENANCE_MODE_REQUIRED;

   /**
   * Fully qualified property name
   */
   public final String HARDWARE_PLATFORMS_REQUIRED;

   /**
   * Vector property length
   * (<code>HARDWARE_PLATFORMS_REQUIRED + "._length"</code>)
   */
   public final String HARDWARE_PLATFORMS_REQUIRED_LENGTH_;

   /**
   * Vector property length
   * (<code>HARDWARE_PLATFORMS_REQUIRED + ".length"</code>)
   */
   public final String HARDWARE_PLATFORMS_REQUIRED_LENGTH_PC;

   /**
   * Fully qualified property name
   */
   public final String CAPABILITY;

   /**
   * Path-builder for {@link SOFTWARE_PACKAGE_CAPABILITY CAPABILITY} DataObject property
   */
   public final SOFTWARE_PACKAGE_CAPABILITY CAPABILITY_;

   /**
   * Fully qualified property name
   */
   public final String TAG;

   /**
   * Vector property length
   * (<code>TAG + "._length"</code>)
   */
   public final String TAG_LENGTH_;

   /**
   * Vector property length
   * (<code>TAG + ".length"</code>)
   */
   public final String TAG_LENGTH_PC;

   /**
   * Fully qualified property name
   */
   public final String PAYLOAD;

   /**
   * Vector property length
   * (<code>PAYLOAD + "._length"</code>)
   */
   public final String PAYLOAD_LENGTH_;

   /**
   * Vector property length
   * (<code>PAYLOAD + ".length"</code>)
   */
   public final String PAYLOAD_LENGTH_PC;


   /**
   * Constructor
   */
   public
   SOFTWARE_PACKAGE(String parent_)
   {
      // Every field is parent_ plus a fixed suffix, so parent "pkg" gives "pkg.name",
      // "pkg.version" and so on. The paths are computed once here and never change.
      DYNAMIC_TYPE = parent_ + ".dynamicType";
      NAME = parent_ + ".name";
      VERSION = parent_ + ".version";
      // TYPE holds the path of the type property, which is why the type name constant is TYPE__.
      TYPE = parent_ + ".type";
      VENDOR = parent_ + ".vendor";
      ACCEPTANCE_LEVEL = parent_ + ".acceptanceLevel";
      SUMMARY = parent_ + ".summary";
      DESCRIPTION = parent_ + ".description";
      // The suffix keeps the capitalised "URL", so the path is "pkg.referenceURL" and not
      // "pkg.referenceUrl".
      REFERENCE_URL = parent_ + ".referenceURL";
      // The length paths read REFERENCE_URL, so they must follow its assignment. Java rejects
      // reading a blank final before it is set.
      REFERENCE_URL_LENGTH_ = REFERENCE_URL + "._length";
      REFERENCE_URL_LENGTH_PC = REFERENCE_URL + ".length";
      CREATION_DATE = parent_ + ".creationDate";
      DEPENDS = parent_ + ".depends";
      DEPENDS_LENGTH_ = DEPENDS + "._length";
      DEPENDS_LENGTH_PC = DEPENDS + ".length";
      // The relation builder repeats the ".depends" literal instead of reusing DEPENDS, so a
      // rename must touch both. Its paths look like "pkg.depends.constraint".
      DEPENDS_ = new SOFTWARE_PACKAGE_RELATION(parent_ + ".depends");
      CONFLICTS = parent_ + ".conflicts";
      CONFLICTS_LENGTH_ = CONFLICTS + "._length";
      CONFLICTS_LENGTH_PC = CONFLICTS + ".length";
      // Conflicts and replaces use the same SOFTWARE_PACKAGE_RELATION layout as depends, each
      // under its own suffix, for example "pkg.conflicts.name".
      CONFLICTS_ = new SOFTWARE_PACKAGE_RELATION(parent_ + ".conflicts");
      REPLACES = parent_ + ".replaces";
      REPLACES_LENGTH_ = REPLACES + "._length";
      REPLACES_LENGTH_PC = REPLACES + ".length";
      REPLACES_ = new SOFTWARE_PACKAGE_RELATION(parent_ + ".replaces");
      // PROVIDES gets only its path and two length paths. No nested builder is created for it
      // here.
      PROVIDES = parent_ + ".provides";
      PROVIDES_LENGTH_ = PROVIDES + "._length";
      PROVIDES_LENGTH_PC = PROVIDES + ".length";
      // maintenanceModeRequired has only its path and no length variants.
      MAINTENANCE_MODE_REQUIRED = parent_ + ".maintenanceModeRequired";
      HARDWARE_PLATFORMS_REQUIRED = parent_ + ".hardwarePlatformsRequired";
      HARDWARE_PLATFORMS_REQUIRED_LENGTH_ = HARDWARE_PLATFORMS_REQUIRED + "._length";
      HARDWARE_PLATFORMS_REQUIRED_LENGTH_PC = HARDWARE_PLATFORMS_REQUIRED + ".length";
      CAPABILITY = parent_ + ".capability";
      // Capability is a single object, not a vector. It has a nested builder but no length paths,
      // as in "pkg.capability.overlay".
      CAPABILITY_ = new SOFTWARE_PACKAGE_CAPABILITY(parent_ + ".capability");
      TAG = parent_ + ".tag";
      TAG_LENGTH_ = TAG + "._length";
      TAG_LENGTH_PC = TAG + ".length";
      // Like provides and hardwarePlatformsRequired, tag and payload carry only the path and its
      // two length spellings.
      PAYLOAD = parent_ + ".payload";
      PAYLOAD_LENGTH_ = PAYLOAD + "._length";
      PAYLOAD_LENGTH_PC = PAYLOAD + ".length";
   }
}
