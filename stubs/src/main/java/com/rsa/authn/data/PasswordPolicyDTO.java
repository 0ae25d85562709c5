/*
 * Stand-in for the identity engine's password policy (no registry serves the engine); the exporter
 * hands it on without reading it.
 */
package com.rsa.authn.data;

public class PasswordPolicyDTO {
}
