/*
 * Models an installed software package as a data object whose fields are filled either by the
 * all-arguments constructor or one setter at a time, and read back by getters that return the
 * stored references directly. Nested types describe the package's relations to other packages
 * (Relation, a name with optional constraint and version strings) and its install capabilities
 * (Capability, four nullable flags). toString walks every field in the propertyOrder sequence,
 * printing nested Relation and Capability objects through their own toString and string arrays
 * element by element, so the output layout mirrors the declared property order.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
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
 * This data class represents a package of software installed on a host. It can be
 * a package of type: bootbank, tools or meta.
 *
 * @see version11
 */
@versionClass(version11.class)
@wsdlName("SoftwarePackage")
@data
@propertyOrder({
	"name",
	"version",
	"type",
	"vendor",
	"acceptanceLevel",
	"summary",
	"description",
	"referenceURL",
	"creationDate",
	"depends",
	"conflicts",
	"replaces",
	"provides",
	"maintenanceModeRequired",
	"hardwarePlatformsRequired",
	"capability",
	"tag",
	"payload",
})
public class SoftwarePackage extends DynamicDataImpl
{
	private static final long serialVersionUID = 1L;
	// Fields are public and also reachable through accessors; both paths read and write the same
	// storage, so a direct assignment is seen by the getters and by toString.
	public String name;
	public String version;
	// type is a plain String; nothing in this class checks it against the VibType names.
	public String type;
	public String vendor;
	public String acceptanceLevel;
	public String summary;
	public String description;
	// String arrays such as referenceURL, provides, hardwarePlatformsRequired, tag and payload may
	// be null, which toString prints as null, distinct from an empty array printed as empty
	// brackets.
	public String[] referenceURL;
	// creationDate is printed by the Calendar's own toString, so its layout comes from the
	// Calendar implementation rather than from this class.
	public Calendar creationDate;
	// depends, conflicts and replaces hold Relation entries; a null entry prints as null inside
	// the list because toString concatenates it with an empty string.
	public Relation[] depends;
	public Relation[] conflicts;
	public Relation[] replaces;
	public String[] provides;
	// Boxed Boolean, so three states are possible: true, false, or null when unset.
	public Boolean maintenanceModeRequired;
	public String[] hardwarePlatformsRequired;
	// Holds one nested Capability, whose four flags are each nullable on their own.
	public Capability capability;
	public String[] tag;
	public String[] payload;
	// Leaves every field null; callers fill them through setters or the public fields.
	public SoftwarePackage()
	{
	}
	public SoftwarePackage(
			String name,
			String version,
			String type,
			String vendor,
			String acceptanceLevel,
			String summary,
			String description,
			String[] referenceURL,
			Calendar creationDate,
			Relation[] depends,
			Relation[] conflicts,
			Relation[] replaces,
			String[] provides,
			Boolean maintenanceModeRequired,
			String[] hardwarePlatformsRequired,
			Capability capability,
			String[] tag,
			String[] payload)
	{
		// Each argument is stored as given, with no validation or null check; arrays and the
		// Calendar are kept by reference, so a caller who later changes them changes this package
		// too.
		this.name = name;
		this.version = version;
		this.type = type;
		this.vendor = vendor;
		this.acceptanceLevel = acceptanceLevel;
		this.summary = summary;
		this.description = description;
		this.referenceURL = referenceURL;
		this.creationDate = creationDate;
		this.depends = depends;
		this.conflicts = conflicts;
		this.replaces = replaces;
		this.provides = provides;
		this.maintenanceModeRequired = maintenanceModeRequired;
		this.hardwarePlatformsRequired = hardwarePlatformsRequired;
		this.capability = capability;
		this.tag = tag;
		this.payload = payload;
	}

	// Constants are listed in declaration order, so ordinal() gives bootbank 0, tools 1, meta 2.
	@versionClass(version11.class)
	@wsdlName("SoftwarePackageVibType")
	public enum VibType
	{
		bootbank,
		tools,
		meta,
	}

