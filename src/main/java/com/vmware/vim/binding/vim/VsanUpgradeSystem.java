/*
 * Declares the VSAN upgrade managed-object interface and the data types its three operations
 * exchange: a preflight check, a status query and the upgrade task itself. A preflight check
 * returns a PreflightCheckResult that holds zero or more PreflightCheckIssue subclasses. Each
 * subclass adds the hosts, uuids, partitions or flag that explain its issue. A status query
 * returns an UpgradeStatus whose history array holds UpgradeHistoryItem values, two subclasses of
 * which carry a disk group operation or a failed PreflightCheckResult. Every data class is a
 * mutable bean with public fields, a no-argument constructor, a constructor that fills every field
 * through super, and its own toString. Each operation comes in two forms sharing one wsdlName: one
 * delivers its result through a Future, the other returns it and is declared to throw VsanFault.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.evdatix.ManagedObject;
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
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 *
 * This object exposes VSAN upgrade management API
 */
@managed
@versionClass(version10.class)
@wsdlName("VsanUpgradeSystem")
public interface VsanUpgradeSystem extends ManagedObject {

    /**
     * Describes a preflight check issue
     */
    @data
    @versionClass(version10.class)
    @wsdlName("VsanUpgradeSystemPreflightCheckIssue")
    @propertyOrder("msg")
    public class PreflightCheckIssue extends DynamicDataImpl {
        /**
         * Fixes the Java serialization identity of this class; a stream written under one value
         * cannot be read back into a class that declares a different one, so changing it breaks
         * instances that were already serialized.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Issue text shared by every subclass, which passes it up through super(msg); because the
         * field is public it can also be written directly, bypassing setMsg, and both routes touch
         * the same storage.
         */
        public String msg;

        /**
         * Leaves msg null, which toString prints as the word null; it can be filled later through
         * setMsg or by assigning the public field.
         */
        public PreflightCheckIssue() {
        }

        /**
         * Every subclass's full constructor enters here, so msg is set before the subclass assigns
         * its own field.
         */
        public PreflightCheckIssue(String msg) {
            super();
            this.msg = msg;
        }

        /**
         * Getter and setter carry the same versionClass as the class, tying the msg property to
         * version10 on both the read and the write side.
         */
        @versionClass(version10.class)
        public String getMsg() {
            return this.msg;
        }

