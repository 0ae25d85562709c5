/*
 * Pairs the SHA-256 digest of a data recovery password with its hint. No hashing happens here: the
 * caller supplies the digest bytes, and both the constructor and the setter keep the array
 * reference as given rather than a copy. The no-argument constructor leaves both fields null.
 */
package com.vmware.vdi.rest.config.model;

public class DataRecoveryPasswordData {

    private byte[]    recoveryPasswordSHA256;
    private String    recoveryPasswordHint;

    public DataRecoveryPasswordData() { }

    public DataRecoveryPasswordData(byte[] recoveryPasswordSHA256, String recoveryPasswordHint) {
        this.recoveryPasswordSHA256 = recoveryPasswordSHA256;
        this.recoveryPasswordHint = recoveryPasswordHint;
    }

    public byte[] getRecoveryPasswordSHA256() {
        return recoveryPasswordSHA256;
    }

    public void setRecoveryPasswordSHA256(byte[] recoveryPasswordSHA256) {
        this.recoveryPasswordSHA256 = recoveryPasswordSHA256;
    }

    public String getRecoveryPasswordHint() {
        return recoveryPasswordHint;
    }

    public void setRecoveryPasswordHint(String recoveryPasswordHint) {
        this.recoveryPasswordHint = recoveryPasswordHint;
    }
}
