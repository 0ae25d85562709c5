/*
 * A serializable DrFault subtype that carries three strings: sraUuid, arrayId and peerArrayId.
 * They are set together through the three-argument constructor, or one at a time through the
 * setters after the no-arg constructor. None of them is checked or derived from another. toString
 * prints the inherited faultCause and faultMessage, then the three strings in propertyOrder's
 * order, each on its own line after a three-space indent.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wsdlName and EVDATIX name strings identify this type outside Java, so renaming the class
 * leaves them unchanged, while editing them changes the type's external name.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultReplicatedArrayPairAlreadyExists")
@propertyOrder({"sraUuid", "arrayId", "peerArrayId"})
@fullyQualifiedEvdatixName("dr.storage.fault.ReplicatedArrayPairAlreadyExists")
public class ReplicatedArrayPairAlreadyExists extends DrFault {
    // A fixed value keeps Java serialization from rejecting streams over a computed UID mismatch;
    // changing it makes older streams fail with InvalidClassException.
    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    private String sraUuid;

    @versionClass(version0.class)
    private String arrayId;

    @versionClass(version0.class)
    private String peerArrayId;

    // Every field stays null until the setters run.
    public ReplicatedArrayPairAlreadyExists() { }
    
    // All three parameters are Strings, so passing arrayId and peerArrayId in the wrong order
    // compiles and stores them swapped.
    public ReplicatedArrayPairAlreadyExists(String sraUuid, String arrayId, String peerArrayId) {
        this.sraUuid = sraUuid;
        this.arrayId = arrayId;
        this.peerArrayId = peerArrayId;
    }

    /**
     * @return the sraUuid
     */
    @versionClass(version0.class)
    public String getSraUuid() {
        return this.sraUuid;
    }

    /**
     * @param sraUuid the sraUuid to set
     */
    @versionClass(version0.class)
    public void setSraUuid(String sraUuid) {
        this.sraUuid = sraUuid;
    }

    /**
     * @return the arrayId
     */
    @versionClass(version0.class)
    public String getArrayId() {
        return this.arrayId;
    }

    /**
     * @param arrayId the arrayId to set
     */
    @versionClass(version0.class)
    public void setArrayId(String arrayId) {
        this.arrayId = arrayId;
    }

    /**
     * @return the peerArrayId
     */
    @versionClass(version0.class)
    public String getPeerArrayId() {
        return this.peerArrayId;
    }

    /**
     * @param peerArrayId the peerArrayId to set
     */
    @versionClass(version0.class)
    public void setPeerArrayId(String peerArrayId) {
        this.peerArrayId = peerArrayId;
    }

    @Override
    public
    String toString() {
        // The capacity is only an initial size; longer output simply grows the builder.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.storage.fault.ReplicatedArrayPairAlreadyExists) {\n");

        objString.append("   ").append("faultCause = ");
        // A null cause prints null; otherwise its text goes through String.valueOf and then
        // StringUtil.indent.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }

        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            // For a two-element array, index 0 gets a comma and index 1 does not, and each element
            // sits on its own six-space line.
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        objString.append(",\n");
        objString.append("   ").append("sraUuid = ");
        // A null string prints as the text null, because StringBuilder.append accepts null.
        objString.append(getSraUuid());

        objString.append(",\n");
        objString.append("   ").append("arrayId = ");
        objString.append(getArrayId());

        objString.append(",\n");
        objString.append("   ").append("peerArrayId = ");
        objString.append(getPeerArrayId());

        objString.append("\n}");
        return objString.toString();
    }
}
