/*
 * Declares a managed remote interface for host operations and the four data classes that its
 * results carry. deleteDiscoveredHosts and retrieveDiscoveredHosts return DiscoveredHost records,
 * and each of those holds HostAttribute name/value entries. retrieveHostAssociations returns
 * HostAssociation records, each pairing one host reference with an array of associated references.
 * retrieveUnprovisionedHosts returns UnprovisionedHost records. Each data class is a bean
 * extending DynamicDataImpl, with public fields, matching getters and setters, and a toString that
 * prints the inherited dynamicType and dynamicProperty first and then its own fields in
 * propertyOrder order.
 */
package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.rbd.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Every operation, parameter and nested data class in this interface carries the same version3
 * version class as the interface. A member added here should be tagged the same way unless it
 * belongs to a different version.
 */
@wsdlName("HostOps")
@fullyQualifiedEvdatixName("rbd.HostOps")
@managed
@versionClass(value=version3.class)
public interface HostOps extends ManagedObject {

    @wsdlName("DeleteDiscoveredHosts")
    @privilege(value="AutoDeploy.Host.AssociateMachine")
    @versionClass(value=version3.class)
    public @list @optional DiscoveredHost[] deleteDiscoveredHosts(@name(value="hostIds") @versionClass(value=version3.class) @map String[] hostIds);

    /**
     * Takes no arguments and declares no privilege and no faults. The result has the same
     * DiscoveredHost shape as deleteDiscoveredHosts.
     */
    @wsdlName("RetrieveDiscoveredHosts")
    @versionClass(value=version3.class)
    public @list @optional DiscoveredHost[] retrieveDiscoveredHosts();

    @wsdlName("RetrieveHostAssociations")
    @faults(value="ManagedObjectNotFound")
    @versionClass(value=version3.class)
    public @list @optional HostAssociation[] retrieveHostAssociations(@name(value="host") @versionClass(value=version3.class) @optional @managedObjectType(value="com.vmware.vim.binding.evdatix.ManagedObject") ManagedObjectReference host) throws ManagedObjectNotFound ;

    /**
     * Returns UnprovisionedHost records, whose host reference is a String rather than a
     * ManagedObjectReference.
     */
    @wsdlName("RetrieveUnprovisionedHosts")
    @versionClass(value=version3.class)
    public @list @optional UnprovisionedHost[] retrieveUnprovisionedHosts();

    /**
     * The four names in propertyOrder fix the field order: hostId, hostAttributes, uuid, mac. The
     * all-argument constructor and toString follow the same sequence.
     */
    @wsdlName("HostOpsDiscoveredHost")
    @versionClass(value=version3.class)
    @data
    @propertyOrder(value={"hostId","hostAttributes","uuid","mac"})
    public static class DiscoveredHost extends DynamicDataImpl {

        // A fixed serialVersionUID keeps serialized instances readable across rebuilds until the
        // field layout changes incompatibly.
        private static final long serialVersionUID = 1L;

        // Leaves every field null, so an instance can be built empty and then filled through the
        // setters.
        public DiscoveredHost() {
        }

        // Arguments are assigned in propertyOrder order. The hostAttributes array is stored by
        // reference, not copied.
        public DiscoveredHost(String hostId, HostAttribute[] hostAttributes, String uuid, String mac) {
            super();
            this.hostId = hostId;
            this.hostAttributes = hostAttributes;
            this.uuid = uuid;
            this.mac = mac;
        }

        // The field is public, so code can read or write it directly and bypass the getter and
        // setter.
        public String hostId;

        @versionClass(value=version3.class)
        public String getHostId() {
            return hostId;
        }

        @versionClass(value=version3.class)
        public void setHostId(String hostId) {
            this.hostId = hostId;
        }

        // May be null. The getter and setter pass the same array reference through, so a change to
        // an element is seen by every holder of the array.
        public HostAttribute[] hostAttributes;

        @list
        @versionClass(value=version3.class)
        public HostAttribute[] getHostAttributes() {
            return hostAttributes;
        }

