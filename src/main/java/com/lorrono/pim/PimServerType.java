package com.lorrono.pim;

/**
* PimServerType
*
* @abstract: The directory servers whose attribute names are known
*/
public enum PimServerType
{
    /**
     * The tests pass SUN_ONE explicitly but leave the type unset for the EXCHANGE base.
     */
    EXCHANGE,
    SUN_ONE
}
