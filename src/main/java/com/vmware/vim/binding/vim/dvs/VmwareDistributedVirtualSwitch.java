/*
 * Declares a distributed-switch managed interface whose one own operation updates LACP groups,
 * plus the nested data types and enums its properties use. The operation comes in two forms: an
 * asynchronous one that reports a Task reference through a Future, and a blocking one that returns
 * that reference. Each data class holds public fields and passes its parent's values to super
 * before assigning its own. Each class also exposes get/set pairs tagged with a version class.
 * Each toString lists own fields as name = value, then appends inherited from and the parent's
 * text, so deeper subclasses nest one level per ancestor.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.BoolPolicy;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.InheritablePolicy;
import com.vmware.vim.binding.vim.IntPolicy;
import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.binding.vim.StringPolicy;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * Extends DistributedVirtualSwitch with VMware-specific operations and nested data types. Members
 * tagged with a later version class than version5 are additions that older peers do not have.
 */
@managed
@versionClass(version5.class)
@wsdlName("VmwareDistributedVirtualSwitch")
public interface VmwareDistributedVirtualSwitch
extends DistributedVirtualSwitch
{
    @versionClass(version9.class)
    @wsdlName("UpdateDVSLacpGroupConfig_Task")
    @privilege("DVSwitch.Modify")
    @task
    @faults("DvsFault")
    public void updateLacpGroupConfig(
        @name("lacpGroupSpec") @versionClass(version9.class)
        @list LacpGroupSpec[] lacpGroupSpec, 
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> taskFuture);

    /**
     * Blocking form of the call above, under the same wire name UpdateDVSLacpGroupConfig_Task. The
     * return value is a reference to the Task object that carries out the change, not the changed
     * configuration, so a normal return does not mean the LACP groups were updated. A failure to
     * start the call surfaces as DvsFault.
     */
    @wsdlName("UpdateDVSLacpGroupConfig_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference updateLacpGroupConfig(
        LacpGroupSpec[] lacpGroupSpec)
        throws DvsFault;

    @versionClass(version6.class)
    @wsdlName("VMwareDVSFeatureCapability")
    @data
    @propertyOrder({"vspanSupported", "lldpSupported", "ipfixSupported", "vspanCapability", "aclCapability", "lacpCapability"})
    public static class FeatureCapability
    extends DistributedVirtualSwitch.FeatureCapability {
        // Fixed at 1L. Changing it makes Java serialization reject instances written with the old
        // value.
        private static final long serialVersionUID = 1L;
        // Nullable Boolean: null means the flag was not reported, which differs from an explicit
        // false. The same holds for lldpSupported and ipfixSupported. Test for null before
        // unboxing any of the three into a boolean.
        public Boolean vspanSupported;
        public Boolean lldpSupported;
        public Boolean ipfixSupported;
        // The three nested capability objects are held by reference with no copy. Editing a
        // returned object through its setters also changes what this capability reports, and the
        // same object may be shared with other holders.
        public VspanFeatureCapability vspanCapability;
        public AclFeatureCapability aclCapability;
        public LacpFeatureCapability lacpCapability;

        // Leaves all six own fields null. The implicit super() call leaves the inherited fields as
        // the parent's no-argument constructor sets them, so a fresh instance reports nothing of
        // its own.
        public FeatureCapability() {
        }

        // Takes only the fields that DistributedVirtualSwitch.FeatureCapability holds: the form the Impl subclasses pass on.
        public FeatureCapability(
                Boolean overlaySupported,
                boolean networkResourceManagementSupported,
                boolean vmDirectPathGen2Supported,
                DistributedVirtualSwitch.OverlayFeatureSpec overlayFeatureCapability,
                String[] nicTeamingPolicy,
                Integer networkResourcePoolHighShareValue,
                DistributedVirtualSwitch.NetworkResourceManagementCapability networkResourceManagementCapability,
                DistributedVirtualSwitch.HealthCheckFeatureCapability healthCheckCapability,
                DistributedVirtualSwitch.RollbackCapability rollbackCapability,
                DistributedVirtualSwitch.BackupRestoreCapability backupRestoreCapability,
                DistributedVirtualSwitch.SwitchSecurityFeatureCapability switchSecurityCapability,
                DistributedVirtualSwitch.StatefulFirewallFeatureCapability statefulFirewallCapability,
                Boolean networkFilterSupported) {
            // Only the parent's thirteen fields are set here. The six own fields stay null until a
            // setter or the longer constructor supplies them, so toString shows them as null.
            super(overlaySupported, networkResourceManagementSupported, vmDirectPathGen2Supported,
                overlayFeatureCapability, nicTeamingPolicy, networkResourcePoolHighShareValue,
                networkResourceManagementCapability, healthCheckCapability, rollbackCapability,
                backupRestoreCapability, switchSecurityCapability, statefulFirewallCapability,
                networkFilterSupported);
        }

        // The first thirteen parameters go to the parent constructor in exactly that order, and
        // the last six are this class's own. Several neighbours share a type, so swapped Boolean
        // arguments compile without warning. networkResourceManagementSupported and
        // vmDirectPathGen2Supported are primitive: passing a null Boolean there throws
        // NullPointerException at the call site during unboxing.
        public FeatureCapability(Boolean overlaySupported, boolean networkResourceManagementSupported, boolean vmDirectPathGen2Supported, DistributedVirtualSwitch.OverlayFeatureSpec overlayFeatureCapability, String[] nicTeamingPolicy, Integer networkResourcePoolHighShareValue, DistributedVirtualSwitch.NetworkResourceManagementCapability networkResourceManagementCapability, DistributedVirtualSwitch.HealthCheckFeatureCapability healthCheckCapability, DistributedVirtualSwitch.RollbackCapability rollbackCapability, DistributedVirtualSwitch.BackupRestoreCapability backupRestoreCapability, DistributedVirtualSwitch.SwitchSecurityFeatureCapability switchSecurityCapability, DistributedVirtualSwitch.StatefulFirewallFeatureCapability statefulFirewallCapability, Boolean networkFilterSupported, Boolean vspanSupported, Boolean lldpSupported, Boolean ipfixSupported, VspanFeatureCapability vspanCapability, AclFeatureCapability aclCapability, LacpFeatureCapability lacpCapability) {
            // super must run first, as Java requires, so the inherited fields are already in place
            // when the six own assignments below run.
            super(overlaySupported, networkResourceManagementSupported, vmDirectPathGen2Supported, overlayFeatureCapability, nicTeamingPolicy, networkResourcePoolHighShareValue, networkResourceManagementCapability, healthCheckCapability, rollbackCapability, backupRestoreCapability, switchSecurityCapability, statefulFirewallCapability, networkFilterSupported);
            // Own fields are assigned in @propertyOrder order. The three nested objects keep the
            // very references the caller passed, so later edits by the caller show up here.
            this.vspanSupported = vspanSupported;
            this.lldpSupported = lldpSupported;
            this.ipfixSupported = ipfixSupported;
            this.vspanCapability = vspanCapability;
            this.aclCapability = aclCapability;
            this.lacpCapability = lacpCapability;
        }

        // Returns the same field as getVspanSupported. JavaBeans introspection only treats an is-
        // prefix as a getter for primitive boolean, so for this Boolean the get- form is the
        // accessor that bean tools find. Removing this method affects only direct callers.
        @optional
        @versionClass(version7.class)
        @Deprecated
        public Boolean isVspanSupported() {
            return this.vspanSupported;
        }

        // Non-deprecated accessor for vspanSupported. It may return null when the flag was never
        // reported, so a caller that needs a boolean must decide what null means first.
        @optional
        @versionClass(version7.class)
        public Boolean getVspanSupported() {
            return this.vspanSupported;
        }

        // Accepts null, which puts the flag back to not reported. No other field changes, and
        // nothing here checks the value against the nested vspanCapability.
        @optional
        @versionClass(version7.class)
        public void setVspanSupported(Boolean vspanSupported) {
            this.vspanSupported = vspanSupported;
        }

        // Deprecated duplicate of getLldpSupported. Its Boolean result may be null, so a test
        // written as if (isLldpSupported()) throws NullPointerException when the flag was never
        // set.
        @optional
        @versionClass(version7.class)
        @Deprecated
        public Boolean isLldpSupported() {
            return this.lldpSupported;
        }

        @optional
        @versionClass(version7.class)
        public Boolean getLldpSupported() {
            return this.lldpSupported;
        }

        @optional
        @versionClass(version7.class)
        public void setLldpSupported(Boolean lldpSupported) {
            this.lldpSupported = lldpSupported;
        }

        // Both ipfix accessors read the one ipfixSupported field, so they can never disagree. Only
        // the deprecated is- form raises a compiler warning at call sites.
        @optional
        @versionClass(version7.class)
        @Deprecated
        public Boolean isIpfixSupported() {
            return this.ipfixSupported;
        }

        @optional
        @versionClass(version7.class)
        public Boolean getIpfixSupported() {
            return this.ipfixSupported;
        }

        @optional
        @versionClass(version7.class)
        public void setIpfixSupported(Boolean ipfixSupported) {
            this.ipfixSupported = ipfixSupported;
        }

        // Returns the stored reference itself, not a copy. Changes made through the returned
        // object's setters show up here without any call to setVspanCapability.
        @optional
        @versionClass(version8.class)
        public VspanFeatureCapability getVspanCapability() {
            return this.vspanCapability;
        }

        @optional
        @versionClass(version8.class)
        public void setVspanCapability(VspanFeatureCapability vspanCapability) {
            this.vspanCapability = vspanCapability;
        }

        // Tagged dev, unlike the version8 vspan and lacp capabilities beside it. It can stay null
        // in objects from sources that predate it.
        @optional
        @versionClass(dev.class)
        public AclFeatureCapability getAclCapability() {
            return this.aclCapability;
        }

        @optional
        @versionClass(dev.class)
        public void setAclCapability(AclFeatureCapability aclCapability) {
            this.aclCapability = aclCapability;
        }

        // A non-null result can still report null for either of its two flags, because
        // LacpFeatureCapability holds both as Boolean.
        @optional
        @versionClass(version8.class)
        public LacpFeatureCapability getLacpCapability() {
            return this.lacpCapability;
        }

        @optional
        @versionClass(version8.class)
        public void setLacpCapability(LacpFeatureCapability lacpCapability) {
            this.lacpCapability = lacpCapability;
        }

        // Builds a multi-line description. With vspanSupported true, lldpSupported null,
        // ipfixSupported false and no nested objects, the own part prints vspanSupported = true,
        // lldpSupported = null, ipfixSupported = false, and the three capabilities as null. Each
        // entry is on its own line, and the parent's text comes after them.
        public String toString() {
            // 240 is only the starting capacity of the builder. The builder grows as needed, so
            // the number affects neither the output nor its correctness, only how often the buffer
            // is reallocated.
            StringBuilder stringBuilder = new StringBuilder(240);
            // The class name is a string literal, not getClass().getName(). Renaming or moving the
            // class therefore leaves this header unchanged unless the literal is edited too.
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.FeatureCapability");
            stringBuilder.append(":\n");
            stringBuilder.append("vspanSupported = ");
            // Appending a null Boolean writes the text null, so an unreported flag shows up in the
            // output instead of causing an exception.
            stringBuilder.append(this.vspanSupported);
            stringBuilder.append(",\n");
            stringBuilder.append("lldpSupported = ");
            stringBuilder.append(this.lldpSupported);
            stringBuilder.append(",\n");
            stringBuilder.append("ipfixSupported = ");
            stringBuilder.append(this.ipfixSupported);
            stringBuilder.append(",\n");
            stringBuilder.append("vspanCapability = ");
            // Nested data objects are printed as class name plus identity hash, not expanded, so
            // this output never recurses into them and never shows their fields.
            // Integer.toHexString prints the hash unsigned: 255 prints as ff, and -1 prints as
            // ffffffff.
            if (this.vspanCapability == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.vspanCapability.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.vspanCapability.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("aclCapability = ");
            if (this.aclCapability == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.aclCapability.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.aclCapability.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("lacpCapability = ");
            if (this.lacpCapability == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.lacpCapability.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.lacpCapability.hashCode()));
            }
            // The last own field ends with "\n" instead of ",\n". The parent's toString follows
            // after "inherited from ", so the output lists this class's fields first and then each
            // ancestor's in turn.
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            // Whatever the parent's toString returns is appended unchanged at the very end. This
            // method adds nothing after it, not even a final line break.
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Two nullable flags. multiLacpGroupSupported is tagged version9, one step after
     * lacpSupported, so it may stay null when the value came from a source that predates it.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDvsLacpCapability")
    @data
    @propertyOrder({"lacpSupported", "multiLacpGroupSupported"})
    public static class LacpFeatureCapability
    extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // Tagged version8 like the class itself. Null means not reported, and toString prints it
        // as null.
        public Boolean lacpSupported;
        public Boolean multiLacpGroupSupported;

        // Leaves both flags null. The implicit super() leaves the inherited dynamic data as
        // DynamicDataImpl's no-argument constructor sets it.
        public LacpFeatureCapability() {
        }

        // Both flags may be null, meaning not reported.
        public LacpFeatureCapability(Boolean lacpSupported, Boolean multiLacpGroupSupported) {
            this.lacpSupported = lacpSupported;
            this.multiLacpGroupSupported = multiLacpGroupSupported;
        }

        // Same field as getLacpSupported. The is- form on a Boolean is not a bean getter, so
        // property-based tools use getLacpSupported.
        @optional
        @versionClass(version8.class)
        @Deprecated
        public Boolean isLacpSupported() {
            return this.lacpSupported;
        }

        // Returns null when LACP support was not reported. Callers that need a boolean must decide
        // what null means before unboxing.
        @optional
        @versionClass(version8.class)
        public Boolean getLacpSupported() {
            return this.lacpSupported;
        }

        @optional
        @versionClass(version8.class)
        public void setLacpSupported(Boolean lacpSupported) {
            this.lacpSupported = lacpSupported;
        }

        // Deprecated twin of getMultiLacpGroupSupported, tagged version9 like the field. It
        // returns the same possibly-null value, so the unboxing caution applies here too.
        @optional
        @versionClass(version9.class)
        @Deprecated
        public Boolean isMultiLacpGroupSupported() {
            return this.multiLacpGroupSupported;
        }

        @optional
        @versionClass(version9.class)
        public Boolean getMultiLacpGroupSupported() {
            return this.multiLacpGroupSupported;
        }

        @optional
        @versionClass(version9.class)
        public void setMultiLacpGroupSupported(Boolean multiLacpGroupSupported) {
            this.multiLacpGroupSupported = multiLacpGroupSupported;
        }

        // Worked output: with lacpSupported true and multiLacpGroupSupported null this yields the
        // class name, ":\n", "lacpSupported = true,\n", "multiLacpGroupSupported = null\n", then
        // "inherited from " and the parent's text. Boolean fields print their value directly
        // because they are not nested data objects.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(80);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.LacpFeatureCapability");
            stringBuilder.append(":\n");
            stringBuilder.append("lacpSupported = ");
            stringBuilder.append(this.lacpSupported);
            stringBuilder.append(",\n");
            stringBuilder.append("multiLacpGroupSupported = ");
            stringBuilder.append(this.multiLacpGroupSupported);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Both flags are primitive and false by default. The two-argument constructor calls the
     * parent's no-argument constructor implicitly, so every inherited field stays at its default.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDVSHealthCheckCapability")
    @data
    @propertyOrder({"vlanMtuSupported", "teamingSupported"})
    public static class VmwareHealthCheckFeatureCapability
    extends DistributedVirtualSwitch.HealthCheckFeatureCapability {
        private static final long serialVersionUID = 1L;
        // Primitive flags: this class cannot represent not reported. An object from the
        // no-argument constructor therefore claims neither health check is supported.
        public boolean vlanMtuSupported;
        public boolean teamingSupported;

        // Leaves both flags false. Inherited HealthCheckFeatureCapability fields stay as the
        // parent's no-argument constructor sets them.
        public VmwareHealthCheckFeatureCapability() {
        }

        // Only the two own flags are set here. Inherited HealthCheckFeatureCapability fields must
        // be set separately afterwards.
        public VmwareHealthCheckFeatureCapability(boolean vlanMtuSupported, boolean teamingSupported) {
            this.vlanMtuSupported = vlanMtuSupported;
            this.teamingSupported = teamingSupported;
        }

        // No @optional tag and no deprecated is/get pair here. For a primitive boolean the is-
        // prefix is already the JavaBeans getter, so one accessor per flag is enough.
        @versionClass(version8.class)
        public boolean isVlanMtuSupported() {
            return this.vlanMtuSupported;
        }

        @versionClass(version8.class)
        public void setVlanMtuSupported(boolean vlanMtuSupported) {
            this.vlanMtuSupported = vlanMtuSupported;
        }

        @versionClass(version8.class)
        public boolean isTeamingSupported() {
            return this.teamingSupported;
        }

        @versionClass(version8.class)
        public void setTeamingSupported(boolean teamingSupported) {
            this.teamingSupported = teamingSupported;
        }

        // Both own fields print as true or false; null cannot appear for them. The parent's text
        // follows after inherited from.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(80);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwareHealthCheckFeatureCapability");
            stringBuilder.append(":\n");
            stringBuilder.append("vlanMtuSupported = ");
            stringBuilder.append(this.vlanMtuSupported);
            stringBuilder.append(",\n");
            stringBuilder.append("teamingSupported = ");
            stringBuilder.append(this.teamingSupported);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Five primitive flags, all false after the no-argument constructor. They cannot be null, so
     * "not reported" and "not supported" look the same.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDVSVspanCapability")
    @data
    @propertyOrder({"mixedDestSupported", "dvportSupported", "remoteSourceSupported", "remoteDestSupported", "encapRemoteSourceSupported"})
    public static class VspanFeatureCapability
    extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // Each flag is tagged version8. None of the accessors carries @optional, which matches
        // that a primitive always holds a value.
        public boolean mixedDestSupported;
        public boolean dvportSupported;
        public boolean remoteSourceSupported;
        public boolean remoteDestSupported;
        public boolean encapRemoteSourceSupported;

        // Leaves all five flags false, which reads the same as a source reporting no VSPAN
        // features.
        public VspanFeatureCapability() {
        }

        // The five booleans share one type, so their order in the call must follow the parameter
        // list exactly. A swap compiles without error.
        public VspanFeatureCapability(boolean mixedDestSupported, boolean dvportSupported, boolean remoteSourceSupported, boolean remoteDestSupported, boolean encapRemoteSourceSupported) {
            this.mixedDestSupported = mixedDestSupported;
            this.dvportSupported = dvportSupported;
            this.remoteSourceSupported = remoteSourceSupported;
            this.remoteDestSupported = remoteDestSupported;
            this.encapRemoteSourceSupported = encapRemoteSourceSupported;
        }

        // isMixedDestSupported is the primitive-boolean bean getter, so no get- form or deprecated
        // duplicate exists for it or the four flags after it.
        @versionClass(version8.class)
        public boolean isMixedDestSupported() {
            return this.mixedDestSupported;
        }

        @versionClass(version8.class)
        public void setMixedDestSupported(boolean mixedDestSupported) {
            this.mixedDestSupported = mixedDestSupported;
        }

        @versionClass(version8.class)
        public boolean isDvportSupported() {
            return this.dvportSupported;
        }

        @versionClass(version8.class)
        public void setDvportSupported(boolean dvportSupported) {
            this.dvportSupported = dvportSupported;
        }

        @versionClass(version8.class)
        public boolean isRemoteSourceSupported() {
            return this.remoteSourceSupported;
        }

        @versionClass(version8.class)
        public void setRemoteSourceSupported(boolean remoteSourceSupported) {
            this.remoteSourceSupported = remoteSourceSupported;
        }

        @versionClass(version8.class)
        public boolean isRemoteDestSupported() {
            return this.remoteDestSupported;
        }

        @versionClass(version8.class)
        public void setRemoteDestSupported(boolean remoteDestSupported) {
            this.remoteDestSupported = remoteDestSupported;
        }

        @versionClass(version8.class)
        public boolean isEncapRemoteSourceSupported() {
            return this.encapRemoteSourceSupported;
        }

        @versionClass(version8.class)
        public void setEncapRemoteSourceSupported(boolean encapRemoteSourceSupported) {
            this.encapRemoteSourceSupported = encapRemoteSourceSupported;
        }

        // new VspanFeatureCapability(true, false, false, true, false) prints five lines in
        // @propertyOrder order. Only mixedDestSupported and remoteDestSupported are true. The
        // first four lines end in a comma, and the parent's text follows after inherited from.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(200);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VspanFeatureCapability");
            stringBuilder.append(":\n");
            stringBuilder.append("mixedDestSupported = ");
            stringBuilder.append(this.mixedDestSupported);
            stringBuilder.append(",\n");
            stringBuilder.append("dvportSupported = ");
            stringBuilder.append(this.dvportSupported);
            stringBuilder.append(",\n");
            stringBuilder.append("remoteSourceSupported = ");
            stringBuilder.append(this.remoteSourceSupported);
            stringBuilder.append(",\n");
            stringBuilder.append("remoteDestSupported = ");
            stringBuilder.append(this.remoteDestSupported);
            stringBuilder.append(",\n");
            stringBuilder.append("encapRemoteSourceSupported = ");
            stringBuilder.append(this.encapRemoteSourceSupported);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * maxAclRules is a primitive int and is 0 when never set. aclVspanSupported defaults to false.
     */
    @versionClass(dev.class)
    @wsdlName("VMwareDVSAclCapability")
    @data
    @propertyOrder({"aclVspanSupported", "maxAclRules"})
    public static class AclFeatureCapability
    extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // Primitive, so it reads false both when ACL filtering of VSPAN traffic is unsupported and
        // when the value was never set.
        public boolean aclVspanSupported;
        // Primitive int whose accessors carry no @optional tag, so a value, possibly 0, is always
        // present.
        public int maxAclRules;

        // Leaves aclVspanSupported false and maxAclRules 0.
        public AclFeatureCapability() {
        }

        // Both values are stored as given. A negative maxAclRules is not rejected here.
        public AclFeatureCapability(boolean aclVspanSupported, int maxAclRules) {
            this.aclVspanSupported = aclVspanSupported;
            this.maxAclRules = maxAclRules;
        }

        @versionClass(dev.class)
        public boolean isAclVspanSupported() {
            return this.aclVspanSupported;
        }

        @versionClass(dev.class)
        public void setAclVspanSupported(boolean aclVspanSupported) {
            this.aclVspanSupported = aclVspanSupported;
        }

        // Returns the stored int with no adjustment. A limit of 0 and a limit never set read the
        // same.
        @versionClass(dev.class)
        public int getMaxAclRules() {
            return this.maxAclRules;
        }

        @versionClass(dev.class)
        public void setMaxAclRules(int maxAclRules) {
            this.maxAclRules = maxAclRules;
        }

        // maxAclRules prints as a plain decimal number, for example maxAclRules = 64, and
        // aclVspanSupported as true or false.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(80);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.AclFeatureCapability");
            stringBuilder.append(":\n");
            stringBuilder.append("aclVspanSupported = ");
            stringBuilder.append(this.aclVspanSupported);
            stringBuilder.append(",\n");
            stringBuilder.append("maxAclRules = ");
            stringBuilder.append(this.maxAclRules);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Five independent arrays selecting ports by key, uplink name, connectee type, VLAN or IP
     * address. All are optional and stored by reference. vlans and ipAddress are tagged version8,
     * one step later than the other three.
     */
    @versionClass(version7.class)
    @wsdlName("VMwareVspanPort")
    @data
    @propertyOrder({"portKey", "uplinkPortName", "wildcardPortConnecteeType", "vlans", "ipAddress"})
    public static class VspanPorts
    extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // Each String array is @map and @optional through its accessors. Null and an empty array
        // are different values, and toString prints them differently.
        public String[] portKey;
        public String[] uplinkPortName;
        public String[] wildcardPortConnecteeType;
        // The int array's elements are primitive, so a single VLAN entry cannot be null, though
        // the whole array can.
        public int[] vlans;
        public String[] ipAddress;

        // Leaves all five selector arrays null, which selects nothing through this object.
        public VspanPorts() {
        }

        // All five arrays are stored by reference with no copy. Later changes to a caller's array
        // show up in this object and in anything that sends it. Each array stands alone: nothing
        // here keeps their lengths related.
        public VspanPorts(String[] portKey, String[] uplinkPortName, String[] wildcardPortConnecteeType, int[] vlans, String[] ipAddress) {
            this.portKey = portKey;
            this.uplinkPortName = uplinkPortName;
            this.wildcardPortConnecteeType = wildcardPortConnecteeType;
            this.vlans = vlans;
            this.ipAddress = ipAddress;
        }

        // Returns the stored array itself, so writing into an element changes this object and
        // anything that holds it.
        @map
        @optional
        @versionClass(version7.class)
        public String[] getPortKey() {
            return this.portKey;
        }

        // Stores the caller's array without copying. Passing null clears this selector and leaves
        // the other four untouched.
        @map
        @optional
        @versionClass(version7.class)
        public void setPortKey(String[] portKey) {
            this.portKey = portKey;
        }

        @map
        @optional
        @versionClass(version7.class)
        public String[] getUplinkPortName() {
            return this.uplinkPortName;
        }

        @map
        @optional
        @versionClass(version7.class)
        public void setUplinkPortName(String[] uplinkPortName) {
            this.uplinkPortName = uplinkPortName;
        }

        @map
        @optional
        @versionClass(version7.class)
        public String[] getWildcardPortConnecteeType() {
            return this.wildcardPortConnecteeType;
        }

        @map
        @optional
        @versionClass(version7.class)
        public void setWildcardPortConnecteeType(String[] wildcardPortConnecteeType) {
            this.wildcardPortConnecteeType = wildcardPortConnecteeType;
        }

        // Tagged version8, one step after the three String selectors. The ipAddress selector is
        // tagged version8 too.
        @map
        @optional
        @versionClass(version8.class)
        public int[] getVlans() {
            return this.vlans;
        }

        @map
        @optional
        @versionClass(version8.class)
        public void setVlans(int[] vlans) {
            this.vlans = vlans;
        }

        @map
        @optional
        @versionClass(version8.class)
        public String[] getIpAddress() {
            return this.ipAddress;
        }

        @map
        @optional
        @versionClass(version8.class)
        public void setIpAddress(String[] ipAddress) {
            this.ipAddress = ipAddress;
        }

        // The five selectors appear in @propertyOrder order, each on its own line, then inherited
        // from and the parent's text.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(200);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VspanPorts");
            stringBuilder.append(":\n");
            stringBuilder.append("portKey = ");
            // All five are arrays, so each prints as an identity such as "[I@2a" for vlans, not as
            // its contents.
            stringBuilder.append(this.portKey);
            stringBuilder.append(",\n");
            stringBuilder.append("uplinkPortName = ");
            stringBuilder.append(this.uplinkPortName);
            stringBuilder.append(",\n");
            stringBuilder.append("wildcardPortConnecteeType = ");
            stringBuilder.append(this.wildcardPortConnecteeType);
            stringBuilder.append(",\n");
            stringBuilder.append("vlans = ");
            stringBuilder.append(this.vlans);
            stringBuilder.append(",\n");
            stringBuilder.append("ipAddress = ");
            stringBuilder.append(this.ipAddress);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Three kinds of fields: optional Strings, three VspanPorts groups, and numeric values.
     * encapsulationVlanId, mirroredPacketLength and samplingRate are Integer and may be null.
     * enabled, stripOriginalVlan and normalTrafficAllowed are primitive and false unless set.
     */
    @versionClass(version7.class)
    @wsdlName("VMwareVspanSession")
    @data
    @propertyOrder({"key", "name", "description", "enabled", "sourcePortTransmitted", "sourcePortReceived", "destinationPort", "encapsulationVlanId", "stripOriginalVlan", "mirroredPacketLength", "normalTrafficAllowed", "sessionType", "samplingRate", "aclFilter"})
    public static class VspanSession
    extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // key, name and description are optional Strings with version7 accessors. Null leaves each
        // unset, and nothing here checks key for uniqueness across sessions.
        public String key;
        public String name;
        public String description;
        // Primitive, and its accessors lack @optional. A session built with the no-argument
        // constructor is therefore disabled.
        public boolean enabled;
        // The three port groups are separate fields. Nothing here stops the same VspanPorts
        // instance from being assigned to more than one of them, and an edit to it then shows in
        // each.
        public VspanPorts sourcePortTransmitted;
        public VspanPorts sourcePortReceived;
        public VspanPorts destinationPort;
        // Integer, so null means no encapsulation VLAN is set, which is distinct from an explicit
        // 0.
        public Integer encapsulationVlanId;
        // Primitive, false unless set, so unset and explicitly off read the same.
        public boolean stripOriginalVlan;
        // Integer with @optional accessors, so null leaves the length unset. Nothing here checks
        // its range.
        public Integer mirroredPacketLength;
        public boolean normalTrafficAllowed;
        // Plain String. Nothing here ties it to the VspanSessionType constants or checks it
        // against the capability flags in VspanFeatureCapability.
        public String sessionType;
        // Integer here, while IpfixConfig.samplingRate is a primitive int. Only this one can be
        // null.
        public Integer samplingRate;
        // Typed as the base AclConfig and tagged dev, so an IpAclConfig or MacAclConfig may be
        // stored here. Callers must test the runtime class to reach the rules.
        public AclConfig aclFilter;

        // All references stay null and the three primitive flags false, so the session is disabled
        // and has no ports.
        public VspanSession() {
        }

        // Fourteen parameters in @propertyOrder order. The three VspanPorts arguments are adjacent
        // and share a type, so passing them in the wrong order swaps transmitted source, received
        // source and destination without a compile error.
        public VspanSession(String key, String name, String description, boolean enabled, VspanPorts sourcePortTransmitted, VspanPorts sourcePortReceived, VspanPorts destinationPort, Integer encapsulationVlanId, boolean stripOriginalVlan, Integer mirroredPacketLength, boolean normalTrafficAllowed, String sessionType, Integer samplingRate, AclConfig aclFilter) {
            // Each of the fourteen values is stored as given. The VspanPorts and AclConfig objects
            // are not copied.
            this.key = key;
            this.name = name;
            this.description = description;
            this.enabled = enabled;
            this.sourcePortTransmitted = sourcePortTransmitted;
            this.sourcePortReceived = sourcePortReceived;
            this.destinationPort = destinationPort;
            this.encapsulationVlanId = encapsulationVlanId;
            this.stripOriginalVlan = stripOriginalVlan;
            this.mirroredPacketLength = mirroredPacketLength;
            this.normalTrafficAllowed = normalTrafficAllowed;
            this.sessionType = sessionType;
            this.samplingRate = samplingRate;
            this.aclFilter = aclFilter;
        }

        @optional
        @versionClass(version7.class)
        public String getKey() {
            return this.key;
        }

        @optional
        @versionClass(version7.class)
        public void setKey(String key) {
            this.key = key;
        }

        @optional
        @versionClass(version7.class)
        public String getName() {
            return this.name;
        }

        @optional
        @versionClass(version7.class)
        public void setName(String name) {
            this.name = name;
        }

        @optional
        @versionClass(version7.class)
        public String getDescription() {
            return this.description;
        }

        @optional
        @versionClass(version7.class)
        public void setDescription(String description) {
            this.description = description;
        }

        // enabled, stripOriginalVlan and normalTrafficAllowed are the only properties here whose
        // accessors lack @optional. This matches that they are primitive and always carry a value.
        @versionClass(version7.class)
        public boolean isEnabled() {
            return this.enabled;
        }

        @versionClass(version7.class)
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        @optional
        @versionClass(version7.class)
        public VspanPorts getSourcePortTransmitted() {
            return this.sourcePortTransmitted;
        }

        @optional
        @versionClass(version7.class)
        public void setSourcePortTransmitted(VspanPorts sourcePortTransmitted) {
            this.sourcePortTransmitted = sourcePortTransmitted;
        }

        @optional
        @versionClass(version7.class)
        public VspanPorts getSourcePortReceived() {
            return this.sourcePortReceived;
        }

        @optional
        @versionClass(version7.class)
        public void setSourcePortReceived(VspanPorts sourcePortReceived) {
            this.sourcePortReceived = sourcePortReceived;
        }

        @optional
        @versionClass(version7.class)
        public VspanPorts getDestinationPort() {
            return this.destinationPort;
        }

        @optional
        @versionClass(version7.class)
        public void setDestinationPort(VspanPorts destinationPort) {
            this.destinationPort = destinationPort;
        }

        // Returns null when no encapsulation VLAN is set. Unboxing that result into an int throws
        // NullPointerException.
        @optional
        @versionClass(version7.class)
        public Integer getEncapsulationVlanId() {
            return this.encapsulationVlanId;
        }

        @optional
        @versionClass(version7.class)
        public void setEncapsulationVlanId(Integer encapsulationVlanId) {
            this.encapsulationVlanId = encapsulationVlanId;
        }

        @versionClass(version7.class)
        public boolean isStripOriginalVlan() {
            return this.stripOriginalVlan;
        }

        @versionClass(version7.class)
        public void setStripOriginalVlan(boolean stripOriginalVlan) {
            this.stripOriginalVlan = stripOriginalVlan;
        }

        @optional
        @versionClass(version7.class)
        public Integer getMirroredPacketLength() {
            return this.mirroredPacketLength;
        }

        @optional
        @versionClass(version7.class)
        public void setMirroredPacketLength(Integer mirroredPacketLength) {
            this.mirroredPacketLength = mirroredPacketLength;
        }

        @versionClass(version7.class)
        public boolean isNormalTrafficAllowed() {
            return this.normalTrafficAllowed;
        }

        @versionClass(version7.class)
        public void setNormalTrafficAllowed(boolean normalTrafficAllowed) {
            this.normalTrafficAllowed = normalTrafficAllowed;
        }

        // sessionType and samplingRate are tagged version8, aclFilter dev, and the other eleven
        // properties version7.
        @optional
        @versionClass(version8.class)
        public String getSessionType() {
            return this.sessionType;
        }

        // Stores any String, including one that matches no VspanSessionType constant, and null
        // clears it.
        @optional
        @versionClass(version8.class)
        public void setSessionType(String sessionType) {
            this.sessionType = sessionType;
        }

        @optional
        @versionClass(version8.class)
        public Integer getSamplingRate() {
            return this.samplingRate;
        }

        @optional
        @versionClass(version8.class)
        public void setSamplingRate(Integer samplingRate) {
            this.samplingRate = samplingRate;
        }

        // Returns the stored reference typed as AclConfig, whichever subclass was set.
        @optional
        @versionClass(dev.class)
        public AclConfig getAclFilter() {
            return this.aclFilter;
        }

        @optional
        @versionClass(dev.class)
        public void setAclFilter(AclConfig aclFilter) {
            this.aclFilter = aclFilter;
        }

        // The three port groups and aclFilter print only as class name and identity hash, so two
        // sessions with identical port lists print differently. Integer fields print null when
        // unset, and primitives print true, false or a number.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(560);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VspanSession");
            stringBuilder.append(":\n");
            stringBuilder.append("key = ");
            stringBuilder.append(this.key);
            stringBuilder.append(",\n");
            stringBuilder.append("name = ");
            stringBuilder.append(this.name);
            stringBuilder.append(",\n");
            stringBuilder.append("description = ");
            stringBuilder.append(this.description);
            stringBuilder.append(",\n");
            stringBuilder.append("enabled = ");
            stringBuilder.append(this.enabled);
            stringBuilder.append(",\n");
            stringBuilder.append("sourcePortTransmitted = ");
            if (this.sourcePortTransmitted == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.sourcePortTransmitted.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.sourcePortTransmitted.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("sourcePortReceived = ");
            if (this.sourcePortReceived == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.sourcePortReceived.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.sourcePortReceived.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("destinationPort = ");
            if (this.destinationPort == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.destinationPort.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.destinationPort.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("encapsulationVlanId = ");
            stringBuilder.append(this.encapsulationVlanId);
            stringBuilder.append(",\n");
            stringBuilder.append("stripOriginalVlan = ");
            stringBuilder.append(this.stripOriginalVlan);
            stringBuilder.append(",\n");
            stringBuilder.append("mirroredPacketLength = ");
            stringBuilder.append(this.mirroredPacketLength);
            stringBuilder.append(",\n");
            stringBuilder.append("normalTrafficAllowed = ");
            stringBuilder.append(this.normalTrafficAllowed);
            stringBuilder.append(",\n");
            stringBuilder.append("sessionType = ");
            stringBuilder.append(this.sessionType);
            stringBuilder.append(",\n");
            stringBuilder.append("samplingRate = ");
            stringBuilder.append(this.samplingRate);
            stringBuilder.append(",\n");
            stringBuilder.append("aclFilter = ");
            if (this.aclFilter == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.aclFilter.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.aclFilter.hashCode()));
            }
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * collectorIpAddress and collectorPort are nullable. activeFlowTimeout, idleFlowTimeout and
     * samplingRate are primitive ints that are 0 after the no-argument constructor, so no value
     * here can mean "unset" for them. Nothing in this class checks their range.
     */
    @versionClass(version7.class)
    @wsdlName("VMwareIpfixConfig")
    @data
    @propertyOrder({"collectorIpAddress", "collectorPort", "activeFlowTimeout", "idleFlowTimeout", "samplingRate", "internalFlowsOnly"})
    public static class IpfixConfig
    extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // Optional String. Nothing here parses the address or checks that it is well formed.
        public String collectorIpAddress;
        // Integer so that it may be left unset. A null unboxed into an int elsewhere throws
        // NullPointerException.
        public Integer collectorPort;
        // activeFlowTimeout and idleFlowTimeout are primitive ints with required accessors, so a
        // value, 0 by default, is always present.
        public int activeFlowTimeout;
        public int idleFlowTimeout;
        // Unlike VspanSession.samplingRate, this one can never be null.
        public int samplingRate;
        // Primitive, false by default, so exporting only internal flows must be switched on
        // explicitly.
        public boolean internalFlowsOnly;

        // Leaves collectorIpAddress and collectorPort null, the three ints 0 and internalFlowsOnly
        // false.
        public IpfixConfig() {
        }

        // activeFlowTimeout, idleFlowTimeout and samplingRate are adjacent ints in this order. A
        // swap compiles and is not detected here.
        public IpfixConfig(String collectorIpAddress, Integer collectorPort, int activeFlowTimeout, int idleFlowTimeout, int samplingRate, boolean internalFlowsOnly) {
            this.collectorIpAddress = collectorIpAddress;
            this.collectorPort = collectorPort;
            this.activeFlowTimeout = activeFlowTimeout;
            this.idleFlowTimeout = idleFlowTimeout;
            this.samplingRate = samplingRate;
            this.internalFlowsOnly = internalFlowsOnly;
        }

        @optional
        @versionClass(version7.class)
        public String getCollectorIpAddress() {
            return this.collectorIpAddress;
        }

        @optional
        @versionClass(version7.class)
        public void setCollectorIpAddress(String collectorIpAddress) {
            this.collectorIpAddress = collectorIpAddress;
        }

        // May return null. Compare with null before unboxing it into an int.
        @optional
        @versionClass(version7.class)
        public Integer getCollectorPort() {
            return this.collectorPort;
        }

        @optional
        @versionClass(version7.class)
        public void setCollectorPort(Integer collectorPort) {
            this.collectorPort = collectorPort;
        }

        // Returns the stored int unchanged. No unit conversion or range check is done in this
        // class.
        @versionClass(version7.class)
        public int getActiveFlowTimeout() {
            return this.activeFlowTimeout;
        }

        @versionClass(version7.class)
        public void setActiveFlowTimeout(int activeFlowTimeout) {
            this.activeFlowTimeout = activeFlowTimeout;
        }

        @versionClass(version7.class)
        public int getIdleFlowTimeout() {
            return this.idleFlowTimeout;
        }

        @versionClass(version7.class)
        public void setIdleFlowTimeout(int idleFlowTimeout) {
            this.idleFlowTimeout = idleFlowTimeout;
        }

        @versionClass(version7.class)
        public int getSamplingRate() {
            return this.samplingRate;
        }

        @versionClass(version7.class)
        public void setSamplingRate(int samplingRate) {
            this.samplingRate = samplingRate;
        }

        @versionClass(version7.class)
        public boolean isInternalFlowsOnly() {
            return this.internalFlowsOnly;
        }

        @versionClass(version7.class)
        public void setInternalFlowsOnly(boolean internalFlowsOnly) {
            this.internalFlowsOnly = internalFlowsOnly;
        }

        // collectorPort prints as null when unset, while the three ints always print a number. For
        // example, a port of 100 prints as collectorPort = 100.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(240);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.IpfixConfig");
            stringBuilder.append(":\n");
            stringBuilder.append("collectorIpAddress = ");
            stringBuilder.append(this.collectorIpAddress);
            stringBuilder.append(",\n");
            stringBuilder.append("collectorPort = ");
            stringBuilder.append(this.collectorPort);
            stringBuilder.append(",\n");
            stringBuilder.append("activeFlowTimeout = ");
            stringBuilder.append(this.activeFlowTimeout);
            stringBuilder.append(",\n");
            stringBuilder.append("idleFlowTimeout = ");
            stringBuilder.append(this.idleFlowTimeout);
            stringBuilder.append(",\n");
            stringBuilder.append("samplingRate = ");
            stringBuilder.append(this.samplingRate);
            stringBuilder.append(",\n");
            stringBuilder.append("internalFlowsOnly = ");
            stringBuilder.append(this.internalFlowsOnly);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Read-side configuration with seven own properties: VSPAN sessions, PVLAN map entries,
     * maximum MTU, link discovery settings, IPFIX settings, LACP groups and LACP API version.
     * Their accessors are tagged from version5 up to version9, so a value from an older source may
     * leave the later ones null.
     */
    @versionClass(version5.class)
    @wsdlName("VMwareDVSConfigInfo")
    @data
    @propertyOrder({"vspanSession", "pvlanConfig", "maxMtu", "linkDiscoveryProtocolConfig", "ipfixConfig", "lacpGroupConfig", "lacpApiVersion"})
    public static class ConfigInfo
    extends DistributedVirtualSwitch.ConfigInfo {
        private static final long serialVersionUID = 1L;
        // Array of whole sessions. Nothing here checks their keys for duplicates or the array for
        // null elements.
        public VspanSession[] vspanSession;
        // Array of PvlanMapEntry objects. ConfigSpec changes them one at a time through
        // PvlanConfigSpec, which pairs one entry with an operation.
        public PvlanMapEntry[] pvlanConfig;
        // Primitive with required accessors, so 0 after the no-argument constructor.
        public int maxMtu;
        // Type from the host package, held by reference and printed only as identity by toString.
        public LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;
        // The same IpfixConfig class that ConfigSpec uses, so an object read here can be placed in
        // a spec. It is then shared, not copied.
        public IpfixConfig ipfixConfig;
        // Tagged version9 through its accessors. Each element is a full LacpGroupConfig.
        public LacpGroupConfig[] lacpGroupConfig;
        // Plain String, although a LacpApiVersion enum exists in this interface. No check here
        // ties the two together, and null is allowed because the property is @optional.
        public String lacpApiVersion;

        // All arrays and references stay null and maxMtu is 0. Inherited fields are as the
        // parent's no-argument constructor leaves them.
        public ConfigInfo() {
        }

        // Takes only the fields that DistributedVirtualSwitch.ConfigInfo holds: the form the Impl subclasses pass on.
        public ConfigInfo(
                String uuid,
                String name,
                int numStandalonePorts,
                int numPorts,
                int maxPorts,
                DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy,
                ManagedObjectReference[] uplinkPortgroup,
                DistributedVirtualPort.Setting defaultPortConfig,
                HostMember[] host,
                ProductSpec productInfo,
                ProductSpec targetInfo,
                String extensionKey,
                KeyedOpaqueBlob[] vendorSpecificConfig,
                DistributedVirtualSwitch.SwitchPolicy policy,
                String description,
                String configVersion,
                DistributedVirtualSwitch.ContactInfo contact,
                String switchIpAddress,
                DistributedVirtualSwitch.OverlayInstanceConfigInfo[] overlayInstance,
                Calendar createTime,
                Boolean networkResourceManagementEnabled,
                Integer defaultProxySwitchMaxNumPorts,
                DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig,
                DistributedVirtualSwitch.HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig,
                String networkResourceControlVersion,
                VmVnicNetworkResourcePool[] vmVnicNetworkResourcePool,
                Integer pnicCapacityRatioForReservation) {
            // Forwards all twenty-seven values in the parent's order. numStandalonePorts, numPorts
            // and maxPorts are primitive, so passing a null Integer there throws
            // NullPointerException while unboxing.
            super(uuid, name, numStandalonePorts, numPorts, maxPorts, uplinkPortPolicy,
                uplinkPortgroup, defaultPortConfig, host, productInfo, targetInfo, extensionKey,
                vendorSpecificConfig, policy, description, configVersion, contact, switchIpAddress,
                overlayInstance, createTime, networkResourceManagementEnabled,
                defaultProxySwitchMaxNumPorts, healthCheckConfig,
                infrastructureTrafficResourceConfig, networkResourceControlVersion,
                vmVnicNetworkResourcePool, pnicCapacityRatioForReservation);
        }

        // The first twenty-seven parameters are forwarded to DistributedVirtualSwitch.ConfigInfo,
        // and only the last seven are stored here. numStandalonePorts, numPorts and maxPorts are
        // adjacent ints, so a swapped order compiles and silently produces wrong counts.
        public ConfigInfo(String uuid, String name, int numStandalonePorts, int numPorts, int maxPorts, DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy, ManagedObjectReference[] uplinkPortgroup, DistributedVirtualPort.Setting defaultPortConfig, HostMember[] host, ProductSpec productInfo, ProductSpec targetInfo, String extensionKey, KeyedOpaqueBlob[] vendorSpecificConfig, DistributedVirtualSwitch.SwitchPolicy policy, String description, String configVersion, DistributedVirtualSwitch.ContactInfo contact, String switchIpAddress, DistributedVirtualSwitch.OverlayInstanceConfigInfo[] overlayInstance, Calendar createTime, Boolean networkResourceManagementEnabled, Integer defaultProxySwitchMaxNumPorts, DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig, DistributedVirtualSwitch.HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig, String networkResourceControlVersion, VmVnicNetworkResourcePool[] vmVnicNetworkResourcePool, Integer pnicCapacityRatioForReservation, VspanSession[] vspanSession, PvlanMapEntry[] pvlanConfig, int maxMtu, LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig, IpfixConfig ipfixConfig, LacpGroupConfig[] lacpGroupConfig, String lacpApiVersion) {
            // super runs before the seven own assignments, as Java requires, so the parent's
            // fields are set first.
            super(uuid, name, numStandalonePorts, numPorts, maxPorts, uplinkPortPolicy, uplinkPortgroup, defaultPortConfig, host, productInfo, targetInfo, extensionKey, vendorSpecificConfig, policy, description, configVersion, contact, switchIpAddress, overlayInstance, createTime, networkResourceManagementEnabled, defaultProxySwitchMaxNumPorts, healthCheckConfig, infrastructureTrafficResourceConfig, networkResourceControlVersion, vmVnicNetworkResourcePool, pnicCapacityRatioForReservation);
            this.vspanSession = vspanSession;
            this.pvlanConfig = pvlanConfig;
            this.maxMtu = maxMtu;
            this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
            this.ipfixConfig = ipfixConfig;
            this.lacpGroupConfig = lacpGroupConfig;
            // The arrays and nested objects are stored by reference, with no copy. maxMtu is
            // primitive and always receives the given number.
            this.lacpApiVersion = lacpApiVersion;
        }

        // vspanSession is tagged @map while pvlanConfig is tagged @list. This class stores both
        // the same way, by reference.
        @map
        @optional
        @versionClass(version7.class)
        public VspanSession[] getVspanSession() {
            return this.vspanSession;
        }

        @map
        @optional
        @versionClass(version7.class)
        public void setVspanSession(VspanSession[] vspanSession) {
            this.vspanSession = vspanSession;
        }

        @list
        @optional
        @versionClass(version5.class)
        public PvlanMapEntry[] getPvlanConfig() {
            return this.pvlanConfig;
        }

        @list
        @optional
        @versionClass(version5.class)
        public void setPvlanConfig(PvlanMapEntry[] pvlanConfig) {
            this.pvlanConfig = pvlanConfig;
        }

        // Returns a primitive int, never null, and 0 when never set.
        @versionClass(version5.class)
        public int getMaxMtu() {
            return this.maxMtu;
        }

        @versionClass(version5.class)
        public void setMaxMtu(int maxMtu) {
            this.maxMtu = maxMtu;
        }

        @optional
        @versionClass(version5.class)
        public LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig() {
            return this.linkDiscoveryProtocolConfig;
        }

        @optional
        @versionClass(version5.class)
        public void setLinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig) {
            this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
        }

        @optional
        @versionClass(version7.class)
        public IpfixConfig getIpfixConfig() {
            return this.ipfixConfig;
        }

        @optional
        @versionClass(version7.class)
        public void setIpfixConfig(IpfixConfig ipfixConfig) {
            this.ipfixConfig = ipfixConfig;
        }

        // Returns the stored array, so editing one of its elements changes this configuration.
        @map
        @optional
        @versionClass(version9.class)
        public LacpGroupConfig[] getLacpGroupConfig() {
            return this.lacpGroupConfig;
        }

        @map
        @optional
        @versionClass(version9.class)
        public void setLacpGroupConfig(LacpGroupConfig[] lacpGroupConfig) {
            this.lacpGroupConfig = lacpGroupConfig;
        }

        // Returns the raw String, which may be null or any text. It is not converted to
        // LacpApiVersion.
        @optional
        @versionClass(version9.class)
        public String getLacpApiVersion() {
            return this.lacpApiVersion;
        }

        @optional
        @versionClass(version9.class)
        public void setLacpApiVersion(String lacpApiVersion) {
            this.lacpApiVersion = lacpApiVersion;
        }

        // linkDiscoveryProtocolConfig and ipfixConfig print as identity. maxMtu prints as a
        // number, and lacpApiVersion prints as its text or null.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(280);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.ConfigInfo");
            stringBuilder.append(":\n");
            // vspanSession, pvlanConfig and lacpGroupConfig are arrays, and append(Object) on an
            // array prints its type and identity hash, for example
            // "[Lcom.vmware...VspanSession;@1f", never the elements. A null array prints "null".
            // This text cannot be used to compare two configurations.
            stringBuilder.append("vspanSession = ");
            stringBuilder.append(this.vspanSession);
            stringBuilder.append(",\n");
            stringBuilder.append("pvlanConfig = ");
            stringBuilder.append(this.pvlanConfig);
            stringBuilder.append(",\n");
            stringBuilder.append("maxMtu = ");
            stringBuilder.append(this.maxMtu);
            stringBuilder.append(",\n");
            stringBuilder.append("linkDiscoveryProtocolConfig = ");
            if (this.linkDiscoveryProtocolConfig == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.linkDiscoveryProtocolConfig.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.linkDiscoveryProtocolConfig.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("ipfixConfig = ");
            if (this.ipfixConfig == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.ipfixConfig.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.ipfixConfig.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("lacpGroupConfig = ");
            // lacpGroupConfig is an array, so it prints as type and identity hash, not as its
            // groups.
            stringBuilder.append(this.lacpGroupConfig);
            stringBuilder.append(",\n");
            stringBuilder.append("lacpApiVersion = ");
            stringBuilder.append(this.lacpApiVersion);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    @versionClass(version5.class)
    @wsdlName("VMwareDVSConfigSpec")
    @data
    @propertyOrder({"pvlanConfigSpec", "vspanConfigSpec", "maxMtu", "linkDiscoveryProtocolConfig", "ipfixConfig", "lacpApiVersion"})
    public static class ConfigSpec
    extends DistributedVirtualSwitch.ConfigSpec {
        private static final long serialVersionUID = 1L;
        // ConfigSpec has no LACP group list, unlike ConfigInfo. The only way shown here to change
        // LACP groups is updateLacpGroupConfig with LacpGroupSpec entries.
        public PvlanConfigSpec[] pvlanConfigSpec;
        // Each VspanConfigSpec carries one whole VspanSession together with an operation String.
        public VspanConfigSpec[] vspanConfigSpec;
        // Integer here but int in ConfigInfo. A spec can leave maxMtu unset as null, while
        // ConfigInfo always holds a number, which is 0 after the no-argument constructor. Copying
        // a ConfigInfo value into a spec therefore always sets it, and unboxing a null spec value
        // into ConfigInfo throws NullPointerException.
        public Integer maxMtu;
        // Same LinkDiscoveryProtocolConfig type as ConfigInfo. Null leaves it unset in the spec.
        public LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;
        // Held by reference. A spec that reuses the IpfixConfig from a ConfigInfo shares that
        // object with it.
        public IpfixConfig ipfixConfig;
        // Same String form as ConfigInfo.lacpApiVersion. Null leaves it unset in the spec.
        public String lacpApiVersion;

        // All six own fields stay null, so an empty spec sets nothing of its own.
        public ConfigSpec() {
        }

        // Takes only the fields that DistributedVirtualSwitch.ConfigSpec holds: the form the Impl subclasses pass on.
        public ConfigSpec(
                String configVersion,
                String name,
                Integer numStandalonePorts,
                Integer maxPorts,
                DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy,
                ManagedObjectReference[] uplinkPortgroup,
                DistributedVirtualPort.Setting defaultPortConfig,
                HostMember.ConfigSpec[] host,
                String extensionKey,
                String description,
                DistributedVirtualSwitch.SwitchPolicy policy,
                KeyedOpaqueBlob[] vendorSpecificConfig,
                DistributedVirtualSwitch.ContactInfo contact,
                String switchIpAddress,
                Integer defaultProxySwitchMaxNumPorts,
                DistributedVirtualSwitch.HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig,
                String networkResourceControlVersion) {
            // Here the parent's numStandalonePorts and maxPorts are Integer, unlike the primitive
            // ints of the ConfigInfo constructor, so null is accepted for them.
            super(configVersion, name, numStandalonePorts, maxPorts, uplinkPortPolicy,
                uplinkPortgroup, defaultPortConfig, host, extensionKey, description, policy,
                vendorSpecificConfig, contact, switchIpAddress, defaultProxySwitchMaxNumPorts,
                infrastructureTrafficResourceConfig, networkResourceControlVersion);
        }

        // Seventeen leading parameters go to the parent spec and six are stored here. Integer and
        // primitive parameters alternate, so keep the order exactly as the parent constructor
        // expects.
        public ConfigSpec(String configVersion, String name, Integer numStandalonePorts, Integer maxPorts, DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy, ManagedObjectReference[] uplinkPortgroup, DistributedVirtualPort.Setting defaultPortConfig, HostMember.ConfigSpec[] host, String extensionKey, String description, DistributedVirtualSwitch.SwitchPolicy policy, KeyedOpaqueBlob[] vendorSpecificConfig, DistributedVirtualSwitch.ContactInfo contact, String switchIpAddress, Integer defaultProxySwitchMaxNumPorts, DistributedVirtualSwitch.HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig, String networkResourceControlVersion, PvlanConfigSpec[] pvlanConfigSpec, VspanConfigSpec[] vspanConfigSpec, Integer maxMtu, LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig, IpfixConfig ipfixConfig, String lacpApiVersion) {
            // The parent spec's fields are set first, then the six own fields.
            super(configVersion, name, numStandalonePorts, maxPorts, uplinkPortPolicy, uplinkPortgroup, defaultPortConfig, host, extensionKey, description, policy, vendorSpecificConfig, contact, switchIpAddress, defaultProxySwitchMaxNumPorts, infrastructureTrafficResourceConfig, networkResourceControlVersion);
            this.pvlanConfigSpec = pvlanConfigSpec;
            this.vspanConfigSpec = vspanConfigSpec;
            this.maxMtu = maxMtu;
            this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
            this.ipfixConfig = ipfixConfig;
            // maxMtu may be null here, leaving it unset in the spec.
            this.lacpApiVersion = lacpApiVersion;
        }

        @list
        @optional
        @versionClass(version5.class)
        public PvlanConfigSpec[] getPvlanConfigSpec() {
            return this.pvlanConfigSpec;
        }

        @list
        @optional
        @versionClass(version5.class)
        public void setPvlanConfigSpec(PvlanConfigSpec[] pvlanConfigSpec) {
            this.pvlanConfigSpec = pvlanConfigSpec;
        }

        @list
        @optional
        @versionClass(version7.class)
        public VspanConfigSpec[] getVspanConfigSpec() {
            return this.vspanConfigSpec;
        }

        @list
        @optional
        @versionClass(version7.class)
        public void setVspanConfigSpec(VspanConfigSpec[] vspanConfigSpec) {
            this.vspanConfigSpec = vspanConfigSpec;
        }

        // Returns null when the spec leaves maxMtu unset.
        @optional
        @versionClass(version5.class)
        public Integer getMaxMtu() {
            return this.maxMtu;
        }

        @optional
        @versionClass(version5.class)
        public void setMaxMtu(Integer maxMtu) {
            this.maxMtu = maxMtu;
        }

        @optional
        @versionClass(version5.class)
        public LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig() {
            return this.linkDiscoveryProtocolConfig;
        }

        @optional
        @versionClass(version5.class)
        public void setLinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig) {
            this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
        }

        @optional
        @versionClass(version7.class)
        public IpfixConfig getIpfixConfig() {
            return this.ipfixConfig;
        }

        @optional
        @versionClass(version7.class)
        public void setIpfixConfig(IpfixConfig ipfixConfig) {
            this.ipfixConfig = ipfixConfig;
        }

        @optional
        @versionClass(version9.class)
        public String getLacpApiVersion() {
            return this.lacpApiVersion;
        }

        @optional
        @versionClass(version9.class)
        public void setLacpApiVersion(String lacpApiVersion) {
            this.lacpApiVersion = lacpApiVersion;
        }

        // maxMtu prints as null when unset and otherwise as a number. lacpApiVersion prints as its
        // text.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(240);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.ConfigSpec");
            stringBuilder.append(":\n");
            stringBuilder.append("pvlanConfigSpec = ");
            // Both spec arrays print as array identity, not as their contents. A null prints
            // "null".
            stringBuilder.append(this.pvlanConfigSpec);
            stringBuilder.append(",\n");
            stringBuilder.append("vspanConfigSpec = ");
            stringBuilder.append(this.vspanConfigSpec);
            stringBuilder.append(",\n");
            stringBuilder.append("maxMtu = ");
            stringBuilder.append(this.maxMtu);
            stringBuilder.append(",\n");
            stringBuilder.append("linkDiscoveryProtocolConfig = ");
            if (this.linkDiscoveryProtocolConfig == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.linkDiscoveryProtocolConfig.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.linkDiscoveryProtocolConfig.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("ipfixConfig = ");
            if (this.ipfixConfig == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.ipfixConfig.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.ipfixConfig.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("lacpApiVersion = ");
            stringBuilder.append(this.lacpApiVersion);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Two name arrays, active and standby, stored by reference. Nothing here prevents the same
     * uplink name from appearing in both or twice in one list.
     */
    @versionClass(version5.class)
    @wsdlName("VMwareUplinkPortOrderPolicy")
    @data
    @propertyOrder({"activeUplinkPort", "standbyUplinkPort"})
    public static class UplinkPortOrderPolicy
    extends InheritablePolicy {
        private static final long serialVersionUID = 1L;
        // Uplink names held by reference, in the order given.
        public String[] activeUplinkPort;
        public String[] standbyUplinkPort;

        // Both arrays null. inherited is as the parent's no-argument constructor leaves it.
        public UplinkPortOrderPolicy() {
        }

        // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
        public UplinkPortOrderPolicy(
                boolean inherited) {
            // Both arrays stay null.
            super(inherited);
        }

        // inherited goes to InheritablePolicy. The two arrays are kept by reference, with no copy.
        public UplinkPortOrderPolicy(boolean inherited, String[] activeUplinkPort, String[] standbyUplinkPort) {
            super(inherited);
            this.activeUplinkPort = activeUplinkPort;
            this.standbyUplinkPort = standbyUplinkPort;
        }

        // Returns the stored array, keeping element order exactly as given.
        @map
        @optional
        @versionClass(version5.class)
        public String[] getActiveUplinkPort() {
            return this.activeUplinkPort;
        }

        @map
        @optional
        @versionClass(version5.class)
        public void setActiveUplinkPort(String[] activeUplinkPort) {
            this.activeUplinkPort = activeUplinkPort;
        }

        @map
        @optional
        @versionClass(version5.class)
        public String[] getStandbyUplinkPort() {
            return this.standbyUplinkPort;
        }

        @map
        @optional
        @versionClass(version5.class)
        public void setStandbyUplinkPort(String[] standbyUplinkPort) {
            this.standbyUplinkPort = standbyUplinkPort;
        }

        // Both arrays print as identity or null, so the uplink names and their order never appear
        // in this text.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(80);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy");
            stringBuilder.append(":\n");
            stringBuilder.append("activeUplinkPort = ");
            stringBuilder.append(this.activeUplinkPort);
            stringBuilder.append(",\n");
            stringBuilder.append("standbyUplinkPort = ");
            stringBuilder.append(this.standbyUplinkPort);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Every criterion is a policy wrapper, so null means the criterion is not set in this object.
     * The inherited flag is passed to InheritablePolicy first in the constructor.
     */
    @versionClass(version5.class)
    @wsdlName("DVSFailureCriteria")
    @data
    @propertyOrder({"checkSpeed", "speed", "checkDuplex", "fullDuplex", "checkErrorPercent", "percentage", "checkBeacon"})
    public static class FailureCriteria
    extends InheritablePolicy {
        private static final long serialVersionUID = 1L;
        // checkSpeed is a StringPolicy while speed is an IntPolicy. Nothing here requires speed to
        // be set when checkSpeed is, or the reverse.
        public StringPolicy checkSpeed;
        public IntPolicy speed;
        public BoolPolicy checkDuplex;
        public BoolPolicy fullDuplex;
        // checkErrorPercent and percentage are independent fields. Nothing here checks percentage
        // against a range.
        public BoolPolicy checkErrorPercent;
        public IntPolicy percentage;
        public BoolPolicy checkBeacon;

        // All seven policies stay null.
        public FailureCriteria() {
        }

        // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
        public FailureCriteria(
                boolean inherited) {
            // Only inherited is set, and all seven criteria stay null.
            super(inherited);
        }

        // inherited goes to the parent first. The seven policy references are then stored without
        // copies.
        public FailureCriteria(boolean inherited, StringPolicy checkSpeed, IntPolicy speed, BoolPolicy checkDuplex, BoolPolicy fullDuplex, BoolPolicy checkErrorPercent, IntPolicy percentage, BoolPolicy checkBeacon) {
            super(inherited);
            this.checkSpeed = checkSpeed;
            this.speed = speed;
            this.checkDuplex = checkDuplex;
            this.fullDuplex = fullDuplex;
            this.checkErrorPercent = checkErrorPercent;
            this.percentage = percentage;
            this.checkBeacon = checkBeacon;
        }

        // Returns the stored policy object, not a copy. The same holds for the six accessors after
        // it.
        @optional
        @versionClass(version5.class)
        public StringPolicy getCheckSpeed() {
            return this.checkSpeed;
        }

        @optional
        @versionClass(version5.class)
        public void setCheckSpeed(StringPolicy checkSpeed) {
            this.checkSpeed = checkSpeed;
        }

        @optional
        @versionClass(version5.class)
        public IntPolicy getSpeed() {
            return this.speed;
        }

        @optional
        @versionClass(version5.class)
        public void setSpeed(IntPolicy speed) {
            this.speed = speed;
        }

        @optional
        @versionClass(version5.class)
        public BoolPolicy getCheckDuplex() {
            return this.checkDuplex;
        }

        @optional
        @versionClass(version5.class)
        public void setCheckDuplex(BoolPolicy checkDuplex) {
            this.checkDuplex = checkDuplex;
        }

        @optional
        @versionClass(version5.class)
        public BoolPolicy getFullDuplex() {
            return this.fullDuplex;
        }

        @optional
        @versionClass(version5.class)
        public void setFullDuplex(BoolPolicy fullDuplex) {
            this.fullDuplex = fullDuplex;
        }

        @optional
        @versionClass(version5.class)
        public BoolPolicy getCheckErrorPercent() {
            return this.checkErrorPercent;
        }

        @optional
        @versionClass(version5.class)
        public void setCheckErrorPercent(BoolPolicy checkErrorPercent) {
            this.checkErrorPercent = checkErrorPercent;
        }

        @optional
        @versionClass(version5.class)
        public IntPolicy getPercentage() {
            return this.percentage;
        }

        @optional
        @versionClass(version5.class)
        public void setPercentage(IntPolicy percentage) {
            this.percentage = percentage;
        }

        @optional
        @versionClass(version5.class)
        public BoolPolicy getCheckBeacon() {
            return this.checkBeacon;
        }

        @optional
        @versionClass(version5.class)
        public void setCheckBeacon(BoolPolicy checkBeacon) {
            this.checkBeacon = checkBeacon;
        }

        // All seven entries print as identity or null, so the text shows which criteria are set
        // but not their values.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(280);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.FailureCriteria");
            stringBuilder.append(":\n");
            stringBuilder.append("checkSpeed = ");
            if (this.checkSpeed == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.checkSpeed.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.checkSpeed.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("speed = ");
            if (this.speed == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.speed.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.speed.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("checkDuplex = ");
            if (this.checkDuplex == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.checkDuplex.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.checkDuplex.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("fullDuplex = ");
            if (this.fullDuplex == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.fullDuplex.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.fullDuplex.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("checkErrorPercent = ");
            if (this.checkErrorPercent == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.checkErrorPercent.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.checkErrorPercent.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("percentage = ");
            if (this.percentage == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.percentage.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.percentage.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("checkBeacon = ");
            if (this.checkBeacon == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.checkBeacon.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.checkBeacon.hashCode()));
            }
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Combines four simple policies with the nested FailureCriteria and UplinkPortOrderPolicy. Any
     * of them may be null, and toString shows the nested ones only by identity.
     */
    @versionClass(version5.class)
    @wsdlName("VmwareUplinkPortTeamingPolicy")
    @data
    @propertyOrder({"policy", "reversePolicy", "notifySwitches", "rollingOrder", "failureCriteria", "uplinkPortOrder"})
    public static class UplinkPortTeamingPolicy
    extends InheritablePolicy {
        private static final long serialVersionUID = 1L;
        // StringPolicy wrapper. The String it carries is not checked here.
        public StringPolicy policy;
        public BoolPolicy reversePolicy;
        public BoolPolicy notifySwitches;
        public BoolPolicy rollingOrder;
        // Nested FailureCriteria, itself an InheritablePolicy with its own inherited flag.
        public FailureCriteria failureCriteria;
        // Also an InheritablePolicy, so its inherited flag is separate from this policy's.
        public UplinkPortOrderPolicy uplinkPortOrder;

        // All six own fields stay null.
        public UplinkPortTeamingPolicy() {
        }

        // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
        public UplinkPortTeamingPolicy(
                boolean inherited) {
            // Only inherited is set, and the six own values stay null.
            super(inherited);
        }

        // Six own values follow inherited. Three of them are BoolPolicy in a row, so their order
        // must match the parameter list.
        public UplinkPortTeamingPolicy(boolean inherited, StringPolicy policy, BoolPolicy reversePolicy, BoolPolicy notifySwitches, BoolPolicy rollingOrder, FailureCriteria failureCriteria, UplinkPortOrderPolicy uplinkPortOrder) {
            super(inherited);
            this.policy = policy;
            this.reversePolicy = reversePolicy;
            this.notifySwitches = notifySwitches;
            this.rollingOrder = rollingOrder;
            this.failureCriteria = failureCriteria;
            // The nested FailureCriteria and UplinkPortOrderPolicy are held by reference. Changing
            // them later also changes this policy.
            this.uplinkPortOrder = uplinkPortOrder;
        }

        @optional
        @versionClass(version5.class)
        public StringPolicy getPolicy() {
            return this.policy;
        }

        @optional
        @versionClass(version5.class)
        public void setPolicy(StringPolicy policy) {
            this.policy = policy;
        }

        @optional
        @versionClass(version5.class)
        public BoolPolicy getReversePolicy() {
            return this.reversePolicy;
        }

        @optional
        @versionClass(version5.class)
        public void setReversePolicy(BoolPolicy reversePolicy) {
            this.reversePolicy = reversePolicy;
        }

        @optional
        @versionClass(version5.class)
        public BoolPolicy getNotifySwitches() {
            return this.notifySwitches;
        }

        @optional
        @versionClass(version5.class)
        public void setNotifySwitches(BoolPolicy notifySwitches) {
            this.notifySwitches = notifySwitches;
        }

        @optional
        @versionClass(version5.class)
        public BoolPolicy getRollingOrder() {
            return this.rollingOrder;
        }

        @optional
        @versionClass(version5.class)
        public void setRollingOrder(BoolPolicy rollingOrder) {
            this.rollingOrder = rollingOrder;
        }

        // Returns the nested object itself, so setting values on it changes this policy.
        @optional
        @versionClass(version5.class)
        public FailureCriteria getFailureCriteria() {
            return this.failureCriteria;
        }

        @optional
        @versionClass(version5.class)
        public void setFailureCriteria(FailureCriteria failureCriteria) {
            this.failureCriteria = failureCriteria;
        }

        @optional
        @versionClass(version5.class)
        public UplinkPortOrderPolicy getUplinkPortOrder() {
            return this.uplinkPortOrder;
        }

        @optional
        @versionClass(version5.class)
        public void setUplinkPortOrder(UplinkPortOrderPolicy uplinkPortOrder) {
            this.uplinkPortOrder = uplinkPortOrder;
        }

        // The nested FailureCriteria and UplinkPortOrderPolicy print as identity, so their fields
        // do not appear. Call their own toString to see them.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(240);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy");
            stringBuilder.append(":\n");
            stringBuilder.append("policy = ");
            if (this.policy == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.policy.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.policy.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("reversePolicy = ");
            if (this.reversePolicy == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.reversePolicy.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.reversePolicy.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("notifySwitches = ");
            if (this.notifySwitches == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.notifySwitches.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.notifySwitches.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("rollingOrder = ");
            if (this.rollingOrder == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.rollingOrder.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.rollingOrder.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("failureCriteria = ");
            if (this.failureCriteria == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.failureCriteria.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.failureCriteria.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("uplinkPortOrder = ");
            if (this.uplinkPortOrder == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.uplinkPortOrder.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.uplinkPortOrder.hashCode()));
            }
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Has no fields of its own. The subclass chosen, PvlanSpec, VlanIdSpec or TrunkVlanSpec, is
     * what carries the VLAN setting, and VmwarePortConfigPolicy.vlan accepts any of them through
     * this type. A bare VlanSpec carries only the inherited flag.
     */
    @versionClass(version5.class)
    @wsdlName("VmwareDistributedVirtualSwitchVlanSpec")
    @data
    public static class VlanSpec
    extends InheritablePolicy {
        private static final long serialVersionUID = 1L;

        /**
         * Leaves inherited as the parent's no-argument constructor sets it.
         */
        public VlanSpec() {
        }

        /**
         * Only the inherited flag exists at this level. It is passed unchanged to
         * InheritablePolicy.
         */
        public VlanSpec(boolean inherited) {
            super(inherited);
        }

        public String toString() {
            // A starting capacity of 0 is valid. The builder grows on the first append, and the
            // text is the same as with any other capacity.
            StringBuilder stringBuilder = new StringBuilder(0);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VlanSpec");
            stringBuilder.append(":\n");
            // This lone line break stands where the field list would be. The output therefore
            // reads the class name and a colon, then a blank line, then inherited from and the
            // parent's text.
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Holds a single int pvlanId. The no-argument constructor leaves it 0, so an unset id cannot
     * be told apart from an explicit 0.
     */
    @versionClass(version5.class)
    @wsdlName("VmwareDistributedVirtualSwitchPvlanSpec")
    @data
    @propertyOrder("pvlanId")
    public static class PvlanSpec
    extends VlanSpec {
        private static final long serialVersionUID = 1L;
        /**
         * Primitive int with required accessors. Nothing here checks it against the ids in any
         * PvlanMapEntry.
         */
        public int pvlanId;

        public PvlanSpec() {
        }

        // Takes only the fields that VmwareDistributedVirtualSwitch.VlanSpec holds: the form the Impl subclasses pass on.
        public PvlanSpec(
                boolean inherited) {
            // pvlanId stays 0.
            super(inherited);
        }

        public PvlanSpec(boolean inherited, int pvlanId) {
            super(inherited);
            // pvlanId is set after the inherited flag reaches InheritablePolicy.
            this.pvlanId = pvlanId;
        }

        /**
         * Returns the stored int, which is 0 if it was never set.
         */
        @versionClass(version5.class)
        public int getPvlanId() {
            return this.pvlanId;
        }

        @versionClass(version5.class)
        public void setPvlanId(int pvlanId) {
            this.pvlanId = pvlanId;
        }

        /**
         * new PvlanSpec(false, 5) writes pvlanId = 5 and a line break. Then comes inherited from
         * and VlanSpec's text, which itself ends with its parent's text.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(40);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.PvlanSpec");
            stringBuilder.append(":\n");
            stringBuilder.append("pvlanId = ");
            stringBuilder.append(this.pvlanId);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Single int vlanId, 0 after the no-argument constructor. Compare TrunkVlanSpec, where the
     * same property name holds ranges.
     */
    @versionClass(version5.class)
    @wsdlName("VmwareDistributedVirtualSwitchVlanIdSpec")
    @data
    @propertyOrder("vlanId")
    public static class VlanIdSpec
    extends VlanSpec {
        private static final long serialVersionUID = 1L;
        /**
         * Primitive int, so an unset id and an explicit 0 read the same.
         */
        public int vlanId;

        public VlanIdSpec() {
        }

        // Takes only the fields that VmwareDistributedVirtualSwitch.VlanSpec holds: the form the Impl subclasses pass on.
        public VlanIdSpec(
                boolean inherited) {
            // vlanId stays 0.
            super(inherited);
        }

        public VlanIdSpec(boolean inherited, int vlanId) {
            super(inherited);
            // vlanId is a single int. Range checks are not done here.
            this.vlanId = vlanId;
        }

        @versionClass(version5.class)
        public int getVlanId() {
            return this.vlanId;
        }

        @versionClass(version5.class)
        public void setVlanId(int vlanId) {
            this.vlanId = vlanId;
        }

        /**
         * A vlanId of 100 prints as vlanId = 100, followed by inherited from and VlanSpec's text.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(40);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VlanIdSpec");
            stringBuilder.append(":\n");
            stringBuilder.append("vlanId = ");
            stringBuilder.append(this.vlanId);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    @versionClass(version5.class)
    @wsdlName("VmwareDistributedVirtualSwitchTrunkVlanSpec")
    @data
    @propertyOrder("vlanId")
    public static class TrunkVlanSpec
    extends VlanSpec {
        private static final long serialVersionUID = 1L;
        /**
         * Same property name as VlanIdSpec.vlanId but a different type. Here it is a list of
         * ranges, there a single int, so code that reads vlanId must first check which VlanSpec
         * subclass it has.
         */
        public NumericRange[] vlanId;

        /**
         * vlanId stays null.
         */
        public TrunkVlanSpec() {
        }

        // Takes only the fields that VmwareDistributedVirtualSwitch.VlanSpec holds: the form the Impl subclasses pass on.
        public TrunkVlanSpec(
                boolean inherited) {
            // vlanId stays null.
            super(inherited);
        }

        /**
         * The array is kept as given, not copied, so an empty array and null are different values
         * here.
         */
        public TrunkVlanSpec(boolean inherited, NumericRange[] vlanId) {
            super(inherited);
            this.vlanId = vlanId;
        }

        /**
         * Returns the stored array, so changing a range in it changes this spec.
         */
        @list
        @versionClass(version5.class)
        public NumericRange[] getVlanId() {
            return this.vlanId;
        }

        @list
        @versionClass(version5.class)
        public void setVlanId(NumericRange[] vlanId) {
            this.vlanId = vlanId;
        }

        /**
         * vlanId prints as array identity or null, so the ranges themselves are not shown.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(40);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.TrunkVlanSpec");
            stringBuilder.append(":\n");
            stringBuilder.append("vlanId = ");
            stringBuilder.append(this.vlanId);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Three BoolPolicy values, each optional. A null one is not set in this object, which is
     * different from a policy whose value is false.
     */
    @versionClass(version5.class)
    @wsdlName("DVSSecurityPolicy")
    @data
    @propertyOrder({"allowPromiscuous", "macChanges", "forgedTransmits"})
    public static class SecurityPolicy
    extends InheritablePolicy {
        private static final long serialVersionUID = 1L;
        // Each is a separate BoolPolicy object with its own value and inherited flag.
        public BoolPolicy allowPromiscuous;
        public BoolPolicy macChanges;
        public BoolPolicy forgedTransmits;

        // All three policies stay null.
        public SecurityPolicy() {
        }

        // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
        public SecurityPolicy(
                boolean inherited) {
            // Only inherited is set, and all three policies stay null.
            super(inherited);
        }

        // The three BoolPolicy references are stored as given, and any may be null.
        public SecurityPolicy(boolean inherited, BoolPolicy allowPromiscuous, BoolPolicy macChanges, BoolPolicy forgedTransmits) {
            super(inherited);
            this.allowPromiscuous = allowPromiscuous;
            this.macChanges = macChanges;
            this.forgedTransmits = forgedTransmits;
        }

        // Returns the stored object, or null when this policy does not set it.
        @optional
        @versionClass(version5.class)
        public BoolPolicy getAllowPromiscuous() {
            return this.allowPromiscuous;
        }

        @optional
        @versionClass(version5.class)
        public void setAllowPromiscuous(BoolPolicy allowPromiscuous) {
            this.allowPromiscuous = allowPromiscuous;
        }

        @optional
        @versionClass(version5.class)
        public BoolPolicy getMacChanges() {
            return this.macChanges;
        }

        @optional
        @versionClass(version5.class)
        public void setMacChanges(BoolPolicy macChanges) {
            this.macChanges = macChanges;
        }

        @optional
        @versionClass(version5.class)
        public BoolPolicy getForgedTransmits() {
            return this.forgedTransmits;
        }

        @optional
        @versionClass(version5.class)
        public void setForgedTransmits(BoolPolicy forgedTransmits) {
            this.forgedTransmits = forgedTransmits;
        }

        // Shows only whether each policy object is present, by identity, not its boolean value.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(120);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.SecurityPolicy");
            stringBuilder.append(":\n");
            stringBuilder.append("allowPromiscuous = ");
            if (this.allowPromiscuous == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.allowPromiscuous.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.allowPromiscuous.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("macChanges = ");
            if (this.macChanges == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.macChanges.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.macChanges.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("forgedTransmits = ");
            if (this.forgedTransmits == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.forgedTransmits.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.forgedTransmits.hashCode()));
            }
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Adds the VMware-specific port settings on top of DistributedVirtualPort.Setting. vlan
     * accepts any VlanSpec subclass, and qosTag and lacpPolicy remain only through deprecated
     * accessors.
     */
    @versionClass(version5.class)
    @wsdlName("VMwareDVSPortSetting")
    @data
    @propertyOrder({"vlan", "qosTag", "uplinkTeamingPolicy", "securityPolicy", "ipfixEnabled", "txUplink", "lacpPolicy"})
    public static class VmwarePortConfigPolicy
    extends DistributedVirtualPort.Setting {
        private static final long serialVersionUID = 1L;
        // Declared as the base VlanSpec, so the stored object may be a PvlanSpec, VlanIdSpec or
        // TrunkVlanSpec. Readers must test its class.
        public VlanSpec vlan;
        // IntPolicy reached only through deprecated accessors, though the constructor and toString
        // still use it.
        public IntPolicy qosTag;
        // Nested teaming policy, itself built from further nested policies.
        public UplinkPortTeamingPolicy uplinkTeamingPolicy;
        public SecurityPolicy securityPolicy;
        // Tagged version7 through its accessors. Of the other own properties, lacpPolicy is
        // version8 and the rest version5.
        public BoolPolicy ipfixEnabled;
        public BoolPolicy txUplink;
        // Typed with the deprecated UplinkLacpPolicy class and tagged version8 through its
        // accessors.
        public UplinkLacpPolicy lacpPolicy;

        // All seven own fields stay null. Inherited fields are as the parent's no-argument
        // constructor leaves them.
        public VmwarePortConfigPolicy() {
        }

        // Takes only the fields that DistributedVirtualPort.Setting holds: the form the Impl subclasses pass on.
        public VmwarePortConfigPolicy(
                BoolPolicy blocked,
                BoolPolicy vmDirectPathGen2Allowed,
                DistributedVirtualPort.TrafficShapingPolicy inShapingPolicy,
                DistributedVirtualPort.TrafficShapingPolicy outShapingPolicy,
                DistributedVirtualPort.OverlayParameterPolicy overlayParameter,
                DistributedVirtualPort.VendorSpecificConfig vendorSpecificConfig,
                StringPolicy networkResourcePoolKey,
                DistributedVirtualPort.SwitchSecurityConfig switchSecurityConfig,
                DistributedVirtualPort.FilterPolicy filterPolicy,
                StatefulFirewallPolicy statefulFirewallPolicy) {
            // Only the ten parent settings are passed, and the seven own fields stay null.
            super(blocked, vmDirectPathGen2Allowed, inShapingPolicy, outShapingPolicy,
                overlayParameter, vendorSpecificConfig, networkResourcePoolKey,
                switchSecurityConfig, filterPolicy, statefulFirewallPolicy);
        }

        // Ten leading parameters go to DistributedVirtualPort.Setting and seven are stored here.
        // Several are BoolPolicy in a row, for example ipfixEnabled and txUplink, so misordered
        // arguments still compile.
        public VmwarePortConfigPolicy(BoolPolicy blocked, BoolPolicy vmDirectPathGen2Allowed, DistributedVirtualPort.TrafficShapingPolicy inShapingPolicy, DistributedVirtualPort.TrafficShapingPolicy outShapingPolicy, DistributedVirtualPort.OverlayParameterPolicy overlayParameter, DistributedVirtualPort.VendorSpecificConfig vendorSpecificConfig, StringPolicy networkResourcePoolKey, DistributedVirtualPort.SwitchSecurityConfig switchSecurityConfig, DistributedVirtualPort.FilterPolicy filterPolicy, StatefulFirewallPolicy statefulFirewallPolicy, VlanSpec vlan, IntPolicy qosTag, UplinkPortTeamingPolicy uplinkTeamingPolicy, SecurityPolicy securityPolicy, BoolPolicy ipfixEnabled, BoolPolicy txUplink, UplinkLacpPolicy lacpPolicy) {
            // Parent settings are set first, then the own fields in @propertyOrder order.
            super(blocked, vmDirectPathGen2Allowed, inShapingPolicy, outShapingPolicy, overlayParameter, vendorSpecificConfig, networkResourcePoolKey, switchSecurityConfig, filterPolicy, statefulFirewallPolicy);
            this.vlan = vlan;
            this.qosTag = qosTag;
            this.uplinkTeamingPolicy = uplinkTeamingPolicy;
            this.securityPolicy = securityPolicy;
            this.ipfixEnabled = ipfixEnabled;
            this.txUplink = txUplink;
            // lacpPolicy is still stored here even though its accessors are deprecated.
            this.lacpPolicy = lacpPolicy;
        }

        // Returns the stored VlanSpec. Use instanceof to tell PvlanSpec, VlanIdSpec and
        // TrunkVlanSpec apart.
        @optional
        @versionClass(version5.class)
        public VlanSpec getVlan() {
            return this.vlan;
        }

        // Any VlanSpec subclass is accepted, and null clears the VLAN setting from this object.
        @optional
        @versionClass(version5.class)
        public void setVlan(VlanSpec vlan) {
            this.vlan = vlan;
        }

        // qosTag is deprecated only on its accessors. The field is still set by the constructor
        // and printed by toString.
        @optional
        @versionClass(version5.class)
        @Deprecated
        public IntPolicy getQosTag() {
            return this.qosTag;
        }

        @optional
        @versionClass(version5.class)
        @Deprecated
        public void setQosTag(IntPolicy qosTag) {
            this.qosTag = qosTag;
        }

        @optional
        @versionClass(version5.class)
        public UplinkPortTeamingPolicy getUplinkTeamingPolicy() {
            return this.uplinkTeamingPolicy;
        }

        @optional
        @versionClass(version5.class)
        public void setUplinkTeamingPolicy(UplinkPortTeamingPolicy uplinkTeamingPolicy) {
            this.uplinkTeamingPolicy = uplinkTeamingPolicy;
        }

        @optional
        @versionClass(version5.class)
        public SecurityPolicy getSecurityPolicy() {
            return this.securityPolicy;
        }

        @optional
        @versionClass(version5.class)
        public void setSecurityPolicy(SecurityPolicy securityPolicy) {
            this.securityPolicy = securityPolicy;
        }

        // Returns a BoolPolicy, not a Boolean. Null means this port setting does not carry the
        // policy.
        @optional
        @versionClass(version7.class)
        public BoolPolicy getIpfixEnabled() {
            return this.ipfixEnabled;
        }

        @optional
        @versionClass(version7.class)
        public void setIpfixEnabled(BoolPolicy ipfixEnabled) {
            this.ipfixEnabled = ipfixEnabled;
        }

        @optional
        @versionClass(version5.class)
        public BoolPolicy getTxUplink() {
            return this.txUplink;
        }

        @optional
        @versionClass(version5.class)
        public void setTxUplink(BoolPolicy txUplink) {
            this.txUplink = txUplink;
        }

        // Deprecated accessors, but the public field, the constructor parameter and the toString
        // entry remain. Reading or writing lacpPolicy directly raises no deprecation warning.
        @optional
        @versionClass(version8.class)
        @Deprecated
        public UplinkLacpPolicy getLacpPolicy() {
            return this.lacpPolicy;
        }

        @optional
        @versionClass(version8.class)
        @Deprecated
        public void setLacpPolicy(UplinkLacpPolicy lacpPolicy) {
            this.lacpPolicy = lacpPolicy;
        }

        // vlan prints as its runtime class and hash, so the text reveals which VlanSpec subclass
        // is stored, though not its id or ranges.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(280);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy");
            stringBuilder.append(":\n");
            stringBuilder.append("vlan = ");
            if (this.vlan == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.vlan.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.vlan.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("qosTag = ");
            if (this.qosTag == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.qosTag.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.qosTag.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("uplinkTeamingPolicy = ");
            if (this.uplinkTeamingPolicy == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.uplinkTeamingPolicy.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.uplinkTeamingPolicy.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("securityPolicy = ");
            if (this.securityPolicy == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.securityPolicy.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.securityPolicy.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("ipfixEnabled = ");
            if (this.ipfixEnabled == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.ipfixEnabled.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.ipfixEnabled.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("txUplink = ");
            if (this.txUplink == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.txUplink.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.txUplink.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("lacpPolicy = ");
            if (this.lacpPolicy == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.lacpPolicy.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.lacpPolicy.hashCode()));
            }
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Override permissions for port groups. Three are primitive booleans that default to false,
     * and ipfixOverrideAllowed is a nullable Boolean tagged version7.
     */
    @versionClass(version5.class)
    @wsdlName("VMwareDVSPortgroupPolicy")
    @data
    @propertyOrder({"vlanOverrideAllowed", "uplinkTeamingOverrideAllowed", "securityPolicyOverrideAllowed", "ipfixOverrideAllowed"})
    public static class VMwarePortgroupPolicy
    extends DistributedVirtualPortgroup.PortgroupPolicy {
        private static final long serialVersionUID = 1L;
        // These three flags are primitive, so they cannot be left unset: the no-argument
        // constructor leaves them false, and a spec built that way always sends false for them.
        public boolean vlanOverrideAllowed;
        public boolean uplinkTeamingOverrideAllowed;
        public boolean securityPolicyOverrideAllowed;
        // Boolean with @optional accessors, so null means not set.
        public Boolean ipfixOverrideAllowed;

        // The three primitive flags are false and ipfixOverrideAllowed is null.
        public VMwarePortgroupPolicy() {
        }

        // Takes only the fields that DistributedVirtualPortgroup.PortgroupPolicy holds: the form the Impl subclasses pass on.
        public VMwarePortgroupPolicy(
                boolean blockOverrideAllowed,
                boolean shapingOverrideAllowed,
                boolean vendorConfigOverrideAllowed,
                boolean livePortMovingAllowed,
                boolean portConfigResetAtDisconnect,
                Boolean overlayParameterOverrideAllowed,
                Boolean networkResourcePoolOverrideAllowed,
                Boolean switchSecurityOverrideAllowed,
                Boolean statefulFirewallOverrideAllowed,
                Boolean trafficFilterOverrideAllowed) {
            // Forwards the ten parent flags. The four own ones keep their defaults: three false
            // and one null.
            super(blockOverrideAllowed, shapingOverrideAllowed, vendorConfigOverrideAllowed,
                livePortMovingAllowed, portConfigResetAtDisconnect,
                overlayParameterOverrideAllowed, networkResourcePoolOverrideAllowed,
                switchSecurityOverrideAllowed, statefulFirewallOverrideAllowed,
                trafficFilterOverrideAllowed);
        }

        // Ten parameters go to the parent policy. Five of them are primitive boolean and five are
        // Boolean, so a null may be passed only to the Boolean ones. The last four belong to this
        // class.
        public VMwarePortgroupPolicy(boolean blockOverrideAllowed, boolean shapingOverrideAllowed, boolean vendorConfigOverrideAllowed, boolean livePortMovingAllowed, boolean portConfigResetAtDisconnect, Boolean overlayParameterOverrideAllowed, Boolean networkResourcePoolOverrideAllowed, Boolean switchSecurityOverrideAllowed, Boolean statefulFirewallOverrideAllowed, Boolean trafficFilterOverrideAllowed, boolean vlanOverrideAllowed, boolean uplinkTeamingOverrideAllowed, boolean securityPolicyOverrideAllowed, Boolean ipfixOverrideAllowed) {
            // Parent flags are set first, and the own assignments follow in @propertyOrder order.
            super(blockOverrideAllowed, shapingOverrideAllowed, vendorConfigOverrideAllowed, livePortMovingAllowed, portConfigResetAtDisconnect, overlayParameterOverrideAllowed, networkResourcePoolOverrideAllowed, switchSecurityOverrideAllowed, statefulFirewallOverrideAllowed, trafficFilterOverrideAllowed);
            this.vlanOverrideAllowed = vlanOverrideAllowed;
            this.uplinkTeamingOverrideAllowed = uplinkTeamingOverrideAllowed;
            this.securityPolicyOverrideAllowed = securityPolicyOverrideAllowed;
            // ipfixOverrideAllowed is the only one of the four own values that may be null.
            this.ipfixOverrideAllowed = ipfixOverrideAllowed;
        }

        // Primitive-boolean bean getter, always true or false.
        @versionClass(version5.class)
        public boolean isVlanOverrideAllowed() {
            return this.vlanOverrideAllowed;
        }

        @versionClass(version5.class)
        public void setVlanOverrideAllowed(boolean vlanOverrideAllowed) {
            this.vlanOverrideAllowed = vlanOverrideAllowed;
        }

        @versionClass(version5.class)
        public boolean isUplinkTeamingOverrideAllowed() {
            return this.uplinkTeamingOverrideAllowed;
        }

        @versionClass(version5.class)
        public void setUplinkTeamingOverrideAllowed(boolean uplinkTeamingOverrideAllowed) {
            this.uplinkTeamingOverrideAllowed = uplinkTeamingOverrideAllowed;
        }

        @versionClass(version5.class)
        public boolean isSecurityPolicyOverrideAllowed() {
            return this.securityPolicyOverrideAllowed;
        }

        @versionClass(version5.class)
        public void setSecurityPolicyOverrideAllowed(boolean securityPolicyOverrideAllowed) {
            this.securityPolicyOverrideAllowed = securityPolicyOverrideAllowed;
        }

        // Same field as getIpfixOverrideAllowed. Unlike the three override flags above, this one
        // is a Boolean and may be null, meaning unset.
        @optional
        @versionClass(version7.class)
        @Deprecated
        public Boolean isIpfixOverrideAllowed() {
            return this.ipfixOverrideAllowed;
        }

        // Non-deprecated accessor. Returns null when unset.
        @optional
        @versionClass(version7.class)
        public Boolean getIpfixOverrideAllowed() {
            return this.ipfixOverrideAllowed;
        }

        @optional
        @versionClass(version7.class)
        public void setIpfixOverrideAllowed(Boolean ipfixOverrideAllowed) {
            this.ipfixOverrideAllowed = ipfixOverrideAllowed;
        }

        // The first three own flags print true or false, while ipfixOverrideAllowed may print
        // null.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(160);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VMwarePortgroupPolicy");
            stringBuilder.append(":\n");
            stringBuilder.append("vlanOverrideAllowed = ");
            stringBuilder.append(this.vlanOverrideAllowed);
            stringBuilder.append(",\n");
            stringBuilder.append("uplinkTeamingOverrideAllowed = ");
            stringBuilder.append(this.uplinkTeamingOverrideAllowed);
            stringBuilder.append(",\n");
            stringBuilder.append("securityPolicyOverrideAllowed = ");
            stringBuilder.append(this.securityPolicyOverrideAllowed);
            stringBuilder.append(",\n");
            stringBuilder.append("ipfixOverrideAllowed = ");
            stringBuilder.append(this.ipfixOverrideAllowed);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * The constant names are the values themselves, so renaming one changes name() and any text
     * built from it. Adding constants at the end keeps the ordinals of the existing ones.
     */
    @versionClass(version5.class)
    @wsdlName("VmwareDistributedVirtualSwitchPvlanPortType")
    public static enum PvlanPortType {
        /**
         * Ordinals follow declaration order: promiscuous 0, isolated 1, community 2.
         * PvlanMapEntry.pvlanType is a String, so storing one of these there means passing its
         * name().
         */
        promiscuous,
        isolated,
        community;

    }

    @versionClass(version5.class)
    @wsdlName("VMwareDVSPvlanConfigSpec")
    @data
    @propertyOrder({"pvlanEntry", "operation"})
    public static class PvlanConfigSpec
    extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // Held by reference, so the same entry object can sit in several specs at once.
        public PvlanMapEntry pvlanEntry;
        // Free-form String. No enum for the operation appears in this interface, and nothing here
        // validates the value.
        public String operation;

        // Both fields stay null.
        public PvlanConfigSpec() {
        }

        public PvlanConfigSpec(PvlanMapEntry pvlanEntry, String operation) {
            this.pvlanEntry = pvlanEntry;
            // No check on operation or pvlanEntry. Both are stored as given.
            this.operation = operation;
        }

        @versionClass(version5.class)
        public PvlanMapEntry getPvlanEntry() {
            return this.pvlanEntry;
        }

        @versionClass(version5.class)
        public void setPvlanEntry(PvlanMapEntry pvlanEntry) {
            this.pvlanEntry = pvlanEntry;
        }

        @versionClass(version5.class)
        public String getOperation() {
            return this.operation;
        }

        @versionClass(version5.class)
        public void setOperation(String operation) {
            this.operation = operation;
        }

        // The entry prints as identity, so its VLAN ids do not appear. operation prints as its
        // text.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(80);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.PvlanConfigSpec");
            stringBuilder.append(":\n");
            stringBuilder.append("pvlanEntry = ");
            if (this.pvlanEntry == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.pvlanEntry.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.pvlanEntry.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("operation = ");
            stringBuilder.append(this.operation);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * primaryVlanId and secondaryVlanId are primitive ints, 0 after the no-argument constructor.
     * Nothing here checks their range or relation, and pvlanType is free text.
     */
    @versionClass(version5.class)
    @wsdlName("VMwareDVSPvlanMapEntry")
    @data
    @propertyOrder({"primaryVlanId", "secondaryVlanId", "pvlanType"})
    public static class PvlanMapEntry
    extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // Both ids are required by their accessors.
        public int primaryVlanId;
        public int secondaryVlanId;
        // Plain String. Nothing in this class restricts it to the constants of PvlanPortType, so a
        // misspelt value is stored and sent unchanged.
        public String pvlanType;

        // Both ids are 0 and pvlanType is null.
        public PvlanMapEntry() {
        }

        // The two VLAN ids are adjacent ints, so primary and secondary can be swapped without any
        // error.
        public PvlanMapEntry(int primaryVlanId, int secondaryVlanId, String pvlanType) {
            this.primaryVlanId = primaryVlanId;
            this.secondaryVlanId = secondaryVlanId;
            this.pvlanType = pvlanType;
        }

        // Returns the stored int, which is 0 if it was never set.
        @versionClass(version5.class)
        public int getPrimaryVlanId() {
            return this.primaryVlanId;
        }

        @versionClass(version5.class)
        public void setPrimaryVlanId(int primaryVlanId) {
            this.primaryVlanId = primaryVlanId;
        }

        @versionClass(version5.class)
        public int getSecondaryVlanId() {
            return this.secondaryVlanId;
        }

        @versionClass(version5.class)
        public void setSecondaryVlanId(int secondaryVlanId) {
            this.secondaryVlanId = secondaryVlanId;
        }

        @versionClass(version5.class)
        public String getPvlanType() {
            return this.pvlanType;
        }

        @versionClass(version5.class)
        public void setPvlanType(String pvlanType) {
            this.pvlanType = pvlanType;
        }

        // new PvlanMapEntry(10, 20, isolated) prints primaryVlanId = 10, secondaryVlanId = 20 and
        // pvlanType = isolated on three lines, the first two ending in a comma.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(120);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.PvlanMapEntry");
            stringBuilder.append(":\n");
            stringBuilder.append("primaryVlanId = ");
            stringBuilder.append(this.primaryVlanId);
            stringBuilder.append(",\n");
            stringBuilder.append("secondaryVlanId = ");
            stringBuilder.append(this.secondaryVlanId);
            stringBuilder.append(",\n");
            stringBuilder.append("pvlanType = ");
            stringBuilder.append(this.pvlanType);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Wraps one VspanSession with an operation String for ConfigSpec.vspanConfigSpec. Both
     * properties are required by their tags.
     */
    @versionClass(version7.class)
    @wsdlName("VMwareDVSVspanConfigSpec")
    @data
    @propertyOrder({"vspanSession", "operation"})
    public static class VspanConfigSpec
    extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // A whole session, not just a key.
        public VspanSession vspanSession;
        // Free-form String. No check here, so an unknown operation is carried as is.
        public String operation;

        // Both fields stay null.
        public VspanConfigSpec() {
        }

        public VspanConfigSpec(VspanSession vspanSession, String operation) {
            this.vspanSession = vspanSession;
            // The session object is kept by reference. Editing it afterwards changes this spec.
            this.operation = operation;
        }

        // Returns the session object itself, not a copy.
        @versionClass(version7.class)
        public VspanSession getVspanSession() {
            return this.vspanSession;
        }

        @versionClass(version7.class)
        public void setVspanSession(VspanSession vspanSession) {
            this.vspanSession = vspanSession;
        }

        @versionClass(version7.class)
        public String getOperation() {
            return this.operation;
        }

        @versionClass(version7.class)
        public void setOperation(String operation) {
            this.operation = operation;
        }

        // The session prints as identity, so its key and name do not appear here.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(80);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VspanConfigSpec");
            stringBuilder.append(":\n");
            stringBuilder.append("vspanSession = ");
            if (this.vspanSession == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.vspanSession.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.vspanSession.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("operation = ");
            stringBuilder.append(this.operation);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Five session kinds. Their names match the capability flags in VspanFeatureCapability only by
     * convention, and nothing here links a constant to a flag.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDVSVspanSessionType")
    public static enum VspanSessionType {
        /**
         * Ordinals follow declaration order, from mixedDestMirror 0 to
         * encapsulatedRemoteMirrorSource 4. VspanSession.sessionType is a String, so storing one
         * there means passing its name().
         */
        mixedDestMirror,
        dvPortMirror,
        remoteMirrorSource,
        remoteMirrorDest,
        encapsulatedRemoteMirrorSource;

    }

    /**
     * Base type for ACL configurations, holding only an optional name. VspanSession.aclFilter is
     * typed AclConfig, so it accepts IpAclConfig or MacAclConfig as well.
     */
    @versionClass(dev.class)
    @wsdlName("VMwareAclConfig")
    @data
    @propertyOrder("name")
    public static class AclConfig
    extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        /**
         * Optional name, the only field at this level.
         */
        public String name;

        /**
         * name stays null.
         */
        public AclConfig() {
        }

        public AclConfig(String name) {
            // name may be null because the property is @optional.
            this.name = name;
        }

        /**
         * Tagged dev like the class.
         */
        @optional
        @versionClass(dev.class)
        public String getName() {
            return this.name;
        }

        @optional
        @versionClass(dev.class)
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Subclasses print their own fields first and reach this text after inherited from. Their
         * name therefore appears after their rules.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(40);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.AclConfig");
            stringBuilder.append(":\n");
            stringBuilder.append("name = ");
            stringBuilder.append(this.name);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * IP-based ACL: adds a type String and an IpAclRule array to the inherited name. An instance
     * can sit in VspanSession.aclFilter.
     */
    @versionClass(dev.class)
    @wsdlName("VMwareIpAclConfig")
    @data
    @propertyOrder({"type", "ipAclRule"})
    public static class IpAclConfig
    extends AclConfig {
        private static final long serialVersionUID = 1L;
        // Plain String. Nothing here restricts it to the IpAclType constants, and it is not marked
        // @optional, unlike ipAclRule.
        public String type;
        // Held by reference, and the array may be null.
        public IpAclRule[] ipAclRule;

        // type, ipAclRule and name all stay null.
        public IpAclConfig() {
        }

        // Takes only the fields that VmwareDistributedVirtualSwitch.AclConfig holds: the form the Impl subclasses pass on.
        public IpAclConfig(
                String name) {
            // type and ipAclRule stay null.
            super(name);
        }

        // The name is passed to AclConfig before the own fields are set. The rule array is kept by
        // reference.
        public IpAclConfig(String name, String type, IpAclRule[] ipAclRule) {
            super(name);
            this.type = type;
            this.ipAclRule = ipAclRule;
        }

        // Returns the raw String, which may name no IpAclType constant.
        @versionClass(dev.class)
        public String getType() {
            return this.type;
        }

        @versionClass(dev.class)
        public void setType(String type) {
            this.type = type;
        }

        @list
        @optional
        @versionClass(dev.class)
        public IpAclRule[] getIpAclRule() {
            return this.ipAclRule;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setIpAclRule(IpAclRule[] ipAclRule) {
            this.ipAclRule = ipAclRule;
        }

        // type ipv4 with no rules prints type = ipv4 and ipAclRule = null. Then comes AclConfig's
        // text with the name, because the parent's part is last.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(80);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.IpAclConfig");
            stringBuilder.append(":\n");
            stringBuilder.append("type = ");
            stringBuilder.append(this.type);
            stringBuilder.append(",\n");
            stringBuilder.append("ipAclRule = ");
            stringBuilder.append(this.ipAclRule);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Two values, ipv4 and ipv6. IpAclConfig.type is a String and is not checked against them.
     */
    @versionClass(dev.class)
    @wsdlName("VmwareDistributedVirtualSwitchIpAclType")
    public static enum IpAclType {
        /**
         * ipv4 has ordinal 0 and ipv6 ordinal 1. name() returns ipv4 and ipv6, which is the text
         * IpAclConfig.type would hold.
         */
        ipv4,
        ipv6;

    }

    /**
     * Adds a list of MAC rules to the inherited name. The array may be null and is not copied.
     */
    @versionClass(dev.class)
    @wsdlName("VMwareMacAclConfig")
    @data
    @propertyOrder("macAclRule")
    public static class MacAclConfig
    extends AclConfig {
        private static final long serialVersionUID = 1L;
        public MacAclRule[] macAclRule;

        /**
         * macAclRule and name stay null.
         */
        public MacAclConfig() {
        }

        // Takes only the fields that VmwareDistributedVirtualSwitch.AclConfig holds: the form the Impl subclasses pass on.
        public MacAclConfig(
                String name) {
            // macAclRule stays null.
            super(name);
        }

        public MacAclConfig(String name, MacAclRule[] macAclRule) {
            super(name);
            // The name goes to AclConfig first. The rule array is not copied.
            this.macAclRule = macAclRule;
        }

        /**
         * Returns the stored array, not a copy.
         */
        @list
        @optional
        @versionClass(dev.class)
        public MacAclRule[] getMacAclRule() {
            return this.macAclRule;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setMacAclRule(MacAclRule[] macAclRule) {
            this.macAclRule = macAclRule;
        }

        /**
         * The rule array prints as identity. The inherited name follows after AclConfig's header.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(40);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.MacAclConfig");
            stringBuilder.append(":\n");
            stringBuilder.append("macAclRule = ");
            stringBuilder.append(this.macAclRule);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Adds no fields to HealthCheckConfig. Its subclasses below tell the checks apart by class
     * alone, so the class of the object sent is what matters.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDVSHealthCheckConfig")
    @data
    public static class VmwareHealthCheckConfig
    extends DistributedVirtualSwitch.HealthCheckConfig {
        private static final long serialVersionUID = 1L;

        /**
         * Inherited enable and interval are as the parent's no-argument constructor leaves them.
         */
        public VmwareHealthCheckConfig() {
        }

        public VmwareHealthCheckConfig(Boolean enable, Integer interval) {
            // Both values go to HealthCheckConfig. This class adds nothing to store.
            super(enable, interval);
        }

        /**
         * Prints a blank line for the empty field list, then the parent's text.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(0);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwareHealthCheckConfig");
            stringBuilder.append(":\n");
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Has no fields of its own. Only the class separates this VLAN and MTU check from
     * TeamingHealthCheckConfig, and enable and interval are held in the parent.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDVSVlanMtuHealthCheckConfig")
    @data
    public static class VlanMtuHealthCheckConfig
    extends VmwareHealthCheckConfig {
        private static final long serialVersionUID = 1L;

        public VlanMtuHealthCheckConfig() {
        }

        public VlanMtuHealthCheckConfig(Boolean enable, Integer interval) {
            // Passes enable and interval through unchanged. Null is allowed for both since they
            // are wrapper types.
            super(enable, interval);
        }

        /**
         * Nests three headers: this class, then VmwareHealthCheckConfig after inherited from, then
         * HealthCheckConfig's text, with a blank line for each empty field list.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(0);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VlanMtuHealthCheckConfig");
            stringBuilder.append(":\n");
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Like VlanMtuHealthCheckConfig, an empty subclass whose type alone names the teaming check.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDVSTeamingHealthCheckConfig")
    @data
    public static class TeamingHealthCheckConfig
    extends VmwareHealthCheckConfig {
        private static final long serialVersionUID = 1L;

        /**
         * enable and interval are as the parent chain's no-argument constructors leave them.
         */
        public TeamingHealthCheckConfig() {
        }

        public TeamingHealthCheckConfig(Boolean enable, Integer interval) {
            // Same pass-through as the VLAN and MTU check. The class alone marks this as the
            // teaming check.
            super(enable, interval);
        }

        /**
         * Same shape as the VLAN and MTU config output. Only the class-name header differs.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(0);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.TeamingHealthCheckConfig");
            stringBuilder.append(":\n");
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Extends UplinkHealthCheckResult, so it carries summary and uplinkPortKey along with the
     * trunked and untrunked VLAN ranges. Both range arrays are optional and may be null.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDVSVlanHealthCheckResult")
    @data
    @propertyOrder({"trunkedVlan", "untrunkedVlan"})
    public static class VlanHealthCheckResult
    extends HostMember.UplinkHealthCheckResult {
        private static final long serialVersionUID = 1L;
        // Held by reference, with @list and @optional accessors.
        public NumericRange[] trunkedVlan;
        public NumericRange[] untrunkedVlan;

        // Both range arrays stay null. summary and uplinkPortKey are as the parent leaves them.
        public VlanHealthCheckResult() {
        }

        // Takes only the fields that HostMember.UplinkHealthCheckResult holds: the form the Impl subclasses pass on.
        public VlanHealthCheckResult(
                String summary,
                String uplinkPortKey) {
            // Both range arrays stay null.
            super(summary, uplinkPortKey);
        }

        // summary and uplinkPortKey go to the parent result. The two range arrays are kept as
        // given.
        public VlanHealthCheckResult(String summary, String uplinkPortKey, NumericRange[] trunkedVlan, NumericRange[] untrunkedVlan) {
            super(summary, uplinkPortKey);
            this.trunkedVlan = trunkedVlan;
            this.untrunkedVlan = untrunkedVlan;
        }

        // Returns the stored array, so editing a range changes this result.
        @list
        @optional
        @versionClass(version8.class)
        public NumericRange[] getTrunkedVlan() {
            return this.trunkedVlan;
        }

        @list
        @optional
        @versionClass(version8.class)
        public void setTrunkedVlan(NumericRange[] trunkedVlan) {
            this.trunkedVlan = trunkedVlan;
        }

        @list
        @optional
        @versionClass(version8.class)
        public NumericRange[] getUntrunkedVlan() {
            return this.untrunkedVlan;
        }

        @list
        @optional
        @versionClass(version8.class)
        public void setUntrunkedVlan(NumericRange[] untrunkedVlan) {
            this.untrunkedVlan = untrunkedVlan;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(80);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VlanHealthCheckResult");
            stringBuilder.append(":\n");
            stringBuilder.append("trunkedVlan = ");
            // NumericRange arrays print as array identity. Empty and null arrays differ here: an
            // empty array still prints an identity, while null prints "null".
            stringBuilder.append(this.trunkedVlan);
            stringBuilder.append(",\n");
            stringBuilder.append("untrunkedVlan = ");
            stringBuilder.append(this.untrunkedVlan);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Also tied to one uplink port through the parent. mtuMismatch is primitive and reads false
     * when never set. Both range lists may be null.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDVSMtuHealthCheckResult")
    @data
    @propertyOrder({"mtuMismatch", "vlanSupportSwitchMtu", "vlanNotSupportSwitchMtu"})
    public static class MtuHealthCheckResult
    extends HostMember.UplinkHealthCheckResult {
        private static final long serialVersionUID = 1L;
        // Primitive and required by its accessors, with no @optional.
        public boolean mtuMismatch;
        // Two independent range lists. Nothing here checks that they do not overlap.
        public NumericRange[] vlanSupportSwitchMtu;
        public NumericRange[] vlanNotSupportSwitchMtu;

        // mtuMismatch is false and both arrays are null.
        public MtuHealthCheckResult() {
        }

        // Takes only the fields that HostMember.UplinkHealthCheckResult holds: the form the Impl subclasses pass on.
        public MtuHealthCheckResult(
                String summary,
                String uplinkPortKey) {
            // mtuMismatch stays false and both arrays stay null.
            super(summary, uplinkPortKey);
        }

        // mtuMismatch is primitive, so this constructor always sets it, even to false.
        public MtuHealthCheckResult(String summary, String uplinkPortKey, boolean mtuMismatch, NumericRange[] vlanSupportSwitchMtu, NumericRange[] vlanNotSupportSwitchMtu) {
            super(summary, uplinkPortKey);
            this.mtuMismatch = mtuMismatch;
            this.vlanSupportSwitchMtu = vlanSupportSwitchMtu;
            this.vlanNotSupportSwitchMtu = vlanNotSupportSwitchMtu;
        }

        @versionClass(version8.class)
        public boolean isMtuMismatch() {
            return this.mtuMismatch;
        }

        @versionClass(version8.class)
        public void setMtuMismatch(boolean mtuMismatch) {
            this.mtuMismatch = mtuMismatch;
        }

        @list
        @optional
        @versionClass(version8.class)
        public NumericRange[] getVlanSupportSwitchMtu() {
            return this.vlanSupportSwitchMtu;
        }

        @list
        @optional
        @versionClass(version8.class)
        public void setVlanSupportSwitchMtu(NumericRange[] vlanSupportSwitchMtu) {
            this.vlanSupportSwitchMtu = vlanSupportSwitchMtu;
        }

        @list
        @optional
        @versionClass(version8.class)
        public NumericRange[] getVlanNotSupportSwitchMtu() {
            return this.vlanNotSupportSwitchMtu;
        }

        @list
        @optional
        @versionClass(version8.class)
        public void setVlanNotSupportSwitchMtu(NumericRange[] vlanNotSupportSwitchMtu) {
            this.vlanNotSupportSwitchMtu = vlanNotSupportSwitchMtu;
        }

        // mtuMismatch prints true or false, and both arrays print as identity or null.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(120);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.MtuHealthCheckResult");
            stringBuilder.append(":\n");
            stringBuilder.append("mtuMismatch = ");
            stringBuilder.append(this.mtuMismatch);
            stringBuilder.append(",\n");
            stringBuilder.append("vlanSupportSwitchMtu = ");
            stringBuilder.append(this.vlanSupportSwitchMtu);
            stringBuilder.append(",\n");
            stringBuilder.append("vlanNotSupportSwitchMtu = ");
            stringBuilder.append(this.vlanNotSupportSwitchMtu);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Four combinations of iphash versus non-iphash and match versus mismatch.
     * TeamingHealthCheckResult stores the status as a String.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDVSTeamingMatchStatus")
    public static enum TeamingMatchStatus {
        /**
         * Ordinals: iphashMatch 0, nonIphashMatch 1, iphashMismatch 2, nonIphashMismatch 3.
         * Nothing here converts TeamingHealthCheckResult.teamingStatus to these constants.
         */
        iphashMatch,
        nonIphashMatch,
        iphashMismatch,
        nonIphashMismatch;

    }

    /**
     * Extends HealthCheckResult, not UplinkHealthCheckResult, so unlike the VLAN and MTU results
     * it has no uplinkPortKey. The constructor takes only summary and teamingStatus.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDVSTeamingHealthCheckResult")
    @data
    @propertyOrder("teamingStatus")
    public static class TeamingHealthCheckResult
    extends HostMember.HealthCheckResult {
        private static final long serialVersionUID = 1L;
        public String teamingStatus;

        /**
         * teamingStatus stays null.
         */
        public TeamingHealthCheckResult() {
        }

        // Takes only the fields that HostMember.HealthCheckResult holds: the form the Impl subclasses pass on.
        public TeamingHealthCheckResult(
                String summary) {
            // teamingStatus stays null.
            super(summary);
        }

        /**
         * Only summary reaches the parent, because this result type has no uplink port key.
         */
        public TeamingHealthCheckResult(String summary, String teamingStatus) {
            super(summary);
            this.teamingStatus = teamingStatus;
        }

        @versionClass(version8.class)
        public String getTeamingStatus() {
            return this.teamingStatus;
        }

        @versionClass(version8.class)
        public void setTeamingStatus(String teamingStatus) {
            this.teamingStatus = teamingStatus;
        }

        /**
         * A teamingStatus of iphashMatch prints teamingStatus = iphashMatch, then inherited from
         * and the parent result's text.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(40);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.TeamingHealthCheckResult");
            stringBuilder.append(":\n");
            stringBuilder.append("teamingStatus = ");
            stringBuilder.append(this.teamingStatus);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * The whole type is deprecated. VmwarePortConfigPolicy still holds an instance through its
     * deprecated lacpPolicy accessors, and its constructor and toString still use the field.
     */
    @Deprecated
    @versionClass(version8.class)
    @wsdlName("VMwareUplinkLacpPolicy")
    @data
    @propertyOrder({"enable", "mode"})
    public static class UplinkLacpPolicy
    extends InheritablePolicy {
        private static final long serialVersionUID = 1L;
        // BoolPolicy wrapper. Null leaves it unset.
        public BoolPolicy enable;
        // StringPolicy wrapper. Its String is not checked against UplinkLacpMode.
        public StringPolicy mode;

        // Both policies stay null.
        public UplinkLacpPolicy() {
        }

        // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
        public UplinkLacpPolicy(
                boolean inherited) {
            // enable and mode stay null.
            super(inherited);
        }

        // inherited is set in the parent first, then the two optional policies. Both may be null.
        public UplinkLacpPolicy(boolean inherited, BoolPolicy enable, StringPolicy mode) {
            super(inherited);
            this.enable = enable;
            this.mode = mode;
        }

        @optional
        @versionClass(version8.class)
        public BoolPolicy getEnable() {
            return this.enable;
        }

        @optional
        @versionClass(version8.class)
        public void setEnable(BoolPolicy enable) {
            this.enable = enable;
        }

        @optional
        @versionClass(version8.class)
        public StringPolicy getMode() {
            return this.mode;
        }

        @optional
        @versionClass(version8.class)
        public void setMode(StringPolicy mode) {
            this.mode = mode;
        }

        // Both policies print as identity, so neither the enable value nor the mode text appears.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(80);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.UplinkLacpPolicy");
            stringBuilder.append(":\n");
            stringBuilder.append("enable = ");
            if (this.enable == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.enable.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.enable.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("mode = ");
            if (this.mode == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.mode.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.mode.hashCode()));
            }
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Nine properties, all optional. uplinkNum is an Integer, vlan and ipfix are nested objects,
     * and the two uplink arrays are kept by reference. The String fields mode and
     * loadbalanceAlgorithm are not checked here.
     */
    @versionClass(version9.class)
    @wsdlName("VMwareDvsLacpGroupConfig")
    @data
    @propertyOrder({"key", "name", "mode", "uplinkNum", "loadbalanceAlgorithm", "vlan", "ipfix", "uplinkName", "uplinkPortKey"})
    public static class LacpGroupConfig
    extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // Optional key. Nothing here checks it for uniqueness across groups.
        public String key;
        public String name;
        // Plain String. Nothing here restricts it to the UplinkLacpMode constants.
        public String mode;
        // Integer, so null leaves the uplink count unset. Nothing here compares it with the
        // lengths of uplinkName or uplinkPortKey.
        public Integer uplinkNum;
        // Plain String. No check here ties it to a LacpLoadBalanceAlgorithm constant name.
        public String loadbalanceAlgorithm;
        // Nested VLAN ranges for the group, held by reference.
        public LagVlanConfig vlan;
        // Nested IPFIX setting, whose own flag may also be null.
        public LagIpfixConfig ipfix;
        public String[] uplinkName;
        public String[] uplinkPortKey;

        // All nine fields stay null.
        public LacpGroupConfig() {
        }

        // uplinkName and uplinkPortKey are separate arrays stored by reference. Nothing here keeps
        // them the same length or in matching order, and a duplicate entry is accepted as is.
        public LacpGroupConfig(String key, String name, String mode, Integer uplinkNum, String loadbalanceAlgorithm, LagVlanConfig vlan, LagIpfixConfig ipfix, String[] uplinkName, String[] uplinkPortKey) {
            this.key = key;
            this.name = name;
            this.mode = mode;
            this.uplinkNum = uplinkNum;
            this.loadbalanceAlgorithm = loadbalanceAlgorithm;
            this.vlan = vlan;
            this.ipfix = ipfix;
            this.uplinkName = uplinkName;
            this.uplinkPortKey = uplinkPortKey;
        }

        @optional
        @versionClass(version9.class)
        public String getKey() {
            return this.key;
        }

        @optional
        @versionClass(version9.class)
        public void setKey(String key) {
            this.key = key;
        }

        @optional
        @versionClass(version9.class)
        public String getName() {
            return this.name;
        }

        @optional
        @versionClass(version9.class)
        public void setName(String name) {
            this.name = name;
        }

        @optional
        @versionClass(version9.class)
        public String getMode() {
            return this.mode;
        }

        @optional
        @versionClass(version9.class)
        public void setMode(String mode) {
            this.mode = mode;
        }

        // Returns null when unset. Unboxing that into an int throws NullPointerException.
        @optional
        @versionClass(version9.class)
        public Integer getUplinkNum() {
            return this.uplinkNum;
        }

        @optional
        @versionClass(version9.class)
        public void setUplinkNum(Integer uplinkNum) {
            this.uplinkNum = uplinkNum;
        }

        @optional
        @versionClass(version9.class)
        public String getLoadbalanceAlgorithm() {
            return this.loadbalanceAlgorithm;
        }

        @optional
        @versionClass(version9.class)
        public void setLoadbalanceAlgorithm(String loadbalanceAlgorithm) {
            this.loadbalanceAlgorithm = loadbalanceAlgorithm;
        }

        @optional
        @versionClass(version9.class)
        public LagVlanConfig getVlan() {
            return this.vlan;
        }

        @optional
        @versionClass(version9.class)
        public void setVlan(LagVlanConfig vlan) {
            this.vlan = vlan;
        }

        @optional
        @versionClass(version9.class)
        public LagIpfixConfig getIpfix() {
            return this.ipfix;
        }

        @optional
        @versionClass(version9.class)
        public void setIpfix(LagIpfixConfig ipfix) {
            this.ipfix = ipfix;
        }

        // Returns the stored array. Changes to it show in this config and in any LacpGroupSpec
        // holding it.
        @map
        @optional
        @versionClass(version9.class)
        public String[] getUplinkName() {
            return this.uplinkName;
        }

        @map
        @optional
        @versionClass(version9.class)
        public void setUplinkName(String[] uplinkName) {
            this.uplinkName = uplinkName;
        }

        @map
        @optional
        @versionClass(version9.class)
        public String[] getUplinkPortKey() {
            return this.uplinkPortKey;
        }

        @map
        @optional
        @versionClass(version9.class)
        public void setUplinkPortKey(String[] uplinkPortKey) {
            this.uplinkPortKey = uplinkPortKey;
        }

        // Strings and uplinkNum print their values or null. The nested vlan and ipfix objects
        // print as identity, and the two arrays as array identity.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(360);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.LacpGroupConfig");
            stringBuilder.append(":\n");
            stringBuilder.append("key = ");
            stringBuilder.append(this.key);
            stringBuilder.append(",\n");
            stringBuilder.append("name = ");
            stringBuilder.append(this.name);
            stringBuilder.append(",\n");
            stringBuilder.append("mode = ");
            stringBuilder.append(this.mode);
            stringBuilder.append(",\n");
            stringBuilder.append("uplinkNum = ");
            stringBuilder.append(this.uplinkNum);
            stringBuilder.append(",\n");
            stringBuilder.append("loadbalanceAlgorithm = ");
            stringBuilder.append(this.loadbalanceAlgorithm);
            stringBuilder.append(",\n");
            stringBuilder.append("vlan = ");
            if (this.vlan == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.vlan.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.vlan.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("ipfix = ");
            if (this.ipfix == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.ipfix.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.ipfix.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("uplinkName = ");
            stringBuilder.append(this.uplinkName);
            stringBuilder.append(",\n");
            stringBuilder.append("uplinkPortKey = ");
            stringBuilder.append(this.uplinkPortKey);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Optional list of VLAN ranges for one LACP group. The array is not copied, and null differs
     * from an empty array.
     */
    @versionClass(version9.class)
    @wsdlName("VMwareDvsLagVlanConfig")
    @data
    @propertyOrder("vlanId")
    public static class LagVlanConfig
    extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public NumericRange[] vlanId;

        /**
         * vlanId stays null.
         */
        public LagVlanConfig() {
        }

        /**
         * Stored by reference. A caller that later changes the array changes this config too.
         */
        public LagVlanConfig(NumericRange[] vlanId) {
            this.vlanId = vlanId;
        }

        @list
        @optional
        @versionClass(version9.class)
        public NumericRange[] getVlanId() {
            return this.vlanId;
        }

        @list
        @optional
        @versionClass(version9.class)
        public void setVlanId(NumericRange[] vlanId) {
            this.vlanId = vlanId;
        }

        /**
         * The ranges print as array identity or null.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(40);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.LagVlanConfig");
            stringBuilder.append(":\n");
            stringBuilder.append("vlanId = ");
            stringBuilder.append(this.vlanId);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * A single nullable flag. getIpfixEnabled may return null, so callers must check before
     * unboxing it.
     */
    @versionClass(version9.class)
    @wsdlName("VMwareDvsLagIpfixConfig")
    @data
    @propertyOrder("ipfixEnabled")
    public static class LagIpfixConfig
    extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        /**
         * Nullable Boolean, the only field.
         */
        public Boolean ipfixEnabled;

        /**
         * ipfixEnabled stays null.
         */
        public LagIpfixConfig() {
        }

        /**
         * Null is accepted and means the flag is unset.
         */
        public LagIpfixConfig(Boolean ipfixEnabled) {
            this.ipfixEnabled = ipfixEnabled;
        }

        /**
         * Same field as getIpfixEnabled. The result may be null, so a caller that writes if
         * (isIpfixEnabled()) throws NullPointerException when the property is unset.
         */
        @optional
        @versionClass(version9.class)
        @Deprecated
        public Boolean isIpfixEnabled() {
            return this.ipfixEnabled;
        }

        /**
         * Non-deprecated accessor for the same nullable field.
         */
        @optional
        @versionClass(version9.class)
        public Boolean getIpfixEnabled() {
            return this.ipfixEnabled;
        }

        @optional
        @versionClass(version9.class)
        public void setIpfixEnabled(Boolean ipfixEnabled) {
            this.ipfixEnabled = ipfixEnabled;
        }

        /**
         * Prints true, false or null.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(40);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.LagIpfixConfig");
            stringBuilder.append(":\n");
            stringBuilder.append("ipfixEnabled = ");
            stringBuilder.append(this.ipfixEnabled);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Two modes, active and passive. LacpGroupConfig.mode is a String, and the deprecated
     * UplinkLacpPolicy holds its mode in a StringPolicy.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareUplinkLacpMode")
    public static enum UplinkLacpMode {
        /**
         * active has ordinal 0 and passive 1. name() gives the text a String mode field would
         * hold.
         */
        active,
        passive;

    }

    @versionClass(version9.class)
    @wsdlName("VMwareDvsLacpGroupSpec")
    @data
    @propertyOrder({"lacpGroupConfig", "operation"})
    public static class LacpGroupSpec
    extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // Held by reference, so editing the group after building the spec changes what the spec
        // carries.
        public LacpGroupConfig lacpGroupConfig;
        // Free-form String, paired with exactly one LacpGroupConfig per spec. Several changes
        // therefore need several LacpGroupSpec entries in the array passed to
        // updateLacpGroupConfig.
        public String operation;

        // Both fields stay null.
        public LacpGroupSpec() {
        }

        public LacpGroupSpec(LacpGroupConfig lacpGroupConfig, String operation) {
            this.lacpGroupConfig = lacpGroupConfig;
            // Either argument may be null here. Nothing in this constructor checks them.
            this.operation = operation;
        }

        // Returns the group object itself, not a copy.
        @versionClass(version9.class)
        public LacpGroupConfig getLacpGroupConfig() {
            return this.lacpGroupConfig;
        }

        @versionClass(version9.class)
        public void setLacpGroupConfig(LacpGroupConfig lacpGroupConfig) {
            this.lacpGroupConfig = lacpGroupConfig;
        }

        @versionClass(version9.class)
        public String getOperation() {
            return this.operation;
        }

        @versionClass(version9.class)
        public void setOperation(String operation) {
            this.operation = operation;
        }

        // The group prints as identity, so its key and name are not shown. Only operation prints
        // as text.
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(80);
            stringBuilder.append("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.LacpGroupSpec");
            stringBuilder.append(":\n");
            stringBuilder.append("lacpGroupConfig = ");
            if (this.lacpGroupConfig == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.lacpGroupConfig.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(this.lacpGroupConfig.hashCode()));
            }
            stringBuilder.append(",\n");
            stringBuilder.append("operation = ");
            stringBuilder.append(this.operation);
            stringBuilder.append("\n");
            stringBuilder.append("inherited from ");
            stringBuilder.append(super.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * Twenty constants, from srcMac to srcPortId. Inserting a constant in the middle shifts the
     * ordinal of every constant after it. Renaming one changes its name(), which is what a String
     * field such as LacpGroupConfig.loadbalanceAlgorithm would need to match.
     */
    @versionClass(version9.class)
    @wsdlName("VMwareDvsLacpLoadBalanceAlgorithm")
    public static enum LacpLoadBalanceAlgorithm {
        /**
         * Ordinals follow declaration order, from srcMac 0 through srcPortId 19. valueOf needs the
         * exact name and case: the text srcmac throws IllegalArgumentException.
         */
        srcMac,
        destMac,
        srcDestMac,
        destIpVlan,
        srcIpVlan,
        srcDestIpVlan,
        destTcpUdpPort,
        srcTcpUdpPort,
        srcDestTcpUdpPort,
        destIpTcpUdpPort,
        srcIpTcpUdpPort,
        srcDestIpTcpUdpPort,
        destIpTcpUdpPortVlan,
        srcIpTcpUdpPortVlan,
        srcDestIpTcpUdpPortVlan,
        destIp,
        srcIp,
        srcDestIp,
        vlan,
        srcPortId;

    }

    /**
     * Two values, singleLag and multipleLag. The lacpApiVersion fields in ConfigInfo and
     * ConfigSpec are Strings and are not typed by this enum.
     */
    @versionClass(version9.class)
    @wsdlName("VMwareDvsLacpApiVersion")
    public static enum LacpApiVersion {
        /**
         * singleLag is ordinal 0 and multipleLag 1. valueOf on a lacpApiVersion String throws
         * IllegalArgumentException for any text that is not exactly one of these names, and
         * NullPointerException for null.
         */
        singleLag,
        multipleLag;

    }
}
