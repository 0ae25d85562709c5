package com.vmware.vcenter.ovf;

import com.vmware.vapi.internal.bindings.StaticStructureBase;

import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

/**
 * The size of the deployed entity.
 * <p>
 * Type: {@code com.vmware.vcenter.ovf.size_params}; it travels as one of the parameters of an import session (a dynamic structure).
 */
public final class SizeParams extends StaticStructureBase {

    private static final long serialVersionUID = 1L;

    private static final StructType TYPE = struct("com.vmware.vcenter.ovf.size_params", SizeParams.class,
            "approximate_download_size", new OptionalType(new IntegerType()),
            "approximate_flat_deployment_size", new OptionalType(new IntegerType()),
            "type", new OptionalType(new StringType()));

    private Long approximateDownloadSize;
    private Long approximateFlatDeploymentSize;
    private String type;

    public SizeParams() {
        this(new StructValue(TYPE.getName()));
    }

    protected SizeParams(StructValue dataValue) {
        super(dataValue);
    }

    public Long getApproximateDownloadSize() {
        return approximateDownloadSize;
    }

    public void setApproximateDownloadSize(Long approximateDownloadSize) {
        this.approximateDownloadSize = approximateDownloadSize;
    }

    public Long getApproximateFlatDeploymentSize() {
        return approximateFlatDeploymentSize;
    }

    public void setApproximateFlatDeploymentSize(Long approximateFlatDeploymentSize) {
        this.approximateFlatDeploymentSize = approximateFlatDeploymentSize;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public StructType _getType() {
        return TYPE;
    }

    public static StructType _getClassType() {
        return TYPE;
    }

    public static String _getCanonicalTypeName() {
        return TYPE.getName();
    }

    public static SizeParams _newInstance(StructValue structValue) {
        return new SizeParams(structValue);
    }
}
