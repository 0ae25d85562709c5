/*
 * Immutable set of the starting key length, key-pair lifetime in days, slack time in seconds and
 * signature algorithm handed to the generation service; later changes go through that service's
 * setters.
 */
package com.vmware.vdi.sso.service.impl;

import com.vmware.vdi.commonutils.Signature;

public class KeyPairOptions {
    public final int keyLength;
    public final int keyPairLifeTimeInDay;
    public final int slackTimeInSeconds;
    public final Signature.Algorithm algorithm;

    public KeyPairOptions(int keyLength, int keyPairLifeTimeInDay, int slackTimeInSeconds,
            Signature.Algorithm algorithm) {
        this.keyLength = keyLength;
        this.keyPairLifeTimeInDay = keyPairLifeTimeInDay;
        this.slackTimeInSeconds = slackTimeInSeconds;
        this.algorithm = algorithm;
    }
}
