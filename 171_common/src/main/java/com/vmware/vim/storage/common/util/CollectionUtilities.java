/*
 * Turns arrays into lists and splits a list in two by a predicate. A null array and an empty array
 * are both treated as no input and give an empty list.
 */
package com.vmware.vim.storage.common.util;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class CollectionUtilities {

	/**
	 * For no input this returns Collections.emptyList(), which rejects add, so callers may only
	 * add when the array had elements. For an array of length 3 it returns an empty ArrayList
	 * sized for 3.
	 */
	public static <X, Y> List<Y> newTargetTypeList(X[] x) {

		boolean noInput = (x == null) ? true : (x.length == 0) ? true : false;

		return (noInput ? Collections.<Y>emptyList() : new ArrayList<Y>(x.length));
	}

    /**
     * Arrays.asList gives a fixed-size list backed by tArray, so set calls write through to the
     * array.
     */
    public static<T> List<T> toList(T[] tArray) {
        final boolean noInput = (tArray == null) ? true : (tArray.length == 0) ? true : false;

        return (noInput ? Collections.<T>emptyList() : Arrays.asList(tArray));
    }

	public static class ListPartitioner<T> {

		protected final Predicate<T> predicate;

		public ListPartitioner(Predicate<T> predicate) {
			this.predicate = predicate;
		}

		/**
		 * Residue is source minus everything in matched, including anything matched already held
		 * before the call.
		 */
		public void splice(List<T> source, List<T> matched, List<T> residue) {

			// The order gives residue index 0 and matched index 1 in the error message.
			Assertions.checkNotNulls(residue, matched);
			
			matched.addAll(Collections2.filter(source, this.predicate));
			residue.addAll(CollectionUtils.subtract(source, matched));
			
			return;
		}
	}
}
