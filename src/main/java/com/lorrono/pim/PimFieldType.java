package com.lorrono.pim;

/**
* PimFieldType
*
* @abstract: The fields items can be ordered by
*/
public enum PimFieldType
{
    /**
     * setOrderBy takes an array of these, so several fields can be given.
     */
    EMAIL_ADDRESS,
    FIRST_NAME,
    LAST_NAME,
    NAME,
    TITLE
}
