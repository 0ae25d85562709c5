/*
 * Keeps an ordered list of transfer package ids under a chain id, with a readiness state, display
 * name and description. Packages come in as TransferPackage objects but only their ids are stored,
 * and readers get a copy of the list.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.ArrayList;
import java.util.List;

public class TransferPackageChain {
    private String id;

    private List<String> chain = new ArrayList<String>();

    public enum PackageChainState {
        NOT_READY,
        READY,
        INVALID
    }

    private PackageChainState state = null;

    private String displayName;

    private String description;

    /**
     * Leaves id and state null and chain an empty list.
     */
    @SuppressWarnings("unused")
    private TransferPackageChain() {}

    /**
     * Stores the caller's list itself, so later add or set calls change that same list.
     */
    public TransferPackageChain(String chainId, List<String> pkgChain,
        PackageChainState pkgState)
    {
        this.id = chainId;
        this.chain = pkgChain;
        this.state = pkgState;
    }

    public void addTransferPackage(TransferPackage pkg) {
        // Null packages and packages in any state other than PUBLISHED are skipped without notice.
        if (pkg != null && pkg.getState() == TransferPackage.PackageState.PUBLISHED) {
            this.chain.add(pkg.getId());
        }
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public List<String> getPackageChain() {
        // Copies element by element, so changes to the returned list do not reach the chain.
        final List<String> copyChain = new ArrayList<String>(chain.size());
        for (int i = 0; i < chain.size(); i++) {
            copyChain.add(chain.get(i));
        }
        return copyChain;
    }

    public void setPackageChain(List<TransferPackage> newChain) {
        // A null argument leaves the chain as it is. Otherwise the chain is emptied and refilled
        // with the id of every package, published or not, unlike addTransferPackage.
        if (newChain != null) {
            chain.removeAll(chain);
            for (int i = 0; i < newChain.size(); i++) {
                chain.add(newChain.get(i).getId());
            }
        }
    }

    public String getId() {
        return id;
    }

    public PackageChainState getState() {
        return state;
    }

    public void setState(PackageChainState state) {
        this.state = state;
    }

    public boolean getIsPackageChainStateUnusable() {
        // Only INVALID counts; NOT_READY and a null state both give false.
        if (this.state == PackageChainState.INVALID) {
            return true;
        }
        return false;
    }

}
