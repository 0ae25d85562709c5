/*
 * Models a saved image profile as a tree of data objects that all extend DynamicDataImpl: the
 * top-level ImageProfile plus nested ProfileRule, Bulletin (with its name, version and platform
 * specs) and ReleaseUnit types. ImageProfile holds scalar fields, arrays of rules, bulletins and
 * component specs, and one optional BaseImage and one optional Addon. BaseImage and Addon both
 * inherit ReleaseUnit's twelve fields, and Addon adds a NameSpec and a list of removed component
 * labels. Every type exposes public fields next to getters and setters that store and return
 * references without copying or checks. Each toString prints dynamicType, dynamicProperty and then
 * the type's own fields in constructor order, recursing into nested objects and passing their text
 * through StringUtil.indent.
 */
package com.vmware.vim.binding.imagebuilder.pkg;

import com.vmware.vim.binding.imagebuilder.version.v7_0;
import com.vmware.vim.binding.imagebuilder.version.v8_0_0_1;
import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Structure representing a saved image profile.
 * Specified as of version: version1.
 */
@versionClass(version1.class)
@wsdlName("ImagebuilderPkgImageProfile")
@data
@propertyOrder({
   "name",
   "vendor",
   "author",
   "whenCreated",
   "whenLastModified",
   "description",
   "read_only",
   "viblist",
   "reservedViblist",
   "acceptanceLevel",
   "serialno",
   "profileId",
   "rules",
   "statelessReady",
   "bulletinIDs",
   "bulletins",
   "baseimageID",
   "baseimageJson",
   "componentsXml",
   "reservedComponentsXml",
   "baseimage",
   "addonId",
   "addon",
   "reservedComponents",
})
public class ImageProfile extends DynamicDataImpl {
   // The fixed serialVersionUID of 1 stops Java serialization from computing one from the class
   // shape, so adding or reordering fields does not by itself change the stream identity; every
   // nested type in this file declares the same constant.
   private static final long serialVersionUID = 1L;
   /**
    * Name of the profile
    */
   public String name;
   /**
    * Name of the vendor
    */
   public String vendor;
   /**
    * Author of the profile
    */
   public String author;
   /**
    * Creation time of the profile
    */
   public Calendar whenCreated;
   /**
    * Time of last modification of the HostImageProfile
    */
   public Calendar whenLastModified;
   /**
    * Description of the profile
    */
   public String description;
   /**
    * Is the profile read-only?
    */
   public boolean read_only;
   /**
    * List of components (O* Components/VIBs evdatix/VIBs).
    */
   public com.vmware.vim.binding.imagebuilder.pkg.ComponentSpec[] viblist;
   /**
    * List of obsoleted components (O* Components/VIBs evdatix/VIBs).
    * @since v8.0.0.1
    */
   public com.vmware.vim.binding.imagebuilder.pkg.ComponentSpec[] reservedViblist;
   /**
    * Acceptance Level of the Image Profile
    */
   public String acceptanceLevel;
   /**
    * Serial number of the profile
    */
   public int serialno;
   /**
    * Unique ID of the profile
    */
   public String profileId;
   /**
    * Rules (V*Platfrom Specific information).
    */
   public ProfileRule[] rules;
   /**
    * Does this image support stateless mode?
    */
   public Boolean statelessReady;
   /**
    * Bulletins this profile is based on, if any.
    * @since v7.0
    */
   public String[] bulletinIDs;
   /**
    * List of bulletins that make up this profile.
    * @since v7.0
    */
   public Bulletin[] bulletins;
   /**
    * Id for image profile's base image.
    * @since v7.0
    */
   public String baseimageID;
   /**
    * Top level component information (base image and addon) in json string
    * format
    * @since v8.0.0.1
    */
   public String baseimageJson;
   /**
    * List of component info in xml string format
    * @since v8.0.0.1
    */
   public String[] componentsXml;
   /**
    * List of obsoleted component info in xml string format
    * @since v8.0.0.1
    */
   public String[] reservedComponentsXml;
   /**
    * Base image for image profile.
    * @since v7.0
    */
   public BaseImage baseimage;
   /**
    * Id for image profile's addon
    * @since v7.0
    */
   public String addonId;
   /**
    * Addon info for image profile
    * @since v7.0
    */
   public Addon addon;
   /**
    * List of obsoleted components that make up this profile.
    * @since v7.0
    */
   public Bulletin[] reservedComponents;

   // Leaves every field at its Java default: each reference is null, read_only is false and
   // serialno is 0. Such an instance prints null for all object fields in toString, so callers
   // fill it in through the setters or by writing the public fields directly.
   public ImageProfile() {
   }

   // Copies each argument into the field of the same name, in the same order as the @propertyOrder
   // list. Arrays, Calendars and nested objects are stored by reference, so a caller that later
   // changes, for example, the viblist array it passed in changes this profile too. Several
   // neighbouring parameters share a type (viblist and reservedViblist, componentsXml and
   // reservedComponentsXml), so swapping two of them still compiles.
   public ImageProfile(
      String name,
      String vendor,
      String author,
      Calendar whenCreated,
      Calendar whenLastModified,
      String description,
      boolean read_only,
      com.vmware.vim.binding.imagebuilder.pkg.ComponentSpec[] viblist,
      com.vmware.vim.binding.imagebuilder.pkg.ComponentSpec[] reservedViblist,
      String acceptanceLevel,
      int serialno,
      String profileId,
      ProfileRule[] rules,
      Boolean statelessReady,
      String[] bulletinIDs,
      Bulletin[] bulletins,
      String baseimageID,
      String baseimageJson,
      String[] componentsXml,
      String[] reservedComponentsXml,
      BaseImage baseimage,
      String addonId,
      Addon addon,
      Bulletin[] reservedComponents)
   {
      this.name = name;
      this.vendor = vendor;
      this.author = author;
      this.whenCreated = whenCreated;
      this.whenLastModified = whenLastModified;
      this.description = description;
      // read_only is primitive, so an unset value reads as false and cannot be told apart from an
      // explicit false; statelessReady is a boxed Boolean and can stay null.
      this.read_only = read_only;
      this.viblist = viblist;
      this.reservedViblist = reservedViblist;
      this.acceptanceLevel = acceptanceLevel;
      // serialno is a primitive int, so passing 0 and never setting a serial number look the same
      // to any reader of this object.
      this.serialno = serialno;
      this.profileId = profileId;
      this.rules = rules;
      this.statelessReady = statelessReady;
      this.bulletinIDs = bulletinIDs;
      this.bulletins = bulletins;
      this.baseimageID = baseimageID;
      this.baseimageJson = baseimageJson;
      this.componentsXml = componentsXml;
      this.reservedComponentsXml = reservedComponentsXml;
      this.baseimage = baseimage;
      this.addonId = addonId;
      this.addon = addon;
      this.reservedComponents = reservedComponents;
   }

   // Pairs one key with a string array of values; in this file only ImageProfile.rules holds
   // these. The values accessors carry @map and @optional, while the key accessors carry neither,
   // so only values is tagged optional.
   @versionClass(version1.class)
   @wsdlName("ImagebuilderPkgImageProfileProfileRule")
   @data
   @propertyOrder({
      "key",
      "values",
   })
   public static class ProfileRule extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      /**
       * Name of rule
       */
      public String key;
      /**
       * Values of the rule
       */
      public String[] values;

      // Leaves key and values null; toString then prints key = null and values = null.
      public ProfileRule() {
      }

      // Stores both arguments as given; the values array is kept by reference, and a null values
      // argument is accepted and later printed as null by toString.
      public ProfileRule(
         String key,
         String[] values)
      {
         this.key = key;
         this.values = values;
      }

      //
      // IData Implementation.
      //

      /**
       * Name of rule
       */
      @versionClass(version1.class)
      public String getKey() {
         // Returns the key as stored, with no trimming and no null check.
         return key;
      }

      /**
       * Name of rule
       */
      @versionClass(version1.class)
      public void setKey(String key) {
         this.key = key;
      }

