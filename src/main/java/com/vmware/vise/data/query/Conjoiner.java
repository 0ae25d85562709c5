package com.vmware.vise.data.query;

public enum Conjoiner {
   AND, OR, EXCEPT
}
