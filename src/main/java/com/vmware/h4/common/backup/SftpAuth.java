/*
 * Names the two SFTP authentication choices: password or key.
 */
package com.vmware.h4.common.backup;

public enum SftpAuth {
  PASSWORD,
  KEY
}