      /**
       * Values of the rule
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getValues() {
         // Returns the stored array itself rather than a copy, so writing into the returned array
         // changes this rule and what toString prints next.
         return values;
      }

      /**
       * Values of the rule
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setValues(String[] values) {
         // Accepts null and an empty array alike with no check; toString keeps them apart,
         // printing null for the first and an empty bracketed list for the second.
         this.values = values;
      }

      //
      // Object implementation.
      //

      @Override
      public String toString() {
         // 160 is only the builder's starting capacity; a rule with many values makes the
         // StringBuilder grow, so the number affects allocation, not output.
         StringBuilder objString = new StringBuilder(160);
         // The type label is a fixed literal, not read from getClass, so the header reads
         // (imagebuilder.pkg.ProfileRule) { for any instance that runs this method.
         objString.append("(").append("imagebuilder.pkg.ProfileRule").append(") {\n");
         // getDynamicType and getDynamicProperty are inherited from DynamicDataImpl; the type goes
         // through String conversion, so a null value prints as the word null.
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // dynamicProperty comes from DynamicDataImpl. A null array prints "null", while an empty
         // array prints "(evdatix.DynamicProperty) [" followed by a line with "   ]". The two cases
         // stay distinguishable.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(").append("evdatix.DynamicProperty").append(") [\n");
            // getDynamicProperty is called again for every bound check and element access, so the
            // loop relies on it returning the same array throughout. With two entries p0 and p1
            // the loop emits six spaces, p0's text and a comma on one line, then six spaces and
            // p1's text on the next.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with an empty string turns each element into its toString text, and
               // turns a null element into the text null instead of throwing; the result goes
               // through StringUtil.indent with the flag true, the flag every object array element
               // in this file uses.
               objString.append("      ").
                         append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // The comma follows every element except the last, because i is compared with
               // length minus one; a one-element array gets no comma and a three-element array
               // gets commas after indices 0 and 1.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
               // The closing bracket is indented three spaces to line up with the field names; for
               // an empty array the loop body never runs, so the opening line is followed directly
               // by this bracket.
               objString.append("   ").append("]");
         }
         // Both branches end here, so the separator after dynamicProperty is written once whether
         // the array was null, empty or filled.
         objString.append(",\n");
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("values = ");
         // values follows the same null-versus-array split as dynamicProperty, but with the
         // literal element label STRING.
         if (getValues() == null) {
            objString.append("null");
         } else {
            objString.append("(").append("STRING").append(") [\n");
            for (int i = 0; i < getValues().length; i++) {
               // Strings are appended directly with no StringUtil.indent call, so each value
               // appears exactly as stored, including any line breaks inside it; a null element
               // prints as null.
               objString.append("      ").append(getValues()[i]);
               if (i < getValues().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
               objString.append("   ").append("]");
         }
         // The last field gets no trailing comma. For key k with values a and b the tail reads key
         // = k, then values = (STRING) [ followed by a with a comma and b on their own six-space
         // lines, then the three-space bracket and the closing brace.
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Carries the details of one bulletin: fifteen properties made of plain strings, a Calendar,
   // two nested spec objects, a Platform array and a string array of vib ids. The class is tagged
   // v7_0, while its three nested classes are tagged version1.
   @versionClass(v7_0.class)
   @wsdlName("ImagebuilderPkgImageProfileBulletin")
   @data
   @propertyOrder({
      "key",
      "vendor",
      "summary",
      "severity",
      "urgency",
      "category",
      "releasetype",
      "componentnamespec",
      "componentversionspec",
      "description",
      "kburl",
      "contact",
      "releasedate",
      "platform",
      "vibids",
   })
   public static class Bulletin extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      /**
       * Unique identifier for the bulletin.
       */
      public String key;
      /**
       * Vendor of the bulletin.
       */
      public String vendor;
      /**
       * Summary of the bulletin.
       */
      public String summary;
      /**
       * Severity of the bulletin.
       */
      public String severity;
      /**
       * The urgency of the bulletin, if applicable.
       */
      public String urgency;
      /**
       * Category of the bulletin.
       */
      public String category;
      /**
       * Type of the bulletin.
       */
      public String releasetype;
      /**
       * Component name specification.
       */
      public ComponentNameSpec componentnamespec;
      /**
       * Component version specification.
       */
      public ComponentVersionSpec componentversionspec;
      /**
       * Description of the bulletin release (if available)
       */
      public String description;
      /**
       * URL to the kb article mentioning this bulletin.
       */
      public String kburl;
      /**
       * Phone, email, or chat info
       */
      public String contact;
      /**
       * The date the bulletin was released
       */
      public Calendar releasedate;
      /**
       * The platform version, locale, and product line id.
       */
      public Platform[] platform;
      /**
       * The vendor/vib pair that identifies the vendor/vib ID combination.
       */
      public String[] vibids;

      // Every field starts null; since all fifteen fields are references, a fresh Bulletin prints
      // null for each of them.
      public Bulletin() {
      }

      // Assigns all fifteen fields in @propertyOrder order. The first seven parameters are all
      // Strings, as are description, kburl and contact, so a call that shifts one argument by a
      // position still compiles and files values under the wrong names.
      public Bulletin(
         String key,
         String vendor,
         String summary,
         String severity,
         String urgency,
         String category,
         String releasetype,
         ComponentNameSpec componentnamespec,
         ComponentVersionSpec componentversionspec,
         String description,
         String kburl,
         String contact,
         Calendar releasedate,
         Platform[] platform,
         String[] vibids)
      {
         this.key = key;
         this.vendor = vendor;
         this.summary = summary;
         this.severity = severity;
         this.urgency = urgency;
         this.category = category;
         this.releasetype = releasetype;
         this.componentnamespec = componentnamespec;
         this.componentversionspec = componentversionspec;
         this.description = description;
         this.kburl = kburl;
         this.contact = contact;
         this.releasedate = releasedate;
         this.platform = platform;
         this.vibids = vibids;
      }

      // Holds a component name and a UI string; neither accessor is tagged @optional. Bulletin
      // embeds one through componentnamespec.
      @versionClass(version1.class)
      @wsdlName("ImagebuilderPkgImageProfileBulletinComponentNameSpec")
      @data
      @propertyOrder({
         "name",
         "uistring",
      })
      public static class ComponentNameSpec extends DynamicDataImpl {
         private static final long serialVersionUID = 1L;
         /**
          * Component name
          */
         public String name;
         /**
          * A UI-friendly string representation of component name spec
          */
         public String uistring;

         public ComponentNameSpec() {
         }

         // Stores both strings unchecked; either may be null and then prints as null in toString.
         public ComponentNameSpec(
            String name,
            String uistring)
         {
            this.name = name;
            this.uistring = uistring;
         }

         //
         // IData Implementation.
         //

         /**
          * Component name
          */
         @versionClass(version1.class)
         public String getName() {
            return name;
         }

         /**
          * Component name
          */
         @versionClass(version1.class)
         public void setName(String name) {
            this.name = name;
         }

         /**
          * A UI-friendly string representation of component name spec
          */
         @versionClass(version1.class)
         public String getUistring() {
            return uistring;
         }

         /**
          * A UI-friendly string representation of component name spec
          */
         @versionClass(version1.class)
         public void setUistring(String uistring) {
            this.uistring = uistring;
         }

         //
         // Object implementation.
         //

