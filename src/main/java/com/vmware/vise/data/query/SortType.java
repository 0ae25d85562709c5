package com.vmware.vise.data.query;

public enum SortType {
   ASCENDING, DESCENDING
}
