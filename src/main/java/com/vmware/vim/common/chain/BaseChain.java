package com.vmware.vim.common.chain;

/**
 * Implements the {@link Chain} interface. Applications can derive from this class and override
 * {@link BaseChain#process}.
 *
 * @param <T> - type of the derived object.
 */
public abstract class BaseChain<T extends Chain<T>> implements Chain<T> {

    // Next element in the chain.
    private T next;

    // Previous element in the chain.
    private BaseChain<T> prev;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasNext() {
        return next != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public T next() {
        return next;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void remove() {
        // Cuts the previous element's link to this one, dropping this element and all after it; on
        // the first element nothing happens.
        if (prev != null) {
            prev.setNext(null);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public T setNext(T chain) {
        // Only BaseChain elements get the back-link that remove() relies on.
        if (chain instanceof BaseChain<?>) {
            ((BaseChain<T>)chain).prev = this;
        }
        this.next = chain;
        return chain;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void chain() throws ChainException {
        // This element runs first; true or the chain end stops dispatch. Each element adds a stack
        // frame.
        if (process() || !hasNext()) {
            return;
        }

        next().chain();
    }

    /**
     * Process the current element.
     *
     * @return true to stop the chain or false continue with the next element.
     * @throws ChainException if the processing fails.
     */
    protected abstract boolean process() throws ChainException;
}
