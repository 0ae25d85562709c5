/*
 * Extends the component description with the package-level attributes of a VIB: acceptance level,
 * description, linked URLs, a relation, provided components, ramdisk memory bounds, several
 * install and maintenance flags, platform and channel lists, and software tags. The
 * twenty-two-argument constructor passes the first seven values to ComponentSpec and stores the
 * other fifteen itself. Each accessor reads or writes one field with no checks. Two nested types
 * sit alongside: the AcceptanceLevel enum, and TaggedUrl, the tag/url pair used for linkedInfo.
 * toString writes the inherited fields and then this class's own, recursing into the string forms
 * of nested TaggedUrl, relation and ComponentSpec values.
 */
package com.vmware.vim.binding.imagebuilder.pkg;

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

@versionClass(version1.class)
@wsdlName("ImagebuilderPkgVibPackageSpec")
@data
@propertyOrder({
    "acceptanceLevel", "description", "linkedInfo", "relation",
    "provides", "minRamdiskMemory", "maxRamdiskMemory", "liveInstallAllowed", "liveRemovalAllowed",
    "maintenanceModeRequired", "maintenanceModeNotOnInstall", "hwplatform", "channelGuid", "statelessReady", "swTags"})
public class VibPackageSpec extends ComponentSpec
{

   // Same role as in ComponentSpec: changing it breaks reading of previously serialized instances.
   private static final long serialVersionUID = 1L;

   // Held as a plain String, and nothing here ties it to the AcceptanceLevel constants, so any
   // text, or null, is stored as given.
   public String acceptanceLevel;

   public String description;

   // Stored by reference, like every array field in this class; getLinkedInfo returns the very
   // array the setter or constructor received.
   public VibPackageSpec.TaggedUrl[] linkedInfo;

   public ComponentRelationship relation;

   // Nested ComponentSpec entries; any element may itself be a VibPackageSpec, and toString then
   // prints it with that subclass's longer layout.
   public ComponentSpec[] provides;

   // Primitive int, so a no-argument instance reports 0 for both bounds and an unset value reads
   // the same as an explicit 0. Nothing checks that the minimum is at most the maximum.
   public int minRamdiskMemory;

   public int maxRamdiskMemory;

   // These flags are Boolean wrappers, so each can be null, true or false. A caller unboxing one
   // into boolean gets a NullPointerException when it is null.
   public Boolean liveInstallAllowed;

   public Boolean liveRemovalAllowed;

   public Boolean maintenanceModeRequired;

   public Boolean maintenanceModeNotOnInstall;

   // The three String arrays and swTags are marked @map on their accessors, like sourceUrl, and
   // toString prints each as a "(STRING)" list.
   public String[] hwplatform;

   public String[] channelGuid;

   public Boolean statelessReady;

   public String[] swTags;

   public VibPackageSpec() {
   }

   // Parameters run through the inherited propertyOrder fields first and then this class's own,
   // matching the order toString prints them in.
   public VibPackageSpec(
      String name,
      String versionStr,
      String summary,
      String vendor,
      Calendar releaseDateTime,
      String[] sourceUrl,
      String Guid,
      String acceptanceLevel,
      String description,
      VibPackageSpec.TaggedUrl[] linkedInfo,
      ComponentRelationship relation,
      ComponentSpec[] provides,
      int minRamdiskMemory,
      int maxRamdiskMemory,
      Boolean liveInstallAllowed,
      Boolean liveRemovalAllowed,
      Boolean maintenanceModeRequired,
      Boolean maintenanceModeNotOnInstall,
      String[] hwplatform,
      String[] channelGuid,
      Boolean statelessReady,
      String[] swTags)
   {
      // Must be the first statement; it fills name through Guid before this class's fields are
      // assigned.
      super(name, versionStr, summary, vendor, releaseDateTime, sourceUrl, Guid);
      this.acceptanceLevel = acceptanceLevel;
      this.description = description;
      this.linkedInfo = linkedInfo;
      this.relation = relation;
      this.provides = provides;
      this.minRamdiskMemory = minRamdiskMemory;
      this.maxRamdiskMemory = maxRamdiskMemory;
      this.liveInstallAllowed = liveInstallAllowed;
      this.liveRemovalAllowed = liveRemovalAllowed;
      this.maintenanceModeRequired = maintenanceModeRequired;
      this.maintenanceModeNotOnInstall = maintenanceModeNotOnInstall;
      this.hwplatform = hwplatform;
      this.channelGuid = channelGuid;
      this.statelessReady = statelessReady;
      this.swTags = swTags;
   }

