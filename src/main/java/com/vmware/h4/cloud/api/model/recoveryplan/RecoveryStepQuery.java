package com.vmware.h4.cloud.api.model.recoveryplan;

import java.util.Optional;

public class RecoveryStepQuery {
    public final Optional<Integer> limit;
    public final Optional<Integer> offset;

    public RecoveryStepQuery(Optional<Integer> limit, Optional<Integer> offset) {
        this.limit = limit;
        this.offset = offset;
    }
}
