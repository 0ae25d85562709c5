/*
 * Runs caller code under a mutex keyed by recovery plan id. Each caller registers in a shared map
 * entry that holds a reentrant lock and a count of callers using it. It then waits a bounded time
 * for the lock, runs its code and releases the lock. Entries are created on first use and dropped
 * from the map in the release step once the count reaches zero.
 */
package com.vmware.h4.cloud.service;

import com.vmware.h4.cloud.api.exceptions.FailedToAcquireRecoveryPlanLockException;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Supports mutex locking by recovery plan id.
 */
@Service
public class RecoveryPlanLockManager {
    private static final Logger log = LoggerFactory.getLogger(RecoveryPlanLockManager.class);

    private final Map<UUID, RecoveryPlanLock> locks = new ConcurrentHashMap<>();

    @Value("${recovery.plan.lock.timeout:20000}")
    protected long timeout;

    public <R> R tryWithLock(UUID recoveryPlanId, Supplier<R> onLocked) {
        // compute is atomic per key, so creating the entry and counting this caller cannot
        // interleave with another caller removing it; two callers waiting on one id leave
        // candidates at 2.
        RecoveryPlanLock planLock = locks.compute(recoveryPlanId, (k, v) -> {
            RecoveryPlanLock lock = v == null ? new RecoveryPlanLock() : v;
            lock.candidates.incrementAndGet();
            return lock;
        });

        try {
            // Waits up to timeout milliseconds (20000 unless configured). A timeout or an
            // interrupt undoes this caller's count and throws
            // FailedToAcquireRecoveryPlanLockException, so onLocked never runs without the lock.
            if (!planLock.lock.tryLock(timeout, TimeUnit.MILLISECONDS)) {
                removeCandidateAndThrow(recoveryPlanId, planLock);
            }

            log.debug("Acquired lock for recovery plan {}", recoveryPlanId);
        } catch (InterruptedException e) {
            removeCandidateAndThrow(recoveryPlanId, planLock);
        }

        try {
            return onLocked.get();
        } finally {
            // The count drops while the lock is still held, and at zero the entry is removed, so a
            // later caller creates a fresh lock.
            locks.compute(recoveryPlanId, (k, v) -> (v.candidates.decrementAndGet() == 0) ? null : v);
            planLock.lock.unlock();

            log.debug("Released lock for recovery plan {}", recoveryPlanId);
        }
    }

    /**
     * Adapts a Runnable to the Supplier overload so both share one locking path; the null result
     * is discarded.
     */
    public void tryWithLock(UUID recoveryPlanId, Runnable onLocked) {
        Supplier<Void> wrapped = () -> {
            onLocked.run();
            return null;
        };

        tryWithLock(recoveryPlanId, wrapped);
    }

    private void removeCandidateAndThrow(UUID recoveryPlanId, RecoveryPlanLock planLock) {
        planLock.candidates.decrementAndGet();

        log.error("Failed to acquire lock for recovery plan {}", recoveryPlanId);
        throw new FailedToAcquireRecoveryPlanLockException(recoveryPlanId.toString());
    }

    private class RecoveryPlanLock {
        public final ReentrantLock lock = new ReentrantLock();
        /**
         * Callers that have registered for this lock and not yet left, whether waiting or holding
         * it.
         */
        public final AtomicInteger candidates = new AtomicInteger();
    }
}
