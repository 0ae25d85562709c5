/*
 * Describes one component in a recovery listing: offset and size, optional raid0 column values,
 * uuid, disk uuid and host strings, an optional staleCsn and an int componentState, plus inherited
 * dynamic data. The primitive fields (offset, size, componentState) can never be null and start at
 * zero under the no-argument constructor. The boxed fields start as null and may stay null. The
 * constructor or setters pass values in unchecked and the getters read them back; toString renders
 * them in declaration order after the inherited dynamic properties.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanRecoveryComponentInfo;

public class VsanRecoveryComponentInfoImpl extends DynamicDataImpl implements VsanRecoveryComponentInfo {

    /**
     * Fixed serial version; altering it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primitive long, so an instance built with the no-argument constructor reports 0 here, which
     * cannot be told apart from a real zero offset.
     */
    private long offset;

    /**
     * Boxed and nullable, unlike offset and size, so null can mark the value as absent; unboxing a
     * null into a long throws NullPointerException.
     */
    private Long raid0Col;

    private Long raid0ColCount;

    private String uuid;

    private String diskUuid;

    private String host;

    /**
     * Primitive like offset and defaults to 0; neither field is checked for sign or for any
     * relation to the other.
     */
    private long size;

    /**
     * Boxed Integer, so it may be null, in which case toString prints null.
     */
    private Integer staleCsn;

    /**
     * A plain int with no range check; whatever value is set is stored and printed as a number.
     */
    private int componentState;

    public VsanRecoveryComponentInfoImpl() {
    }

    /**
     * The primitive parameters make callers supply offset, size and componentState, while the
     * boxed ones accept null.
     */
    public VsanRecoveryComponentInfoImpl(long offset,
                                        Long raid0Col,
                                        Long raid0ColCount,
                                        String uuid,
                                        String diskUuid,
                                        String host,
                                        long size,
                                        Integer staleCsn,
                                        int componentState) {
        this.offset = offset;
        this.raid0Col = raid0Col;
        this.raid0ColCount = raid0ColCount;
        this.uuid = uuid;
        this.diskUuid = diskUuid;
        this.host = host;
        this.size = size;
        this.staleCsn = staleCsn;
        this.componentState = componentState;
    }

    @Override
    public long getOffset() {
        return this.offset;
    }

    @Override
    public void setOffset(long offset) {
        this.offset = offset;
    }

    @Override
    public Long getRaid0Col() {
        return this.raid0Col;
    }

    @Override
    public void setRaid0Col(Long raid0Col) {
        this.raid0Col = raid0Col;
    }

    @Override
    public Long getRaid0ColCount() {
        return this.raid0ColCount;
    }

    @Override
    public void setRaid0ColCount(Long raid0ColCount) {
        this.raid0ColCount = raid0ColCount;
    }

    @Override
    public String getUuid() {
        return this.uuid;
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getDiskUuid() {
        return this.diskUuid;
    }

    @Override
    public void setDiskUuid(String diskUuid) {
        this.diskUuid = diskUuid;
    }

    @Override
    public String getHost() {
        return this.host;
    }

    @Override
    public void setHost(String host) {
        this.host = host;
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public Integer getStaleCsn() {
        return this.staleCsn;
    }

    @Override
    public void setStaleCsn(Integer staleCsn) {
        this.staleCsn = staleCsn;
    }

    @Override
    public int getComponentState() {
        return this.componentState;
    }

    @Override
    public void setComponentState(int componentState) {
        this.componentState = componentState;
    }

    @Override
    public String toString() {
        // 440 is the initial buffer size, sized for the nine fields; the builder grows beyond it
        // if needed.
        StringBuilder objString = new StringBuilder(440);
        objString.append("(vim.host.VsanRecoveryComponentInfo) {\n");

        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null)
            objString.append("null");
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(
                    ""+getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Primitives append as decimal numbers and null boxed values as the text null; for
        // example, offset 0 with raid0Col null yields "offset = 0," then "raid0Col = null,".
        objString.append("   ").append("offset = ").append(getOffset()).append(",\n");
        objString.append("   ").append("raid0Col = ").append(getRaid0Col()).append(",\n");
        objString.append("   ").append("raid0ColCount = ").append(getRaid0ColCount()).append(",\n");
        objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
        objString.append("   ").append("diskUuid = ").append(getDiskUuid()).append(",\n");
        objString.append("   ").append("host = ").append(getHost()).append(",\n");
        objString.append("   ").append("size = ").append(getSize()).append(",\n");
        objString.append("   ").append("staleCsn = ").append(getStaleCsn()).append(",\n");
        // componentState is last, so no comma follows it.
        objString.append("   ").append("componentState = ").append(getComponentState());
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