	// Capability groups four install flags; each flag's is, get and set accessors share one field,
	// and setters overwrite it without checks.
	@versionClass(version11.class)
	@wsdlName("SoftwarePackageCapability")
	@data
	@propertyOrder({
		"liveInstallAllowed",
		"liveRemoveAllowed",
		"statelessReady",
		"overlay",
	})
	public static class Capability extends DynamicDataImpl
	{
		private static final long serialVersionUID = 1L;
		// All four flags are boxed Booleans left null by the no-argument constructor.
		public Boolean liveInstallAllowed;
		public Boolean liveRemoveAllowed;
		public Boolean statelessReady;
		public Boolean overlay;
		public Capability()
		{
		}

		// Stores the four flags as passed, nulls included.
		public Capability(
			Boolean liveInstallAllowed,
			Boolean liveRemoveAllowed,
			Boolean statelessReady,
			Boolean overlay)
		{
			this.liveInstallAllowed = liveInstallAllowed;
			this.liveRemoveAllowed = liveRemoveAllowed;
			this.statelessReady = statelessReady;
			this.overlay = overlay;
		}

		// The deprecated is-prefixed form returns exactly the same field as getLiveInstallAllowed,
		// so the two are interchangeable; toString calls this form.
		@optional
		@versionClass(version11.class)
		@Deprecated
		public Boolean isLiveInstallAllowed() {
			return this.liveInstallAllowed;
		}

		@optional
		@versionClass(version11.class)
		public Boolean getLiveInstallAllowed() {
			return this.liveInstallAllowed;
		}

		@optional
		@versionClass(version11.class)
		public void setLiveInstallAllowed(Boolean liveInstallAllowed) {
			this.liveInstallAllowed = liveInstallAllowed;
		}

		// Same field as getLiveRemoveAllowed; as with the other flags, the deprecated is-form sits
		// alongside the get-form and is the one toString reads.
		@optional
		@versionClass(version11.class)
		@Deprecated
		public Boolean isLiveRemoveAllowed() {
			return this.liveRemoveAllowed;
		}

		@optional
		@versionClass(version11.class)
		public Boolean getLiveRemoveAllowed() {
			return this.liveRemoveAllowed;
		}

		@optional
		@versionClass(version11.class)
		public void setLiveRemoveAllowed(Boolean liveRemoveAllowed) {
			this.liveRemoveAllowed = liveRemoveAllowed;
		}

		@optional
		@versionClass(version11.class)
		@Deprecated
		public Boolean isStatelessReady() {
			return this.statelessReady;
		}

		@optional
		@versionClass(version11.class)
		public Boolean getStatelessReady() {
			return this.statelessReady;
		}

		@optional
		@versionClass(version11.class)
		public void setStatelessReady(Boolean statelessReady) {
			this.statelessReady = statelessReady;
		}

		@optional
		@versionClass(version11.class)
		@Deprecated
		public Boolean isOverlay() {
			return this.overlay;
		}

		@optional
		@versionClass(version11.class)
		public Boolean getOverlay() {
			return this.overlay;
		}

		@optional
		@versionClass(version11.class)
		public void setOverlay(Boolean overlay) {
			this.overlay = overlay;
		}

		@Override
		public String toString() {
			// Prints the inherited dynamic fields, then the four flags in propertyOrder order; a
			// null flag prints as null because StringBuilder.append of a null reference writes
			// that word.
			StringBuilder sb = new StringBuilder(240);
			sb.append("(vim.host.Capability) {\n");
			sb.append("   ");
			sb.append("dynamicType = ");
			sb.append(this.getDynamicType());
			sb.append(",\n");
			sb.append("   ");
			sb.append("dynamicProperty = ");
			if(this.getDynamicProperty() == null) {
				sb.append("null");
			} else {
				sb.append("(evdatix.DynamicProperty) [\n");
				for(int i=0; i<this.getDynamicProperty().length; i++) {
					sb.append("      ");
					sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
					if(i < this.getDynamicProperty().length-1)
						sb.append(",");
					sb.append("\n");
				}
				sb.append("   ");
				sb.append("]");
			}
			// From here each property is preceded by a comma and newline that close the previous
			// line; only after overlay is a bare newline used, so no trailing comma comes before
			// the brace.
			sb.append(",\n");
			sb.append("   ");
			sb.append("liveInstallAllowed = ");
			sb.append(this.isLiveInstallAllowed());
			sb.append(",\n");
			sb.append("   ");
			sb.append("liveRemoveAllowed = ");
			sb.append(this.isLiveRemoveAllowed());
			sb.append(",\n");
			sb.append("   ");
			sb.append("statelessReady = ");
			sb.append(this.isStatelessReady());
			sb.append(",\n");
			sb.append("   ");
			sb.append("overlay = ");
			sb.append(this.isOverlay());
			sb.append("\n");
			sb.append("}");
			return sb.toString();
		}
	}