        @list
        @versionClass(value=version3.class)
        public void setHostAttributes(HostAttribute[] hostAttributes) {
            this.hostAttributes = hostAttributes;
        }

        public String uuid;

        @versionClass(value=version3.class)
        public String getUuid() {
            return uuid;
        }

        @versionClass(value=version3.class)
        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String mac;

        @versionClass(value=version3.class)
        public String getMac() {
            return mac;
        }

        @versionClass(value=version3.class)
        public void setMac(String mac) {
            this.mac = mac;
        }

        // Builds a multi-line dump. The capacity of 240 is only an initial size hint, and the
        // builder grows if the text is longer.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(240);
            objString.append("(rbd.DiscoveredHost) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // A comma follows every element except the last. For length 3, indices 0 and 1 get
                // a comma and index 2 does not.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    // Each element's own toString is passed through StringUtil.indent so that
                    // nested multi-line output lines up under the six-space prefix. The "" +
                    // concatenation turns a null element into the text null instead of throwing.
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("hostId = ").append(getHostId()).append(",\n");
            objString.append("   ").append("hostAttributes = ");
            // A null array prints null. An empty array prints the header line and the closing
            // bracket with nothing between them.
            if (getHostAttributes() == null) {
                objString.append("null");
            } else {
                objString.append("(rbd.HostAttribute) [\n");
                for (int i = 0; i < getHostAttributes().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getHostAttributes()[i], true));
                    if (i < getHostAttributes().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
            // mac is the last field, so it ends with a newline only, leaving no trailing comma
            // before the closing brace.
            objString.append("   ").append("mac = ").append(getMac()).append("\n");
            objString.append("}");
            return objString.toString();
        }

    }

    /**
     * Pairs one host reference with an array of associated references. Both are typed as the
     * generic ManagedObject, and their order is fixed by propertyOrder.
     */
    @wsdlName("HostOpsHostAssociation")
    @versionClass(value=version3.class)
    @data
    @propertyOrder(value={"hostMoref","associations"})
    public static class HostAssociation extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        public HostAssociation() {
        }

        public HostAssociation(ManagedObjectReference hostMoref, ManagedObjectReference[] associations) {
            super();
            this.hostMoref = hostMoref;
            this.associations = associations;
        }

        // A public reference that may be null. toString checks it explicitly rather than relying
        // on string concatenation.
        public ManagedObjectReference hostMoref;

        @managedObjectType(value="com.vmware.vim.binding.evdatix.ManagedObject")
        @versionClass(value=version3.class)
        public ManagedObjectReference getHostMoref() {
            return hostMoref;
        }

        @managedObjectType(value="com.vmware.vim.binding.evdatix.ManagedObject")
        @versionClass(value=version3.class)
        public void setHostMoref(ManagedObjectReference hostMoref) {
            this.hostMoref = hostMoref;
        }

        // Marked @map on both accessors. The array is stored and returned without copying.
        public ManagedObjectReference[] associations;

        @managedObjectType(value="com.vmware.vim.binding.evdatix.ManagedObject")
        @map
        @versionClass(value=version3.class)
        public ManagedObjectReference[] getAssociations() {
            return associations;
        }

        @managedObjectType(value="com.vmware.vim.binding.evdatix.ManagedObject")
        @map
        @versionClass(value=version3.class)
        public void setAssociations(ManagedObjectReference[] associations) {
            this.associations = associations;
        }

