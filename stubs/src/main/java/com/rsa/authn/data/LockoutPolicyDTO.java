/*
 * Stand-in for the identity engine's lockout policy (no registry serves the engine); the exporter
 * hands it on without reading it.
 */
package com.rsa.authn.data;

public class LockoutPolicyDTO {
}