         @Override
         public String toString() {
            // Follows the same layout as the other toString methods here: dynamicType and
            // dynamicProperty first, then name and uistring.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(").append("imagebuilder.pkg.ComponentNameSpec").append(") {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(").append("evdatix.DynamicProperty").append(") [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").
                            append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
                  objString.append("   ").append("]");
            }
            objString.append(",\n");
            // Here the last field ends with a newline and the brace is appended separately, which
            // yields the same text as the combined newline-and-brace append ProfileRule uses.
            objString.append("   ").append("name = ").append(getName()).append(",\n");
            objString.append("   ").append("uistring = ").append(getUistring()).append("\n");
            objString.append("}");
            return objString.toString();
         }
      }

      // Mirrors ComponentNameSpec with a version string in place of the name;
      // Bulletin.componentversionspec holds it, and it is a separate type from
      // ReleaseUnit.VersionSpec even though both hold a version and a uistring.
      @versionClass(version1.class)
      @wsdlName("ImagebuilderPkgImageProfileBulletinComponentVersionSpec")
      @data
      @propertyOrder({
         "version",
         "uistring",
      })
      public static class ComponentVersionSpec extends DynamicDataImpl {
         private static final long serialVersionUID = 1L;
         /**
          * Version parameter
          */
         public String version;
         /**
          * A UI-friendly string representation of component version spec
          */
         public String uistring;

         public ComponentVersionSpec() {
         }

         public ComponentVersionSpec(
            String version,
            String uistring)
         {
            this.version = version;
            this.uistring = uistring;
         }

         //
         // IData Implementation.
         //

         /**
          * Version parameter
          */
         @versionClass(version1.class)
         public String getVersion() {
            return version;
         }

         /**
          * Version parameter
          */
         @versionClass(version1.class)
         public void setVersion(String version) {
            this.version = version;
         }

         /**
          * A UI-friendly string representation of component version spec
          */
         @versionClass(version1.class)
         public String getUistring() {
            return uistring;
         }

         /**
          * A UI-friendly string representation of component version spec
          */
         @versionClass(version1.class)
         public void setUistring(String uistring) {
            this.uistring = uistring;
         }

         //
         // Object implementation.
         //

         @Override
         public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(").append("imagebuilder.pkg.ComponentVersionSpec").append(") {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(").append("evdatix.DynamicProperty").append(") [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").
                            append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
                  objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("version = ").append(getVersion()).append(",\n");
            objString.append("   ").append("uistring = ").append(getUistring()).append("\n");
            objString.append("}");
            return objString.toString();
         }
      }

      // Describes one platform entry by version, locale and product line ID; Bulletin.platform
      // holds an array of them, and Bulletin.toString prints each element through this class's
      // toString.
      @versionClass(version1.class)
      @wsdlName("ImagebuilderPkgImageProfileBulletinPlatform")
      @data
      @propertyOrder({
         "version",
         "locale",
         "productLineID",
      })
      public static class Platform extends DynamicDataImpl {
         private static final long serialVersionUID = 1L;
         /**
          * The platform version.
          */
         public String version;
         /**
          * The platform locale.
          */
         public String locale;
         /**
          * The product line ID.
          */
         public String productLineID;

         public Platform() {
         }

         // Takes the three strings in version, locale, productLineID order, matching
         // @propertyOrder; because all three are Strings, a reordered call still compiles.
         public Platform(
            String version,
            String locale,
            String productLineID)
         {
            this.version = version;
            this.locale = locale;
            this.productLineID = productLineID;
         }

         //
         // IData Implementation.
         //

         /**
          * The platform version.
          */
         @versionClass(version1.class)
         public String getVersion() {
            return version;
         }

         /**
          * The platform version.
          */
         @versionClass(version1.class)
         public void setVersion(String version) {
            this.version = version;
         }

         /**
          * The platform locale.
          */
         @versionClass(version1.class)
         public String getLocale() {
            return locale;
         }

         /**
          * The platform locale.
          */
         @versionClass(version1.class)
         public void setLocale(String locale) {
            this.locale = locale;
         }

         /**
          * The product line ID.
          */
         @versionClass(version1.class)
         public String getProductLineID() {
            return productLineID;
         }

         /**
          * The product line ID.
          */
         @versionClass(version1.class)
         public void setProductLineID(String productLineID) {
            this.productLineID = productLineID;
         }

         //
         // Object implementation.
         //

         @Override
         public String toString() {
            // Starts at 200 characters rather than 160 because one more field is printed; like
            // every capacity here it is only a sizing hint.
            StringBuilder objString = new StringBuilder(200);
            objString.append("(").append("imagebuilder.pkg.Platform").append(") {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(").append("evdatix.DynamicProperty").append(") [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").
                            append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
                  objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("version = ").append(getVersion()).append(",\n");
            objString.append("   ").append("locale = ").append(getLocale()).append(",\n");
            objString.append("   ").append("productLineID = ").append(getProductLineID()).append("\n");
            objString.append("}");
            return objString.toString();
         }
      }

      // Like urgency, releasetype, description, kburl and contact, the key accessors carry the
      // v7_0 tag without @optional; only componentnamespec, componentversionspec, releasedate,
      // platform and vibids are tagged optional.
      @versionClass(v7_0.class)
      public String getKey() {
         return key;
      }

      @versionClass(v7_0.class)
      public void setKey(String key) {
         this.key = key;
      }

      @versionClass(v7_0.class)
      public String getVendor() {
         return vendor;
      }

      @versionClass(v7_0.class)
      public void setVendor(String vendor) {
         this.vendor = vendor;
      }

      @versionClass(v7_0.class)
      public String getSummary() {
         return summary;
      }

      @versionClass(v7_0.class)
      public void setSummary(String summary) {
         this.summary = summary;
      }

      @versionClass(v7_0.class)
      public String getSeverity() {
         return severity;
      }

      @versionClass(v7_0.class)
      public void setSeverity(String severity) {
         this.severity = severity;
      }

      /**
       * The urgency of the bulletin, if applicable.
       */
      @versionClass(v7_0.class)
      public String getUrgency() {
         return urgency;
      }

      /**
       * The urgency of the bulletin, if applicable.
       */
      @versionClass(v7_0.class)
      public void setUrgency(String urgency) {
         this.urgency = urgency;
      }

      @versionClass(v7_0.class)
      public String getCategory() {
         return category;
      }

      @versionClass(v7_0.class)
      public void setCategory(String category) {
         this.category = category;
      }

      @versionClass(v7_0.class)
      public String getReleasetype() {
         return releasetype;
      }

      @versionClass(v7_0.class)
      public void setReleasetype(String releasetype) {
         this.releasetype = releasetype;
      }

      @optional
      @versionClass(v7_0.class)
      public ComponentNameSpec getComponentnamespec() {
         // Returns the nested object itself, so a caller's setName on it also changes this
         // bulletin's printed output.
         return componentnamespec;
      }

      @optional
      @versionClass(v7_0.class)
      public void setComponentnamespec(ComponentNameSpec componentnamespec) {
         this.componentnamespec = componentnamespec;
      }

      @optional
      @versionClass(v7_0.class)
      public ComponentVersionSpec getComponentversionspec() {
         return componentversionspec;
      }

      @optional
      @versionClass(v7_0.class)
      public void setComponentversionspec(ComponentVersionSpec componentversionspec) {
         this.componentversionspec = componentversionspec;
      }

      /**
       * Description of the bulletin release (if available)
       */
      @versionClass(v7_0.class)
      public String getDescription() {
         return description;
      }

      /**
       * Description of the bulletin release (if available)
       */
      @versionClass(v7_0.class)
      public void setDescription(String description) {
         this.description = description;
      }

      /**
       * URL to the kb article mentioning this bulletin.
       */
      @versionClass(v7_0.class)
      public String getKburl() {
         return kburl;
      }

      /**
       * URL to the kb article mentioning this bulletin.
       */
      @versionClass(v7_0.class)
      public void setKburl(String kburl) {
         this.kburl = kburl;
      }

      /**
       * Phone, email, or chat info
       */
      @versionClass(v7_0.class)
      public String getContact() {
         return contact;
      }

      /**
       * Phone, email, or chat info
       */
      @versionClass(v7_0.class)
      public void setContact(String contact) {
         this.contact = contact;
      }

      /**
       * The date the bulletin was released
       */
      @optional
      @versionClass(v7_0.class)
      public Calendar getReleasedate() {
         // Calendar is mutable and returned without copying, so adjusting the returned Calendar
         // changes this bulletin's release date.
         return releasedate;
      }

      /**
       * The date the bulletin was released
       */
      @optional
      @versionClass(v7_0.class)
      public void setReleasedate(Calendar releasedate) {
         this.releasedate = releasedate;
      }

      /**
       * The platform version, locale, and product line id.
       */
      @list
      @optional
      @versionClass(v7_0.class)
      public Platform[] getPlatform() {
         // platform is tagged @list while vibids is tagged @map, although both are arrays; each
         // getter carries the same tags as its setter.
         return platform;
      }

      /**
       * The platform version, locale, and product line id.
       */
      @list
      @optional
      @versionClass(v7_0.class)
      public void setPlatform(Platform[] platform) {
         this.platform = platform;
      }

      /**
       * The vendor/vib pair that identifies the vendor/vib ID combination.
       */
      @map
      @optional
      @versionClass(v7_0.class)
      public String[] getVibids() {
         return vibids;
      }

      /**
       * The vendor/vib pair that identifies the vendor/vib ID combination.
       */
      @map
      @optional
      @versionClass(v7_0.class)
      public void setVibids(String[] vibids) {
         this.vibids = vibids;
      }

      //
      // Object implementation.
      //

      @Override
      public String toString() {
         // 680 is the starting capacity for a fifteen-property bulletin; nested specs and long
         // platform arrays push past it and the builder grows.
         StringBuilder objString = new StringBuilder(680);
         objString.append("(").append("imagebuilder.pkg.Bulletin").append(") {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(").append("evdatix.DynamicProperty").append(") [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").
                         append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
               objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");
         objString.append("   ").append("summary = ").append(getSummary()).append(",\n");
         objString.append("   ").append("severity = ").append(getSeverity()).append(",\n");
         objString.append("   ").append("urgency = ").append(getUrgency()).append(",\n");
         objString.append("   ").append("category = ").append(getCategory()).append(",\n");
         objString.append("   ").append("releasetype = ").append(getReleasetype()).append(",\n");
         // A single nested object is appended right after its field name with no six-space prefix
         // and goes through StringUtil.indent with false, the flag used for every lone nested
         // object in this file, while object array elements use true.
         objString.append("   ").append("componentnamespec = ");
         if (getComponentnamespec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getComponentnamespec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("componentversionspec = ");
         if (getComponentversionspec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getComponentversionspec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("description = ").append(getDescription()).append(",\n");
         objString.append("   ").append("kburl = ").append(getKburl()).append(",\n");
         objString.append("   ").append("contact = ").append(getContact()).append(",\n");
         // A non-null Calendar is printed with its own toString, which lists the calendar's
         // internal fields rather than a short date; null prints as null.
         objString.append("   ").append("releasedate = ").append(getReleasedate()).append(",\n");
         objString.append("   ").append("platform = ");
         if (getPlatform() == null) {
            objString.append("null");
         } else {
            // Each Platform element is printed by Platform.toString, so its own header and three
            // fields appear nested inside this bulletin's block.
            objString.append("(").append("imagebuilder.pkg.Platform").append(") [\n");
            for (int i = 0; i < getPlatform().length; i++) {
               objString.append("      ").
                         append(StringUtil.indent("" + getPlatform()[i], true));
               if (i < getPlatform().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
               objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vibids = ");
         if (getVibids() == null) {
            objString.append("null");
         } else {
            objString.append("(").append("STRING").append(") [\n");
            for (int i = 0; i < getVibids().length; i++) {
               // vib ids are plain strings and are appended without indentation, the same way as
               // ProfileRule values.
               objString.append("      ").append(getVibids()[i]);
               if (i < getVibids().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
               objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Holds release metadata shared by BaseImage and Addon: identifiers, descriptive strings, a
   // Calendar release date, a VersionSpec and a list of ComponentSpec entries. The class is tagged
   // v7_0 while its nested VersionSpec, ComponentSpec and NameSpec are tagged version1.
   // ImageProfile holds no bare ReleaseUnit field; it holds the two subclasses.
   @versionClass(v7_0.class)
   @wsdlName("ImagebuilderPkgImageProfileReleaseUnit")
   @data
   @propertyOrder({
      "releaseID",
      "releaseType",
      "category",
      "vendor",
      "description",
      "summary",
      "docURL",
      "acceptanceLevel",
      "releaseDate",
      "schemaVersion",
      "versionSpec",
      "components",
   })
   public static class ReleaseUnit extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      /**
       * Base image id
       */
      public String releaseID;
      /**
       * The format type of the release unit.
       */
      public String releaseType;
      /**
       * Product category
       */
      public String category;
      /**
       * Primary vendor for the product
       */
      public String vendor;
      /**
       * Description for the product
       */
      public String description;
      /**
       * Short summary of the product
       */
      public String summary;
      /**
       * URL to any additional notes text
       */
      public String docURL;
      /**
       * Standard evdatix acceptance level for the product
       */
      public String acceptanceLevel;
      /**
       * The release data/time
       */
      public Calendar releaseDate;
      /**
       * Schema version - the schema version to which the metadata.zip complies.
       */
      public String schemaVersion;
      /**
       * Version of the product
       */
      public VersionSpec versionSpec;
      /**
       * Array of components. Element is the component ID and version of the
       * enclosed vib.
       */
      public ComponentSpec[] components;

      // All twelve fields start null; the no-argument constructors of BaseImage and Addon reach
      // this one through their implicit super call.
      public ReleaseUnit() {
      }

      // Assigns the twelve fields in @propertyOrder order. BaseImage and Addon pass their first
      // twelve arguments straight through here, so the parameter order has to stay in step across
      // all three constructors.
      public ReleaseUnit(
         String releaseID,
         String releaseType,
         String category,
         String vendor,
         String description,
         String summary,
         String docURL,
         String acceptanceLevel,
         Calendar releaseDate,
         String schemaVersion,
         VersionSpec versionSpec,
         ComponentSpec[] components)
      {
         this.releaseID = releaseID;
         this.releaseType = releaseType;
         this.category = category;
         this.vendor = vendor;
         this.description = description;
         this.summary = summary;
         this.docURL = docURL;
         this.acceptanceLevel = acceptanceLevel;
         this.releaseDate = releaseDate;
         this.schemaVersion = schemaVersion;
         this.versionSpec = versionSpec;
         this.components = components;
      }

      // Pairs a version string with a UI string for a release unit; in this file only
      // ReleaseUnit.versionSpec holds one.
      @versionClass(version1.class)
      @wsdlName("ImagebuilderPkgImageProfileReleaseUnitVersionSpec")
      @data
      @propertyOrder({
         "version",
         "uistring",
      })
      public static class VersionSpec extends DynamicDataImpl {
         private static final long serialVersionUID = 1L;
         /**
          * Version string
          */
         public String version;
         /**
          * A UI-friendly string representation of version spec
          */
         public String uistring;

         public VersionSpec() {
         }

         public VersionSpec(
            String version,
            String uistring)
         {
            this.version = version;
            this.uistring = uistring;
         }

         //
         // IData Implementation.
         //

         /**
          * Version string
          */
         @versionClass(version1.class)
         public String getVersion() {
            return version;
         }

         /**
          * Version string
          */
         @versionClass(version1.class)
         public void setVersion(String version) {
            this.version = version;
         }

         /**
          * A UI-friendly string representation of version spec
          */
         @versionClass(version1.class)
         public String getUistring() {
            return uistring;
         }

         /**
          * A UI-friendly string representation of version spec
          */
         @versionClass(version1.class)
         public void setUistring(String uistring) {
            this.uistring = uistring;
         }

         //
         // Object implementation.
         //

         @Override
         public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(").append("imagebuilder.pkg.VersionSpec").append(") {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(").append("evdatix.DynamicProperty").append(") [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").
                            append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
                  objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("version = ").append(getVersion()).append(",\n");
            objString.append("   ").append("uistring = ").append(getUistring()).append("\n");
            objString.append("}");
            return objString.toString();
         }
      }

      // Name and version of one component inside a release unit. Within ReleaseUnit and its
      // subclasses the simple name ComponentSpec means this nested type, whereas
      // ImageProfile.viblist and reservedViblist name the package-level ComponentSpec by its full
      // name, which is a different type. The viblist array header in ImageProfile.toString uses
      // the same label this class prints.
      @versionClass(version1.class)
      @wsdlName("ImagebuilderPkgImageProfileReleaseUnitComponentSpec")
      @data
      @propertyOrder({
         "name",
         "version",
      })
      public static class ComponentSpec extends DynamicDataImpl {
         private static final long serialVersionUID = 1L;
         /**
          * Component name
          */
         public String name;
         /**
          * Component version
          */
         public String version;

         public ComponentSpec() {
         }

         // Both arguments are Strings, so a caller can swap name and version without a compile
         // error.
         public ComponentSpec(
            String name,
            String version)
         {
            this.name = name;
            this.version = version;
         }

         //
         // IData Implementation.
         //

         /**
          * Component name
          */
         @versionClass(version1.class)
         public String getName() {
            return name;
         }

         /**
          * Component name
          */
         @versionClass(version1.class)
         public void setName(String name) {
            this.name = name;
         }

         /**
          * Component version
          */
         @versionClass(version1.class)
         public String getVersion() {
            return version;
         }

         /**
          * Component version
          */
         @versionClass(version1.class)
         public void setVersion(String version) {
            this.version = version;
         }

         //
         // Object implementation.
         //

         @Override
         public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(").append("imagebuilder.pkg.ComponentSpec").append(") {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(").append("evdatix.DynamicProperty").append(") [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").
                            append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
                  objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("name = ").append(getName()).append(",\n");
            objString.append("   ").append("version = ").append(getVersion()).append("\n");
            objString.append("}");
            return objString.toString();
         }
      }

      // Pairs a name with a UI string; although it sits inside ReleaseUnit, only Addon.nameSpec
      // refers to it in this file.
      @versionClass(version1.class)
      @wsdlName("ImagebuilderPkgImageProfileReleaseUnitNameSpec")
      @data
      @propertyOrder({
         "name",
         "uistring",
      })
      public static class NameSpec extends DynamicDataImpl {
         private static final long serialVersionUID = 1L;
         /**
          * Name string
          */
         public String name;
         /**
          * A UI-friendly string representation of name spec
          */
         public String uistring;

         public NameSpec() {
         }

         public NameSpec(
            String name,
            String uistring)
         {
            this.name = name;
            this.uistring = uistring;
         }

         //
         // IData Implementation.
         //

         /**
          * Name string
          */
         @versionClass(version1.class)
         public String getName() {
            return name;
         }

         /**
          * Name string
          */
         @versionClass(version1.class)
         public void setName(String name) {
            this.name = name;
         }

         /**
          * A UI-friendly string representation of name spec
          */
         @versionClass(version1.class)
         public String getUistring() {
            return uistring;
         }

         /**
          * A UI-friendly string representation of name spec
          */
         @versionClass(version1.class)
         public void setUistring(String uistring) {
            this.uistring = uistring;
         }

         //
         // Object implementation.
         //

         @Override
         public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(").append("imagebuilder.pkg.NameSpec").append(") {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(").append("evdatix.DynamicProperty").append(") [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").
                            append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
                  objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("name = ").append(getName()).append(",\n");
            objString.append("   ").append("uistring = ").append(getUistring()).append("\n");
            objString.append("}");
            return objString.toString();
         }
      }

      // releaseID, releaseType, vendor and versionSpec are the ReleaseUnit accessors without
      // @optional; all the others are tagged optional.
      @versionClass(v7_0.class)
      public String getReleaseID() {
         return releaseID;
      }

      @versionClass(v7_0.class)
      public void setReleaseID(String releaseID) {
         this.releaseID = releaseID;
      }

      /**
       * The format type of the release unit.
       */
      @versionClass(v7_0.class)
      public String getReleaseType() {
         return releaseType;
      }

      /**
       * The format type of the release unit.
       */
      @versionClass(v7_0.class)
      public void setReleaseType(String releaseType) {
         this.releaseType = releaseType;
      }

      /**
       * Product category
       */
      @optional
      @versionClass(v7_0.class)
      public String getCategory() {
         // category is optional here, whereas Bulletin's category accessors carry no @optional
         // tag.
         return category;
      }

      /**
       * Product category
       */
      @optional
      @versionClass(v7_0.class)
      public void setCategory(String category) {
         this.category = category;
      }

      /**
       * Primary vendor for the product
       */
      @versionClass(v7_0.class)
      public String getVendor() {
         return vendor;
      }

      /**
       * Primary vendor for the product
       */
      @versionClass(v7_0.class)
      public void setVendor(String vendor) {
         this.vendor = vendor;
      }

      /**
       * Description for the product
       */
      @optional
      @versionClass(v7_0.class)
      public String getDescription() {
         return description;
      }

      /**
       * Description for the product
       */
      @optional
      @versionClass(v7_0.class)
      public void setDescription(String description) {
         this.description = description;
      }

      /**
       * Short summary of the product
       */
      @optional
      @versionClass(v7_0.class)
      public String getSummary() {
         return summary;
      }

      /**
       * Short summary of the product
       */
      @optional
      @versionClass(v7_0.class)
      public void setSummary(String summary) {
         this.summary = summary;
      }

      /**
       * URL to any additional notes text
       */
      @optional
      @versionClass(v7_0.class)
      public String getDocURL() {
         return docURL;
      }

      /**
       * URL to any additional notes text
       */
      @optional
      @versionClass(v7_0.class)
      public void setDocURL(String docURL) {
         this.docURL = docURL;
      }

      /**
       * Standard evdatix acceptance level for the product
       */
      @optional
      @versionClass(v7_0.class)
      public String getAcceptanceLevel() {
         return acceptanceLevel;
      }

      /**
       * Standard evdatix acceptance level for the product
       */
      @optional
      @versionClass(v7_0.class)
      public void setAcceptanceLevel(String acceptanceLevel) {
         this.acceptanceLevel = acceptanceLevel;
      }

      /**
       * The release data/time
       */
      @optional
      @versionClass(v7_0.class)
      public Calendar getReleaseDate() {
         // The stored Calendar is returned as is, so changing it through the return value changes
         // this release unit's date.
         return releaseDate;
      }

      /**
       * The release data/time
       */
      @optional
      @versionClass(v7_0.class)
      public void setReleaseDate(Calendar releaseDate) {
         this.releaseDate = releaseDate;
      }

      /**
       * Schema version - the schema version to which the metadata.zip complies.
       */
      @optional
      @versionClass(v7_0.class)
      public String getSchemaVersion() {
         return schemaVersion;
      }

      /**
       * Schema version - the schema version to which the metadata.zip complies.
       */
      @optional
      @versionClass(v7_0.class)
      public void setSchemaVersion(String schemaVersion) {
         this.schemaVersion = schemaVersion;
      }

      /**
       * Version of the product
       */
      @versionClass(v7_0.class)
      public VersionSpec getVersionSpec() {
         return versionSpec;
      }

      /**
       * Version of the product
       */
      @versionClass(v7_0.class)
      public void setVersionSpec(VersionSpec versionSpec) {
         this.versionSpec = versionSpec;
      }

      /**
       * Array of components. Element is the component ID and version of the
       * enclosed vib.
       */
      @list
      @optional
      @versionClass(v7_0.class)
      public ComponentSpec[] getComponents() {
         // Returns the live array of nested ComponentSpec entries; replacing an element in it
         // changes both this object and its printed output.
         return components;
      }

      /**
       * Array of components. Element is the component ID and version of the
       * enclosed vib.
       */
      @list
      @optional
      @versionClass(v7_0.class)
      public void setComponents(ComponentSpec[] components) {
         this.components = components;
      }

      //
      // Object implementation.
      //

      @Override
      public String toString() {
         // 560 is the starting capacity for twelve properties; BaseImage uses the same figure and
         // Addon raises it to 640 for its two extra fields.
         StringBuilder objString = new StringBuilder(560);
         objString.append("(").append("imagebuilder.pkg.ReleaseUnit").append(") {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(").append("evdatix.DynamicProperty").append(") [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").
                         append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
               objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("releaseID = ").append(getReleaseID()).append(",\n");
         objString.append("   ").append("releaseType = ").append(getReleaseType()).append(",\n");
         objString.append("   ").append("category = ").append(getCategory()).append(",\n");
         objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");
         objString.append("   ").append("description = ").append(getDescription()).append(",\n");
         objString.append("   ").append("summary = ").append(getSummary()).append(",\n");
         objString.append("   ").append("docURL = ").append(getDocURL()).append(",\n");
         objString.append("   ").append("acceptanceLevel = ").append(getAcceptanceLevel()).append(",\n");
         objString.append("   ").append("releaseDate = ").append(getReleaseDate()).append(",\n");
         objString.append("   ").append("schemaVersion = ").append(getSchemaVersion()).append(",\n");
         objString.append("   ").append("versionSpec = ");
         if (getVersionSpec() == null) {
            objString.append("null");
         } else {
            // versionSpec is printed by VersionSpec.toString and then passed through
            // StringUtil.indent with false, like the other lone nested objects.
            objString.append(StringUtil.indent("" + getVersionSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("components = ");
         if (getComponents() == null) {
            objString.append("null");
         } else {
            // The header label names imagebuilder.pkg.ComponentSpec, matching the header that each
            // element's own toString then prints.
            objString.append("(").append("imagebuilder.pkg.ComponentSpec").append(") [\n");
            for (int i = 0; i < getComponents().length; i++) {
               objString.append("      ").
                         append(StringUtil.indent("" + getComponents()[i], true));
               if (i < getComponents().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
               objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   // A release unit with no fields of its own: it inherits every ReleaseUnit field and accessor,
   // declares no @propertyOrder and differs only in its annotations and in the header label its
   // toString prints. ImageProfile.baseimage holds one.
   @versionClass(v7_0.class)
   @wsdlName("ImagebuilderPkgImageProfileBaseImage")
   @data
   public static class BaseImage extends ReleaseUnit {
      private static final long serialVersionUID = 1L;

      public BaseImage() {
      }

      /**
       * Forwards all twelve arguments to ReleaseUnit's constructor in the same order; the
       * parameter types name the nested types through ReleaseUnit.
       */
      public BaseImage(
         String releaseID,
         String releaseType,
         String category,
         String vendor,
         String description,
         String summary,
         String docURL,
         String acceptanceLevel,
         Calendar releaseDate,
         String schemaVersion,
         ReleaseUnit.VersionSpec versionSpec,
         ReleaseUnit.ComponentSpec[] components)
      {
         // Because BaseImage adds no state, this call does the whole of its construction.
         super(
            releaseID,
            releaseType,
            category,
            vendor,
            description,
            summary,
            docURL,
            acceptanceLevel,
            releaseDate,
            schemaVersion,
            versionSpec,
            components);
      }

      //
      // Object implementation.
      //

      @Override
      public String toString() {
         // Repeats ReleaseUnit's formatting line for line, changing only the header label to
         // imagebuilder.pkg.BaseImage; a field added to ReleaseUnit will not appear here until
         // this copy gets the same line.
         StringBuilder objString = new StringBuilder(560);
         objString.append("(").append("imagebuilder.pkg.BaseImage").append(") {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(").append("evdatix.DynamicProperty").append(") [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").
                         append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
               objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("releaseID = ").append(getReleaseID()).append(",\n");
         objString.append("   ").append("releaseType = ").append(getReleaseType()).append(",\n");
         objString.append("   ").append("category = ").append(getCategory()).append(",\n");
         objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");
         objString.append("   ").append("description = ").append(getDescription()).append(",\n");
         objString.append("   ").append("summary = ").append(getSummary()).append(",\n");
         objString.append("   ").append("docURL = ").append(getDocURL()).append(",\n");
         objString.append("   ").append("acceptanceLevel = ").append(getAcceptanceLevel()).append(",\n");
         objString.append("   ").append("releaseDate = ").append(getReleaseDate()).append(",\n");
         objString.append("   ").append("schemaVersion = ").append(getSchemaVersion()).append(",\n");
         objString.append("   ").append("versionSpec = ");
         if (getVersionSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVersionSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("components = ");
         if (getComponents() == null) {
            objString.append("null");
         } else {
            objString.append("(").append("imagebuilder.pkg.ComponentSpec").append(") [\n");
            for (int i = 0; i < getComponents().length; i++) {
               objString.append("      ").
                         append(StringUtil.indent("" + getComponents()[i], true));
               if (i < getComponents().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
               objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Extends a release unit with a NameSpec and a string array of removed component labels; its
   // @propertyOrder lists only those two, and ImageProfile.addon holds one.
   @versionClass(v7_0.class)
   @wsdlName("ImagebuilderPkgImageProfileAddon")
   @data
   @propertyOrder({
      "nameSpec",
      "removedComponents",
   })
   public static class Addon extends ReleaseUnit {
      private static final long serialVersionUID = 1L;
      // nameSpec has no field comment, and its accessors carry no @optional tag, unlike those of
      // removedComponents.
      public ReleaseUnit.NameSpec nameSpec;
      /**
       * Labels of removed components
       */
      public String[] removedComponents;

      public Addon() {
      }

      // Java requires the super call first, so the twelve inherited fields are set before nameSpec
      // and removedComponents; the last two parameters are the only ones Addon stores itself.
      public Addon(
         String releaseID,
         String releaseType,
         String category,
         String vendor,
         String description,
         String summary,
         String docURL,
         String acceptanceLevel,
         Calendar releaseDate,
         String schemaVersion,
         ReleaseUnit.VersionSpec versionSpec,
         ReleaseUnit.ComponentSpec[] components,
         ReleaseUnit.NameSpec nameSpec,
         String[] removedComponents)
      {
         super(
            releaseID,
            releaseType,
            category,
            vendor,
            description,
            summary,
            docURL,
            acceptanceLevel,
            releaseDate,
            schemaVersion,
            versionSpec,
            components);
         this.nameSpec = nameSpec;
         this.removedComponents = removedComponents;
      }

      //
      // Addon implementation.
      //

      @versionClass(v7_0.class)
      public ReleaseUnit.NameSpec getNameSpec() {
         return nameSpec;
      }

      @versionClass(v7_0.class)
      public void setNameSpec(ReleaseUnit.NameSpec nameSpec) {
         this.nameSpec = nameSpec;
      }

      /**
       * Labels of removed components
       */
      @map
      @optional
      @versionClass(v7_0.class)
      public String[] getRemovedComponents() {
         // Returns the stored array itself; a null array and an empty array print differently in
         // toString.
         return removedComponents;
      }

      /**
       * Labels of removed components
       */
      @map
      @optional
      @versionClass(v7_0.class)
      public void setRemovedComponents(String[] removedComponents) {
         this.removedComponents = removedComponents;
      }

      //
      // Object implementation.
      //

      @Override
      public String toString() {
         // 640 leaves room for the two fields beyond ReleaseUnit's 560; the output begins with the
         // same twelve inherited fields in the same order as ReleaseUnit.toString.
         StringBuilder objString = new StringBuilder(640);
         objString.append("(").append("imagebuilder.pkg.Addon").append(") {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(").append("evdatix.DynamicProperty").append(") [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").
                         append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
               objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("releaseID = ").append(getReleaseID()).append(",\n");
         objString.append("   ").append("releaseType = ").append(getReleaseType()).append(",\n");
         objString.append("   ").append("category = ").append(getCategory()).append(",\n");
         objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");
         objString.append("   ").append("description = ").append(getDescription()).append(",\n");
         objString.append("   ").append("summary = ").append(getSummary()).append(",\n");
         objString.append("   ").append("docURL = ").append(getDocURL()).append(",\n");
         objString.append("   ").append("acceptanceLevel = ").append(getAcceptanceLevel()).append(",\n");
         objString.append("   ").append("releaseDate = ").append(getReleaseDate()).append(",\n");
         objString.append("   ").append("schemaVersion = ").append(getSchemaVersion()).append(",\n");
         objString.append("   ").append("versionSpec = ");
         if (getVersionSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVersionSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("components = ");
         if (getComponents() == null) {
            objString.append("null");
         } else {
            objString.append("(").append("imagebuilder.pkg.ComponentSpec").append(") [\n");
            for (int i = 0; i < getComponents().length; i++) {
               objString.append("      ").
                         append(StringUtil.indent("" + getComponents()[i], true));
               if (i < getComponents().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
               objString.append("   ").append("]");
         }
         // The two Addon fields follow the inherited ones, so removedComponents is the last entry
         // and takes the closing newline and brace without a comma.
         objString.append(",\n");
         objString.append("   ").append("nameSpec = ");
         if (getNameSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getNameSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("removedComponents = ");
         if (getRemovedComponents() == null) {
            objString.append("null");
         } else {
            objString.append("(").append("STRING").append(") [\n");
            for (int i = 0; i < getRemovedComponents().length; i++) {
               // Removed component labels are plain strings, appended without indentation like the
               // other string arrays here.
               objString.append("      ").append(getRemovedComponents()[i]);
               if (i < getRemovedComponents().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
               objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Name of the profile
    */
   @versionClass(version1.class)
   public String getName() {
      // ImageProfile's accessors return and store fields directly, with no copying or checks; the
      // public fields can be changed without them, and toString reads every value through these
      // getters.
      return name;
   }

   /**
    * Name of the profile
    */
   @versionClass(version1.class)
   public void setName(String name) {
      // Setters on ImageProfile accept null for every reference type and keep the caller's object,
      // so later edits to that object change this profile.
      this.name = name;
   }

   /**
    * Name of the vendor
    */
   @versionClass(version1.class)
   public String getVendor() {
      return vendor;
   }

   /**
    * Name of the vendor
    */
   @versionClass(version1.class)
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   /**
    * Author of the profile
    */
   @versionClass(version1.class)
   public String getAuthor() {
      return author;
   }

   /**
    * Author of the profile
    */
   @versionClass(version1.class)
   public void setAuthor(String author) {
      this.author = author;
   }

   /**
    * Creation time of the profile
    */
   @versionClass(version1.class)
   public Calendar getWhenCreated() {
      return whenCreated;
   }

   /**
    * Creation time of the profile
    */
   @versionClass(version1.class)
   public void setWhenCreated(Calendar whenCreated) {
      this.whenCreated = whenCreated;
   }

   /**
    * Time of last modification of the HostImageProfile
    */
   @versionClass(version1.class)
   public Calendar getWhenLastModified() {
      return whenLastModified;
   }

   /**
    * Time of last modification of the HostImageProfile
    */
   @versionClass(version1.class)
   public void setWhenLastModified(Calendar whenLastModified) {
      this.whenLastModified = whenLastModified;
   }

   /**
    * Description of the profile
    */
   @optional
   @versionClass(version1.class)
   public String getDescription() {
      return description;
   }

   /**
    * Description of the profile
    */
   @optional
   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * Is the profile read-only?
    */
   @versionClass(version1.class)
   public boolean isRead_only() {
      // The boolean getter uses the is-prefix form and is the one toString calls; an unset flag
      // reads false.
      return read_only;
   }

   /**
    * Is the profile read-only?
    */
   @versionClass(version1.class)
   public void setRead_only(boolean read_only) {
      this.read_only = read_only;
   }

   /**
    * List of components (O* Components/VIBs evdatix/VIBs).
    */
   @list
   @optional
   @versionClass(version1.class)
   public com.vmware.vim.binding.imagebuilder.pkg.ComponentSpec[] getViblist() {
      // Returns the live viblist array of package-level ComponentSpec entries; like
      // reservedViblist it is tagged @list rather than @map.
      return viblist;
   }

   /**
    * List of components (O* Components/VIBs evdatix/VIBs).
    */
   @list
   @optional
   @versionClass(version1.class)
   public void setViblist(com.vmware.vim.binding.imagebuilder.pkg.ComponentSpec[] viblist) {
      // Stores the array reference; passing null makes toString print viblist = null, while an
      // empty array prints an empty bracketed list.
      this.viblist = viblist;
   }

   /**
    * List of obsoleted components (O* Components/VIBs evdatix/VIBs).
    * @since v8.0.0.1
    */
   @list
   @optional
   @versionClass(v8_0_0_1.class)
   public com.vmware.vim.binding.imagebuilder.pkg.ComponentSpec[] getReservedViblist() {
      // reservedViblist, baseimageJson, componentsXml and reservedComponentsXml have their
      // accessors tagged v8_0_0_1; every other ImageProfile accessor carries version1 or v7_0.
      return reservedViblist;
   }

   /**
    * List of obsoleted components (O* Components/VIBs evdatix/VIBs).
    * @since v8.0.0.1
    */
   @list
   @optional
   @versionClass(v8_0_0_1.class)
   public void setReservedViblist(com.vmware.vim.binding.imagebuilder.pkg.ComponentSpec[] reservedViblist) {
      this.reservedViblist = reservedViblist;
   }

   /**
    * Acceptance Level of the Image Profile
    */
   @versionClass(version1.class)
   public String getAcceptanceLevel() {
      return acceptanceLevel;
   }

   /**
    * Acceptance Level of the Image Profile
    */
   @versionClass(version1.class)
   public void setAcceptanceLevel(String acceptanceLevel) {
      this.acceptanceLevel = acceptanceLevel;
   }

   /**
    * Serial number of the profile
    */
   @versionClass(version1.class)
   public int getSerialno() {
      // Returns the int as stored; because it cannot be null, a profile built with the no-argument
      // constructor reports 0.
      return serialno;
   }

   /**
    * Serial number of the profile
    */
   @versionClass(version1.class)
   public void setSerialno(int serialno) {
      this.serialno = serialno;
   }

   /**
    * Unique ID of the profile
    */
   @versionClass(version1.class)
   public String getProfileId() {
      return profileId;
   }

   /**
    * Unique ID of the profile
    */
   @versionClass(version1.class)
   public void setProfileId(String profileId) {
      this.profileId = profileId;
   }

   /**
    * Rules (V*Platfrom Specific information).
    */
   @map
   @optional
   @versionClass(version1.class)
   public ProfileRule[] getRules() {
      // rules is an array of ProfileRule tagged @map, the same tag carried by the String arrays
      // and Bulletin arrays on this class.
      return rules;
   }

   /**
    * Rules (V*Platfrom Specific information).
    */
   @map
   @optional
   @versionClass(version1.class)
   public void setRules(ProfileRule[] rules) {
      this.rules = rules;
   }

   /**
    * Does this image support stateless mode?
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isStatelessReady() {
      // isStatelessReady and getStatelessReady both return the statelessReady field; the is-form
      // is marked @Deprecated, yet it is the one toString calls.
      return statelessReady;
   }

   /**
    * Does this image support stateless mode?
    */
   @optional
   @versionClass(version1.class)
   public Boolean getStatelessReady() {
      // Returns the boxed value, so null, true and false are three separate states; unboxing a
      // null result into a boolean throws NullPointerException.
      return statelessReady;
   }

   /**
    * Does this image support stateless mode?
    */
   @optional
   @versionClass(version1.class)
   public void setStatelessReady(Boolean statelessReady) {
      this.statelessReady = statelessReady;
   }

   /**
    * Bulletins this profile is based on, if any.
    * @since v7.0
    */
   @map
   @optional
   @versionClass(v7_0.class)
   public String[] getBulletinIDs() {
      // bulletinIDs and bulletins are set independently; no code here checks that the ids match
      // the keys of the Bulletin objects.
      return bulletinIDs;
   }

   /**
    * Bulletins this profile is based on, if any.
    * @since v7.0
    */
   @map
   @optional
   @versionClass(v7_0.class)
   public void setBulletinIDs(String[] bulletinIDs) {
      this.bulletinIDs = bulletinIDs;
   }

   /**
    * List of bulletins that make up this profile.
    * @since v7.0
    */
   @map
   @optional
   @versionClass(v7_0.class)
   public Bulletin[] getBulletins() {
      return bulletins;
   }

   /**
    * List of bulletins that make up this profile.
    * @since v7.0
    */
   @map
   @optional
   @versionClass(v7_0.class)
   public void setBulletins(Bulletin[] bulletins) {
      // Replaces the whole Bulletin array and leaves bulletinIDs untouched.
      this.bulletins = bulletins;
   }

   /**
    * Id for image profile's base image.
    * @since v7.0
    */
   @optional
   @versionClass(v7_0.class)
   public String getBaseimageID() {
      // baseimageID and the baseimage object are separate fields, and nothing in this class keeps
      // the id equal to the base image's releaseID.
      return baseimageID;
   }

   /**
    * Id for image profile's base image.
    * @since v7.0
    */
   @optional
   @versionClass(v7_0.class)
   public void setBaseimageID(String baseimageID) {
      this.baseimageID = baseimageID;
   }

   /**
    * Top level component information (base image and addon) in json string
    * format
    * @since v8.0.0.1
    */
   @optional
   @versionClass(v8_0_0_1.class)
   public String getBaseimageJson() {
      // The JSON text is stored and returned as an opaque string; this class never parses it.
      return baseimageJson;
   }

   /**
    * Top level component information (base image and addon) in json string
    * format
    * @since v8.0.0.1
    */
   @optional
   @versionClass(v8_0_0_1.class)
   public void setBaseimageJson(String baseimageJson) {
      this.baseimageJson = baseimageJson;
   }

   /**
    * List of component info in xml string format
    * @since v8.0.0.1
    */
   @map
   @optional
   @versionClass(v8_0_0_1.class)
   public String[] getComponentsXml() {
      // Each element is an XML string kept as is; toString prints these unindented, so multi-line
      // XML appears with its own line breaks inside the output.
      return componentsXml;
   }

   /**
    * List of component info in xml string format
    * @since v8.0.0.1
    */
   @map
   @optional
   @versionClass(v8_0_0_1.class)
   public void setComponentsXml(String[] componentsXml) {
      this.componentsXml = componentsXml;
   }

   /**
    * List of obsoleted component info in xml string format
    * @since v8.0.0.1
    */
   @map
   @optional
   @versionClass(v8_0_0_1.class)
   public String[] getReservedComponentsXml() {
      return reservedComponentsXml;
   }

   /**
    * List of obsoleted component info in xml string format
    * @since v8.0.0.1
    */
   @map
   @optional
   @versionClass(v8_0_0_1.class)
   public void setReservedComponentsXml(String[] reservedComponentsXml) {
      this.reservedComponentsXml = reservedComponentsXml;
   }

   /**
    * Base image for image profile.
    * @since v7.0
    */
   @optional
   @versionClass(v7_0.class)
   public BaseImage getBaseimage() {
      // Returns the BaseImage object itself, so changes made through it show up in this profile.
      return baseimage;
   }

   /**
    * Base image for image profile.
    * @since v7.0
    */
   @optional
   @versionClass(v7_0.class)
   public void setBaseimage(BaseImage baseimage) {
      // Replaces the base image object without touching baseimageID.
      this.baseimage = baseimage;
   }

   /**
    * Id for image profile's addon
    * @since v7.0
    */
   @optional
   @versionClass(v7_0.class)
   public String getAddonId() {
      // Like baseimageID, addonId is kept apart from the addon object, with no check against the
      // addon's releaseID.
      return addonId;
   }

   /**
    * Id for image profile's addon
    * @since v7.0
    */
   @optional
   @versionClass(v7_0.class)
   public void setAddonId(String addonId) {
      this.addonId = addonId;
   }

   /**
    * Addon info for image profile
    * @since v7.0
    */
   @optional
   @versionClass(v7_0.class)
   public Addon getAddon() {
      return addon;
   }

   /**
    * Addon info for image profile
    * @since v7.0
    */
   @optional
   @versionClass(v7_0.class)
   public void setAddon(Addon addon) {
      this.addon = addon;
   }

   /**
    * List of obsoleted components that make up this profile.
    * @since v7.0
    */
   @map
   @optional
   @versionClass(v7_0.class)
   public Bulletin[] getReservedComponents() {
      // reservedComponents holds Bulletin objects while reservedViblist holds package-level
      // ComponentSpec entries; the two arrays are set and read independently.
      return reservedComponents;
   }

   /**
    * List of obsoleted components that make up this profile.
    * @since v7.0
    */
   @map
   @optional
   @versionClass(v7_0.class)
   public void setReservedComponents(Bulletin[] reservedComponents) {
      this.reservedComponents = reservedComponents;
   }

   //
   // Object implementation.
   //

   @Override
   public String toString() {
      // 1040 is only a starting capacity; nested bulletins, base image and addon text can exceed
      // it, and the builder then grows.
      StringBuilder objString = new StringBuilder(1040);
      objString.append("(").append("imagebuilder.pkg.ImageProfile").append(") {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("evdatix.DynamicProperty").append(") [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").
                      append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
            objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");
      objString.append("   ").append("author = ").append(getAuthor()).append(",\n");
      objString.append("   ").append("whenCreated = ").append(getWhenCreated()).append(",\n");
      objString.append("   ").append("whenLastModified = ").append(getWhenLastModified()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      // Prints true or false from the primitive, never null.
      objString.append("   ").append("read_only = ").append(isRead_only()).append(",\n");
      objString.append("   ").append("viblist = ");
      if (getViblist() == null) {
         objString.append("null");
      } else {
         // The header label is imagebuilder.pkg.ComponentSpec, the same text
         // ReleaseUnit.ComponentSpec prints, although viblist holds the package-level
         // ComponentSpec type; each element's own toString supplies its body.
         objString.append("(").append("imagebuilder.pkg.ComponentSpec").append(") [\n");
         for (int i = 0; i < getViblist().length; i++) {
            objString.append("      ").
                      append(StringUtil.indent("" + getViblist()[i], true));
            if (i < getViblist().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
            objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("reservedViblist = ");
      if (getReservedViblist() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("imagebuilder.pkg.ComponentSpec").append(") [\n");
         for (int i = 0; i < getReservedViblist().length; i++) {
            objString.append("      ").
                      append(StringUtil.indent("" + getReservedViblist()[i], true));
            if (i < getReservedViblist().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
            objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("acceptanceLevel = ").append(getAcceptanceLevel()).append(",\n");
      // Printed as a decimal int; a profile never given a serial number shows 0.
      objString.append("   ").append("serialno = ").append(getSerialno()).append(",\n");
      objString.append("   ").append("profileId = ").append(getProfileId()).append(",\n");
      objString.append("   ").append("rules = ");
      if (getRules() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("imagebuilder.pkg.ProfileRule").append(") [\n");
         for (int i = 0; i < getRules().length; i++) {
            objString.append("      ").
                      append(StringUtil.indent("" + getRules()[i], true));
            if (i < getRules().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
            objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The boxed value prints as true, false or null through the deprecated is-form getter.
      objString.append("   ").append("statelessReady = ").append(isStatelessReady()).append(",\n");
      objString.append("   ").append("bulletinIDs = ");
      if (getBulletinIDs() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("STRING").append(") [\n");
         for (int i = 0; i < getBulletinIDs().length; i++) {
            objString.append("      ").append(getBulletinIDs()[i]);
            if (i < getBulletinIDs().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
            objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("bulletins = ");
      if (getBulletins() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("imagebuilder.pkg.Bulletin").append(") [\n");
         // Each Bulletin prints its full fifteen-property block, which itself holds nested spec
         // and platform blocks, all indented one level inside this list.
         for (int i = 0; i < getBulletins().length; i++) {
            objString.append("      ").
                      append(StringUtil.indent("" + getBulletins()[i], true));
            if (i < getBulletins().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
            objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("baseimageID = ").append(getBaseimageID()).append(",\n");
      objString.append("   ").append("baseimageJson = ").append(getBaseimageJson()).append(",\n");
      objString.append("   ").append("componentsXml = ");
      if (getComponentsXml() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("STRING").append(") [\n");
         for (int i = 0; i < getComponentsXml().length; i++) {
            objString.append("      ").append(getComponentsXml()[i]);
            if (i < getComponentsXml().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
            objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("reservedComponentsXml = ");
      if (getReservedComponentsXml() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("STRING").append(") [\n");
         for (int i = 0; i < getReservedComponentsXml().length; i++) {
            objString.append("      ").append(getReservedComponentsXml()[i]);
            if (i < getReservedComponentsXml().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
            objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("baseimage = ");
      if (getBaseimage() == null) {
         objString.append("null");
      } else {
         // baseimage is typed BaseImage, so BaseImage.toString runs and the block is labelled
         // imagebuilder.pkg.BaseImage before passing through StringUtil.indent with false.
         objString.append(StringUtil.indent("" + getBaseimage(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("addonId = ").append(getAddonId()).append(",\n");
      objString.append("   ").append("addon = ");
      if (getAddon() == null) {
         objString.append("null");
      } else {
         // The addon block comes from Addon.toString, which prints the inherited release-unit
         // fields followed by nameSpec and removedComponents.
         objString.append(StringUtil.indent("" + getAddon(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("reservedComponents = ");
      if (getReservedComponents() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("imagebuilder.pkg.Bulletin").append(") [\n");
         for (int i = 0; i < getReservedComponents().length; i++) {
            objString.append("      ").
                      append(StringUtil.indent("" + getReservedComponents()[i], true));
            if (i < getReservedComponents().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
            objString.append("   ").append("]");
      }
      // reservedComponents is the last of the twenty-four properties, so it takes no trailing
      // comma; the block closes with a newline and brace.
      objString.append("\n}");
      return objString.toString();
   }
}
