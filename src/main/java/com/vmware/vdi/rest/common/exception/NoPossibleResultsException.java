package com.vmware.vdi.rest.common.exception;

/**
 * In some cases a filter containing an OR operator may have no possible results. This exception is
 * thrown to communicate to the caller that this particular Filter can never produce any results and
 * a DAL call is not necessary.
 */
public class NoPossibleResultsException extends RuntimeException {
}
