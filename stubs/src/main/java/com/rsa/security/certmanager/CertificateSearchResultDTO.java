/*
 * Stand-in for the identity engine's certificate search hit (no registry serves the engine): it
 * carries the stored certificate it found.
 */
package com.rsa.security.certmanager;

public class CertificateSearchResultDTO extends CertificateDTO {
}
