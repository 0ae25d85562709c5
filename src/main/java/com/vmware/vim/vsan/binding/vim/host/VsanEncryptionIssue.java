package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 *  Indicate reason of inconsistency for encryption
 */
@versionClass(version3.class)
@wsdlName("VsanEncryptionIssue")
public enum VsanEncryptionIssue {
    /**
     * Inconsistent certificate for local host
     */
    clientcertificateinconsistent,
    /**
     * Inconsistent sync policy between hosts
     */
    erasedisksbeforeuseinconsistent,
    /**
     * Has no description of its own. It is distinct from hostkeynotavailable further down.
     */
    hostkeyinconsistent,
    /**
     * Cannot retrieve CMK
     */
    cmkcannotretrieve,
    /**
     * inconsitent data encryption key
     */
    dataencryptionkeyinconsistent,
    /**
     * Declared in the middle of the constants, not at the end. Ordinals shift if entries are
     * inserted before it, so do not depend on ordinal() or on this constant being last.
     */
    VsanEncryptionIssue_Unknown,
    /**
     * AtRest encryption is enabled 
     * when the cluster is disabled.
     */
    enabledwhenclusterdisabled,
    /**
     * AtRest encryption is disabled 
     * when the cluster is enabled.
     */
    disabledwhenclusterenabled,
    /**
     * inconsitent key encryption key
     */
    keyencryptionkeyinconsistent,
    /**
     * server certificate does not match 
     */
    servercertificatesinconsistent,
    /**
     * DiskPool keys are not 'enabled'
     */
    cmknotinenabledstate,
    /**
     * kms info of host is not same as the cluster
     */
    kmsinfoinconsistent,
    /**
     * Inconsistent keys on kms 
     */
    keknotavailable,
    /**
     * inconsitent/incorrect/not present host key
     */
    hostkeynotavailable,
    /**
     * Inconsitent keys on client 
     */
    clientkeyinconsistent,
}
