package com.vmware.vcenter.ovf;

import com.vmware.vapi.internal.bindings.StaticStructureBase;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

/**
 * The certificate the OVF package is signed with.
 * <p>
 * Type: {@code com.vmware.vcenter.ovf.certificate_params}; it travels as one of the parameters of an import session (a dynamic structure).
 */
public final class CertificateParams extends StaticStructureBase {

    private static final long serialVersionUID = 1L;

    private static final StructType TYPE = struct("com.vmware.vcenter.ovf.certificate_params", CertificateParams.class,
            "issuer", new OptionalType(new StringType()),
            "subject", new OptionalType(new StringType()),
            "is_valid", new OptionalType(new BooleanType()),
            "type", new OptionalType(new StringType()));

    private String issuer;
    private String subject;
    private Boolean isValid;
    private String type;

    public CertificateParams() {
        this(new StructValue(TYPE.getName()));
    }

    protected CertificateParams(StructValue dataValue) {
        super(dataValue);
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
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

    public static CertificateParams _newInstance(StructValue structValue) {
        return new CertificateParams(structValue);
    }
}
