package com.vmware.h4.cloud.api.model.recoveryplan;

import java.util.Optional;

/** Filters (substring, case-insensitive) and paging of a recovery-plan listing. */
public class RecoveryPlanQuery {
    public final Optional<String> displayName;
    public final Optional<String> description;
    public final Optional<String> owner;
    public final Optional<Integer> limit;
    public final Optional<Integer> offset;

    public RecoveryPlanQuery(Optional<String> displayName, Optional<String> description, Optional<String> owner,
            Optional<Integer> limit, Optional<Integer> offset) {
        this.displayName = displayName;
        this.description = description;
        this.owner = owner;
        this.limit = limit;
        this.offset = offset;
    }
}
