/*
 * Runtime fault stating that a replicated array pair is in use. The pair is identified both by a
 * managed-object reference and by the ids and names of its local and peer arrays. The
 * five-argument constructor stores these in @propertyOrder order, with the reference first, which
 * is also the order toString prints them. Setters replace any one value. toString writes the
 * inherited fault cause and message list, then the reference through StringUtil.indent, then the
 * four strings as they are.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>ArrayPairInUse</code> indicates that an array pair is in use.
 *
 */
@versionClass(version11.class)
@wsdlName("SrmFaultArrayPairInUse")
@propertyOrder({"arrayPair", "id", "name", "peerId", "peerName"})
@fullyQualifiedEvdatixName("drextapi.fault.ArrayPairInUse")
public class ArrayPairInUse extends RuntimeFault {
    // Fixed serialization version; changing it makes instances serialized earlier fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    public ArrayPairInUse() {
    }

    // Order matters here: id and name belong to the local array and peerId and peerName to the
    // peer. All four are String, so swapped arguments compile without error and only show up as
    // wrong values.
    public ArrayPairInUse(
            ManagedObjectReference arrayPair,
            String id,
            String name,
            String peerId,
            String peerName) {
        // Every argument is stored as given with no null checks; toString prints missing values as
        // null.
        this.arrayPair = arrayPair;
        this.id = id;
        this.name = name;
        this.peerId = peerId;
        this.peerName = peerName;
    }

    // Typed as a ReplicatedArrayPair reference through @managedObjectType. The getter and setter
    // below repeat the same annotation pair.
    @managedObjectType("com.vmware.vim.binding.drextapi.ReplicatedArrayPair")
    @versionClass(version11.class)
    private ManagedObjectReference arrayPair;
    /**
     * the moref of the array pair
     */
    @managedObjectType("com.vmware.vim.binding.drextapi.ReplicatedArrayPair")
    @versionClass(version11.class)
    public ManagedObjectReference getArrayPair() {
        return arrayPair;
    }
    @managedObjectType("com.vmware.vim.binding.drextapi.ReplicatedArrayPair")
    @versionClass(version11.class)
    public void setArrayPair(ManagedObjectReference arrayPair) {
        this.arrayPair = arrayPair;
    }

    @versionClass(version11.class)
    private String id;
    /**
     * the unique id of the local array that is part of the array pair
     */
    @versionClass(version11.class)
    public String getId() {
        return id;
    }
    @versionClass(version11.class)
    public void setId(String id) {
        this.id = id;
    }

    @versionClass(version11.class)
    private String name;
    /**
     * name of the local array
     */
    @versionClass(version11.class)
    public String getName() {
        return name;
    }
    @versionClass(version11.class)
    public void setName(String name) {
        this.name = name;
    }

    // peerId and peerName describe the other array of the pair, while id and name above describe
    // the local one.
    @versionClass(version11.class)
    private String peerId;
    /**
     * the unique id of the peer array
     */
    @versionClass(version11.class)
    public String getPeerId() {
        return peerId;
    }
    @versionClass(version11.class)
    public void setPeerId(String peerId) {
        this.peerId = peerId;
    }

    @versionClass(version11.class)
    private String peerName;
    /**
     * name of the peer array
     */
    @versionClass(version11.class)
    public String getPeerName() {
        return peerName;
    }
    @versionClass(version11.class)
    public void setPeerName(String peerName) {
        this.peerName = peerName;
    }

    /**
     * String representation of this instance
     */
    @Override
    public String toString() {
        // 280 is the initial capacity only; the builder grows for longer causes, message lists or
        // field values.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(drextapi.fault.ArrayPairInUse) {\n");

        //
        // Append the content of Inherited members
        //
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getFaultCause() + "", false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        // A null message array prints as null, while an empty array prints an opening line and a
        // closing bracket with no entries.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // For three messages, indexes 0 and 1 get a trailing comma and index 2 does not, so
            // the list ends cleanly before the bracket.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getFaultMessage()[i] + "",
                        true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        //
        // Append the content of this class members
        //
        objString.append("   ");
        objString.append("arrayPair = ");
        // The reference is passed through StringUtil.indent only when present; a null reference
        // prints as the word null.
        if (getArrayPair() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getArrayPair() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("id = ");
        // Strings are appended directly, and StringBuilder.append writes a null String as null.
        objString.append(getId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("peerId = ");
        objString.append(getPeerId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("peerName = ");
        objString.append(getPeerName());
        // peerName is the last field, so it ends with the closing brace rather than a comma.
        objString.append("\n}");
        return objString.toString();
    }

}
