package com.vmware.vdi.tunnelpairing;

/**
 * The status XmlAjpClientNew prints as the first field of its one stdout line.
 */
public enum ErrorCode
{
   OK,
   NOT_FOUND,
   NOT_AUTHENTICATED,
   PASSWORD_BAD,
   PASSWORD_EXPIRED,
   CLASH_FOUND,
   OLD_BROKER,
   MISSING_ARGUMENTS,
   INVALID_ARGUMENT,
   INVALID_NUMBER,
   IO_ERROR,
   XML_ERROR,
   UNKNOWN_ERROR
}
