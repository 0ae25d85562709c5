package com.vmware.vim.query.client.provider.impl;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator implemented over linked list that supports adding items to the
 * iterator (e.g. appending new entries received in a call continuation token
 * to the list of remaining entries). The iterator needs to support forwarding
 * (via the next method) meaning that it supports only remove and add as its
 * mutational methods. It can be used as a building block for more complicated
 * iterator implementations.
 *
 * The class is a normal JAVA class, and is not synchronized.
 *
 */
public class ForwardingIterator<E> implements Iterator<E> {

   private static class Node<E> {

      E _e;

      Node<E> _next;

      Node(E e, Node<E> next) {
         _e = e;
         _next = next;
      }

   }

   /**
    * The header is a sentinel whose _next is the next element to return. The tail is the last
    * node, and it equals the header when nothing remains.
    */
   private final Node<E> _header = new Node<E>(null, null);

   private Node<E> _tail = _header;

   private boolean _canRemove = false;

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean hasNext() {
      return _header != _tail;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public E next() {
      if (!hasNext()) {
         throw new NoSuchElementException("No more elements");
      }
      E result = _header._next._e;
      // When the last remaining node is consumed, the tail is reset to the header so that add
      // appends right after the sentinel again.
      if (_header._next == _tail) {
         _tail = _header;
      }
      _header._next = _header._next._next;
      _canRemove = true;
      return result;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void remove() {
      // Nothing is unlinked here, because next has already dropped the node. This only enforces
      // one remove per next.
      if (!_canRemove) {
         throw new IllegalStateException(
            "Call next first or next has not been called after last remove");
      }
      _canRemove = false;
   }

   /**
    * Appends a new item at the end of the remaining items, e.g. the entries
    * received in a call continuation token, so that the iterator can be used
    * seamlessly without any concerns about synchronization.
    */
   public void add(E e) {
      // Adding works even after the iterator is exhausted, making hasNext true again.
      _tail._next = new Node<E>(e, null);
      _tail = _tail._next;
   }

}
