package com.vmware.vim.common.collection;

import com.vmware.vim.common.Pair;

import java.util.List;

/**
 * Splits an input list into two output lists. The split is based
 * on some property of the element.
 */
public interface ListSplitter<E> {
   /**
    * Both output lists come back together in one pair, left and right.
    */
   Pair<List<E>, List<E>> split(List<E> input);
}