        // Follows the same layout as the other data classes. The only differences are how the
        // single reference and the reference array are labelled.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(rbd.HostAssociation) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("hostMoref = ");
            if (getHostMoref() == null) {
                objString.append("null");
            } else {
                // The single reference is appended right after the label, without the six-space
                // prefix that array elements get.
                objString.append(StringUtil.indent("" + getHostMoref(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("associations = ");
            if (getAssociations() == null) {
                objString.append("null");
            } else {
                // The array header is labelled MANAGED instead of a type name, unlike the
                // DynamicProperty and HostAttribute headers.
                objString.append("(MANAGED) [\n");
                for (int i = 0; i < getAssociations().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getAssociations()[i], true));
                    if (i < getAssociations().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // associations is the last field, so no comma is written before the closing brace.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }

    }

    /**
     * Holds one attribute name together with an array of string values. These are the entries
     * inside DiscoveredHost.hostAttributes.
     */
    @wsdlName("HostOpsHostAttribute")
    @versionClass(value=version3.class)
    @data
    @propertyOrder(value={"attribute","value"})
    public static class HostAttribute extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        public HostAttribute() {
        }

        public HostAttribute(String attribute, String[] value) {
            super();
            this.attribute = attribute;
            this.value = value;
        }

        public String attribute;

        @versionClass(value=version3.class)
        public String getAttribute() {
            return attribute;
        }

        @versionClass(value=version3.class)
        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        // Marked @map and stored by reference. A null array and an empty array print differently
        // in toString.
        public String[] value;

        @map
        @versionClass(value=version3.class)
        public String[] getValue() {
            return value;
        }

        @map
        @versionClass(value=version3.class)
        public void setValue(String[] value) {
            this.value = value;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(rbd.HostAttribute) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("attribute = ").append(getAttribute()).append(",\n");
            objString.append("   ").append("value = ");
            if (getValue() == null) {
                objString.append("null");
            } else {
                objString.append("(STRING) [\n");
                for (int i = 0; i < getValue().length; i++) {
                    // Values are appended as they are, with no StringUtil.indent call, because
                    // each value is a plain String. A null value prints as null.
                    objString.append("      ").append(getValue()[i]);
                    if (i < getValue().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }

    }

    /**
     * hostMoref here is a String, whereas HostAssociation uses a ManagedObjectReference. vcId is a
     * primitive int, so it can never be null.
     */
    @wsdlName("HostOpsUnprovisionedHost")
    @versionClass(value=version3.class)
    @data
    @propertyOrder(value={"hostMoref","vcId","hostId"})
    public static class UnprovisionedHost extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        public UnprovisionedHost() {
        }

        // Takes vcId as an int. The no-argument constructor instead leaves it at 0, with both
        // strings null.
        public UnprovisionedHost(String hostMoref, int vcId, String hostId) {
            super();
            this.hostMoref = hostMoref;
            this.vcId = vcId;
            this.hostId = hostId;
        }

        public String hostMoref;

        @versionClass(value=version3.class)
        public String getHostMoref() {
            return hostMoref;
        }

        @versionClass(value=version3.class)
        public void setHostMoref(String hostMoref) {
            this.hostMoref = hostMoref;
        }

        // A primitive field that defaults to 0. A freshly constructed instance therefore prints
        // vcId = 0 instead of null, and an unset value cannot be told apart from an explicit 0.
        public int vcId;

        @versionClass(value=version3.class)
        public int getVcId() {
            return vcId;
        }

        @versionClass(value=version3.class)
        public void setVcId(int vcId) {
            this.vcId = vcId;
        }

        // The only field of this class whose accessors are marked @optional, so callers should
        // expect null. toString prints it as hostId = null.
        public String hostId;

        @optional
        @versionClass(value=version3.class)
        public String getHostId() {
            return hostId;
        }

        @optional
        @versionClass(value=version3.class)
        public void setHostId(String hostId) {
            this.hostId = hostId;
        }

        @Override
        public String toString() {
            // Capacity 200 is only an initial hint, and the builder grows as needed.
            StringBuilder objString = new StringBuilder(200);
            objString.append("(rbd.UnprovisionedHost) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("hostMoref = ").append(getHostMoref()).append(",\n");
            objString.append("   ").append("vcId = ").append(getVcId()).append(",\n");
            objString.append("   ").append("hostId = ").append(getHostId()).append("\n");
            objString.append("}");
            return objString.toString();
        }

    }

}
