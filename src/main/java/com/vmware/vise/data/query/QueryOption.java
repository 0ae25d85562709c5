package com.vmware.vise.data.query;

public enum QueryOption {
   LOCAL_SCOPE
}