	// Constraint names are declared here, but Relation.constraint is a String, so any text can be
	// stored there without matching one of these constants.
	@versionClass(version11.class)
	@wsdlName("SoftwarePackageConstraint")
	public enum Constraint
	{
		equals,
		lessThan,
		lessThanEqual,
		greaterThanEqual,
		greaterThan,
	}

	// A Relation pairs a package name with an optional constraint string and version string;
	// SoftwarePackage uses arrays of it for depends, conflicts and replaces.
	@versionClass(version11.class)
	@wsdlName("Relation")
	@data
	@propertyOrder({
		"constraint",
		"name",
		"version",
	})
	public static class Relation extends DynamicDataImpl
	{
		private static final long serialVersionUID = 1L;
		// Only name's accessors lack the @optional annotation carried by constraint and version;
		// the class itself does not enforce any of them being non-null.
		public String constraint;
		public String name;
		public String version;
		public Relation()
		{
		}

		// Arguments are stored unchecked, so a Relation built with a null name is accepted and
		// prints name = null.
		public Relation(
			String constraint,
			String name,
			String version)
		{
			this.constraint = constraint;
			this.name = name;
			this.version = version;
		}

		@optional
		@versionClass(version11.class)
		public String getConstraint() {
			return this.constraint;
		}

		@optional
		@versionClass(version11.class)
		public void setConstraint(String constraint) {
			this.constraint = constraint;
		}

		@versionClass(version11.class)
		public String getName() {
			return this.name;
		}

		@versionClass(version11.class)
		public void setName(String name) {
			this.name = name;
		}

		@optional
		@versionClass(version11.class)
		public String getVersion() {
			return this.version;
		}

		@optional
		@versionClass(version11.class)
		public void setVersion(String version) {
			this.version = version;
		}

		@Override
		public String toString() {
			// Output lists constraint, name and version in that order after the dynamic fields;
			// SoftwarePackage.toString embeds this text for each entry of depends, conflicts and
			// replaces.
			StringBuilder sb = new StringBuilder(200);
			sb.append("(vim.host.Relation) {\n");
			sb.append("   ");
			sb.append("dynamicType = ");
			sb.append(this.getDynamicType());
			sb.append(",\n");
			sb.append("   ");
			sb.append("dynamicProperty = ");
			if(this.getDynamicProperty() == null) {
				sb.append("null");
			} else {
				sb.append("(evdatix.DynamicProperty) [\n");
				for(int i=0; i<this.getDynamicProperty().length; i++) {
					sb.append("      ");
					sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
					if(i < this.getDynamicProperty().length-1)
						sb.append(",");
					sb.append("\n");
				}
				sb.append("   ");
				sb.append("]");
			}
			sb.append(",\n");
			sb.append("   ");
			sb.append("constraint = ");
			sb.append(this.getConstraint());
			sb.append(",\n");
			sb.append("   ");
			sb.append("name = ");
			sb.append(this.getName());
			sb.append(",\n");
			sb.append("   ");
			sb.append("version = ");
			sb.append(this.getVersion());
			sb.append("\n");
			sb.append("}");
			return sb.toString();
		}
	}

	// Plain accessors follow for each package field; none copy or check values, so returned arrays
	// are the live arrays held by this object.
	@versionClass(version11.class)
	public String getName() {
		return this.name;
	}

