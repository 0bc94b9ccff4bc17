package com.lorrono.pim;

/**
* PimBusyStatusType
*
* @abstract: The busy status of an address entry
*/
public enum PimBusyStatusType
{
    /**
     * With this single constant, getBusyStatusType can give only UNKNOWN or null.
     */
    UNKNOWN
}
