/*
 * Runtime fault for a replicated array pair that could not be found. It carries the local array's
 * id and name, the peer array's id and name, and a managed-object reference to the pair. Unlike
 * ArrayPairInUse, the reference comes last in @propertyOrder, in the five-argument constructor and
 * in toString output. Code that builds either fault by position must therefore follow that class's
 * own order. toString prints the inherited fault cause and message list before these fields.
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
 * <code>ArrayPairNotFound</code> indicates that a replicated array pair could
 * not be found.
 *
 */
@versionClass(version11.class)
@wsdlName("SrmFaultArrayPairNotFound")
@propertyOrder({"id", "name", "peerId", "peerName", "arrayPair"})
@fullyQualifiedEvdatixName("drextapi.fault.ArrayPairNotFound")
public class ArrayPairNotFound extends RuntimeFault {
    // Fixed serialization version; changing it breaks deserialization of instances serialized
    // under the old value.
    private static final long serialVersionUID = 1L;

    public ArrayPairNotFound() {
    }

    // The four leading parameters are all String, so swapping local and peer values compiles and
    // only shows up as wrong data. The trailing reference may be null and then prints as null.
    public ArrayPairNotFound(
            String id,
            String name,
            String peerId,
            String peerName,
            ManagedObjectReference arrayPair) {
        // Values are stored as given, with no checks, in the same order they appear in
        // @propertyOrder.
        this.id = id;
        this.name = name;
        this.peerId = peerId;
        this.peerName = peerName;
        this.arrayPair = arrayPair;
    }

    @versionClass(version11.class)
    private String id;
    /**
     * the unique id of the local array that is part of the array pair.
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
     * name of the local array that is part of the array pair.
     */
    @versionClass(version11.class)
    public String getName() {
        return name;
    }
    @versionClass(version11.class)
    public void setName(String name) {
        this.name = name;
    }

    // peerId and peerName identify the other array of the pair; id and name above identify the
    // local array.
    @versionClass(version11.class)
    private String peerId;
    /**
     * the unique id of the peer array that is part of the array pair.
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
     * name of the peer array that is part of the array pair.
     */
    @versionClass(version11.class)
    public String getPeerName() {
        return peerName;
    }
    @versionClass(version11.class)
    public void setPeerName(String peerName) {
        this.peerName = peerName;
    }

    // Typed as a ReplicatedArrayPair reference through @managedObjectType, and the getter and
    // setter below repeat that annotation pair.
    @managedObjectType("com.vmware.vim.binding.drextapi.ReplicatedArrayPair")
    @versionClass(version11.class)
    private ManagedObjectReference arrayPair;
    /**
     * the moref of the ReplicatedArrayPair.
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

    /**
     * String representation of this instance
     */
    @Override
    public String toString() {
        // 280 is only a starting capacity; the builder grows if the rendered cause, messages or
        // fields exceed it.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(drextapi.fault.ArrayPairNotFound) {\n");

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
        // A null message array prints as null; an empty one prints the opening line and a closing
        // bracket with nothing between.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message is indented and gets a comma unless it is last: with two messages, only
            // index 0 is followed by one.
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
        objString.append("id = ");
        // Strings are appended without a null check, since StringBuilder.append already writes a
        // null String as null.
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
        objString.append(",\n");
        objString.append("   ");
        objString.append("arrayPair = ");
        // The reference is rendered through StringUtil.indent only when present; otherwise the
        // word null is printed.
        if (getArrayPair() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getArrayPair() + "", false));
        }
        // arrayPair is the last field here, so it closes with the brace instead of a comma, unlike
        // in ArrayPairInUse where peerName is last.
        objString.append("\n}");
        return objString.toString();
    }

}