	// Setters replace the field outright; passing null clears it, and toString then prints null
	// for that line.
	@versionClass(version11.class)
	public void setName(String name) {
		this.name = name;
	}

	@versionClass(version11.class)
	public String getVersion() {
		return this.version;
	}

	@versionClass(version11.class)
	public void setVersion(String version) {
		this.version = version;
	}

	@versionClass(version11.class)
	public String getType() {
		return this.type;
	}

	@versionClass(version11.class)
	public void setType(String type) {
		this.type = type;
	}

	@versionClass(version11.class)
	public String getVendor() {
		return this.vendor;
	}

	@versionClass(version11.class)
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	@versionClass(version11.class)
	public String getAcceptanceLevel() {
		return this.acceptanceLevel;
	}

	@versionClass(version11.class)
	public void setAcceptanceLevel(String acceptanceLevel) {
		this.acceptanceLevel = acceptanceLevel;
	}

	@versionClass(version11.class)
	public String getSummary() {
		return this.summary;
	}

	@versionClass(version11.class)
	public void setSummary(String summary) {
		this.summary = summary;
	}

	@versionClass(version11.class)
	public String getDescription() {
		return this.description;
	}

	@versionClass(version11.class)
	public void setDescription(String description) {
		this.description = description;
	}

	// Each get/set pair carries the same annotations (@map, @list, @optional, @versionClass), so a
	// new property should mark both accessors the same way.
	@map
	@optional
	@versionClass(version11.class)
	public String[] getReferenceURL() {
		return this.referenceURL;
	}

	@map
	@optional
	@versionClass(version11.class)
	public void setReferenceURL(String[] referenceURL) {
		this.referenceURL = referenceURL;
	}

	@optional
	@versionClass(version11.class)
	public Calendar getCreationDate() {
		return this.creationDate;
	}

	@optional
	@versionClass(version11.class)
	public void setCreationDate(Calendar creationDate) {
		this.creationDate = creationDate;
	}

	@list
	@optional
	@versionClass(version11.class)
	public Relation[] getDepends() {
		return this.depends;
	}

	@list
	@optional
	@versionClass(version11.class)
	public void setDepends(Relation[] depends) {
		this.depends = depends;
	}

	@list
	@optional
	@versionClass(version11.class)
	public Relation[] getConflicts() {
		return this.conflicts;
	}

	@list
	@optional
	@versionClass(version11.class)
	public void setConflicts(Relation[] conflicts) {
		this.conflicts = conflicts;
	}

	@list
	@optional
	@versionClass(version11.class)
	public Relation[] getReplaces() {
		return this.replaces;
	}

	@list
	@optional
	@versionClass(version11.class)
	public void setReplaces(Relation[] replaces) {
		this.replaces = replaces;
	}

	@map
	@optional
	@versionClass(version11.class)
	public String[] getProvides() {
		return this.provides;
	}

	@map
	@optional
	@versionClass(version11.class)
	public void setProvides(String[] provides) {
		this.provides = provides;
	}

	// The deprecated is-form returns the same field as getMaintenanceModeRequired; toString uses
	// it.
	@optional
	@versionClass(version11.class)
	@Deprecated
	public Boolean isMaintenanceModeRequired() {
		return this.maintenanceModeRequired;
	}

	@optional
	@versionClass(version11.class)
	public Boolean getMaintenanceModeRequired() {
		return this.maintenanceModeRequired;
	}

	@optional
	@versionClass(version11.class)
	public void setMaintenanceModeRequired(Boolean maintenanceModeRequired) {
		this.maintenanceModeRequired = maintenanceModeRequired;
	}

	@map
	@optional
	@versionClass(version11.class)
	public String[] getHardwarePlatformsRequired() {
		return this.hardwarePlatformsRequired;
	}

	@map
	@optional
	@versionClass(version11.class)
	public void setHardwarePlatformsRequired(String[] hardwarePlatformsRequired) {
		this.hardwarePlatformsRequired = hardwarePlatformsRequired;
	}