   // Four named levels that the shown code neither reads nor produces. A caller matching them to
   // the acceptanceLevel String would use name() or valueOf; valueOf throws
   // IllegalArgumentException for text that matches no constant exactly, case included.
   @versionClass(version1.class)
   @wsdlName("ImagebuilderPkgVibPackageSpecAcceptanceLevel")
   public enum AcceptanceLevel {

      VMwareCertified,
      VMwareAccepted,
      PartnerSupported,
      CommunitySupported,;

   }


   @versionClass(version1.class)
   @wsdlName("ImagebuilderPkgVibPackageSpecTaggedUrl")
   @data
   @propertyOrder({
       "tag", "url"})
   public static class TaggedUrl extends DynamicDataImpl
   {

      private static final long serialVersionUID = 1L;

      public String tag;

      public String url;

      public TaggedUrl() {
      }

      // Stores both values as given, null included.
      public TaggedUrl(
         String tag,
         String url)
      {
         this.tag = tag;
         this.url = url;
      }

      @versionClass(version1.class)
      public String getTag() {
         return this.tag;
      }

      @versionClass(version1.class)
      public void setTag(String tag) {
         this.tag = tag;
      }

      @versionClass(version1.class)
      public String getUrl() {
         return this.url;
      }

      @versionClass(version1.class)
      public void setUrl(String url) {
         this.url = url;
      }

