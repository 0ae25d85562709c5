package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Various issues with regards to VSAN encryption
 */
@versionClass(version3.class)
@wsdlName("VsanEncryptionIssue")
public enum VsanEncryptionIssue {
   /**
    * Key encryption key retrieved from vCenter is inconsistent with
    * wrapped KEK from cmmds
    */
   keyencryptionkeyinconsistent,
   /**
    * Disabling CMK encryption on one or more hosts in the cluster. All
    * the hosts must have CMK encryption enabled in order to disable CMK
    * encryption.
    */
   cmknotinenabledstate,
   /**
    * Disks are inconsistent with cluster encryption status
    */
   clientkeyinconsistent,
   /**
    * One of the keys is missing in KMS provider
    */
   keknotavailable,
   /**
    * All hosts in the cluster should have a host encryption key to
    * enable customer master key encryption
    */
   hostkeynotavailable,
   /**
    * Some server certificates are inconsistent with cluster
    */
   servercertificatesinconsistent,
   /**
    * Unrecognized value
    */
   VsanEncryptionIssue_Unknown,
   /**
    * Data encryption key retrieved from vCenter is inconsistent with
    * wrapped DEK from cmmds
    */
   dataencryptionkeyinconsistent,
   /**
    * Host encryption key retrieved from vCenter is inconsistent with
    * wrapped HEK from cmmds
    */
   hostkeyinconsistent,
   /**
    * Not all disks are in the same state of erase-before-use
    */
   erasedisksbeforeuseinconsistent,
   /**
    * Some client certificates are inconsistent with cluster
    */
   clientcertificateinconsistent,
   /**
    * When enabling CMK encryption, cluster encryption key or host
    * encryption key retrieval failed.
    */
   cmkcannotretrieve,
   /**
    * KMS info at host is inconsistent with cluster knowledge
    */
   kmsinfoinconsistent,
   /**
    * Encryption was enabled on one or more hosts when the rest of the
    * cluster did not have encryption enabled
    */
   enabledwhenclusterdisabled,
   /**
    * Encryption was disabled when the rest of the cluster had
    * encryption enabled
    */
   disabledwhenclusterenabled,
}