        @versionClass(version10.class)
        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Returns the string representation of this object.
         *
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            // 120 is only a starting capacity: a long message or many dynamic properties make the
            // builder grow, never truncate.
            final StringBuilder sb = new StringBuilder(120);
            // The header names the concrete type, and each subclass writes its own header in this
            // shape, so printed output shows which issue class produced it.
            sb.append("(vim.PreflightCheckIssue) {\n");
            // getDynamicType comes from the DynamicDataImpl base; if it returns null,
            // StringBuilder writes the text null instead of throwing.
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            // Null and empty stay distinct: null prints the word null, while a zero-length array
            // prints the opening label line and the closing bracket with nothing between them.
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                // The getter is called again on every pass and in the comma test instead of being
                // held in a local, so each read goes back to the base class.
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    // Concatenation with an empty string turns each element into text, printing a
                    // null element as null rather than failing; the result of StringUtil.indent
                    // with true is appended after a six-space prefix.
                    sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    // A comma follows each element but the last. With two dynamic properties, i =
                    // 0 gets one because 0 < 1, and i = 1 does not because 1 < 1 is false; a lone
                    // element never gets one.
                    if (i < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                // The closing bracket takes the three-space indent of the field names, so it lines
                // up under dynamicProperty.
                sb.append("   ").append("]");
            }
            // Written after both branches, so the comma and newline appear whether the list was
            // null or printed.
            sb.append(",\n");
            // msg is this class's last field, so it ends with a bare newline; every subclass adds
            // a field and prints msg followed by a comma instead.
            sb.append("   ").append("msg = ").append(this.getMsg()).append("\n");
            sb.append("}");
            return sb.toString();
        }
    };

    /**
     * Describes an issue with disconnected host(s) in the cluster
     */
    @data
    @versionClass(version10.class)
    @wsdlName("VsanUpgradeSystemHostsDisconnectedIssue")
    @propertyOrder("hosts")
    public class HostsDisconnectedIssue extends PreflightCheckIssue {
        /**
         * Serialization checks this value per class, so each nested type declares its own rather
         * than relying on the one in PreflightCheckIssue, which is private and not inherited.
         */
        private static final long serialVersionUID = 1L;

        /**
         * References to the hosts this issue lists; ManagedObjectReference alone does not say what
         * kind of object is meant, and the accessors' managedObjectType annotation names
         * HostSystem.
         */
        public ManagedObjectReference[] hosts;

        /**
         * Leaves msg and hosts both null; toString prints null for each until they are set.
         */
        public HostsDisconnectedIssue() {
        }

        /**
         * msg goes up to PreflightCheckIssue first; the array is then stored by reference, not
         * copied, so later writes to the caller's array show through getHosts.
         */
        public HostsDisconnectedIssue(String msg, ManagedObjectReference[] hosts) {
            super(msg);
            this.hosts = hosts;
        }

        /**
         * Getter and setter carry identical annotations because both describe the one hosts
         * property; changing one side alone would leave the pair describing it differently.
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
        @map
        @versionClass(version10.class)
        public ManagedObjectReference[] getHosts() {
            return this.hosts;
        }

        @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
        @map
        @versionClass(version10.class)
        public void setHosts(ManagedObjectReference[] hosts) {
            this.hosts = hosts;
        }

        /**
         * Returns the string representation of this object.
         *
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            // Starts at 160, above the base's 120, since one more field is printed; the builder
            // still grows if the output runs longer.
            final StringBuilder sb = new StringBuilder(160);
            // This override replaces the base toString entirely rather than extending its output,
            // which is why the header names this subclass.
            sb.append("(vim.HostsDisconnectedIssue) {\n");
            // Every base-class line is written out again here instead of calling super.toString,
            // so a field added to PreflightCheckIssue has to be added to this method and to each
            // sibling override as well.
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append(",\n");
            // With hosts still to come, msg ends in a comma here rather than the bare newline the
            // base class uses.
            sb.append("   ").append("msg = ").append(this.getMsg()).append(",\n");
            sb.append("   ").append("hosts = ");
            // Same split as the dynamic property list: a null hosts array prints null, a
            // zero-length one prints the vim.HostSystem label line and a closing bracket.
            if (this.getHosts() == null) {
                sb.append("null");
            } else {
                sb.append("(vim.HostSystem) [\n");
                // Example: hosts holding r1 and r2 prints the label line, then r1 with a trailing
                // comma, then r2 without one, each after six spaces, then the closing bracket.
                for (int i = 0; i < this.getHosts().length; i++) {
                    // Each reference becomes text through concatenation, so a null slot prints
                    // null, and then passes through StringUtil.indent with true just as the
                    // dynamic properties do.
                    sb.append("      ").append(StringUtil.indent("" + this.getHosts()[i], true));
                    if (i < this.getHosts().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            // The last field ends with a newline only, so no comma comes before the closing brace.
            sb.append("\n");
            sb.append("}");
            return sb.toString();
        }
    };

    /**
     * Describes host(s) missing from the cluster
     */
    @data
    @versionClass(version10.class)
    @wsdlName("VsanUpgradeSystemMissingHostsInClusterIssue")
    @propertyOrder("hosts")
    public class MissingHostsInClusterIssue extends PreflightCheckIssue {
        /**
         * Own serialization identity for this class; sibling classes use the same number, but each
         * class's value is checked separately, so equal numbers do not clash.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Hosts named by this issue, held by reference without a copy and null until set, under
         * the same storage rules as the other host-list issues.
         */
        public ManagedObjectReference[] hosts;

        /**
         * Both msg and hosts start null, and toString prints null for each until they are
         * assigned.
         */
        public MissingHostsInClusterIssue() {
        }

        /**
         * Full constructor: PreflightCheckIssue stores msg before hosts is stored here, and the
         * array is kept by reference.
         */
        public MissingHostsInClusterIssue(String msg, ManagedObjectReference[] hosts) {
            super(msg);
            this.hosts = hosts;
        }

        /**
         * managedObjectType on both accessors names HostSystem, which the field's
         * ManagedObjectReference type cannot express on its own.
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
        @map
        @versionClass(version10.class)
        public ManagedObjectReference[] getHosts() {
            return this.hosts;
        }

        @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
        @map
        @versionClass(version10.class)
        public void setHosts(ManagedObjectReference[] hosts) {
            this.hosts = hosts;
        }

        /**
         * Returns the string representation of this object.
         *
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            // Hand-written rather than built on super.toString, so it repeats the dynamicType,
            // dynamicProperty and msg lines of the base class.
            final StringBuilder sb = new StringBuilder(160);
            sb.append("(vim.MissingHostsInClusterIssue) {\n");
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append(",\n");
            // msg takes a comma because hosts follows it.
            sb.append("   ").append("msg = ").append(this.getMsg()).append(",\n");
            sb.append("   ").append("hosts = ");
            // A null hosts array prints null; an empty one prints only the label line and the
            // closing bracket.
            if (this.getHosts() == null) {
                sb.append("null");
            } else {
                sb.append("(vim.HostSystem) [\n");
                // Comma rule traced for three hosts: indices 0 and 1 get a comma because each is
                // below length - 1 = 2, and index 2 does not.
                for (int i = 0; i < this.getHosts().length; i++) {
                    sb.append("      ").append(StringUtil.indent("" + this.getHosts()[i], true));
                    if (i < this.getHosts().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append("\n");
            sb.append("}");
            return sb.toString();
        }
    };

    /**
     * Describes extra nodes in the vCenter cluster
     */
    @data
    @versionClass(version10.class)
    @wsdlName("VsanUpgradeSystemRogueHostsInClusterIssue")
    @propertyOrder("uuids")
    public class RogueHostsInClusterIssue extends PreflightCheckIssue {
        /**
         * Separate serialization identity, checked for this class alone.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Identifiers kept as plain strings rather than managed object references, so the
         * accessors carry no managedObjectType annotation and toString writes the entries without
         * StringUtil.indent.
         */
        public String[] uuids;

        /**
         * Leaves msg and uuids null; toString prints null for both until they are set.
         */
        public RogueHostsInClusterIssue() {
        }

        /**
         * The uuids array is stored as given, so a later change the caller makes to its contents
         * is seen by this object.
         */
        public RogueHostsInClusterIssue(String msg, String[] uuids) {
            super(msg);
            this.uuids = uuids;
        }

        @map
        @versionClass(version10.class)
        public String[] getUuids() {
            return this.uuids;
        }

        @map
        @versionClass(version10.class)
        public void setUuids(String[] uuids) {
            this.uuids = uuids;
        }

        /**
         * Returns the string representation of this object.
         *
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            // Starting capacity only; longer output makes the builder grow.
            final StringBuilder sb = new StringBuilder(160);
            sb.append("(vim.RogueHostsInClusterIssue) {\n");
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append(",\n");
            sb.append("   ").append("msg = ").append(this.getMsg()).append(",\n");
            sb.append("   ").append("uuids = ");
            // Null prints the word null, while an empty array prints the label line and the
            // closing bracket with nothing between them.
            if (this.getUuids() == null) {
                sb.append("null");
            } else {
                // The list label is STRING rather than a type name, because the elements are
                // strings.
                sb.append("(STRING) [\n");
                for (int i = 0; i < this.getUuids().length; i++) {
                    // Entries go straight into the builder after six spaces, with no
                    // StringUtil.indent call as the reference arrays use; a null entry prints as
                    // null.
                    sb.append("      ").append(this.getUuids()[i]);
                    // Same separator rule: for uuids of length 2, only index 0 is followed by a
                    // comma.
                    if (i < this.getUuids().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append("\n");
            sb.append("}");
            return sb.toString();
        }
    };

    /**
     * Describes ESX version mismatch between hosts in the cluster
     */
    @data
    @versionClass(version10.class)
    @wsdlName("VsanUpgradeSystemWrongEsxVersionIssue")
    @propertyOrder("hosts")
    public class WrongEsxVersionIssue extends PreflightCheckIssue {
        /**
         * Own serialization identity, separate from every sibling issue class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Same shape as the other host-list issues but a separate class with its own wsdlName, so
         * the kind of issue is carried by the class, not by a field value.
         */
        public ManagedObjectReference[] hosts;

        /**
         * Leaves msg and hosts null until set.
         */
        public WrongEsxVersionIssue() {
        }

        /**
         * msg is passed to the base first, then the hosts array is kept by reference.
         */
        public WrongEsxVersionIssue(String msg, ManagedObjectReference[] hosts) {
            super(msg);
            this.hosts = hosts;
        }

        /**
         * The accessor annotations mark the array as holding HostSystem references; keep getter
         * and setter in step when editing them.
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
        @map
        @versionClass(version10.class)
        public ManagedObjectReference[] getHosts() {
            return this.hosts;
        }

        @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
        @map
        @versionClass(version10.class)
        public void setHosts(ManagedObjectReference[] hosts) {
            this.hosts = hosts;
        }

        /**
         * Returns the string representation of this object.
         *
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            // Initial capacity of 160; the builder grows past it as needed.
            final StringBuilder sb = new StringBuilder(160);
            // The header names WrongEsxVersionIssue, so a mixed issue list printed by
            // PreflightCheckResult shows each element's concrete type.
            sb.append("(vim.WrongEsxVersionIssue) {\n");
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append(",\n");
            // msg ends with a comma because hosts is printed after it.
            sb.append("   ").append("msg = ").append(this.getMsg()).append(",\n");
            sb.append("   ").append("hosts = ");
            // Null hosts prints null; an empty array prints only the label and the closing
            // bracket.
            if (this.getHosts() == null) {
                sb.append("null");
            } else {
                sb.append("(vim.HostSystem) [\n");
                for (int i = 0; i < this.getHosts().length; i++) {
                    // Each reference is concatenated to text, so a null slot prints null, and is
                    // indented like the other nested elements.
                    sb.append("      ").append(StringUtil.indent("" + this.getHosts()[i], true));
                    if (i < this.getHosts().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append("\n");
            sb.append("}");
            return sb.toString();
        }
    };

    /**
     * This issue reports that automatic disk claiming is enabled on hosts.
     */
    @data
    @versionClass(version10.class)
    @wsdlName("VsanUpgradeSystemAutoClaimEnabledOnHostsIssue")
    @propertyOrder("hosts")
    public class AutoClaimEnabledOnHostsIssue extends PreflightCheckIssue {
        /**
         * Separate serialization identity for this issue class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Host references for this issue, kept by reference and null until assigned.
         */
        public ManagedObjectReference[] hosts;

        /**
         * Leaves msg and hosts null.
         */
        public AutoClaimEnabledOnHostsIssue() {
        }

        /**
         * PreflightCheckIssue receives msg before the hosts array is stored without a copy.
         */
        public AutoClaimEnabledOnHostsIssue(String msg, ManagedObjectReference[] hosts) {
            super(msg);
            this.hosts = hosts;
        }

        /**
         * managedObjectType names HostSystem on both accessors, which the untyped field cannot
         * state itself.
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
        @map
        @versionClass(version10.class)
        public ManagedObjectReference[] getHosts() {
            return this.hosts;
        }

        @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
        @map
        @versionClass(version10.class)
        public void setHosts(ManagedObjectReference[] hosts) {
            this.hosts = hosts;
        }

        /**
         * Returns the string representation of this object.
         *
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            // Starting capacity only; the builder grows as needed.
            final StringBuilder sb = new StringBuilder(160);
            // The header names AutoClaimEnabledOnHostsIssue, distinguishing this output from the
            // other host-list issues whose bodies print identically.
            sb.append("(vim.AutoClaimEnabledOnHostsIssue) {\n");
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append(",\n");
            // The comma after msg separates it from the hosts field that follows.
            sb.append("   ").append("msg = ").append(this.getMsg()).append(",\n");
            sb.append("   ").append("hosts = ");
            // A null array prints null, and a zero-length array prints only the label line and the
            // closing bracket.
            if (this.getHosts() == null) {
                sb.append("null");
            } else {
                sb.append("(vim.HostSystem) [\n");
                for (int i = 0; i < this.getHosts().length; i++) {
                    sb.append("      ").append(StringUtil.indent("" + this.getHosts()[i], true));
                    // A comma goes after each host except the last; a single host prints with
                    // none.
                    if (i < this.getHosts().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append("\n");
            sb.append("}");
            return sb.toString();
        }
    };

    /**
     * This issue reports hosts on which the API is broken.
     */
    @data
    @versionClass(version10.class)
    @wsdlName("VsanUpgradeSystemAPIBrokenIssue")
    @propertyOrder("hosts")
    public class APIBrokenIssue extends PreflightCheckIssue {
        /**
         * Own serialization identity for this class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Host references for this issue, stored by reference, null until set.
         */
        public ManagedObjectReference[] hosts;

        /**
         * msg and hosts both start null.
         */
        public APIBrokenIssue() {
        }

        /**
         * msg is stored by PreflightCheckIssue, then hosts is kept without a copy.
         */
        public APIBrokenIssue(String msg, ManagedObjectReference[] hosts) {
            super(msg);
            this.hosts = hosts;
        }

        /**
         * The annotations declare HostSystem as the referenced kind for both getter and setter.
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
        @map
        @versionClass(version10.class)
        public ManagedObjectReference[] getHosts() {
            return this.hosts;
        }

        @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
        @map
        @versionClass(version10.class)
        public void setHosts(ManagedObjectReference[] hosts) {
            this.hosts = hosts;
        }

        /**
         * Returns the string representation of this object.
         *
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            // 160 is only a starting size for the builder.
            final StringBuilder sb = new StringBuilder(160);
            // The header names APIBrokenIssue; the rest of the layout matches the other host-list
            // issues.
            sb.append("(vim.APIBrokenIssue) {\n");
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append(",\n");
            // msg carries a comma since hosts follows.
            sb.append("   ").append("msg = ").append(this.getMsg()).append(",\n");
            sb.append("   ").append("hosts = ");
            // Null hosts prints null; an empty array prints the label line and the closing
            // bracket.
            if (this.getHosts() == null) {
                sb.append("null");
            } else {
                sb.append("(vim.HostSystem) [\n");
                for (int i = 0; i < this.getHosts().length; i++) {
                    // A null reference in the array prints as null through the concatenation
                    // rather than throwing.
                    sb.append("      ").append(StringUtil.indent("" + this.getHosts()[i], true));
                    if (i < this.getHosts().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append("\n");
            sb.append("}");
            return sb.toString();
        }
    };

    /**
     * This issue is used to notify the user that downgrade impossible
     * because v2 objects present in the cluster.
     */
    @data
    @versionClass(version10.class)
    @wsdlName("VsanUpgradeSystemV2ObjectsPresentDuringDowngradeIssue")
    @propertyOrder("uuids")
    public class V2ObjectsPresentDuringDowngradeIssue extends PreflightCheckIssue {
        /**
         * Own serialization identity for this class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Object identifiers as plain strings, held by reference and null until set; the accessors
         * carry no managedObjectType because the elements are not references.
         */
        public String[] uuids;

        /**
         * Leaves msg and uuids null.
         */
        public V2ObjectsPresentDuringDowngradeIssue() {
        }

        /**
         * msg goes to the base constructor; the uuids array is kept as given, without a copy.
         */
        public V2ObjectsPresentDuringDowngradeIssue(String msg, String[] uuids) {
            super(msg);
            this.uuids = uuids;
        }

        @map
        @versionClass(version10.class)
        public String[] getUuids() {
            return this.uuids;
        }

        @map
        @versionClass(version10.class)
        public void setUuids(String[] uuids) {
            this.uuids = uuids;
        }

        /**
         * Returns the string representation of this object.
         *
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            // Starting capacity; the builder grows for long uuid lists.
            final StringBuilder sb = new StringBuilder(160);
            // The header names this class, set apart in output from RogueHostsInClusterIssue,
            // which prints a uuids list with the same layout.
            sb.append("(vim.V2ObjectsPresentDuringDowngradeIssue) {\n");
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append(",\n");
            sb.append("   ").append("msg = ").append(this.getMsg()).append(",\n");
            sb.append("   ").append("uuids = ");
            // Null uuids prints null; an empty array prints the STRING label line and the closing
            // bracket.
            if (this.getUuids() == null) {
                sb.append("null");
            } else {
                sb.append("(STRING) [\n");
                for (int i = 0; i < this.getUuids().length; i++) {
                    // Strings are appended directly, without StringUtil.indent; a null entry
                    // prints as null.
                    sb.append("      ").append(this.getUuids()[i]);
                    // Comma only between entries: with one uuid, 0 < 0 is false and no comma is
                    // written.
                    if (i < this.getUuids().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append("\n");
            sb.append("}");
            return sb.toString();
        }
    };

    /**
     * This issue is used to notify the user that there isn't enough space
     */
    @data
    @versionClass(version10.class)
    @wsdlName("VsanUpgradeSystemNotEnoughFreeCapacityIssue")
    @propertyOrder("reducedRedundancyUpgradePossible")
    public class NotEnoughFreeCapacityIssue extends PreflightCheckIssue {
        /**
         * Own serialization identity for this class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * A primitive boolean cannot be null, so the no-argument constructor leaves it false and
         * toString prints false rather than null when it was never set.
         */
        public boolean reducedRedundancyUpgradePossible;

        /**
         * Only msg starts null; the flag starts false.
         */
        public NotEnoughFreeCapacityIssue() {
        }

        /**
         * msg is stored by the base constructor before the flag is set.
         */
        public NotEnoughFreeCapacityIssue(String msg, boolean reducedRedundancyUpgradePossible) {
            super(msg);
            this.reducedRedundancyUpgradePossible = reducedRedundancyUpgradePossible;
        }

        /**
         * The getter uses the is prefix, the JavaBeans form for a primitive boolean.
         */
        @versionClass(version10.class)
        public boolean isReducedRedundancyUpgradePossible() {
            return this.reducedRedundancyUpgradePossible;
        }

        @versionClass(version10.class)
        public void setReducedRedundancyUpgradePossible(boolean reducedRedundancyUpgradePossible) {
            this.reducedRedundancyUpgradePossible = reducedRedundancyUpgradePossible;
        }

        /**
         * Returns the string representation of this object.
         *
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            // Starting capacity of 160; this form has one scalar field after msg.
            final StringBuilder sb = new StringBuilder(160);
            sb.append("(vim.NotEnoughFreeCapacityIssue) {\n");
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append(",\n");
            // msg takes a comma because the flag is printed after it.
            sb.append("   ").append("msg = ").append(this.getMsg()).append(",\n");
            // StringBuilder.append(boolean) writes true or false, and no null branch is needed
            // since the field is primitive.
            sb.append("   ").append("reducedRedundancyUpgradePossible = ").append(this.isReducedRedundancyUpgradePossible()).append("\n");
            sb.append("}");
            return sb.toString();
        }
    };

    /**
     * Describes a group of hosts which cannot reach each other on the VSAN
     * network.
     */
    @data
    @versionClass(version10.class)
    @wsdlName("VsanUpgradeSystemNetworkPartitionInfo")
    @propertyOrder("hosts")
    public class NetworkPartitionInfo extends DynamicDataImpl {
        /**
         * Own serialization identity for this class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Hosts making up one partition; the class extends DynamicDataImpl directly, so unlike the
         * issue classes it has no msg.
         */
        public ManagedObjectReference[] hosts;

        /**
         * Leaves hosts null.
         */
        public NetworkPartitionInfo() {
        }

        /**
         * Stores the array by reference; later writes to the caller's array show through getHosts.
         */
        public NetworkPartitionInfo(ManagedObjectReference[] hosts) {
            super();
            this.hosts = hosts;
        }

        /**
         * managedObjectType on both accessors names HostSystem for the referenced hosts.
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
        @map
        @versionClass(version10.class)
        public ManagedObjectReference[] getHosts() {
            return this.hosts;
        }

        @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
        @map
        @versionClass(version10.class)
        public void setHosts(ManagedObjectReference[] hosts) {
            this.hosts = hosts;
        }

        /**
         * Returns the string representation of this object.
         *
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            // 120, matching the base issue class, since only one field follows the dynamic
            // properties.
            final StringBuilder sb = new StringBuilder(120);
            sb.append("(vim.NetworkPartitionInfo) {\n");
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            // No msg line here because the class does not extend PreflightCheckIssue; hosts
            // follows the dynamic properties directly.
            sb.append(",\n");
            sb.append("   ").append("hosts = ");
            // Null hosts prints null; an empty array prints only the label line and the closing
            // bracket.
            if (this.getHosts() == null) {
                sb.append("null");
            } else {
                sb.append("(vim.HostSystem) [\n");
                for (int i = 0; i < this.getHosts().length; i++) {
                    // A null slot prints null through concatenation; each entry passes through
                    // StringUtil.indent with true.
                    sb.append("      ").append(StringUtil.indent("" + this.getHosts()[i], true));
                    if (i < this.getHosts().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append("\n");
            sb.append("}");
            return sb.toString();
        }
    };

    /**
     * Provides info on groups of hosts that cannot reach each other
     * on the VSAN network.
     */
    @data
    @versionClass(version10.class)
    @wsdlName("VsanUpgradeSystemNetworkPartitionIssue")
    @propertyOrder("partitions")
    public class NetworkPartitionIssue extends PreflightCheckIssue {
        /**
         * Own serialization identity for this class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * One NetworkPartitionInfo per group of hosts; two groups {A, B} and {C} would give an
         * array of length 2 whose elements hold two hosts and one host.
         */
        public NetworkPartitionInfo[] partitions;

        /**
         * Leaves msg and partitions null.
         */
        public NetworkPartitionIssue() {
        }

        /**
         * msg goes to PreflightCheckIssue, and the partitions array is kept by reference.
         */
        public NetworkPartitionIssue(String msg, NetworkPartitionInfo[] partitions) {
            super(msg);
            this.partitions = partitions;
        }

        @list
        @versionClass(version10.class)
        public NetworkPartitionInfo[] getPartitions() {
            return this.partitions;
        }

        @list
        @versionClass(version10.class)
        public void setPartitions(NetworkPartitionInfo[] partitions) {
            this.partitions = partitions;
        }

        /**
         * Returns the string representation of this object.
         *
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            // Starting capacity only; nested partitions easily exceed it and make the builder
            // grow.
            final StringBuilder sb = new StringBuilder(160);
            sb.append("(vim.NetworkPartitionIssue) {\n");
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append(",\n");
            // msg takes a comma because partitions follows.
            sb.append("   ").append("msg = ").append(this.getMsg()).append(",\n");
            sb.append("   ").append("partitions = ");
            // Null partitions prints null; an empty array prints the vim.NetworkPartitionInfo
            // label line and the closing bracket.
            if (this.getPartitions() == null) {
                sb.append("null");
            } else {
                sb.append("(vim.NetworkPartitionInfo) [\n");
                for (int i = 0; i < this.getPartitions().length; i++) {
                    // Each partition's own toString output spans several lines and passes through
                    // StringUtil.indent with true, so the hosts listed inside each partition
                    // appear nested within this issue's text.
                    sb.append("      ").append(StringUtil.indent("" + this.getPartitions()[i], true));
                    // For the two partitions above, the first block is followed by a comma and the
                    // second is not.
                    if (i < this.getPartitions().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append("\n");
            sb.append("}");
            return sb.toString();
        }
    };

    /**
     * Provides result of upgrade preflight check
     */
    @data
    @versionClass(version10.class)
    @wsdlName("VsanUpgradeSystemPreflightCheckResult")
    @propertyOrder({"issues", "diskMappingToRestore"})
    public class PreflightCheckResult extends DynamicDataImpl {
        // Own serialization identity for this class.
        private static final long serialVersionUID = 1L;

        // Holds any mix of PreflightCheckIssue subclasses; toString dispatches to each element's
        // own override, so each printed block carries its concrete class name.
        public PreflightCheckIssue[] issues;

        // Disk mapping typed by the vsan.host DiskMapping class; optional, so null is a valid
        // state.
        public DiskMapping diskMappingToRestore;

        // Leaves issues and diskMappingToRestore null.
        public PreflightCheckResult() {
        }

        // Both arguments are stored as given, the issues array by reference; either may be null
        // since both properties are optional.
        public PreflightCheckResult(PreflightCheckIssue[] issues, DiskMapping diskMappingToRestore) {
            super();
            this.issues = issues;
            this.diskMappingToRestore = diskMappingToRestore;
        }

        // issues is optional, so a caller reading it must handle null as well as a zero-length
        // array; this class treats the two differently only when printing.
        @list
        @optional
        @versionClass(version10.class)
        public PreflightCheckIssue[] getIssues() {
            return this.issues;
        }

        @list
        @optional
        @versionClass(version10.class)
        public void setIssues(PreflightCheckIssue[] issues) {
            this.issues = issues;
        }

        /**
         * Disk map to be restored for the claimed VSAN devices
         */
        @optional
        @versionClass(version10.class)
        public DiskMapping getDiskMappingToRestore() {
            return this.diskMappingToRestore;
        }

        /**
         * Disk map to be restored for the claimed VSAN devices
         */
        @optional
        @versionClass(version10.class)
        public void setDiskMappingToRestore(DiskMapping diskMappingToRestore) {
            this.diskMappingToRestore = diskMappingToRestore;
        }

        /**
         * Returns the string representation of this object.
         *
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            // Starting capacity only; a result with many issues grows the builder many times over.
            final StringBuilder sb = new StringBuilder(160);
            sb.append("(vim.PreflightCheckResult) {\n");
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            // The comma after the dynamic property block separates it from issues.
            sb.append(",\n");
            sb.append("   ").append("issues = ");
            // Null issues prints null; an empty array prints the vim.PreflightCheckIssue label
            // line and the closing bracket.
            if (this.getIssues() == null) {
                sb.append("null");
            } else {
                // The label names the declared element type, while each element's own header names
                // its concrete subclass.
                sb.append("(vim.PreflightCheckIssue) [\n");
                for (int i = 0; i < this.getIssues().length; i++) {
                    // Each issue's multi-line toString passes through StringUtil.indent with true;
                    // a null slot prints null.
                    sb.append("      ").append(StringUtil.indent("" + this.getIssues()[i], true));
                    if (i < this.getIssues().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            // issues is not the last field, so its block ends with a comma before
            // diskMappingToRestore.
            sb.append(",\n");
            sb.append("   ").append("diskMappingToRestore = ");
            // A missing mapping prints null, which the optional annotation allows.
            if (this.getDiskMappingToRestore() == null) {
                sb.append("null");
            } else {
                // A single nested object goes through StringUtil.indent with false and follows the
                // field name on the same line, while array elements use true and start on their
                // own lines.
                sb.append(StringUtil.indent("" + this.getDiskMappingToRestore(), false));
            }
            sb.append("\n");
            sb.append("}");
            return sb.toString();
        }
    };

    /**
     * Describes an item in upgradation history
     */
    @data
    @versionClass(version10.class)
    @wsdlName("VsanUpgradeSystemUpgradeHistoryItem")
    @propertyOrder({"timestamp", "host", "message", "task"})
    public class UpgradeHistoryItem extends DynamicDataImpl {
        // Own serialization identity; the two subclasses below declare their own.
        private static final long serialVersionUID = 1L;

        // Time of the history entry as a Calendar; it has no optional annotation, unlike host and
        // task.
        public Calendar timestamp;

        // Host reference for the entry, optional and so possibly null.
        public ManagedObjectReference host;

        // Entry text, not marked optional, though nothing in this class stops it from being null.
        public String message;

        // Reference to the Task behind the entry, optional and possibly null.
        public ManagedObjectReference task;

        // Leaves all four fields null.
        public UpgradeHistoryItem() {
        }

        // Each argument is stored as given, with no copy of the Calendar; subclasses pass their
        // first four arguments here through super.
        public UpgradeHistoryItem(Calendar timestamp, ManagedObjectReference host, String message, ManagedObjectReference task) {
            super();
            this.timestamp = timestamp;
            this.host = host;
            this.message = message;
            this.task = task;
        }

        // Getter and setter for timestamp carry only versionClass, with no optional marker.
        @versionClass(version10.class)
        public Calendar getTimestamp() {
            return this.timestamp;
        }

        @versionClass(version10.class)
        public void setTimestamp(Calendar timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Host this history item refers to
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
        @optional
        @versionClass(version10.class)
        public ManagedObjectReference getHost() {
            return this.host;
        }

        /**
         * Host this history item refers to
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
        @optional
        @versionClass(version10.class)
        public void setHost(ManagedObjectReference host) {
            this.host = host;
        }

        // message carries only versionClass on both accessors.
        @versionClass(version10.class)
        public String getMessage() {
            return this.message;
        }

        @versionClass(version10.class)
        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Upgradation task
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
        @optional
        @versionClass(version10.class)
        public ManagedObjectReference getTask() {
            return this.task;
        }

        /**
         * Upgradation task
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
        @optional
        @versionClass(version10.class)
        public void setTask(ManagedObjectReference task) {
            this.task = task;
        }

        /**
         * Returns the string representation of this object.
         *
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            // Starts at 240 for the four fields after the dynamic properties; the builder grows
            // beyond it if needed.
            final StringBuilder sb = new StringBuilder(240);
            sb.append("(vim.UpgradeHistoryItem) {\n");
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append(",\n");
            // Appends the Calendar's own toString, which lists its internal field values rather
            // than a formatted date; a null timestamp prints null.
            sb.append("   ").append("timestamp = ").append(this.getTimestamp()).append(",\n");
            sb.append("   ").append("host = ");
            // Null host prints null; otherwise the reference is written inline after the field
            // name.
            if (this.getHost() == null) {
                sb.append("null");
            } else {
                // Single references use StringUtil.indent with false, the same form used for
                // nested single objects elsewhere in this file.
                sb.append(StringUtil.indent("" + this.getHost(), false));
            }
            sb.append(",\n");
            // message is printed as is, null included, followed by a comma since task comes next.
            sb.append("   ").append("message = ").append(this.getMessage()).append(",\n");
            sb.append("   ").append("task = ");
            // Null task prints null; otherwise the reference is indented with false, as host is.
            if (this.getTask() == null) {
                sb.append("null");
            } else {
                sb.append(StringUtil.indent("" + this.getTask(), false));
            }
            // task is the last field of this class, so it ends with a bare newline; both
            // subclasses print it with a comma instead.
            sb.append("\n");
            sb.append("}");
            return sb.toString();
        }
    };

    /**
     * Operation type
     */
    @versionClass(version10.class)
    @wsdlName("VsanUpgradeSystemUpgradeHistoryDiskGroupOpType")
    public enum UpgradeHistoryDiskGroupOpType  {
        /**
         * Java derives name() and valueOf from these identifiers, so renaming add changes the text
         * they produce and accept.
         */
        add,
        /**
         * The trailing comma after the last constant is legal Java and adds no constant; the type
         * has two values.
         */
        remove,
    };

    /**
     * Describes upgradation history item for disk group operation
     */
    @data
    @versionClass(version10.class)
    @wsdlName("VsanUpgradeSystemUpgradeHistoryDiskGroupOp")
    @propertyOrder({"operation", "diskMapping"})
    public class UpgradeHistoryDiskGroupOp extends UpgradeHistoryItem {
        // Own serialization identity, separate from UpgradeHistoryItem's.
        private static final long serialVersionUID = 1L;

        // Held as a String rather than the UpgradeHistoryDiskGroupOpType declared above; this
        // class does no conversion or check on the value.
        public String operation;

        // The disk mapping involved in the operation; it has no optional annotation, though null
        // is stored and printed without error.
        public DiskMapping diskMapping;

        // Leaves all six fields null.
        public UpgradeHistoryDiskGroupOp() {
        }

        // The first four arguments go to UpgradeHistoryItem in their declared order, then
        // operation and diskMapping are stored as given.
        public UpgradeHistoryDiskGroupOp(Calendar timestamp, ManagedObjectReference host, String message, ManagedObjectReference task, String operation, DiskMapping diskMapping) {
            super(timestamp,host,message,task);
            this.operation = operation;
            this.diskMapping = diskMapping;
        }

        // Plain accessors for operation, with no optional marker.
        @versionClass(version10.class)
        public String getOperation() {
            return this.operation;
        }

        @versionClass(version10.class)
        public void setOperation(String operation) {
            this.operation = operation;
        }

        // Plain accessors for diskMapping, with no optional marker.
        @versionClass(version10.class)
        public DiskMapping getDiskMapping() {
            return this.diskMapping;
        }

        @versionClass(version10.class)
        public void setDiskMapping(DiskMapping diskMapping) {
            this.diskMapping = diskMapping;
        }

        /**
         * Returns the string representation of this object.
         *
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            // Starts at 320 for six fields; the builder grows if the nested mapping prints longer.
            final StringBuilder sb = new StringBuilder(320);
            sb.append("(vim.UpgradeHistoryDiskGroupOp) {\n");
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append(",\n");
            // Re-prints every base field instead of calling super.toString, so a field added to
            // UpgradeHistoryItem must be added here too.
            sb.append("   ").append("timestamp = ").append(this.getTimestamp()).append(",\n");
            sb.append("   ").append("host = ");
            if (this.getHost() == null) {
                sb.append("null");
            } else {
                sb.append(StringUtil.indent("" + this.getHost(), false));
            }
            sb.append(",\n");
            sb.append("   ").append("message = ").append(this.getMessage()).append(",\n");
            sb.append("   ").append("task = ");
            if (this.getTask() == null) {
                sb.append("null");
            } else {
                sb.append(StringUtil.indent("" + this.getTask(), false));
            }
            // task is followed by a comma here because operation and diskMapping come after it.
            sb.append(",\n");
            // operation is printed as its raw string, null included.
            sb.append("   ").append("operation = ").append(this.getOperation()).append(",\n");
            sb.append("   ").append("diskMapping = ");
            // A null mapping prints null rather than throwing.
            if (this.getDiskMapping() == null) {
                sb.append("null");
            } else {
                // The mapping's own toString is indented with false and follows the field name
                // inline.
                sb.append(StringUtil.indent("" + this.getDiskMapping(), false));
            }
            sb.append("\n");
            sb.append("}");
            return sb.toString();
        }
    };

    /**
     * Describes upgradation history item for a failed upgrade preflight
     * check
     */
    @data
    @versionClass(version10.class)
    @wsdlName("VsanUpgradeSystemUpgradeHistoryPreflightFail")
    @propertyOrder("preflightResult")
    public class UpgradeHistoryPreflightFail extends UpgradeHistoryItem {
        /**
         * Own serialization identity for this class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The failed preflight result recorded by this history entry; its toString nests issues,
         * so printing an UpgradeStatus can reach three levels: history item, result, issue.
         */
        public PreflightCheckResult preflightResult;

        /**
         * Leaves all five fields null.
         */
        public UpgradeHistoryPreflightFail() {
        }

        /**
         * The first four arguments go to UpgradeHistoryItem, then the result is stored by
         * reference.
         */
        public UpgradeHistoryPreflightFail(Calendar timestamp, ManagedObjectReference host, String message, ManagedObjectReference task, PreflightCheckResult preflightResult) {
            super(timestamp,host,message,task);
            this.preflightResult = preflightResult;
        }

        @versionClass(version10.class)
        public PreflightCheckResult getPreflightResult() {
            return this.preflightResult;
        }

        @versionClass(version10.class)
        public void setPreflightResult(PreflightCheckResult preflightResult) {
            this.preflightResult = preflightResult;
        }

        /**
         * Returns the string representation of this object.
         *
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            // Starts at 280; a nested result with issues grows the builder well past it.
            final StringBuilder sb = new StringBuilder(280);
            sb.append("(vim.UpgradeHistoryPreflightFail) {\n");
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append(",\n");
            sb.append("   ").append("timestamp = ").append(this.getTimestamp()).append(",\n");
            sb.append("   ").append("host = ");
            if (this.getHost() == null) {
                sb.append("null");
            } else {
                sb.append(StringUtil.indent("" + this.getHost(), false));
            }
            sb.append(",\n");
            sb.append("   ").append("message = ").append(this.getMessage()).append(",\n");
            sb.append("   ").append("task = ");
            if (this.getTask() == null) {
                sb.append("null");
            } else {
                sb.append(StringUtil.indent("" + this.getTask(), false));
            }
            // task is followed by a comma because preflightResult comes next.
            sb.append(",\n");
            sb.append("   ").append("preflightResult = ");
            // A null result prints null.
            if (this.getPreflightResult() == null) {
                sb.append("null");
            } else {
                // The nested PreflightCheckResult prints through its own toString, indented with
                // false and placed inline after the field name.
                sb.append(StringUtil.indent("" + this.getPreflightResult(), false));
            }
            sb.append("\n");
            sb.append("}");
            return sb.toString();
        }
    };

    /**
     * Provides the progress status of upgrade
     */
    @data
    @versionClass(version10.class)
    @wsdlName("VsanUpgradeSystemUpgradeStatus")
    @propertyOrder({"inProgress", "history", "aborted", "completed", "progress"})
    public class UpgradeStatus extends DynamicDataImpl {
        // Own serialization identity for this class.
        private static final long serialVersionUID = 1L;

        // Primitive, so it is never null and defaults to false when built through the no-argument
        // constructor.
        public boolean inProgress;

        // History entries of any UpgradeHistoryItem subclass; toString dispatches to each entry's
        // own override.
        public UpgradeHistoryItem[] history;

        // Boxed Boolean, so it can be null as well as true or false; unboxing a null into a
        // boolean throws NullPointerException.
        public Boolean aborted;

        // Boxed and optional like aborted, with the same three possible states.
        public Boolean completed;

        // Boxed Integer that can be null; using a null value in int arithmetic throws
        // NullPointerException.
        public Integer progress;

        // inProgress starts false; history, aborted, completed and progress start null.
        public UpgradeStatus() {
        }

        // Arguments are stored as given, the history array by reference; the boxed ones may be
        // null since their properties are optional.
        public UpgradeStatus(boolean inProgress, UpgradeHistoryItem[] history, Boolean aborted, Boolean completed, Integer progress) {
            super();
            this.inProgress = inProgress;
            this.history = history;
            this.aborted = aborted;
            this.completed = completed;
            this.progress = progress;
        }

        // is-style accessor pair, matching the primitive boolean field.
        @versionClass(version10.class)
        public boolean isInProgress() {
            return this.inProgress;
        }

        @versionClass(version10.class)
        public void setInProgress(boolean inProgress) {
            this.inProgress = inProgress;
        }

        // history is optional, so callers must handle null as well as a zero-length array.
        @list
        @optional
        @versionClass(version10.class)
        public UpgradeHistoryItem[] getHistory() {
            return this.history;
        }

        @list
        @optional
        @versionClass(version10.class)
        public void setHistory(UpgradeHistoryItem[] history) {
            this.history = history;
        }

        /**
         * Deprecated
         */
        @Deprecated
        @optional
        @versionClass(version10.class)
        public Boolean isAborted() {
            // Reads the same field as getAborted, so the deprecated and current getters always
            // return the same value.
            return this.aborted;
        }

        // Current getter for aborted; it shares the field with the deprecated isAborted above.
        @optional
        @versionClass(version10.class)
        public Boolean getAborted() {
            return this.aborted;
        }

        @optional
        @versionClass(version10.class)
        public void setAborted(Boolean aborted) {
            this.aborted = aborted;
        }

        /**
         * Deprecated
         */
        @Deprecated
        @optional
        @versionClass(version10.class)
        public Boolean isCompleted() {
            // Reads the same field as getCompleted, so the two getters cannot disagree.
            return this.completed;
        }

        // Current getter for completed; it shares the field with the deprecated isCompleted.
        @optional
        @versionClass(version10.class)
        public Boolean getCompleted() {
            return this.completed;
        }

        @optional
        @versionClass(version10.class)
        public void setCompleted(Boolean completed) {
            this.completed = completed;
        }

        // progress accessors are optional; the field is null until set.
        @optional
        @versionClass(version10.class)
        public Integer getProgress() {
            return this.progress;
        }

        @optional
        @versionClass(version10.class)
        public void setProgress(Integer progress) {
            this.progress = progress;
        }

        /**
         * Returns the string representation of this object.
         *
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            // Starts at 280; a long history with nested entries grows the builder well beyond it.
            final StringBuilder sb = new StringBuilder(280);
            sb.append("(vim.UpgradeStatus) {\n");
            sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            sb.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                sb.append("null");
            } else {
                sb.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append(",\n");
            // inProgress prints true or false and never null, being primitive.
            sb.append("   ").append("inProgress = ").append(this.isInProgress()).append(",\n");
            sb.append("   ").append("history = ");
            // Null history prints null; an empty array prints the vim.UpgradeHistoryItem label
            // line and the closing bracket.
            if (this.getHistory() == null) {
                sb.append("null");
            } else {
                sb.append("(vim.UpgradeHistoryItem) [\n");
                for (int i = 0; i < this.getHistory().length; i++) {
                    // Each entry's multi-line toString passes through StringUtil.indent with true;
                    // a null slot prints null.
                    sb.append("      ").append(StringUtil.indent("" + this.getHistory()[i], true));
                    if (i < this.getHistory().length - 1) {
                        sb.append(",");
                    }
                    sb.append("\n");
                }
                sb.append("   ").append("]");
            }
            sb.append(",\n");
            // Printed through the deprecated isAborted, which reads the same field as getAborted;
            // a null value prints as null.
            sb.append("   ").append("aborted = ").append(this.isAborted()).append(",\n");
            // Uses the deprecated isCompleted, which returns the same field as getCompleted, so
            // the output is unaffected.
            sb.append("   ").append("completed = ").append(this.isCompleted()).append(",\n");
            // progress is the last field, so it ends with a bare newline; a null value prints as
            // null.
            sb.append("   ").append("progress = ").append(this.getProgress()).append("\n");
            sb.append("}");
            return sb.toString();
        }
    };

    /**
     * Fetch a report of preflight conditions present in the cluster
     * which block upgradation to VSAN datastore.
     *
     * @param cluster Managed object reference to the cluster
     * @param downgradeFormat Is a downgrade likely to be requested later
     * @param _cb_ Handle to be used for returning result
     */
    @wsdlName("PerformVsanUpgradePreflightCheck")
    @versionClass(version10.class)
    @faults("VsanFault")
    @privilege("System.Read")
    void performUpgradePreflightCheck(@name("cluster") @versionClass(version10.class) @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster, @name("downgradeFormat") @versionClass(version10.class) @optional Boolean downgradeFormat, Future<PreflightCheckResult> _cb_) ;

    /**
     * Fetch a report of preflight conditions present in the cluster
     * which block upgradation to VSAN datastore.
     *
     * @param cluster Managed object reference to the cluster
     * @param downgradeFormat Is a downgrade likely to be requested later
     */
    @wsdlName("PerformVsanUpgradePreflightCheck")
    public PreflightCheckResult performUpgradePreflightCheck(ManagedObjectReference cluster, Boolean downgradeFormat) throws VsanFault;

    /**
     * Query to find out details of ongoing upgradation
     *
     * @param cluster Managed object reference to the cluster
     * @param _cb_ Handle to be used for returning result
     */
    @wsdlName("QueryVsanUpgradeStatus")
    @versionClass(version10.class)
    @faults("VsanFault")
    @privilege("System.Read")
    void queryUpgradeStatus(@name("cluster") @versionClass(version10.class) @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster, Future<UpgradeStatus> _cb_) ;

    /**
     * Query to find out details of ongoing upgradation
     *
     * @param cluster Managed object reference to the cluster
     */
    @wsdlName("QueryVsanUpgradeStatus")
    public UpgradeStatus queryUpgradeStatus(ManagedObjectReference cluster) throws VsanFault;

    /**
     * Perform upgradation to upgrade FileSystem to VSAN format.
     *
     * @param cluster Managed object reference to the cluster
     * @param performObjectUpgrade Perform upgrade of objects
     * @param downgradeFormat Perform downgrade of the disk format
     * @param allowReducedRedundancy Allow upgrade to proceed with reduced redundancy
     * @param excludeHosts Exclude these hosts from upgrade
     * @param _cb_ Handle to be used for returning result
     */
    @wsdlName("PerformVsanUpgrade_Task")
    @versionClass(version10.class)
    @faults("VsanFault")
    @privilege("System.Read")
    @task
    void performUpgrade(@name("cluster") @versionClass(version10.class) @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster, @name("performObjectUpgrade") @versionClass(version10.class) @optional Boolean performObjectUpgrade, @name("downgradeFormat") @versionClass(version10.class) @optional Boolean downgradeFormat, @name("allowReducedRedundancy") @versionClass(version10.class) @optional Boolean allowReducedRedundancy, @name("excludeHosts") @versionClass(version10.class) @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") @map @optional ManagedObjectReference[] excludeHosts, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _cb_) ;

    /**
     * Perform upgradation to upgrade FileSystem to VSAN format.
     *
     * @param cluster Managed object reference to the cluster
     * @param performObjectUpgrade Perform upgrade of objects
     * @param downgradeFormat Perform downgrade of the disk format
     * @param allowReducedRedundancy Allow upgrade to proceed with reduced redundancy
     * @param excludeHosts Exclude these hosts from upgrade
     */
    @wsdlName("PerformVsanUpgrade_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference performUpgrade(ManagedObjectReference cluster, Boolean performObjectUpgrade, Boolean downgradeFormat, Boolean allowReducedRedundancy, ManagedObjectReference[] excludeHosts) throws VsanFault;
}