      // Same layout as the outer toString, with a starting capacity of 160; a null tag or url
      // prints as "null". The outer toString indents this output into its linkedInfo list.
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(imagebuilder.pkg.TaggedUrl) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length ; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("tag = ");
         objString.append(getTag());
         objString.append(",\n");
         objString.append("   ");
         objString.append("url = ");
         objString.append(getUrl());
         objString.append("\n}");
         return objString.toString();
      }

   }


   @optional
   @versionClass(version1.class)
   public String getAcceptanceLevel() {
      return this.acceptanceLevel;
   }

   @optional
   @versionClass(version1.class)
   public void setAcceptanceLevel(String acceptanceLevel) {
      this.acceptanceLevel = acceptanceLevel;
   }

   @optional
   @versionClass(version1.class)
   public String getDescription() {
      return this.description;
   }

   @optional
   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @list
   @optional
   @versionClass(version1.class)
   public VibPackageSpec.TaggedUrl[] getLinkedInfo() {
      return this.linkedInfo;
   }

   @list
   @optional
   @versionClass(version1.class)
   public void setLinkedInfo(VibPackageSpec.TaggedUrl[] linkedInfo) {
      this.linkedInfo = linkedInfo;
   }

   // The relation accessors are not marked @optional, unlike most here, yet the setter still
   // accepts null and toString prints it as null.
   @versionClass(version1.class)
   public ComponentRelationship getRelation() {
      return this.relation;
   }

   @versionClass(version1.class)
   public void setRelation(ComponentRelationship relation) {
      this.relation = relation;
   }

   @list
   @optional
   @versionClass(version1.class)
   public ComponentSpec[] getProvides() {
      return this.provides;
   }

   @list
   @optional
   @versionClass(version1.class)
   public void setProvides(ComponentSpec[] provides) {
      this.provides = provides;
   }

   // The two memory accessors also lack @optional; they read and write the raw int with no range
   // check, so negative values pass through.
   @versionClass(version1.class)
   public int getMinRamdiskMemory() {
      return this.minRamdiskMemory;
   }

   @versionClass(version1.class)
   public void setMinRamdiskMemory(int minRamdiskMemory) {
      this.minRamdiskMemory = minRamdiskMemory;
   }

   @versionClass(version1.class)
   public int getMaxRamdiskMemory() {
      return this.maxRamdiskMemory;
   }

   @versionClass(version1.class)
   public void setMaxRamdiskMemory(int maxRamdiskMemory) {
      this.maxRamdiskMemory = maxRamdiskMemory;
   }

   // Deprecated is-style reader kept beside getLiveInstallAllowed; both return the same field.
   // toString calls this variant, so removing it means changing toString. The same pairing holds
   // for liveRemovalAllowed, maintenanceModeRequired, maintenanceModeNotOnInstall and
   // statelessReady.
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isLiveInstallAllowed() {
      return this.liveInstallAllowed;
   }

   @optional
   @versionClass(version1.class)
   public Boolean getLiveInstallAllowed() {
      return this.liveInstallAllowed;
   }

   @optional
   @versionClass(version1.class)
   public void setLiveInstallAllowed(Boolean liveInstallAllowed) {
      this.liveInstallAllowed = liveInstallAllowed;
   }

   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isLiveRemovalAllowed() {
      return this.liveRemovalAllowed;
   }

   @optional
   @versionClass(version1.class)
   public Boolean getLiveRemovalAllowed() {
      return this.liveRemovalAllowed;
   }

   @optional
   @versionClass(version1.class)
   public void setLiveRemovalAllowed(Boolean liveRemovalAllowed) {
      this.liveRemovalAllowed = liveRemovalAllowed;
   }

   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isMaintenanceModeRequired() {
      return this.maintenanceModeRequired;
   }

   @optional
   @versionClass(version1.class)
   public Boolean getMaintenanceModeRequired() {
      return this.maintenanceModeRequired;
   }

   @optional
   @versionClass(version1.class)
   public void setMaintenanceModeRequired(Boolean maintenanceModeRequired) {
      this.maintenanceModeRequired = maintenanceModeRequired;
   }

   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isMaintenanceModeNotOnInstall() {
      return this.maintenanceModeNotOnInstall;
   }

   @optional
   @versionClass(version1.class)
   public Boolean getMaintenanceModeNotOnInstall() {
      return this.maintenanceModeNotOnInstall;
   }

   @optional
   @versionClass(version1.class)
   public void setMaintenanceModeNotOnInstall(Boolean maintenanceModeNotOnInstall) {
      this.maintenanceModeNotOnInstall = maintenanceModeNotOnInstall;
   }

   @map
   @optional
   @versionClass(version1.class)
   public String[] getHwplatform() {
      return this.hwplatform;
   }

   @map
   @optional
   @versionClass(version1.class)
   public void setHwplatform(String[] hwplatform) {
      this.hwplatform = hwplatform;
   }

   @map
   @optional
   @versionClass(version1.class)
   public String[] getChannelGuid() {
      return this.channelGuid;
   }

   @map
   @optional
   @versionClass(version1.class)
   public void setChannelGuid(String[] channelGuid) {
      this.channelGuid = channelGuid;
   }

   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isStatelessReady() {
      return this.statelessReady;
   }

   @optional
   @versionClass(version1.class)
   public Boolean getStatelessReady() {
      return this.statelessReady;
   }

   @optional
   @versionClass(version1.class)
   public void setStatelessReady(Boolean statelessReady) {
      this.statelessReady = statelessReady;
   }

   @map
   @optional
   @versionClass(version1.class)
   public String[] getSwTags() {
      return this.swTags;
   }

   @map
   @optional
   @versionClass(version1.class)
   public void setSwTags(String[] swTags) {
      this.swTags = swTags;
   }

   // Writes every field itself, inherited ones included, instead of calling
   // ComponentSpec.toString, so any change to the parent's fields or layout has to be repeated
   // here. The buffer starts at 960 characters and grows as needed.
   public String toString()
   {
      StringBuilder objString = new StringBuilder(960);
      objString.append("(imagebuilder.pkg.VibPackageSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length ; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("versionStr = ");
      objString.append(getVersionStr());
      objString.append(",\n");
      objString.append("   ");
      objString.append("summary = ");
      objString.append(getSummary());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vendor = ");
      objString.append(getVendor());
      objString.append(",\n");
      objString.append("   ");
      objString.append("releaseDateTime = ");
      objString.append(getReleaseDateTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sourceUrl = ");
      if (getSourceUrl() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSourceUrl().length ; i++) {
            objString.append("      ");
            objString.append(getSourceUrl()[i]);
            if (i < getSourceUrl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("Guid = ");
      objString.append(getGuid());
      // Unlike in ComponentSpec.toString, Guid is followed by a comma here, because this class's
      // fields continue after it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("acceptanceLevel = ");
      objString.append(getAcceptanceLevel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("linkedInfo = ");
      // Each TaggedUrl is rendered by its own toString and passed through StringUtil.indent, one
      // per line, with commas between entries. A null element becomes the text "null" through the
      // string concatenation.
      if (getLinkedInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(imagebuilder.pkg.TaggedUrl) [\n");
         for (int i = 0; i < getLinkedInfo().length ; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getLinkedInfo()[i], true));
            if (i < getLinkedInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("relation = ");
      // relation is a single object, so it gets no bracketed list; its string form goes to
      // StringUtil.indent with false, where list elements use true.
      if (getRelation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRelation(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("provides = ");
      // Elements are typed ComponentSpec, but "" + element dispatches to the runtime type, so a
      // VibPackageSpec element prints its full layout nested inside this one.
      if (getProvides() == null) {
         objString.append("null");
      } else {
         objString.append("(imagebuilder.pkg.ComponentSpec) [\n");
         for (int i = 0; i < getProvides().length ; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getProvides()[i], true));
            if (i < getProvides().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("minRamdiskMemory = ");
      // The int values append as decimal digits, so an unset bound prints 0, never null.
      objString.append(getMinRamdiskMemory());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxRamdiskMemory = ");
      objString.append(getMaxRamdiskMemory());
      objString.append(",\n");
      objString.append("   ");
      objString.append("liveInstallAllowed = ");
      // A null flag prints as "null", because StringBuilder.append(Object) writes that for null.
      objString.append(isLiveInstallAllowed());
      objString.append(",\n");
      objString.append("   ");
      objString.append("liveRemovalAllowed = ");
      objString.append(isLiveRemovalAllowed());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maintenanceModeRequired = ");
      objString.append(isMaintenanceModeRequired());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maintenanceModeNotOnInstall = ");
      objString.append(isMaintenanceModeNotOnInstall());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hwplatform = ");
      // The String arrays follow the sourceUrl pattern: null prints null, and an empty array gives
      // the header line then "   ]". Elements are appended as they are, without StringUtil.indent,
      // unlike the object lists above.
      if (getHwplatform() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getHwplatform().length ; i++) {
            objString.append("      ");
            objString.append(getHwplatform()[i]);
            if (i < getHwplatform().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("channelGuid = ");
      if (getChannelGuid() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getChannelGuid().length ; i++) {
            objString.append("      ");
            objString.append(getChannelGuid()[i]);
            if (i < getChannelGuid().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("statelessReady = ");
      objString.append(isStatelessReady());
      objString.append(",\n");
      objString.append("   ");
      objString.append("swTags = ");
      if (getSwTags() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSwTags().length ; i++) {
            objString.append("      ");
            objString.append(getSwTags()[i]);
            if (i < getSwTags().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      // swTags is the last field, so the closing brace follows it without a comma.
      objString.append("\n}");
      return objString.toString();
   }

}