	// capability carries no @optional marker, unlike the array, Calendar and Boolean properties;
	// the getter may still return null, which toString handles.
	@versionClass(version11.class)
	public Capability getCapability() {
		return this.capability;
	}

	@versionClass(version11.class)
	public void setCapability(Capability capability) {
		this.capability = capability;
	}

	@map
	@optional
	@versionClass(version11.class)
	public String[] getTag() {
		return this.tag;
	}

	@map
	@optional
	@versionClass(version11.class)
	public void setTag(String[] tag) {
		this.tag = tag;
	}

	@map
	@optional
	@versionClass(version11.class)
	public String[] getPayload() {
		return this.payload;
	}

	@map
	@optional
	@versionClass(version11.class)
	public void setPayload(String[] payload) {
		this.payload = payload;
	}

	@Override
	public String toString() {
		// The initial capacity of 800 is only a sizing hint; StringBuilder grows as needed for
		// packages with long arrays.
		StringBuilder sb = new StringBuilder(800);
		sb.append("(vim.host.SoftwarePackage) {\n");
		sb.append("   ");
		sb.append("dynamicType = ");
		sb.append(this.getDynamicType());
		sb.append(",\n");
		sb.append("   ");
		sb.append("dynamicProperty = ");
		// Each nullable array follows the same pattern: null prints the word null, otherwise a
		// type tag and opening bracket, one element per line indented six spaces, and a closing
		// bracket indented three.
		if(this.getDynamicProperty() == null) {
			sb.append("null");
		} else {
			sb.append("(evdatix.DynamicProperty) [\n");
			for(int i=0; i<this.getDynamicProperty().length; i++) {
				sb.append("      ");
				sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
				// A comma goes after every element but the last: with length 3, indexes 0 and 1
				// get commas and index 2 does not.
				if(i < this.getDynamicProperty().length-1)
					sb.append(",");
				sb.append("\n");
			}
			sb.append("   ");
			sb.append("]");
		}
		sb.append(",\n");
		sb.append("   ");
		sb.append("name = ");
		sb.append(this.getName());
		sb.append(",\n");
		sb.append("   ");
		sb.append("version = ");
		sb.append(this.getVersion());
		sb.append(",\n");
		sb.append("   ");
		sb.append("type = ");
		sb.append(this.getType());
		sb.append(",\n");
		sb.append("   ");
		sb.append("vendor = ");
		sb.append(this.getVendor());
		sb.append(",\n");
		sb.append("   ");
		sb.append("acceptanceLevel = ");
		sb.append(this.getAcceptanceLevel());
		sb.append(",\n");
		sb.append("   ");
		sb.append("summary = ");
		sb.append(this.getSummary());
		sb.append(",\n");
		sb.append("   ");
		sb.append("description = ");
		sb.append(this.getDescription());
		sb.append(",\n");
		sb.append("   ");
		sb.append("referenceURL = ");
		// String array elements are appended as they are, unlike DynamicProperty and Relation
		// elements, whose text is passed through StringUtil.indent with true.
		if(this.getReferenceURL() == null) {
			sb.append("null");
		} else {
			sb.append("(STRING) [\n");
			for(int i=0; i<this.getReferenceURL().length; i++) {
				sb.append("      ");
				sb.append(this.getReferenceURL()[i]);
				if(i < this.getReferenceURL().length-1)
					sb.append(",");
				sb.append("\n");
			}
			sb.append("   ");
			sb.append("]");
		}
		sb.append(",\n");
		sb.append("   ");
		sb.append("creationDate = ");
		sb.append(this.getCreationDate());
		sb.append(",\n");
		sb.append("   ");
		sb.append("depends = ");
		if(this.getDepends() == null) {
			sb.append("null");
		} else {
			// Each Relation entry's own toString output, which spans several lines, is passed
			// through StringUtil.indent so it sits inside this list; the tag printed is
			// vim.host.Relation.
			sb.append("(vim.host.Relation) [\n");
			for(int i=0; i<this.getDepends().length; i++) {
				sb.append("      ");
				sb.append(StringUtil.indent("" + this.getDepends()[i], true));
				if(i < this.getDepends().length-1)
					sb.append(",");
				sb.append("\n");
			}
			sb.append("   ");
			sb.append("]");
		}
		sb.append(",\n");
		sb.append("   ");
		sb.append("conflicts = ");
		if(this.getConflicts() == null) {
			sb.append("null");
		} else {
			sb.append("(vim.host.Relation) [\n");
			for(int i=0; i<this.getConflicts().length; i++) {
				sb.append("      ");
				sb.append(StringUtil.indent("" + this.getConflicts()[i], true));
				if(i < this.getConflicts().length-1)
					sb.append(",");
				sb.append("\n");
			}
			sb.append("   ");
			sb.append("]");
		}
		sb.append(",\n");
		sb.append("   ");
		sb.append("replaces = ");
		if(this.getReplaces() == null) {
			sb.append("null");
		} else {
			sb.append("(vim.host.Relation) [\n");
			for(int i=0; i<this.getReplaces().length; i++) {
				sb.append("      ");
				sb.append(StringUtil.indent("" + this.getReplaces()[i], true));
				if(i < this.getReplaces().length-1)
					sb.append(",");
				sb.append("\n");
			}
			sb.append("   ");
			sb.append("]");
		}
		sb.append(",\n");
		sb.append("   ");
		sb.append("provides = ");
		if(this.getProvides() == null) {
			sb.append("null");
		} else {
			sb.append("(STRING) [\n");
			for(int i=0; i<this.getProvides().length; i++) {
				sb.append("      ");
				sb.append(this.getProvides()[i]);
				if(i < this.getProvides().length-1)
					sb.append(",");
				sb.append("\n");
			}
			sb.append("   ");
			sb.append("]");
		}
		sb.append(",\n");
		sb.append("   ");
		sb.append("maintenanceModeRequired = ");
		// Uses the deprecated is-form, which returns the same Boolean as
		// getMaintenanceModeRequired, so null prints as null.
		sb.append(this.isMaintenanceModeRequired());
		sb.append(",\n");
		sb.append("   ");
		sb.append("hardwarePlatformsRequired = ");
		if(this.getHardwarePlatformsRequired() == null) {
			sb.append("null");
		} else {
			sb.append("(STRING) [\n");
			for(int i=0; i<this.getHardwarePlatformsRequired().length; i++) {
				sb.append("      ");
				sb.append(this.getHardwarePlatformsRequired()[i]);
				if(i < this.getHardwarePlatformsRequired().length-1)
					sb.append(",");
				sb.append("\n");
			}
			sb.append("   ");
			sb.append("]");
		}
		sb.append(",\n");
		sb.append("   ");
		sb.append("capability = ");
		// Capability is a single object, not an array, so there is no bracket or element loop; its
		// multi-line toString is passed through StringUtil.indent with false instead of true.
		if(this.getCapability() == null) {
			sb.append("null");
		} else {
			sb.append(StringUtil.indent("" + this.getCapability(), false));
		}
		sb.append(",\n");
		sb.append("   ");
		sb.append("tag = ");
		if(this.getTag() == null) {
			sb.append("null");
		} else {
			sb.append("(STRING) [\n");
			for(int i=0; i<this.getTag().length; i++) {
				sb.append("      ");
				sb.append(this.getTag()[i]);
				if(i < this.getTag().length-1)
					sb.append(",");
				sb.append("\n");
			}
			sb.append("   ");
			sb.append("]");
		}
		sb.append(",\n");
		sb.append("   ");
		sb.append("payload = ");
		if(this.getPayload() == null) {
			sb.append("null");
		} else {
			sb.append("(STRING) [\n");
			for(int i=0; i<this.getPayload().length; i++) {
				sb.append("      ");
				sb.append(this.getPayload()[i]);
				if(i < this.getPayload().length-1)
					sb.append(",");
				sb.append("\n");
			}
			sb.append("   ");
			sb.append("]");
		}
		// The last property, payload, ends with a bare newline instead of a comma, then the
		// closing brace ends the text.
		sb.append("\n");
		sb.append("}");
		return sb.toString();
	}
}
